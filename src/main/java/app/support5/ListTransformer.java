/*
 * Declares one operation mapping an input list and a mode string to a list.
 */
package app.support5;

import java.util.List;

public abstract class ListTransformer {
    public abstract List transform(List input, String mode);
}
