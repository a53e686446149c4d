/* Stand-in for Bouncy Castle's AESEngine under the name the callers use (the block cipher behind the SMB signing and encryption providers): it is the real engine. */
package app.fragment.effects;

import org.bouncycastle.crypto.engines.AESEngine;

public class ProviderSource extends AESEngine implements org.bouncycastle.crypto.d_2 {
}
