package com.valtaza.imgedit.fliter;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;

import colortune.ColorTuneUtil;

/**
 * The maker's picture filters, 1 to 11, each a colour tune and a tint applied in place.
 */
public final class PhotoProcessing {

    // brightness, saturation, contrast, then red, green and blue tint factors
    private static final float[][] FILTERS = {
            {1, 0, 0, 1, 1, 1},             // mono
            {1, 0, 0, 1.07f, .74f, .43f},   // sepia
            {1, 0, .6f, 1, 1, 1},           // noir
            {1, 1, 0, 1.15f, 1, .8f},       // warm
            {1, 1, 0, .8f, 1, 1.15f},       // cool
            {1, 1.8f, .2f, 1, 1, 1},        // vivid
            {1.1f, .5f, -.3f, 1, 1, 1},     // faded
            {1, 1.2f, .5f, 1, 1, 1},        // punch
            {1.3f, 1, 0, 1, 1, 1},          // bright
            {.7f, 1, .1f, 1, 1, 1},         // dark
            {1, 1, 0, .85f, 1.15f, .85f},   // forest
    };

    private PhotoProcessing() {
    }

    /**
     * Applies filter index (1 to 11) to the mutable bitmap.
     */
    public static void applyFilter(Bitmap bitmap, int index) {
        float[] filter = FILTERS[index - 1];
        ColorMatrix matrix = ColorTuneUtil.matrix(filter[0], filter[1], filter[2]);
        ColorMatrix tint = new ColorMatrix();
        tint.setScale(filter[3], filter[4], filter[5], 1);
        matrix.postConcat(tint);
        ColorTuneUtil.apply(bitmap, matrix);
    }
}
