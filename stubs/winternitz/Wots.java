// Stand-in for Bouncy Castle's SPHINCS+ WOTS+ helper (internal to the library) under the name the callers use, with
// Winternitz parameter 16: base-16 digits of a message, and chains of hashes through the engine.
package winternitz;

import addressing.Address;

import sphincs.Engine;

public class Wots {
    public final Engine engine;

    public Wots(Engine engine) {
        this.engine = engine;
    }

    /** Writes outLen base-16 digits of msg, starting at byte msgOff, into out from outOff, high nibble first. */
    public void baseW(byte[] msg, int msgOff, int[] out, int outOff, int outLen) {
        int in = msgOff;
        int total = 0;
        int bits = 0;
        for (int i = 0; i < outLen; i++) {
            if (bits == 0) {
                total = msg[in++] & 0xff;
                bits = 8;
            }
            bits -= 4;
            out[outOff + i] = (total >>> bits) & 0xf;
        }
    }

    /** Applies steps hashes to x, from chain position start, under the given address. */
    public byte[] chain(byte[] x, int start, int steps, byte[] pkSeed, Address address) {
        if (steps == 0) {
            return x.clone();
        }
        if (start + steps > 15) {
            return null;
        }
        byte[] tmp = x;
        for (int i = start; i < start + steps; i++) {
            address.setHashAddress(i);
            tmp = engine.hashMany(address, pkSeed, tmp);
        }
        return tmp;
    }
}
