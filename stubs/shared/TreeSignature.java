/*
 * Stand-in for Bouncy Castle's SPHINCS+ FORS signature part under the name the callers use (the
 * app's copy of Bouncy Castle's internals): the revealed secret of one tree (byte[]) and its
 * authentication path (byte[][]).
 */
package shared;

public final class TreeSignature {
    public final Object secret;
    public final Object authPath;

    public TreeSignature(byte[] secret, byte[][] authPath) {
        this.secret = secret;
        this.authPath = authPath;
    }
}
