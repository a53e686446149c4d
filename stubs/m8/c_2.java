// Stand-in for material-dialogs' DialogAction (not served) under its short name c_2: which button was pressed.
package m8;

public enum c_2 {
    POSITIVE,
    NEUTRAL,
    NEGATIVE
}
