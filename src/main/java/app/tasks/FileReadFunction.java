/*
 * Reads the file that TextEditorActivity opens as text, the step of the editor's load chain that
 * CallbackDispatcher kind 11 maps the path through. The emitted value is the path; the text comes
 * from the activity's readFileText in its encoding (the cache copy of fileUri when the direct read
 * fails). transferState holds the file's length, set before the chain starts; kind is kept as the
 * callers give it.
 */
package app.tasks;

import com.tellevo.file.editor.TextEditorActivity;

public final class FileReadFunction implements g00.l_2 {
    public final String path;
    public final TextEditorActivity activity;
    public final h00.u_2 transferState;
    public final int kind;

    public FileReadFunction(String path, TextEditorActivity activity, h00.u_2 transferState, int kind) {
        this.path = path;
        this.activity = activity;
        this.transferState = transferState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // The chain emits the same path it was built from; a missing value falls back to it.
        String filePath = obj instanceof String ? (String) obj : this.path;
        return this.activity.readFileText(filePath, this.activity.encoding);
    }
}
