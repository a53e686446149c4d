package app.core2;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a text table's border grid: rows.get(i) is the list of cells of row i. set stores
 * a row that holds the one given cell, filling the rows before it with empty lists.
 */
public final class Grid {
    public final List rows = new ArrayList();

    public void set(int rowIndex, Object cell) {
        while (rows.size() <= rowIndex) {
            rows.add(new ArrayList());
        }
        List row = new ArrayList();
        row.add(cell);
        rows.set(rowIndex, row);
    }
}
