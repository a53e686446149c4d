/*
 * Stand-in for Dagger's Factory under the short name b: a Provider (c_2) of one generated
 * dependency, whose get() the implementers write.
 */
package bp;

public interface b extends c_2 {
}
