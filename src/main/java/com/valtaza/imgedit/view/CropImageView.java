/*
 * Keeps two rectangles in view coordinates: the crop frame, and the bounds it must stay inside.
 * setCropRect sets both, touches change only the frame, onDraw dims everything around the frame
 * and strokes it, and getCropRect returns a copy. On ACTION_DOWN a touch chooses which edges it
 * grabs or whether it moves the whole frame. The ACTION_MOVE events that follow apply that choice,
 * measured from the previous touch point kept in lastX and lastY.
 */
package com.valtaza.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The maker's crop frame: a rectangle over the shown picture, the rest dimmed. Dragging inside it
 * moves it, dragging an edge or a corner resizes it; it stays inside the rectangle it was laid on.
 */
public class CropImageView extends View {

    private final RectF cropRect = new RectF();
    private final RectF bounds = new RectF();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float touchSize;
    /**
     * These flags are set on each ACTION_DOWN and read on every later ACTION_MOVE. A corner sets
     * two of them, so both edges follow the finger. When the frame is thin, left beats right and
     * top beats bottom.
     */
    private boolean left, top, right, bottom, move;
    private float lastX, lastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // touchSize is both the grab distance around an edge and the smallest width or height a
        // resize leaves, 24 dp in all; at density 2 that is 48 px.
        touchSize = 24 * getResources().getDisplayMetrics().density;
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    /**
     * Lays the frame over rect, which also bounds the frame from then on.
     */
    public void setCropRect(RectF rect) {
        bounds.set(rect);
        cropRect.set(rect);
        invalidate();
    }

    public RectF getCropRect() {
        return new RectF(cropRect);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The four bands cover everything outside the frame. The side bands span only from top to
        // bottom, so no area is dimmed twice.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x99000000);
        canvas.drawRect(0, 0, getWidth(), cropRect.top, paint);
        canvas.drawRect(0, cropRect.bottom, getWidth(), getHeight(), paint);
        canvas.drawRect(0, cropRect.top, cropRect.left, cropRect.bottom, paint);
        canvas.drawRect(cropRect.right, cropRect.top, getWidth(), cropRect.bottom, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        canvas.drawRect(cropRect, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        RectF r = cropRect;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // The frame is widened by touchSize on each side, so an edge is grabbed only near its
            // own span and not anywhere along its line.
            boolean inX = x > r.left - touchSize && x < r.right + touchSize;
            boolean inY = y > r.top - touchSize && y < r.bottom + touchSize;
            left = inY && Math.abs(x - r.left) < touchSize;
            right = inY && !left && Math.abs(x - r.right) < touchSize;
            top = inX && Math.abs(y - r.top) < touchSize;
            bottom = inX && !top && Math.abs(y - r.bottom) < touchSize;
            // A touch inside the frame but away from every edge moves the whole frame. A touch
            // outside and away from the edges sets nothing, so the method returns false and the
            // gesture is not taken.
            move = !(left || right || top || bottom) && r.contains(x, y);
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            if (move) {
                // Each step is clamped so the frame stays inside bounds. With r.left 10 and
                // bounds.left 0, a drag of -25 in x is cut to -10.
                r.offset(clamp(x - lastX, bounds.left - r.left, bounds.right - r.right),
                        clamp(y - lastY, bounds.top - r.top, bounds.bottom - r.bottom));
            }
            // Each edge stops at its bound and stays at least touchSize away from the opposite
            // edge.
            if (left) r.left = clamp(x, bounds.left, r.right - touchSize);
            if (right) r.right = clamp(x, r.left + touchSize, bounds.right);
            if (top) r.top = clamp(y, bounds.top, r.bottom - touchSize);
            if (bottom) r.bottom = clamp(y, r.top + touchSize, bounds.bottom);
            invalidate();
        }
        // The point is stored on every event, DOWN included, so the first MOVE measures from where
        // the finger went down.
        lastX = x;
        lastY = y;
        // Returning true on DOWN claims the rest of the gesture for this view.
        return move || left || right || top || bottom;
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
