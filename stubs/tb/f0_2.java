// Stand-in for the Dropbox SDK's Metadata under its short name (the app carries a renamed copy of the Dropbox
// client): a folder entry as the served SDK returns it, with the copy's field letters: a name, b lower-case path,
// c display path; a() is getName. of(...) picks the file or folder form.
package tb;

import com.dropbox.core.v2.files.FileMetadata;
import com.dropbox.core.v2.files.FolderMetadata;
import com.dropbox.core.v2.files.Metadata;

public class f0_2 {
    public final Metadata real;
    public final String a;
    public final String b;
    public final String c;

    public f0_2(Metadata real) {
        this.real = real;
        this.a = real.getName();
        this.b = real.getPathLower();
        this.c = real.getPathDisplay();
    }

    public String a() {
        return a;
    }

    public static f0_2 of(Metadata metadata) {
        if (metadata == null) {
            return null;
        }
        if (metadata instanceof FileMetadata) {
            return new q_2((FileMetadata) metadata);
        }
        if (metadata instanceof FolderMetadata) {
            return new t_2((FolderMetadata) metadata);
        }
        return new f0_2(metadata);
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
