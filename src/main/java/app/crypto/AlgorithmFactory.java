/*
 * Builds the algorithm object for one integer type code and is shared by every registry: each
 * registry stores an AlgorithmFactory holding its own constant, and create() switches on that code
 * to return a digest, MAC, AEAD wrapper, KDF holder or KeyInitializer. Callers cast the result to
 * the type they expect, so each code must map to the kind of object its registry's consumer casts
 * to. Each call constructs new objects, so results share no state.
 */
package app.crypto;

import app.fragment.effects.ClientSession;
import app.fragment.effects.ProviderSource;
import app.fragment.effects.Rc4Cipher;

import digests.ConstantFactory;
import digests.Md5Digest;
import digests.Payload;
import digests.ServiceConstants;

import factory.CipherFactory;

import kdf.CloudUiState;

import macs.Cmac;
import macs.Hmac;

import modes.CcmBlockCipher;
import modes.ConfigAction;

public final class AlgorithmFactory implements CipherFactory {

    public final int type;

    public AlgorithmFactory(int ptype) {
        type = ptype;
    }

    @Override
    public Object create() {
        switch (type) {
            case KdfRegistry.KF_HMACSHA256:
                return new CipherHolder(new CloudUiState(new Hmac(new ConstantFactory())));
            case MessageDigestProvider.PROVIDER_MD4:
            // MD4 and any code not listed here, such as a mistyped constant, both land on this
            // branch, so an unknown code yields a ServiceConstants rather than an exception.
            default:
                return new ServiceConstants();
            case MessageDigestProvider.PROVIDER_SHA256:
                return new ConstantFactory();
            case MessageDigestProvider.PROVIDER_SHA512:
                return new Payload();
            case MacProvider.MAC_CMAC:
                return new Cmac(new ProviderSource());
            case MacProvider.MAC_HMACMD5:
                return new Hmac(new Md5Digest());
            case MacProvider.MAC_HMACSHA256:
                return new Hmac(new ConstantFactory());

            case CipherRegistry.CCM:
                return new AeadCipherWrapper(CipherRegistry.CCM, new CcmBlockCipher(new ProviderSource()));
            case CipherRegistry.GCM:
                return new AeadCipherWrapper(CipherRegistry.GCM, new ConfigAction(new ProviderSource()));

            // the engine is set here, the key is applied later through KeyInitializer.initKey
            case LegacyCipherRegistry.DES: {
                final KeyInitializer initializer = new KeyInitializer(0);
                initializer.engine = new org.bouncycastle.crypto.e_2(new ClientSession());
                return initializer;
            }
            case LegacyCipherRegistry.RC4: {
                final KeyInitializer initializer = new KeyInitializer(1);
                initializer.engine = new Rc4Cipher();
                return initializer;
            }
        }
    }
}
