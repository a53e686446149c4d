/*
 * A constructed (BER) BIT STRING being read by the app's ASN.1 stream copy (Bouncy Castle's
 * BERBitStringParser): loadedObject joins the bit strings read from the nested parser into the
 * served BERBitString.
 */
package asn1;

import app.io.BufferCodec;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1BitString;
import org.bouncycastle.asn1.BERBitString;

public class SessionBase implements LoadableObject {
    public final BufferCodec parser;

    public SessionBase(BufferCodec parser) {
        this.parser = parser;
    }

    @Override
    public Asn1Primitive loadedObject() throws IOException {
        EncodableVector elements = parser.readAll();
        ASN1BitString[] parts = new ASN1BitString[elements.count];
        for (int i = 0; i < parts.length; i++) {
            Object element = ProgressListener.served(elements.get(i));
            if (!(element instanceof ASN1BitString)) {
                throw new IOException("unknown object encountered: " + element.getClass());
            }
            parts[i] = (ASN1BitString) element;
        }
        return new ProgressListener.Value(new BERBitString(parts));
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
