// Stand-in for the Dropbox SDK's SearchMatchV2 under its short name (the app carries a renamed copy of the Dropbox
// client): one search match of the served SDK; a is its MetadataV2 as the copy reads it (a the tag, 1 METADATA or
// 2 OTHER, b the entry's metadata when the tag is METADATA).
package tb;

import com.dropbox.core.v2.files.MetadataV2;
import com.dropbox.core.v2.files.SearchMatchV2;

public class q0_2 {
    public final SearchMatchV2 real;
    public final Tagged a;

    public q0_2(SearchMatchV2 real) {
        this.real = real;
        this.a = new Tagged(real.getMetadata());
    }

    // MetadataV2 as the copy reads it.
    public static final class Tagged {
        public final int a;
        public final f0_2 b;

        public Tagged(MetadataV2 metadata) {
            if (metadata.isMetadata()) {
                this.a = 1;
                this.b = f0_2.of(metadata.getMetadataValue());
            } else {
                this.a = 2;
                this.b = null;
            }
        }
    }
}
