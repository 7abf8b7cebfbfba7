/*
 * Holds a fixed id with editable text, starting empty, and a done flag starting false.
 */
package app.model;

public final class ItemState {
    public String text = "";
    public final int id;
    public boolean done;
    public ItemState(int id) {
        this.id = id;
        this.done = false;
    }
}
