package host;

import cn.talbetor.folderv.FoldervLollipop;

import natives.LibQtfv;
import natives.PosixFiles;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/** The native methods of FoldervLollipop (libqtfv) handed on to its host stand-in, natives.LibQtfv. */
@Implements(FoldervLollipop.class)
public class QtfvLibrary {
    @RealObject private FoldervLollipop real;

    @Implementation
    protected float odyssey(byte[] path, long tid) {
        return LibQtfv.odyssey(real, path, tid, false);
    }

    @Implementation
    protected float odysseyAsync(byte[] path, long tid) {
        new Thread(() -> LibQtfv.odyssey(real, path, tid, true), "odyssey-" + tid).start();
        return 0;
    }

    @Implementation
    protected int list(byte[] path, boolean showHidden) {
        return LibQtfv.list(real, path, showHidden);
    }

    @Implementation
    protected float countFile(byte[] path) {
        return LibQtfv.countFile(real, path);
    }

    @Implementation
    protected float search(byte[] path) {
        return LibQtfv.search(real, path);
    }

    @Implementation
    protected float search2(byte[] path, byte[] pattern, boolean ignoreCase) {
        return LibQtfv.search2(real, path, pattern, ignoreCase);
    }

    @Implementation
    protected float traverse(byte[] path, byte[] pattern, boolean ignoreCase, long tid) {
        return LibQtfv.traverse(real, path, pattern, ignoreCase, tid);
    }

    @Implementation
    protected float find(byte[] path, byte[] pattern, boolean ignoreCase) {
        return LibQtfv.find(real, path, pattern, ignoreCase);
    }

    @Implementation
    protected int regex(byte[] path, String pattern, int mode, int level) {
        return LibQtfv.regex(real, path, pattern, mode, level);
    }

    @Implementation
    protected int chmod(byte[] path, int mode) {
        return PosixFiles.chmod(path, mode);
    }

    @Implementation
    protected int rename(byte[] path, byte[] value) {
        return PosixFiles.rename(path, value);
    }

    @Implementation
    protected int deleteFile(byte[] path) {
        return PosixFiles.delete(path);
    }

    @Implementation
    protected String modeToString(int mode) {
        return PosixFiles.modeToString(mode);
    }

    @Implementation
    protected int getFileProperty(byte[] fp) {
        return LibQtfv.getFileProperty(real, fp);
    }

    @Implementation
    protected void getByType(int type, long lowSize, long highSize, String data, boolean ignoreCase, boolean showHidden,
            boolean onlyDir) {
        LibQtfv.getByType(real, type, lowSize, highSize, data, ignoreCase, showHidden, onlyDir);
    }

    @Implementation
    protected String getAppABI() {
        return PosixFiles.abi();
    }

    @Implementation
    protected long getAvailableSystemMemory() {
        return PosixFiles.memory(true);
    }

    @Implementation
    protected long getPhysicalSystemMemory() {
        return PosixFiles.memory(false);
    }

    @Implementation
    protected long getPageSize() {
        return PosixFiles.pageSize();
    }
}
