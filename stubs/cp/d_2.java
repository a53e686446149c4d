/*
 * Stand-in for Dagger's Provider under the short name d_2: it is the real javax.inject Provider
 * (get supplies the value).
 */
package cp;

public interface d_2 extends javax.inject.Provider<Object> {
}
