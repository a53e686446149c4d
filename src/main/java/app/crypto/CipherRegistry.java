/*
 * Maps the AES CCM and GCM transformation names to factories whose create() returns an
 * AeadCipherWrapper tagged CCM or GCM.
 */
package app.crypto;

import java.util.HashMap;

import factory.CipherFactory;

public abstract class CipherRegistry {

	public final static int CCM = 0;
	public final static int GCM = 1;

	public final static HashMap<String, CipherFactory> ciphers = new HashMap<>();

	static {
		ciphers.put("AES/CCM/NoPadding", new AlgorithmFactory(CCM));
		ciphers.put("AES/GCM/NoPadding", new AlgorithmFactory(GCM));
	}

}
