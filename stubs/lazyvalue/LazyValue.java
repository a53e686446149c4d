/*
 * Stand-in for the javax.inject Provider that datatransport's generated factories implement,
 * under the name the callers use: get() hands out the value.
 */
package lazyvalue;

public interface LazyValue {
    Object get();
}
