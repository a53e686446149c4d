/*
 * A definite-length tagged object being read by the app's ASN.1 stream copy (Bouncy Castle's
 * DLTaggedObjectParser): loadedObject gives the served DLTaggedObject, of the raw content as an
 * octet string when it is primitive, of its one element (explicit) or of a sequence of its
 * elements (implicit) when it is constructed.
 */
package asn1;

import app.io.BufferCodec;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DLSequence;
import org.bouncycastle.asn1.DLTaggedObject;

public class DefiniteTaggedParser implements LoadableObject {
    public final int tagClass;
    public final int tagNo;
    public final boolean constructed;
    public final BufferCodec parser;

    public DefiniteTaggedParser(int tagClass, int tagNo, boolean constructed, BufferCodec parser) {
        this.tagClass = tagClass;
        this.tagNo = tagNo;
        this.constructed = constructed;
        this.parser = parser;
    }

    @Override
    public Asn1Primitive loadedObject() throws IOException {
        if (!constructed) {
            byte[] contents = ((DefiniteLengthStream) parser.store).toByteArray();
            return new ProgressListener.Value(new DLTaggedObject(false, tagClass, tagNo, new DEROctetString(contents)));
        }
        ASN1EncodableVector elements = parser.readAll().served();
        if (elements.size() == 1) {
            return new ProgressListener.Value(new DLTaggedObject(true, tagClass, tagNo, elements.get(0)));
        }
        return new ProgressListener.Value(new DLTaggedObject(false, tagClass, tagNo, new DLSequence(elements)));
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
