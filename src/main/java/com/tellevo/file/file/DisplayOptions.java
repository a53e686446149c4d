package com.tellevo.file.file;

/**
 * How a listing is shown, as the sort dialog edits it: sort field and direction, view mode, grid
 * column count (columnCount is the same value as gridColumn), show-hidden, and the listing's flag.
 * A new instance is the default view: by name, ascending, a three-column grid, hidden files shown,
 * as DisplaySetting.
 */
public final class DisplayOptions {
    public SortField sortField = SortField.NAME;
    public boolean sortAscend = true;
    public ViewMode viewMode = ViewMode.GRID;
    public int gridColumn = 3;
    public boolean showHidden = true;
    public boolean flag;

    public void setSortField(SortField sortField) {
        this.sortField = sortField;
    }

    public void setViewMode(ViewMode viewMode) {
        this.viewMode = viewMode;
    }

    public int getColumnCount() {
        return gridColumn;
    }

    public void setColumnCount(int columnCount) {
        this.gridColumn = columnCount;
    }
}
