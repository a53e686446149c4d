/*
 * Wraps public key data held in an l70.c_2 as a java.security.PublicKey, reporting X.509 as its
 * format and producing its encoding through r_2.a.
 */
package crypto.keys;

import org.bouncycastle.util.Strings;

import java.io.IOException;
import java.security.Key;
import java.security.PublicKey;
import java.util.Arrays;

import app.util3.r_2;

public final class PublicKeyWrapper implements PublicKey, Key
{
	public transient l70.c_2 keyInfo;

	@Override
	public boolean equals(Object pk)
	{
		if (pk == this)
		{
			return true;
		}
		if (pk instanceof PublicKeyWrapper)
		{
			PublicKeyWrapper pubKey = ((PublicKeyWrapper) pk);
			// Uses java.util.Arrays.equals on copies of the key bytes, an ordinary comparison that
			// may stop at the first differing byte.
			return Arrays.equals(org.bouncycastle.util.Arrays.clone(keyInfo.c), org.bouncycastle.util.Arrays.clone(pubKey.keyInfo.c));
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
			return r_2.a(keyInfo).getEncoded();
		}
		catch (IOException e)
		{
			// An IOException while encoding yields null.
			return null;
		}
	}

	@Override
	public String getFormat()
	{
		return "X.509";
	}

	@Override
	public int hashCode()
	{
		// Hashes the whole key byte array, matching the bytes that equals compares.
		return org.bouncycastle.util.Arrays.hashCode((org.bouncycastle.util.Arrays.clone(this.keyInfo.c)));
	}
}
