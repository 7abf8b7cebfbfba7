package com.valtaza.imgedit.model;

/**
 * The values a colour tune can take, from min to min + range. Brightness and saturation are
 * factors (1 leaves the picture as it is), contrast is added to a factor of 1 (0 leaves it).
 */
public enum ColorTuneRange {
    BRIGHTNESS(0f, 2f),
    SATURATION(0f, 2f),
    CONTRAST(-1f, 2f);

    private final float min;
    private final float range;

    ColorTuneRange(float min, float range) {
        this.min = min;
        this.range = range;
    }

    public float getMin() {
        return min;
    }

    public float getRange() {
        return range;
    }
}
