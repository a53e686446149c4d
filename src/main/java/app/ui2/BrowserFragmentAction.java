package app.ui2;

import java.util.List;

/**
 * Functions of the file list screen, chosen by kind. Kind 7 gets the entries of a WebDAV folder
 * (FileOperationTask mode 0 lists it through IndexedMapper 12) and shows them in the list.
 */
public final class BrowserFragmentAction implements kotlin.jvm.functions.Function1<Object, Object> {
    public final FileBrowserFragment2 fragment;
    public final int kind;

    public BrowserFragmentAction(FileBrowserFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.kind == 7 && obj instanceof List) {
            this.fragment.refreshList((List) obj);
        }
        return kotlin.Unit.INSTANCE;
    }
}
