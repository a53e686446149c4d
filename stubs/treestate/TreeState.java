/*
 * Stand-in for Bouncy Castle's XMSS tree state (BDS) under the name the callers use (its members
 * are not open in the served library): it holds the highest index the key may sign with, and
 * withMaxIndex gives a copy bound to a new maximum index.
 */
package treestate;

public final class TreeState {
    public final long maxIndex;

    public TreeState(long maxIndex) {
        this.maxIndex = maxIndex;
    }

    public TreeState withMaxIndex(long maxIndex, Object digest, int digestSize) {
        return new TreeState(maxIndex);
    }
}
