package app.model;

/**
 * Immutable wrapper around one drawable resource id, set once at construction.
 */
public final class IndexHolder {
    public final int resId;
    public IndexHolder(int resId) {
        this.resId = resId;
    }
}
