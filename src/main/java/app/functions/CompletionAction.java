/*
 * What runs when a refresh ends, after the refresh indicator is reset.
 */
package app.functions;

public interface CompletionAction {
    void invoke();
}
