/*
 * An ASN.1 parser of the app's stream copy that can read the rest of its object into memory
 * (Bouncy Castle's InMemoryRepresentable): loadedObject gives the whole object.
 */
package asn1;

import java.io.IOException;

public interface LoadableObject extends Asn1Encodable {
    Asn1Primitive loadedObject() throws IOException;
}
