package app.cells;

/**
 * One border cell of a text table row: its column index, the symbol drawn there (a character
 * code, 35 for '#') and its flags (8 marks a merged border).
 */
public final class Cell {
    public int index;
    public int symbol;
    public int flags;

    public Cell(int index, int symbol) {
        this.index = index;
        this.symbol = symbol;
    }

    public static Cell create(int index, int symbol) {
        return new Cell(index, symbol);
    }
}
