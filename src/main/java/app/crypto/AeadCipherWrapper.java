package app.crypto;

import javax.crypto.spec.GCMParameterSpec;

import modes.AEADCipher;

import params.AEADParameters;
import params.KeyParam;

// Holds an AEAD cipher together with the registry type it was created for.
public final class AeadCipherWrapper {

    /**
     * Must be one of the CipherRegistry constants, and it selects the branch in toAeadParameters.
     */
    public final int type;
    public final AEADCipher engine;

    /**
     * The engine is stored as given. No key or parameters are applied here.
     */
    public AeadCipherWrapper(int _type, AEADCipher _engine) {
        type = _type;
        engine = _engine;
    }

    /**
     * Create AEAD parameters from a key and a GCMParameterSpec.
     * The tag length and the IV are taken from the spec; no associated text is set.
     *
     * @param key           key bytes
     * @param parameterSpec the gcm parameter spec defining parameters
     */
    public AEADParameters toAeadParameters(final byte[] key, final GCMParameterSpec parameterSpec) {
        AEADParameters abp;

        // Both branches build the same parameters from the spec, so the result does not depend on
        // type.
        switch (type) {
            case CipherRegistry.CCM:
                abp = new AEADParameters(new KeyParam(key), parameterSpec.getTLen(), parameterSpec.getIV(), null);
                break;
            default:
                abp = new AEADParameters(new KeyParam(key), parameterSpec.getTLen(), parameterSpec.getIV(), null);
                break;
        }
        return abp;
    }
}
