/*
 * Stand-in for the measurement SDK's flag value supplier under its short name l_2 (measurement is
 * not served): h gives the current value of a flag (FileBrowserSupport and ServiceProvider give
 * the flags' defaults by kind).
 */
package gj;

public interface l_2 {
    Object h();
}
