package macs;

/**
 * An HMAC over the digest it is built with (SHA-256 or MD5 in the SMB security provider), in the
 * manner of Bouncy Castle's HMac; the key is set later by whoever holds it.
 */
public final class Hmac {
    public final Object digest;

    public Hmac(Object digest) {
        this.digest = digest;
    }
}
