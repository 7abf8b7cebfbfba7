/*
 * Callback that opens a preview of a tapped item at its index.
 */
package adapter;

public interface ItemClickListener<T> {
    void goPreview(int index, T entity);
}
