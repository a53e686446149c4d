/*
 * Stand-in for ZXing's ChecksumException under the name the photo scan uses (the real one cannot be
 * subclassed): a code was found but its checksum failed.
 */
package scanning;

public class ScanChecksumException extends Exception {
    public ScanChecksumException() {}
}
