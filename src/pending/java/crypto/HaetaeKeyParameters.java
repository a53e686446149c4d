package crypto;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

import sollevo.SollevoParams;

/**
 * Base of the SOLLEVO (HAETAE) public and private keys: the parameter set a key belongs to and
 * whether it is the private half.
 */
public class HaetaeKeyParameters extends AsymmetricKeyParameter {
    public final SollevoParams parameters;

    public HaetaeKeyParameters(SollevoParams parameters, boolean isPrivate) {
        super(isPrivate);
        this.parameters = parameters;
    }
}
