package model;

/** A selection and its bind arguments, as QueryConverter turns them into an SQLite query. */
public final class QueryInput {
    public final String selection;
    public final Object[] args;

    public QueryInput(String selection, Object[] args) {
        this.selection = selection;
        this.args = args;
    }
}
