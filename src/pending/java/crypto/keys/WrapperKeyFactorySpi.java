/*
 * Key factory back end that turns parsed private and public key-info structures into
 * PrivateKeyWrapper and PublicKeyWrapper objects, and turns those wrappers back into encoded key
 * specs. The constructor hands the accepted identifiers to the base class. generatePrivate and
 * generatePublic fill the wrappers' transient fields. engineGetKeySpec re-encodes a wrapper, and
 * engineTranslateKey accepts only the two wrapper types.
 */
package crypto.keys;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashSet;

import l40.q_2;

import s40.n0_2;

import app.util3.p_2;

public final class WrapperKeyFactorySpi extends v80.a_2
{
	/**
	 * The static initializer fills this raw set once with three identifiers, and the constructor
	 * passes it to the base class.
	 */
	public static final HashSet supportedOids;

	static
	{
		supportedOids = new HashSet();

		supportedOids.add(f40.a_2.y1);
		supportedOids.add(f40.a_2.z1);
		supportedOids.add(f40.a_2.A1);
	}

	public WrapperKeyFactorySpi()
	{
		super(supportedOids);
	}

	@Override
	public KeySpec engineGetKeySpec(Key key, Class keySpec)
		throws InvalidKeySpecException
	{
		// If a wrapper key is paired with a spec class it cannot produce, control falls through to
		// the unknown-specification exception at the end. Any other key type fails at once with
		// the unsupported-type exception.
		if (key instanceof PrivateKeyWrapper)
		{
			if (PKCS8EncodedKeySpec.class.isAssignableFrom(keySpec))
			{
				 return new PKCS8EncodedKeySpec(((PrivateKeyWrapper)key).getEncoded());
			}
		}
		else if (key instanceof PublicKeyWrapper)
		{
			if (X509EncodedKeySpec.class.isAssignableFrom(keySpec))
			{
				return new X509EncodedKeySpec(((PublicKeyWrapper)key).getEncoded());
			}
		}
		else
		{
			throw new InvalidKeySpecException("Unsupported key type: " + key.getClass() + ".");
		}

		throw new InvalidKeySpecException("Unknown key specification: " + keySpec + ".");
	}

	@Override
	public Key engineTranslateKey(Key key)
		throws InvalidKeyException
	{
		// Wrapper keys are returned as the same object, without copying. Every other key type is
		// rejected.
		if (key instanceof PrivateKeyWrapper)
		{
			return (PrivateKeyWrapper)key;
		}
		else if (key instanceof PublicKeyWrapper)
		{
			return (PublicKeyWrapper)key;
		}

		throw new InvalidKeyException("Unsupported key type");
	}

	@Override
	public PrivateKey generatePrivate(q_2 keyInfo)
		throws IOException
	{
		PrivateKeyWrapper privateKey = new PrivateKeyWrapper();
		// The private wrapper keeps both the input's parameter field and a converted key-info,
		// because its getEncoded needs both together.
		privateKey.parameters = keyInfo.d;
		privateKey.keyInfo = (l70.b)p_2.a(keyInfo);
		return privateKey;
	}

	@Override
	public PublicKey generatePublic(n0_2 keyInfo)
		throws IOException
	{
		PublicKeyWrapper publicKey = new PublicKeyWrapper();
		publicKey.keyInfo = (l70.c_2)b80.b.a(keyInfo);
		return publicKey;
	}
}
