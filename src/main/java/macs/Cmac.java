package macs;

/**
 * A CMAC over the block cipher it is built with (AES in the SMB security provider), in the manner
 * of Bouncy Castle's CMac; the key is set later by whoever holds it.
 */
public final class Cmac {
    public final Object cipher;

    public Cmac(Object cipher) {
        this.cipher = cipher;
    }
}
