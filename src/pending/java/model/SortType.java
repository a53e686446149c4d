package model;

/**
 * The order the file search gives its results (the sort tag of each row): DEFAULT keeps the
 * order found, DATE sorts by last change, TYPE by file type and NONE by length.
 */
public enum SortType {
    DEFAULT,
    DATE,
    TYPE,
    NONE
}
