/*
 * Stand-in for Dagger's Factory under the short name b: a javax.inject Provider (get supplies the
 * value).
 */
package cp;

public interface b extends javax.inject.Provider<Object> {
}
