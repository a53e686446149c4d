/*
 * An indefinite-length tagged object being read by the app's ASN.1 stream copy (Bouncy Castle's
 * BERTaggedObjectParser): loadedObject reads its elements through the nested parser's
 * readSubMessage (a BER tagged object).
 */
package asn1;

import app.io.BufferCodec;

import java.io.IOException;

public class IndefiniteTaggedParser implements LoadableObject {
    public final int tagClass;
    public final int tagNo;
    public final BufferCodec parser;

    public IndefiniteTaggedParser(int tagClass, int tagNo, BufferCodec parser) {
        this.tagClass = tagClass;
        this.tagNo = tagNo;
        this.parser = parser;
    }

    @Override
    public Asn1Primitive loadedObject() throws IOException {
        return parser.readSubMessage(tagClass, tagNo);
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
