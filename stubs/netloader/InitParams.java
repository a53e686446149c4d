/*
 * Stand-in for Cronet's init parameters (Cronet is not served): the value handed to the native
 * init call, none set (0).
 */
package netloader;

public final class InitParams {
    private InitParams() {
    }

    public static int value() {
        return 0;
    }
}
