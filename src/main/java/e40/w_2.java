package e40;

import app.core.ObjectWrapper;

/**
 * An ASN.1 primitive of the app's copy of the ASN.1 code: it is its own ASN.1 form, and r writes
 * its encoding to the encoder, with its tag when withTag is set.
 */
public abstract class w_2 implements g_2 {
    @Override
    public w_2 d() {
        return this;
    }

    public abstract void r(ObjectWrapper out, boolean withTag);
}
