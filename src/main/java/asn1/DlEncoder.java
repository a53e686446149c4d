package asn1;

import java.io.OutputStream;

import app.filechange.ActionDispatcher;

/**
 * The ASN.1 output stream for the "DL" (definite length) encoding: an ActionDispatcher writer
 * (kind 13) on the stream, which the primitives recognise by its type.
 */
public class DlEncoder extends ActionDispatcher {

    public DlEncoder(int kind, OutputStream stream) {
        super(kind, stream);
    }
}
