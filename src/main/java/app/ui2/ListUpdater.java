/*
 * Callback that receives a list and hands it, together with the stored JcifsFile, to the
 * fragment's loadEntries, returning rz.u_2.a; every kind value takes the same path.
 */
package app.ui2;

import com.tellevo.file.file.JcifsFile;

import java.util.List;

public final class ListUpdater implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final FileBrowserFragment2 fragment;
    public final JcifsFile node;

    public ListUpdater(FileBrowserFragment2 fileBrowserFragment2, JcifsFile jcifsFile, int i) {
        this.kind = i;
        this.fragment = fileBrowserFragment2;
        this.node = jcifsFile;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        rz.u_2 unit = rz.u_2.a;
        JcifsFile jcifsFile = this.node;
        FileBrowserFragment2 fileBrowserFragment2 = this.fragment;
        // The argument is cast to List, so any other non-null type throws ClassCastException.
        List list = (List) obj;
        // kind only selects a branch; both branches make the identical call.
        switch (i) {
            case 0:
                boolean z = FileBrowserFragment2.copyPending;
                fileBrowserFragment2.loadEntries(jcifsFile, list);
                return unit;
            default:
                boolean z2 = FileBrowserFragment2.copyPending;
                fileBrowserFragment2.loadEntries(jcifsFile, list);
                return unit;
        }
    }
}
