package mac;

import crypto.params.KeyBytes;

/**
 * A MAC as the app's copy of Bouncy Castle's Mac is used by the HMAC DRBG: keyed with init, fed
 * with update, and finished with doFinal, which writes the MAC at the given offset and resets it.
 */
public interface MacEngine {
    void init(KeyBytes key);

    void update(byte in);

    void update(byte[] in, int offset, int length);

    int doFinal(byte[] out, int offset);
}
