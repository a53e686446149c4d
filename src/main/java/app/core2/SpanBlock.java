/*
 * A block of styled spans computed for a range of editor lines.
 */
package app.core2;

import java.util.ArrayList;

public final class SpanBlock {
    public final ArrayList spans = new ArrayList();
}
