/*
 * Wraps private key data held in an l70.b as a java.security.PrivateKey, reporting PKCS#8 as its
 * format and producing its encoding through q_2.a with the stored parameters.
 */
package crypto.keys;

import d40.b0_2;

import org.bouncycastle.util.Arrays;
import org.bouncycastle.util.Strings;

import java.io.IOException;
import java.security.Key;
import java.security.PrivateKey;

import app.util3.q_2;

public final class PrivateKeyWrapper implements PrivateKey, Key
{
	/**
	 * Transient, so default Java serialization leaves both fields out.
	 */
	public transient l70.b keyInfo;
	public transient b0_2 parameters;

	@Override
	public boolean equals(Object pk)
	{
		if (pk == this)
		{
			return true;
		}
		if (pk instanceof PrivateKeyWrapper)
		{
			PrivateKeyWrapper privKey = ((PrivateKeyWrapper) pk);
			// Compares full copies of the key bytes in constant time, so the timing does not
			// reveal where two keys first differ.
			return Arrays.constantTimeAreEqual(Arrays.clone(keyInfo.c), Arrays.clone(privKey.keyInfo.c));
		}
		return false;
	}

	@Override 
	public String getAlgorithm()
	{
		return Strings.toUpperCase(((l70.a_2) keyInfo.b_2).a);
	}

	@Override
	public byte[] getEncoded()
	{
		try
		{
			return q_2.a(keyInfo, parameters).getEncoded();
		}
		catch (IOException e)
		{
			// An encoding failure yields null rather than an exception.
			return null;
		}
	}

	@Override
	public String getFormat()
	{
		return "PKCS#8";
	}

	@Override
	public int hashCode()
	{
		// Only the first b bytes feed the hash; keys that are equal under equals share that
		// prefix, so they always hash alike.
		byte[] s = Arrays.copyOfRange(Arrays.clone(keyInfo.c), 0, ((l70.a_2) keyInfo.b_2).b);
		l70.a_2 pdp = (l70.a_2) keyInfo.b_2;
		if (s.length != pdp.b)
		{
			throw new IllegalArgumentException("'pk' has invalid length");
		}
		return Arrays.hashCode(Arrays.clone(Arrays.clone(s)));
	}
}
