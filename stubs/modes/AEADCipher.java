/*
 * Stand-in for Bouncy Castle's AEADCipher under the name the callers use (the app carries its own
 * copy of the cipher modes): an authenticated cipher. It is Bouncy Castle's AEADCipher.
 */
package modes;

public interface AEADCipher extends org.bouncycastle.crypto.modes.AEADCipher {
}
