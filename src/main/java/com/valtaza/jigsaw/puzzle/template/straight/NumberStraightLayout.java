package com.valtaza.jigsaw.puzzle.template.straight;

import com.valtaza.jigsaw.puzzle.PuzzleLayout;

/**
 * Straight-edged templates for count pictures: theme 0 stacks rows, 1 puts columns side by side,
 * 2 is a grid whose last row spreads over the whole width.
 */
public class NumberStraightLayout extends PuzzleLayout {
    private final int theme;

    public NumberStraightLayout(int count, int theme) {
        this.theme = theme;
        if (theme < 2) {
            addStrips(count, theme == 1, 0);
            return;
        }
        int columns = (int) Math.ceil(Math.sqrt(count));
        int rows = (count + columns - 1) / columns;
        for (int i = 0; i < count; i++) {
            int row = i / columns;
            int inRow = row == rows - 1 ? count - row * columns : columns;
            int column = i % columns;
            addCell((float) column / inRow, (float) row / rows, (float) (column + 1) / inRow, (float) (row + 1) / rows);
        }
    }

    public int getTheme() {
        return theme;
    }
}
