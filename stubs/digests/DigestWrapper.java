/*
 * Stand-in for the output-size wrapper of Bouncy Castle's LMS/SPHINCS digest utility (private in the
 * served library) under the name the callers use: the given digest, cut or extended to size bytes
 * (an extendable-output digest is read for exactly size bytes, another one gives its first size
 * bytes). kind is the caller's third argument, kept as given.
 */
package digests;

import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.Xof;

public final class DigestWrapper implements Digest {
    public final Digest digest;
    public final int size;
    public final int kind;

    public DigestWrapper(Digest digest, int size, int kind) {
        this.digest = digest;
        this.size = size;
        this.kind = kind;
    }

    @Override
    public String getAlgorithmName() {
        return digest.getAlgorithmName() + "/" + (size * 8);
    }

    @Override
    public int getDigestSize() {
        return size;
    }

    @Override
    public void update(byte in) {
        digest.update(in);
    }

    @Override
    public void update(byte[] in, int inOff, int len) {
        digest.update(in, inOff, len);
    }

    @Override
    public int doFinal(byte[] out, int outOff) {
        if (digest instanceof Xof) {
            return ((Xof) digest).doFinal(out, outOff, size);
        }
        byte[] full = new byte[digest.getDigestSize()];
        digest.doFinal(full, 0);
        System.arraycopy(full, 0, out, outOff, size);
        return size;
    }

    @Override
    public void reset() {
        digest.reset();
    }
}
