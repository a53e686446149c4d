/*
 * The gesture lock's pattern pad (LockActivity): the lock screens' 3 × 3 pad, telling a
 * PatternListener about each stroke as a list of cells, and drawing the pattern in red while the
 * display mode is Wrong, until the next stroke starts. A pattern is kept as a string of the cells'
 * numbers, 0 to 8 row by row ("0124": the top row, then the middle dot).
 */
package com.tellevo.file.gusturelock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

public class LockPatternView extends com.tellevo.file.view.LockPatternView {

    /** One dot of the pad. */
    public static final class Cell {
        public final int row;
        public final int column;

        public Cell(int row, int column) {
            this.row = row;
            this.column = column;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Cell && ((Cell) o).row == this.row && ((Cell) o).column == this.column;
        }

        @Override
        public int hashCode() {
            return this.row * 3 + this.column;
        }
    }

    private DisplayMode displayMode = DisplayMode.Correct;

    public LockPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDisplayMode(DisplayMode displayMode) {
        this.displayMode = displayMode;
        invalidate();
    }

    public void setOnPatternListener(final PatternListener listener) {
        setOnPatternListener(listener == null ? null : new OnPatternListener() {
            @Override
            public void onPatternStart() {
                setDisplayMode(DisplayMode.Correct);
                listener.onPatternStart();
            }

            @Override
            public void onPatternCleared() {
                listener.onPatternCleared();
            }

            @Override
            public void onPatternCellAdded(List<Integer> pattern) {
                listener.onPatternCellAdded(toCells(pattern));
            }

            @Override
            public void onPatternDetected(List<Integer> pattern) {
                listener.onPatternDetected(toCells(pattern));
            }
        });
    }

    private static ArrayList<Cell> toCells(List<Integer> numbers) {
        ArrayList<Cell> cells = new ArrayList<>();
        for (int number : numbers) {
            cells.add(new Cell(number / 3, number % 3));
        }
        return cells;
    }

    /** The cells of a pattern string; a character other than a digit gives a cell off the pad. */
    public static ArrayList<Cell> parsePattern(String string) {
        ArrayList<Cell> cells = new ArrayList<>();
        for (int i = 0; i < string.length(); i++) {
            int number = string.charAt(i) - '0';
            cells.add(new Cell(Math.floorDiv(number, 3), Math.floorMod(number, 3)));
        }
        return cells;
    }

    public static String toPatternString(List<Cell> pattern) {
        StringBuilder sb = new StringBuilder();
        for (Cell cell : pattern) {
            sb.append(cell.row * 3 + cell.column);
        }
        return sb.toString();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Drawn in a layer of its own, so the red covers only the dots and lines.
        int saved = canvas.saveLayer(null, null);
        super.onDraw(canvas);
        if (this.displayMode == DisplayMode.Wrong) {
            canvas.drawColor(0xFFF44336, PorterDuff.Mode.SRC_ATOP);
        }
        canvas.restoreToCount(saved);
    }
}
