package e40;

import app.core.ObjectWrapper;

import java.io.OutputStream;

/**
 * The DL (definite-length) encoder of the app's copy of the ASN.1 code: an encoder over a stream,
 * picked by the name "DL".
 */
public class p1_2 extends ObjectWrapper {
    public p1_2(OutputStream out) {
        super(out);
    }
}
