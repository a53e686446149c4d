package host;

import cn.talbetor.common.Folderv;

import natives.LibFolderv;
import natives.PosixFiles;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/** The native methods of Folderv (libfolderv) handed on to its host stand-in, natives.LibFolderv. */
@Implements(Folderv.class)
public class FoldervLibrary {
    @RealObject private Folderv real;

    @Implementation
    protected int getFileProperty(byte[] path) {
        return LibFolderv.getFileProperty(real, path);
    }

    @Implementation
    protected String getAppABI() {
        return PosixFiles.abi();
    }

    @Implementation
    protected String modeToString(int mode) {
        return PosixFiles.modeToString(mode);
    }

    @Implementation
    protected float countFile(byte[] path) {
        return LibFolderv.countFile(real, path);
    }

    @Implementation
    protected int list(byte[] path, boolean isNix) {
        return LibFolderv.list(real, path, isNix);
    }

    @Implementation
    protected float search(byte[] path) {
        return LibFolderv.search(real, path);
    }

    @Implementation
    protected int deleteFile(byte[] file) {
        return PosixFiles.delete(file);
    }

    @Implementation
    protected int chmod(byte[] path, int mode) {
        return PosixFiles.chmod(path, mode);
    }

    @Implementation
    protected int rename(byte[] path, byte[] xpath) {
        return PosixFiles.rename(path, xpath);
    }

    /** The library has no such function: the call fails as it does on the device. */
    @Implementation
    protected String unimplementedStringFromJNI() {
        throw new UnsatisfiedLinkError("unimplementedStringFromJNI");
    }
}
