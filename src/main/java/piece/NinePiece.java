package piece;

import android.graphics.Bitmap;

/**
 * One tile of a nine-grid split: its picture and its row-major place in the grid.
 */
public class NinePiece {
    public Bitmap bitmap;
    public int index;
}
