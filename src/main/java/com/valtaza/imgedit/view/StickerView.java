package com.valtaza.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The maker's sticker layer: it holds the picture as its child and draws the added stickers over
 * it. Dragging a sticker moves it; the help tool is a frame around the sticker last touched.
 */
public class StickerView extends RelativeLayout {

    /**
     * Each sticker and where it is drawn, in drawing order.
     */
    public final Map<Bitmap, RectF> stickerMap = new LinkedHashMap<>();
    private final Paint framePaint = new Paint();
    private boolean showHelpTool = true;
    private RectF current;
    private float lastX, lastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /**
     * Adds bitmap in the middle, a third of this view's width wide.
     */
    public void addBitmap(Bitmap bitmap) {
        float w = getWidth() / 3f, h = w * bitmap.getHeight() / bitmap.getWidth();
        current = new RectF((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2);
        stickerMap.put(bitmap, current);
        invalidate();
    }

    public void setShowHelpToolFlag(boolean show) {
        showHelpTool = show;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Map.Entry<Bitmap, RectF> sticker : stickerMap.entrySet()) {
            canvas.drawBitmap(sticker.getKey(), null, sticker.getValue(), null);
        }
        if (showHelpTool && current != null) {
            canvas.drawRect(current, framePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            current = null;
            // The last sticker drawn under the finger is the one on top.
            for (RectF rect : stickerMap.values()) {
                if (rect.contains(event.getX(), event.getY())) {
                    current = rect;
                }
            }
        } else if (current != null) {
            current.offset(event.getX() - lastX, event.getY() - lastY);
        }
        lastX = event.getX();
        lastY = event.getY();
        invalidate();
        return current != null;
    }
}
