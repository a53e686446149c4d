package e40;

import app.core.ObjectWrapper;

import java.io.OutputStream;

/**
 * The DER encoder of the app's copy of the ASN.1 code: an encoder over a stream, picked by the name
 * "DER".
 */
public class c1 extends ObjectWrapper {
    public c1(OutputStream out) {
        super(out);
    }
}
