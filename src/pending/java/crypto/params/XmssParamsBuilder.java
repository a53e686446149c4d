/*
 * Collects tree key parameters field by field and hands itself to TreeKeyParams on build. initBds
 * stores a TreeState adjusted to a maximum index.
 */
package crypto.params;

import treestate.TreeState;

public final class XmssParamsBuilder {
    public final TreeParams params;
    public long offset = 0;
    public long maxIndex = -1;
    public byte[] secretKeySeed = null;
    public byte[] keyIndexSeed = null;
    public byte[] prfSeed = null;
    public byte[] publicSeed = null;
    public TreeState bds = null;
    public byte[] root = null;

    public XmssParamsBuilder(final TreeParams params) {
        if (params == null) {
            throw new NullPointerException("params == null");
        }

        this.params = params;
    }

    public TreeKeyParams build() {
        // Building needs either root, or, when root is null, both publicSeed and secretKeySeed.
        if ((null == root) && ((null == publicSeed) || (null == secretKeySeed))) {
            throw new IllegalStateException("publicSeed or secretKeySeed is null");
        }
        return new TreeKeyParams(this);
    }

    public void initBds(final TreeState bds) {
        long maxIndex = bds.maxIndex;
        // A negative max index means the full tree: height 10 gives (1 << 10) - 1 = 1023.
        if (maxIndex < 0) {
            maxIndex = (1L << params.height) - 1L;
        }
        this.bds = bds.withMaxIndex(maxIndex, params.hashParams.digest, params.hashParams.digestSize);
    }
}
