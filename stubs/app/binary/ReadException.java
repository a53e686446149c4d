// Stand-in for the binary buffer library's read failure (library not served): thrown when a read
// runs past the end of the bytes.
package app.binary;

public class ReadException extends Exception {
    public ReadException(String message) {
        super(message);
    }
}
