// Stand-in for the Dropbox SDK's CreateFolderResult under its short name (the app carries a renamed copy of the
// Dropbox client): the served result of creating a folder; callers only pass it on.
package tb;

import com.dropbox.core.v2.files.CreateFolderResult;

public class f_2 {
    public final CreateFolderResult real;

    public f_2(CreateFolderResult real) {
        this.real = real;
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
