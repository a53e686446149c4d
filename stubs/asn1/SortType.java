// Stand-in for Bouncy Castle's ASN1Exception under the name the app's ASN.1 stream copy uses (its constructors are not
// open outside Bouncy Castle): a malformed ASN.1 encoding, with the failure that caused it when there is one.
package asn1;

import java.io.IOException;

public class SortType extends IOException {
    public SortType(String message) {
        super(message);
    }

    public SortType(String message, Throwable cause, int unused) {
        super(message, cause);
    }
}
