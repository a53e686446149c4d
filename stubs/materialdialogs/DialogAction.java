// Stands in for material-dialogs' DialogAction (not served) under the spelling the Java dialog callers import; the values are
// o00Oo00.OooO00o_2's.
package materialdialogs;

public class DialogAction extends o00Oo00.OooO00o_2 {
    protected DialogAction(String name, int ordinal) {
        super(name, ordinal);
    }
}
