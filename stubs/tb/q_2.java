// Stand-in for the Dropbox SDK's FileMetadata under its short name (the app carries a renamed copy of the Dropbox
// client): a file entry of the served SDK with the copy's field letters: f id, g client modified, h server
// modified, j size, r content hash.
package tb;

import com.dropbox.core.v2.files.FileMetadata;
import java.util.Date;

public class q_2 extends f0_2 {
    public final String f;
    public final Date g;
    public final Date h;
    public final long j;
    public final String r;

    public q_2(FileMetadata real) {
        super(real);
        this.f = real.getId();
        this.g = real.getClientModified();
        this.h = real.getServerModified();
        this.j = real.getSize();
        this.r = real.getContentHash();
    }
}
