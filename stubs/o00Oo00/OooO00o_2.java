// Stands in for material-dialogs' DialogAction (not served) under the short name the Kotlin dialog callers import: which of a dialog's
// three buttons was meant. Not an enum, so that the other spellings of the same type (materialdialogs.DialogAction,
// com.afollestad.dialogs.DialogAction) can extend it; the three values are instances of the last of them.
package o00Oo00;

public class OooO00o_2 {
    public static final com.afollestad.dialogs.DialogAction POSITIVE = new com.afollestad.dialogs.DialogAction("POSITIVE", 0);
    public static final com.afollestad.dialogs.DialogAction NEUTRAL = new com.afollestad.dialogs.DialogAction("NEUTRAL", 1);
    public static final com.afollestad.dialogs.DialogAction NEGATIVE = new com.afollestad.dialogs.DialogAction("NEGATIVE", 2);

    private final String name;
    private final int ordinal;

    protected OooO00o_2(String name, int ordinal) {
        this.name = name;
        this.ordinal = ordinal;
    }

    public static com.afollestad.dialogs.DialogAction[] values() {
        return new com.afollestad.dialogs.DialogAction[]{POSITIVE, NEUTRAL, NEGATIVE};
    }

    /** 0 positive, 1 neutral, 2 negative: the button order of the dialog stand-ins. */
    public final int ordinal() {
        return ordinal;
    }

    public final String name() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
