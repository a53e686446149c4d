/*
 * Backs two callbacks around a stored path. apply resolves that path against an SftpFile. b
 * watches a text input dialog so that the positive button reflects whether the typed text equals
 * the path, and kind changes only this input behaviour.
 */
package app.ui;

import android.text.TextUtils;

import com.tellevo.file.file.SftpFile;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.SftpException;

import config.FeatureFlags;

public final class PathLoader implements m8.g_2, io.reactivex.functions.Function {
    public final int kind;
    public final String path;

    public PathLoader(String str, int i) {
        this.kind = i;
        this.path = str;
    }

    @Override
    public Object apply(Object obj) throws JSchException, SftpException {
        SftpFile sftpFile = (SftpFile) obj;
        return sftpFile.resolve(path);
    }

    @Override
    public void b(m8.k_2 dialog, CharSequence input) {
        m8.c_2 button = m8.c_2.POSITIVE;
        switch (kind) {
            // Empty input leaves the button in whatever state it already had.
            case 0:
            case 1:
                // The positive button is enabled only while the input differs from the current path
                if (!TextUtils.isEmpty(input)) {
                    String text = input.toString();
                    if (path != null && path.equals(text)) {
                        dialog.a(button).setEnabled(false);
                    } else {
                        dialog.a(button).setEnabled(true);
                    }
                }
                return;
            case 2:
            // Kinds 2, 3 and all others only ever disable the button when the input matches.
            // Nothing here turns it back on, so after a match it stays off unless something else
            // enables it.
            case 3: {
                boolean debug = FeatureFlags.DEBUG;
                if (!TextUtils.isEmpty(input) && path != null && path.contentEquals(input)) {
                    dialog.a(button).setEnabled(false);
                }
                return;
            }
            default:
                if (!TextUtils.isEmpty(input) && path != null && path.contentEquals(input)) {
                    dialog.a(button).setEnabled(false);
                }
                return;
        }
    }
}
