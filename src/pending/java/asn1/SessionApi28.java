/*
 * Shared values of the app's ASN.1 stream copy: EMPTY, the empty sequence of a tagged object
 * read with no elements.
 */
package asn1;

public final class SessionApi28 {
    public static final CollectorRunnable EMPTY = new CollectorRunnable(new EncodableVector(0));

    private SessionApi28() {
    }
}
