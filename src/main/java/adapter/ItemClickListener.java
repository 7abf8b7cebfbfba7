package adapter;

public interface ItemClickListener<T> {
    void goPreview2(int index, T entity);
}
