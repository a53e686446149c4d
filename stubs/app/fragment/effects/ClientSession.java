/* Stand-in for Bouncy Castle's DESEngine under the name the callers use (the DES block cipher of the legacy cipher registry): it is the real engine. */
package app.fragment.effects;

import org.bouncycastle.crypto.engines.DESEngine;

public class ClientSession extends DESEngine {
}
