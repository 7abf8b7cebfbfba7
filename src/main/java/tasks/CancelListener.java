package tasks;

public interface CancelListener {
    void release();
}
