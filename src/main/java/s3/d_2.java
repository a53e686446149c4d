/*
 * A holder of one owner object, under the short name the callers use for three roles: the text
 * viewer's scroll boundary listener (owner the TextViewer, as app.holders.AccountHolder, which the
 * scroll view casts it to), the keyboard controller handed to the window insets controller (owner
 * the decor view), and the Dropbox users client (owner the Dropbox client): k gives the current
 * account, l the space usage, a failed call throwing the Dropbox copy's hb.o_2.
 */
package s3;

import app.holders.AccountHolder;

import com.dropbox.core.DbxException;
import com.dropbox.core.v2.DbxClientV2;

public class d_2 extends AccountHolder {
    public d_2(Object owner) {
        super(owner);
    }

    public wb.b k() throws hb.o_2 {
        try {
            return new wb.b(((DbxClientV2) owner).users().getCurrentAccount());
        } catch (DbxException e) {
            throw new hb.o_2(e.getMessage(), e);
        }
    }

    public wb.h_2 l() throws hb.o_2 {
        try {
            return new wb.h_2(((DbxClientV2) owner).users().getSpaceUsage());
        } catch (DbxException e) {
            throw new hb.o_2(e.getMessage(), e);
        }
    }
}
