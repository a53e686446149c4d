/*
 * Stand-in for Dagger's Factory under the short name b: a javax.inject Provider of one generated
 * dependency, whose get() the implementers write.
 */
package bp;

public interface b extends javax.inject.Provider<Object> {
}
