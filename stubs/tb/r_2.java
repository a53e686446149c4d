// Stand-in for the Dropbox SDK's FileMetadata as the app's upload copy returns it, under its short name: the
// uploaded file's metadata, the same fields as q_2.
package tb;

import com.dropbox.core.v2.files.FileMetadata;

public class r_2 extends q_2 {
    public r_2(FileMetadata real) {
        super(real);
    }
}
