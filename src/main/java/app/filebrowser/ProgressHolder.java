/*
 * Builds the selection of a media query. The image and file lists query every row of the
 * collection, so the selection and its arguments are empty.
 */
package app.filebrowser;

public final class ProgressHolder {
    public final int kind;

    public ProgressHolder(int kind) {
        this.kind = kind;
    }

    public String buildSelection() {
        return null;
    }

    public String[] buildSelectionArgs() {
        return null;
    }
}
