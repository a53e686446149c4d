/*
 * Stand-in for ML Kit's client kind check (the bundled ML Kit libraries are not served): the app
 * runs as a thin client, whose models come from Play services.
 */
package flags;

public final class ClientFlags {
    private ClientFlags() {
    }

    public static boolean isThickClient() {
        return false;
    }
}
