package app.support4;

import app.cells.Cell;
import app.core2.Grid;

import java.util.List;

public abstract class CellBorderHelper {
    public static void mergeBorderCells(Grid grid, int mergeColStart, int mergeColContinue) {
        int rowIndex = mergeColStart - 1; // row index is 0-start

        int maxRowIndex = grid.rows.size() - 1;

        // Clamped so get() does not throw before the existence check below. With no rows,
        // maxRowIndex is -1 and get() is skipped.
        List<Cell> row = maxRowIndex < 0 ? null : (List<Cell>) grid.rows.get(Math.min(rowIndex, maxRowIndex));

        Cell prev = null;
        if (rowIndex >= grid.rows.size()) {
            // row does not exist yet: store a single new cell for it
            Cell cell = Cell.create(0, 35);
            cell.flags = 8;
            grid.set(rowIndex, cell);
            return;
        }
        // mark the pair of cells enclosing the column, or the last cell if it lies at or before the column
        for (int columnIndex = 0; columnIndex < row.size(); columnIndex++) {
            Cell cell = row.get(columnIndex);

            // The target index is mergeColContinue - 1. For 5, cells at index 3 and 6 are both
            // marked. An empty row marks nothing.
            if (prev != null && prev.index <= mergeColContinue - 1 && cell.index >= mergeColContinue - 1) {
                // merge both border
                cell.flags = 8;
                prev.flags = 8;
                cell.symbol = 35;
                prev.symbol = 35;
                return;
            } else if (columnIndex == row.size() - 1 && cell.index <= mergeColContinue - 1) {
                cell.flags = 8;
                cell.symbol = 35;
                return;
            }

            prev = cell;
        }
    }
}
