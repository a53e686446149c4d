// Stand-in for the Dropbox SDK's ListFolderResult under its short name (the app carries a renamed copy of the
// Dropbox client): one page of a folder listing from the served SDK: a the entries (as f0_2), b the cursor to go on
// with, c whether more pages follow.
package tb;

import com.dropbox.core.v2.files.ListFolderResult;
import com.dropbox.core.v2.files.Metadata;
import java.util.ArrayList;
import java.util.List;

public class b0_2 {
    public final ListFolderResult real;
    public final List<f0_2> a;
    public final String b;
    public final boolean c;

    public b0_2(ListFolderResult real) {
        this.real = real;
        List<f0_2> entries = new ArrayList<>();
        for (Metadata entry : real.getEntries()) {
            entries.add(f0_2.of(entry));
        }
        this.a = entries;
        this.b = real.getCursor();
        this.c = real.getHasMore();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
