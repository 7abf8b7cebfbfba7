package com.valtaza.jigsaw.puzzle;

import com.valtaza.jigsaw.puzzle.template.slant.NumberSlantLayout;
import com.valtaza.jigsaw.puzzle.template.straight.NumberStraightLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the templates: type 0 slant, 1 straight.
 */
public class PuzzleUtils {

    /**
     * Every template for count pictures: two slant ones (from two pictures on), then up to three
     * straight ones.
     */
    public static List<PuzzleLayout> getPuzzleLayouts(int count) {
        List<PuzzleLayout> layouts = new ArrayList<>();
        for (int theme = 0; count > 1 && theme < 2; theme++) {
            layouts.add(getPuzzleLayout(0, count, theme));
        }
        for (int theme = 0; theme < Math.min(count, 3); theme++) {
            layouts.add(getPuzzleLayout(1, count, theme));
        }
        return layouts;
    }

    public static PuzzleLayout getPuzzleLayout(int type, int count, int theme) {
        return type == 0 ? new NumberSlantLayout(count, theme) : new NumberStraightLayout(count, theme);
    }
}
