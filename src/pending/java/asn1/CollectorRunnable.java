/*
 * A BER sequence of the elements read from one level of the app's ASN.1 stream copy, held as the
 * served BERSequence.
 */
package asn1;

import org.bouncycastle.asn1.BERSequence;

public class CollectorRunnable extends ProgressListener.Value {
    public CollectorRunnable(EncodableVector elements) {
        super(new BERSequence(elements.served()));
    }
}
