// Stand-in for material-dialogs' ListCallback (not served) under its short name h_2: told which list item of a k_2
// dialog was chosen. Implementers name the method e or b; each hands on to the other, so the one written is reached.
package m8;

public interface h_2 {
    default void e(k_2 dialog, int which) {
        b(dialog, which);
    }

    default void b(k_2 dialog, int which) {
        e(dialog, which);
    }
}
