/*
 * Stand-in for the consent SDK's request parameters builder (not served) under the name the splash
 * screen uses: made with an int and handed to the request parameters (adapters.ActionAdapter);
 * the consent stand-in reads nothing from it.
 */
package consent;

public final class IndexedAction {
    public final int kind;

    public IndexedAction(int kind) {
        this.kind = kind;
    }
}
