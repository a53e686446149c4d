/*
 * Implements the d_2 agreement interface. init branches on the key type: for a WrappedKeyParams,
 * its parameters are passed to c3_2.r, and r_2.b() is called only when it carries no random
 * source. Any other key goes to c3_2.r and then r_2.b().
 */
package keyagreement;

import dramerex.c3_2;

import java.math.BigInteger;
import java.util.logging.Logger;

import crypto.params.BinderConnection;
import crypto.params.RandomizedParams;

import org.bouncycastle.crypto.h_2;
import org.bouncycastle.crypto.r_2;

public final class AgreementEngine implements org.bouncycastle.crypto.d_2 {

    static {
        BigInteger.valueOf(1L);
    }

    @Override
    public final int getFieldSize() {
        throw null;
    }

    @Override
    public final BigInteger i(h_2 privateKey) {
        // Casting first means a key that is not BinderConnection fails with ClassCastException.
        BinderConnection keyParams = (BinderConnection) privateKey;
        throw null;
    }

    @Override
    public final void init(h_2 forPrivateKey) {
        Logger logger;
        if (forPrivateKey instanceof RandomizedParams) {
            RandomizedParams wrappedKeyParams = (RandomizedParams) forPrivateKey;
            c3_2.r(wrappedKeyParams.parameters);
            if (wrappedKeyParams.random == null) {
                r_2.b();
            } else {
                logger = r_2.a;
            }
        } else {
            c3_2.r(forPrivateKey);
            r_2.b();
        }
        throw null;
    }
}
