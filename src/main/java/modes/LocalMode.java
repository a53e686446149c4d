/*
 * The current mode of the floating window code; read before a move, which does not depend on it.
 */
package modes;

public final class LocalMode {
    public static int current;

    private LocalMode() {
    }
}
