/*
 * An OCTET STRING being read by the app's ASN.1 stream copy: built with no arguments its content
 * is the definite-length stream set in stream (DER, Bouncy Castle's DEROctetStringParser); built
 * over a nested parser it is the concatenation of the octet strings read from it (BER,
 * BEROctetStringParser). loadedObject gives it as the served DEROctetString / BEROctetString.
 */
package asn1;

import app.io.BufferCodec;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.BEROctetString;
import org.bouncycastle.asn1.DEROctetString;

public class OctetStringParser implements LoadableObject {
    public DefiniteLengthStream stream;
    public final BufferCodec parser;

    public OctetStringParser() {
        this.parser = null;
    }

    public OctetStringParser(BufferCodec parser) {
        this.parser = parser;
    }

    @Override
    public Asn1Primitive loadedObject() throws IOException {
        if (parser == null) {
            return new ProgressListener.Value(new DEROctetString(stream.toByteArray()));
        }
        EncodableVector elements = parser.readAll();
        ByteArrayOutputStream octets = new ByteArrayOutputStream();
        for (int i = 0; i < elements.count; i++) {
            Object element = ProgressListener.served(elements.get(i));
            if (!(element instanceof ASN1OctetString)) {
                throw new IOException("unknown object encountered: " + element.getClass());
            }
            octets.write(((ASN1OctetString) element).getOctets());
        }
        return new ProgressListener.Value(new BEROctetString(octets.toByteArray()));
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
