/*
 * A Function1 that passes the list it receives, together with the captured FtpFile folder, to the
 * fragment's loadEntries. Both branches do the same thing, so the kind value does not change the
 * result.
 */
package app.ui2;

import com.tellevo.file.file.FtpFile;

import java.util.List;

/**
 * 列表结果方法
 */
public final class ListResultFunction implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final FileBrowserFragment2 fragment;
    /**
     * 文件
     */
    public final FtpFile folder;

    public ListResultFunction(FileBrowserFragment2 fragment, FtpFile folder, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.folder = folder;
    }

    @Override
    public final Object invoke(Object any) {
        switch (kind) {
            case 0 -> {
                boolean copyPending = FileBrowserFragment2.copyPending;
                // A non-List argument throws ClassCastException; a null argument reaches
                // loadEntries as null.
                this.fragment.loadEntries(this.folder, (List) any);
                return rz.u_2.a;
            }
            default -> {
                boolean copyPending = FileBrowserFragment2.copyPending;
                this.fragment.loadEntries(this.folder, (List) any);
                return rz.u_2.a;
            }
        }
    }
}
