/*
 * Stand-in for the measurement SDK's configuration under its short name e_2 (measurement is not
 * served): t3 tells whether a flag is on for an app; no flag is on.
 */
package gj;

public class e_2 {
    public boolean t3(String appId, Object flag) {
        return false;
    }
}
