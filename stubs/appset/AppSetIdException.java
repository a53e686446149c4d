/*
 * Stands in for Play services' app set ID storage error (obfuscated in the library): a write of
 * the app set ID or of its times to the preferences failed.
 */
package appset;

public final class AppSetIdException extends Exception {
    public AppSetIdException(String message) {
        super(message);
    }
}
