/*
 * An indefinite-length (BER) tagged object of the app's ASN.1 stream copy, held as the served
 * BERTaggedObject: kind 3 tags its one element explicitly, kind 4 tags a sequence of the
 * elements implicitly.
 */
package asn1;

import org.bouncycastle.asn1.BERTaggedObject;

public class SessionApi37 extends ProgressListener.Value {
    public final int kind;

    public SessionApi37(int kind, int tagClass, int tagNo, Asn1Encodable element) {
        super(new BERTaggedObject(kind == 3, tagClass, tagNo, ProgressListener.served(element)));
        this.kind = kind;
    }
}
