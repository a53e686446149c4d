/*
 * Stand-in for javax.inject's Provider under the short name c_2, as the app's generated dependency
 * factories use it: get() gives the dependency. It is the real Provider type.
 */
package bp;

public interface c_2 extends javax.inject.Provider<Object> {
}
