package app.filebrowser;

/*
 * The listener the audio player hands to its session controller; it holds its kind (a). No caller
 * shows an event it acts on.
 */
public final class SessionControllerListener {
    public final int a;

    public SessionControllerListener(int kind) {
        this.a = kind;
    }
}
