/*
 * Mutable pair of a picture path and whether that picture is selected.
 */
package app.model;

public final class SelectedPicture {
    public String path;
    public boolean selected;
}
