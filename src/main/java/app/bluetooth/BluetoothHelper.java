package app.bluetooth;

/**
 * Bluetooth state of the transfer screens: the receive screen reports here that the adapter is on
 * (already enabled, or just enabled through the system prompt).
 */
public final class BluetoothHelper {
    private static volatile boolean ready;

    private BluetoothHelper() {
    }

    public static void onBluetoothReady() {
        ready = true;
    }

    public static boolean isReady() {
        return ready;
    }
}
