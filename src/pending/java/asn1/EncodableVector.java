/*
 * The elements read from one level of the app's ASN.1 stream copy (Bouncy Castle's
 * ASN1EncodableVector): count of them, get by index, add at the end; served() gives them as the
 * served library's vector, each element as its served object.
 */
package asn1;

import java.util.ArrayList;

import org.bouncycastle.asn1.ASN1EncodableVector;

public class EncodableVector {
    private final ArrayList<Asn1Encodable> elements;
    public int count;

    public EncodableVector() {
        this(10);
    }

    public EncodableVector(int capacity) {
        this.elements = new ArrayList<>(capacity);
    }

    public void add(Asn1Encodable element) {
        elements.add(element);
        count = elements.size();
    }

    public Asn1Encodable get(int index) {
        return elements.get(index);
    }

    public ASN1EncodableVector served() {
        ASN1EncodableVector vector = new ASN1EncodableVector(elements.size());
        for (Asn1Encodable element : elements) {
            vector.add(ProgressListener.served(element));
        }
        return vector;
    }
}
