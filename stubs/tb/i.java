// Stand-in for the Dropbox SDK's DeleteResult under the short name the sync copy uses (j_2 in the remote folder
// screen's renaming): the result of deleting an entry, as j_2.
package tb;

import com.dropbox.core.v2.files.DeleteResult;

public class i extends j_2 {
    public i(DeleteResult real) {
        super(real);
    }
}
