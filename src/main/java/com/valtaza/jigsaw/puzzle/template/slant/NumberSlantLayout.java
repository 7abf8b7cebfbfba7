package com.valtaza.jigsaw.puzzle.template.slant;

import com.valtaza.jigsaw.puzzle.PuzzleLayout;

/**
 * Slanted templates for count pictures: theme 0 puts columns side by side, 1 stacks rows, their
 * borders leaning.
 */
public class NumberSlantLayout extends PuzzleLayout {
    private final int theme;

    public NumberSlantLayout(int count, int theme) {
        this.theme = theme;
        addStrips(count, theme == 0, 0.3f / count);
    }

    public int getTheme() {
        return theme;
    }
}
