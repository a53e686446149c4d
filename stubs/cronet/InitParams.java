/*
 * Stand-in for Cronet's init parameters (Cronet is not served) under the name the second init
 * runnable uses: the value netloader.InitParams gives the native init call.
 */
package cronet;

public final class InitParams {
    private InitParams() {
    }

    public static int get() {
        return netloader.InitParams.value();
    }
}
