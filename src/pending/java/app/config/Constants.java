/*
 * Constants of the text editor.
 */
package app.config;

public final class Constants {
    public static final String[] ENTRIES = new String[0];

    private Constants() {
    }
}
