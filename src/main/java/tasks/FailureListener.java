package tasks;

public interface FailureListener {
    void onError(Exception e);
}
