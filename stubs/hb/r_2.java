// Stand-in for the Dropbox SDK's DbxHost under its short name (the app carries its own renamed copy of the Dropbox
// client): e is the default host set, the one the copy's routes are sent to.
package hb;

import com.dropbox.core.DbxHost;

public class r_2 {
    public static final r_2 e = new r_2(DbxHost.DEFAULT);

    public final DbxHost real;

    public r_2(DbxHost real) {
        this.real = real;
    }
}
