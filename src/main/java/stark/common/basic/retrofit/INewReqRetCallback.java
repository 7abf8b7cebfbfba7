package stark.common.basic.retrofit;

/**
 * Result of a server request: result code, message and the returned data.
 */
public interface INewReqRetCallback<T> {
    void onResult(int code, String msg, T data);
}
