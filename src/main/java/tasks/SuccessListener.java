package tasks;

public interface SuccessListener<T> {
    void onSuccess(T t);
}
