/*
 * Told by a card stack that its cards have moved (a card was swiped away), so more cards can be
 * added before the stack runs out.
 */
package cards;

public interface StackCallback {
    void refresh();
}
