/*
 * A running lexing pass; lexing stops once cancelled is set.
 */
package app.core2;

public class TokenizeTask {
    public volatile boolean cancelled;
}
