/*
 * The state a ResourceHolder of the id-and-list role (any mode but 23 and 26) starts in, beside
 * its new random id and its empty list. Nothing reads it back through this type.
 */
package state;

public final class InitialState {
    public static final InitialState DEFAULT = new InitialState();

    private InitialState() {
    }
}
