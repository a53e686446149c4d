/*
 * Called with the file path that the editor's load chain resolved from fileUri: it is the
 * EditorLambda job of kind 0 (set the file, the toolbar title and subtitle, the language and color
 * scheme, keep the file's length in transferState, then read the text or refuse a file over 32
 * MiB). contentUri picks the display-name title, subtitleRef holds the document's resolved name.
 */
package app.tasks;

public final class FileLoadedCallback implements g00.l_2 {
    public final Object activity;
    public final boolean contentUri;
    public final h00.v_2 subtitleRef;
    public final h00.u_2 transferState;
    public final int kind;

    public FileLoadedCallback(Object activity, boolean contentUri, h00.v_2 subtitleRef, h00.u_2 transferState, int kind) {
        this.activity = activity;
        this.contentUri = contentUri;
        this.subtitleRef = subtitleRef;
        this.transferState = transferState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object path) {
        return new EditorLambda(this.activity, this.contentUri, this.subtitleRef, this.transferState, this.kind).invoke(path);
    }
}
