package com.valtaza.imgedit.view.imagezoom;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import imagezoom.DisplayType;

/**
 * The maker's zoomable image view: it shows its picture centred through a matrix, fitted to the
 * view for FIT_TO_SCREEN (else only when bigger), and while scaling is enabled two fingers zoom it.
 */
public class ImageViewTouch extends AppCompatImageView {

    private final Matrix baseMatrix = new Matrix();
    private final Matrix zoomMatrix = new Matrix();
    private final Matrix displayMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private DisplayType displayType;
    private boolean scaleEnabled = true;

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomMatrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                updateMatrix();
                return true;
            }
        });
    }

    public void setDisplayType(DisplayType type) {
        displayType = type;
        zoomMatrix.reset();
        updateMatrix();
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    /**
     * The matrix that maps the picture's pixels onto this view.
     */
    public Matrix getImageViewMatrix() {
        return new Matrix(displayMatrix);
    }

    /**
     * Where the picture shows, in this view's coordinates.
     */
    public RectF getBitmapRect() {
        Drawable drawable = getDrawable();
        RectF rect = drawable == null ? new RectF() : new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        displayMatrix.mapRect(rect);
        return rect;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        updateMatrix();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updateMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return scaleEnabled && scaleDetector.onTouchEvent(event);
    }

    private void updateMatrix() {
        // The super constructor may set a drawable before this view's fields exist.
        if (displayMatrix == null) {
            return;
        }
        baseMatrix.reset();
        Drawable drawable = getDrawable();
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && getWidth() > 0) {
            RectF picture = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            RectF view = new RectF(0, 0, getWidth(), getHeight());
            // Without a display type a picture is fitted only when it is bigger than the view.
            if (displayType == DisplayType.FIT_TO_SCREEN || !view.contains(picture)) {
                baseMatrix.setRectToRect(picture, view, Matrix.ScaleToFit.CENTER);
            } else {
                baseMatrix.setTranslate((view.width() - picture.width()) / 2, (view.height() - picture.height()) / 2);
            }
        }
        displayMatrix.set(baseMatrix);
        displayMatrix.postConcat(zoomMatrix);
        setImageMatrix(displayMatrix);
    }
}
