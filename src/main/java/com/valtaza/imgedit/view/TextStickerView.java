/*
 * Draws its text centred on the view's middle, shifted by offsetX and offsetY, which add up the
 * deltas of ACTION_MOVE events. The setters change the text, its colour or the help box and
 * redraw. Touches are claimed only while there is text.
 */
package com.valtaza.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The maker's text sticker: it draws its text, first in the middle, then where it is dragged, with
 * a help box around it.
 */
public class TextStickerView extends View {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint boxPaint = new Paint();
    private String text = "";
    private boolean showHelpBox = true;
    /**
     * offsetX and offsetY are the total drag away from the centre; lastX and lastY are the
     * previous touch point.
     */
    private float offsetX, offsetY, lastX, lastY;

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(32 * density);
        // With centre alignment, x is the middle of the text, so the box can reach half the
        // measured width either side of it.
        textPaint.setTextAlign(Paint.Align.CENTER);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setColor(Color.WHITE);
        boxPaint.setStrokeWidth(2 * density);
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public String getText() {
        return text;
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setShowHelpBox(boolean show) {
        showHelpBox = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Empty text draws nothing, and onTouchEvent then refuses the touch.
        if (text.isEmpty()) {
            return;
        }
        float x = getWidth() / 2f + offsetX, y = getHeight() / 2f + offsetY;
        canvas.drawText(text, x, y, textPaint);
        if (showHelpBox) {
            // The half width is half the text width plus four stroke widths of padding. With text
            // 100 px wide and a 4 px stroke: 50 + 16 = 66. Ascent is negative, so the box's top
            // sits above the baseline.
            float half = textPaint.measureText(text) / 2 + boxPaint.getStrokeWidth() * 4;
            canvas.drawRect(x - half, y + textPaint.ascent(), x + half, y + textPaint.descent(), boxPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            offsetX += event.getX() - lastX;
            offsetY += event.getY() - lastY;
            invalidate();
        }
        // The point is recorded on every event, DOWN included, so the first MOVE delta starts from
        // the down point.
        lastX = event.getX();
        lastY = event.getY();
        // This return is true only while there is text.
        return !text.isEmpty();
    }
}
