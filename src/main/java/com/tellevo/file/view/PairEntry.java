package com.tellevo.file.view;

/** One cell of a 3x3 lock pattern: its row and column (0 to 2). */
public final class PairEntry {
    public final int row;
    public final int column;

    public PairEntry(int row, int column) {
        this.row = row;
        this.column = column;
    }
}
