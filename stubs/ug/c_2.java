/*
 * Stand-in for datatransport's (Dagger's) Provider under its short name: get gives the value it
 * provides. It is the real javax.inject.Provider.
 */
package ug;

public interface c_2 extends javax.inject.Provider<Object> {
}
