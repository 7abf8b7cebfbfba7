/*
 * Mutable pair of a text and a selected flag, both unset at creation.
 */
package app.model;

public final class TextItem {
    public String text;
    public boolean selected;
}
