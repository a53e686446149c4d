// Stand-in for material-dialogs' SingleButtonCallback (not served) under its short name j_2: told which button of a
// k_2 dialog was pressed. Implementers name the method i or j; each hands on to the other, so the one written is
// reached.
package m8;

public interface j_2 {
    default void i(k_2 dialog, c_2 which) {
        j(dialog, which);
    }

    default void j(k_2 dialog, c_2 which) {
        i(dialog, which);
    }
}
