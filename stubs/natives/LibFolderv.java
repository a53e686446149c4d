// Stand-in for the app's native library libfolderv.so (not in the tree), the native side of cn.talbetor.common.Folderv:
// lists a folder, counts a tree, lists a tree with each entry's stat and reads one path's stat, calling back into
// Folderv by the names it keeps for the library (postFile, postFileWithStat, postFileProperty, the counter fields).
package natives;

import cn.talbetor.common.Folderv;

import java.io.File;

public final class LibFolderv {
    private LibFolderv() {
    }

    /** The folder's entries through postFile: with nix every entry with its full path, else the visible names. */
    public static int list(Folderv owner, byte[] path, boolean nix) {
        File[] kids = PosixFiles.children(new File(PosixFiles.str(path)));
        if (kids == null) return -1;
        int n = 0;
        for (File k : kids) {
            if (!nix && k.getName().startsWith(".")) continue;
            if (nix) {
                owner.postFile(PosixFiles.bytes(k.getName()), PosixFiles.bytes(k.getPath()), k.isDirectory());
            } else {
                owner.postFile(PosixFiles.bytes(k.getName()), k.isDirectory());
            }
            n++;
        }
        return n;
    }

    public static float countFile(Folderv owner, byte[] path) {
        return PosixFiles.countInto(owner, PosixFiles.str(path));
    }

    /** Every entry below path with its stat, through postFileWithStat. */
    public static float search(Folderv owner, byte[] path) {
        File root = new File(PosixFiles.str(path));
        if (!root.isDirectory()) return -1;
        int n = 0;
        for (File f : PosixFiles.walk(root, 0)) {
            if (owner.isCancelSearch()) break;
            PosixFiles.Stat st = PosixFiles.stat(f);
            if (st == null) continue;
            owner.postFileWithStat(PosixFiles.bytes(f.getPath()), st.isDir, st.mtimeSec, st.atimeSec, st.ctimeSec,
                    st.birthMillis, st.size, st.blocks, st.mode);
            n++;
        }
        return n;
    }

    public static int getFileProperty(Folderv owner, byte[] path) {
        PosixFiles.Stat st = PosixFiles.stat(new File(PosixFiles.str(path)));
        if (st == null) return -1;
        owner.postFileProperty(path, st.isDir, st.mtimeSec, st.atimeSec, st.ctimeSec, st.birthMillis, st.size,
                st.blocks, st.mode);
        return 0;
    }
}
