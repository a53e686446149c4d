/*
 * Stand-in for Guava's active ComparisonChain (the one still comparing) under the name the callers
 * use: start(result) is the chain after a first comparison that gave result.
 */
package ordering;

import com.google.common.collect.ComparisonChain;

public class ActiveChainBuilder extends ChainBuilder {
    public ActiveChainBuilder(ComparisonChain chain) {
        super(chain);
    }

    public static ChainBuilder start(int result) {
        return new ChainBuilder(ComparisonChain.start().compare(result, 0));
    }
}
