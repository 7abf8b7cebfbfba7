package com.valtaza.jigsaw.puzzle;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

/**
 * A puzzle template: cells as polygons in a unit square, one picture each, in order.
 */
public class PuzzleLayout {
    private final List<float[]> cells = new ArrayList<>();

    public int getCellCount() {
        return cells.size();
    }

    /**
     * Outline of cell index scaled to a width x height area.
     */
    public Path getCellPath(int index, float width, float height) {
        float[] points = cells.get(index);
        Path path = new Path();
        path.moveTo(points[0] * width, points[1] * height);
        for (int i = 2; i < points.length; i += 2) {
            path.lineTo(points[i] * width, points[i + 1] * height);
        }
        path.close();
        return path;
    }

    /**
     * Adds a rectangular cell from (left, top) to (right, bottom).
     */
    protected void addCell(float left, float top, float right, float bottom) {
        cells.add(new float[]{left, top, right, top, right, bottom, left, bottom});
    }

    /**
     * Adds count strips side by side (vertical) or stacked (horizontal). Each inner border leans
     * by slant: it starts slant past its even place at one edge and ends slant short of it at the
     * other.
     */
    protected void addStrips(int count, boolean vertical, float slant) {
        for (int i = 0; i < count; i++) {
            float start1 = border(i, count, slant);
            float start2 = border(i + 1, count, slant);
            float end1 = border(i, count, -slant);
            float end2 = border(i + 1, count, -slant);
            cells.add(vertical
                    ? new float[]{start1, 0, start2, 0, end2, 1, end1, 1}
                    : new float[]{0, start1, 0, start2, 1, end2, 1, end1});
        }
    }

    private static float border(int i, int count, float slant) {
        return i == 0 || i == count ? (float) i / count : (float) i / count + slant;
    }
}
