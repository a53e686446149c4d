/*
 * Stand-in for Guava's ComparisonChain under the name the callers use: each step hands on to the
 * real chain, and result() is its result. EMPTY is the chain that has compared nothing yet.
 */
package ordering;

import com.google.common.collect.ComparisonChain;

import java.util.Comparator;

public class ChainBuilder {
    public static final ActiveChainBuilder EMPTY = new ActiveChainBuilder(ComparisonChain.start());

    public final ComparisonChain chain;

    public ChainBuilder(ComparisonChain chain) {
        this.chain = chain;
    }

    public ChainBuilder thenInt(int left, int right) {
        return new ChainBuilder(chain.compare(left, right));
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public ChainBuilder thenCompare(Comparable left, Comparable right) {
        return new ChainBuilder(chain.compare(left, right));
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public ChainBuilder thenWith(Object left, Object right, Comparator comparator) {
        return new ChainBuilder(chain.compare(left, right, comparator));
    }

    public int result() {
        return chain.result();
    }
}
