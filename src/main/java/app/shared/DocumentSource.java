/*
 * The symmetric primitives a Dilithium polynomial vector samples from: shake is the SHAKE
 * instance that expands a seed and nonce into the byte stream.
 */
package app.shared;

public class DocumentSource {
    public final Object shake;

    public DocumentSource(Object shake) {
        this.shake = shake;
    }
}
