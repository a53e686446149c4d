// Stand-in for the Dropbox SDK's DeleteResult under its short name (the app carries a renamed copy of the Dropbox
// client): the served result of deleting an entry; callers only pass it on.
package tb;

import com.dropbox.core.v2.files.DeleteResult;

public class j_2 {
    public final DeleteResult real;

    public j_2(DeleteResult real) {
        this.real = real;
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
