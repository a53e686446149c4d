/*
 * Stand-in for a merged lambda class under its short name, told apart by kind: kinds 0 and 1 are
 * the PDF viewer's "select all" and "jump to" selection-menu actions (they capture nothing; what
 * they act on is handed to them by the menu, in the androidx.pdf copy), kind 6 orders the emoji
 * literals of the emoji pattern so that a longer literal comes before a shorter one (the pattern
 * joins them with '|', and the regex takes the first alternative that matches).
 */
package d5;

import java.util.Comparator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class d_2 implements Comparator<Object>, Function2<Object, Object, Object> {
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Integer.compare(((String) second).length(), ((String) first).length());
    }

    @Override
    public Object invoke(Object first, Object second) {
        if (kind == 6) {
            return compare(first, second);
        }
        return Unit.INSTANCE;
    }
}
