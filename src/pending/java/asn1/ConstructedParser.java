/*
 * A constructed ASN.1 object being read by the app's ASN.1 stream copy, told apart by kind: 0 a
 * BER SEQUENCE, 1 a BER SET, 3 a DL SEQUENCE, 4 a DL SET (the nested parser set in parser), and,
 * built over a nested parser directly, 2 an EXTERNAL (Bouncy Castle's sequence, set and external
 * parsers). loadedObject gives the served object of the elements read.
 */
package asn1;

import app.io.BufferCodec;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.BERSequence;
import org.bouncycastle.asn1.BERSet;
import org.bouncycastle.asn1.DERExternal;
import org.bouncycastle.asn1.DLSequence;
import org.bouncycastle.asn1.DLSet;

public class ConstructedParser implements LoadableObject {
    public final int kind;
    public BufferCodec parser;

    public ConstructedParser(int kind) {
        this.kind = kind;
    }

    public ConstructedParser(BufferCodec parser) {
        this.kind = 2;
        this.parser = parser;
    }

    @Override
    public Asn1Primitive loadedObject() throws IOException {
        ASN1EncodableVector elements = parser.readAll().served();
        switch (kind) {
            case 0:
                return new ProgressListener.Value(new BERSequence(elements));
            case 1:
                return new ProgressListener.Value(new BERSet(elements));
            case 2:
                try {
                    return new ProgressListener.Value(new DERExternal(elements));
                } catch (IllegalArgumentException e) {
                    throw new SortType(e.getMessage(), e, 0);
                }
            case 3:
                return new ProgressListener.Value(new DLSequence(elements));
            default:
                return new ProgressListener.Value(new DLSet(elements));
        }
    }

    @Override
    public Asn1Primitive toPrimitive() {
        try {
            return loadedObject();
        } catch (IOException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }
}
