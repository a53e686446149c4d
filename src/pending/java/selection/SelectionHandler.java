/*
 * Starts and ends a selection's action mode over the code editor (TaggedWrapper's role):
 * activateWarning starts it when none is shown, applyCustomFilter finishes a shown one and tells
 * whether there was one.
 */
package selection;

public interface SelectionHandler {
    void activateWarning();

    boolean applyCustomFilter();
}
