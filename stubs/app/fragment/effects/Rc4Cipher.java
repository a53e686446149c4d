/* Stand-in for Bouncy Castle's RC4Engine under the name the callers use (the RC4 stream cipher of the legacy cipher registry): it is the real engine; init takes the key parameters. */
package app.fragment.effects;

import org.bouncycastle.crypto.engines.RC4Engine;

public class Rc4Cipher extends RC4Engine {
}
