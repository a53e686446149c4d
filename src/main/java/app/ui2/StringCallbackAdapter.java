/*
 * Adapts a one-argument Kotlin function to JcifsFile.delete. The argument is cast to String, so
 * anything else throws ClassCastException. The call always yields Boolean.FALSE, whatever delete
 * did, and both values of kind do the same.
 */
package app.ui2;

import com.tellevo.file.file.JcifsFile;

public final class StringCallbackAdapter implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final JcifsFile callback;

    public StringCallbackAdapter(JcifsFile jcifsFile, int kind) {
        this.kind = kind;
        this.callback = jcifsFile;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        JcifsFile callback = this.callback;
        String s = (String) obj;
        switch (kind) {
            case 0:
                boolean copyPending = FileBrowserFragment2.copyPending;
                callback.delete(s);
                break;
            default:
                callback.delete(s);
                break;
        }
        return Boolean.FALSE;
    }
}
