package app.filebrowser;

/*
 * The listener the audio player hands to its session controller; it holds its kind (a). No caller
 * shows an event it acts on.
 */
public final class j_2 {
    public final int a;

    public j_2(int kind) {
        this.a = kind;
    }
}
