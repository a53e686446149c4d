/*
 * Watches the task states the file operations post, for one path (kind 20: ExtractAllDialog's
 * archive). Once the extraction of that archive reports that it is under way, the password was
 * taken: the dialog records whether the archive is encrypted and closes, as it does when the
 * extraction request succeeds. States of other paths are ignored.
 */
package callbacks;

import android.text.TextUtils;

import app.filechange.FileTaskState;
import app.ui2.ExtractAllDialog;

public final class PathCallback implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final String path;
    public final ExtractAllDialog dialog;

    public PathCallback(int kind, String path, ExtractAllDialog dialog) {
        this.kind = kind;
        this.path = path;
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object obj) {
        FileTaskState state = (FileTaskState) obj;
        if (TextUtils.equals(state.name, path) && !state.cancelled) {
            dialog.encrypted = state.active;
            dialog.passwordOk = true;
            if (dialog.isAdded()) {
                dialog.dismissAllowingStateLoss();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
