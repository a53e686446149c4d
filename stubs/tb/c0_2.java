// Stand-in for the Dropbox SDK's ListFolderResult under the short name the remote folder screen's copy uses (b0_2
// in the sync copy's renaming): a page of a folder listing, as b0_2.
package tb;

import com.dropbox.core.v2.files.ListFolderResult;

public class c0_2 extends b0_2 {
    public c0_2(ListFolderResult real) {
        super(real);
    }
}
