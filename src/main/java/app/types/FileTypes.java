/*
 * File-name extensions that the paste check knows.
 */
package app.types;

public final class FileTypes {
    public static final String[] EXTENSIONS = new String[0];

    private FileTypes() {
    }
}
