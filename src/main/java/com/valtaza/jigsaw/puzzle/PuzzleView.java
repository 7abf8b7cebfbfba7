/*
 * Holds a PuzzleLayout and a list of bitmaps. setPuzzleLayout clears the list and addPieces
 * appends to it. onDraw scales each cell outline to the view size, fills the cell with the bitmap
 * of the same index or with grey, then strokes a white border over it. Bitmaps beyond the cell
 * count are kept but never drawn.
 */
package com.valtaza.jigsaw.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a PuzzleLayout: the n-th piece fills the n-th cell, cropped to the cell's outline and
 * centred; cells without a piece show grey. White borders part the cells.
 */
public class PuzzleView extends View {
    private PuzzleLayout puzzleLayout;
    /**
     * Index i of this list fills cell i, so the order of addPieces calls decides which cell each
     * picture goes into.
     */
    private final List<Bitmap> pieces = new ArrayList<>();
    private final Paint piecePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PuzzleView(Context context) {
        this(context, null);
    }

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        emptyPaint.setColor(Color.LTGRAY);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        // The 4 dp stroke is centred on each outline, so half of it lies over the neighbouring
        // cell.
        borderPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    /**
     * Shows layout with no pieces yet.
     */
    public void setPuzzleLayout(PuzzleLayout layout) {
        puzzleLayout = layout;
        // Clearing here keeps the previous layout's pictures out of the new cells.
        pieces.clear();
        invalidate();
    }

    /**
     * Puts the bitmaps into the next free cells, in order.
     */
    public void addPieces(List<Bitmap> bitmaps) {
        pieces.addAll(bitmaps);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no layout, this white fill is all that shows.
        canvas.drawColor(Color.WHITE);
        if (puzzleLayout == null) {
            return;
        }
        RectF bounds = new RectF();
        for (int i = 0; i < puzzleLayout.getCellCount(); i++) {
            Path cell = puzzleLayout.getCellPath(i, getWidth(), getHeight());
            // Cells past the end of the list get null and are painted grey.
            Bitmap piece = i < pieces.size() ? pieces.get(i) : null;
            if (piece == null) {
                canvas.drawPath(cell, emptyPaint);
            } else {
                // For a slanted cell this is the bounding box of the polygon, so the picture
                // covers the whole cell.
                cell.computeBounds(bounds, true);
                // The larger ratio makes the picture cover the box on both axes. For a 200x100 box
                // and a 400x400 picture the ratios are 0.5 and 0.25, so it is drawn 200x200,
                // centred, and the clip cuts 50 px from the top and the bottom.
                float scale = Math.max(bounds.width() / piece.getWidth(), bounds.height() / piece.getHeight());
                float width = piece.getWidth() * scale;
                float height = piece.getHeight() * scale;
                float left = bounds.centerX() - width / 2;
                float top = bounds.centerY() - height / 2;
                // save and restore keep this cell's clip from applying to the cells drawn after
                // it.
                canvas.save();
                canvas.clipPath(cell);
                canvas.drawBitmap(piece, null, new RectF(left, top, left + width, top + height), piecePaint);
                canvas.restore();
            }
            // The border is stroked after the picture so it covers the picture's cut edge.
            canvas.drawPath(cell, borderPaint);
        }
    }
}
