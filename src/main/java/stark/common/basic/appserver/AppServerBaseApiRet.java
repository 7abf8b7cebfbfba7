package stark.common.basic.appserver;

/**
 * Body of every app-server answer: code 0 means success, data is the payload.
 */
public class AppServerBaseApiRet<T> {
    public int code;
    public String message;
    public T data;
}
