/*
 * Holds a fixed label with an enabled flag that can be toggled later.
 */
package app.model;

public final class ImageItem {
    public final String label;
    public boolean enabled;
    public ImageItem(String label, boolean enabled) {
        this.label = label;
        this.enabled = enabled;
    }
}
