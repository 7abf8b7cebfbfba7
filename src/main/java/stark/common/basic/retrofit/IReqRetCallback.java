package stark.common.basic.retrofit;

/**
 * Result of a server request: success flag, message and the returned data (null on failure).
 */
public interface IReqRetCallback<T> {
    void onResult(boolean success, String msg, T data);
}
