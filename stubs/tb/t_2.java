// Stand-in for the Dropbox SDK's FolderMetadata under its short name (the app carries a renamed copy of the Dropbox
// client): a folder entry of the served SDK with the copy's field letters: f id, g shared folder id.
package tb;

import com.dropbox.core.v2.files.FolderMetadata;

public class t_2 extends f0_2 {
    public final String f;
    public final String g;

    public t_2(FolderMetadata real) {
        super(real);
        this.f = real.getId();
        this.g = real.getSharedFolderId();
    }
}
