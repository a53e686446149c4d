/*
 * Stand-in for the digest part of Bouncy Castle's LMS parameter sets under the name the callers
 * use: the digest's identifier and its output size in bytes.
 */
package digests;

import engine.EngineKey;

public final class DigestSpec {
    public final EngineKey key;
    public final int size;

    public DigestSpec(EngineKey key, int size) {
        this.key = key;
        this.size = size;
    }
}
