// Stand-in for the Dropbox SDK's RelocationResult under its short name (the app carries a renamed copy of the
// Dropbox client): the served result of a copy or move; callers only pass it on.
package tb;

import com.dropbox.core.v2.files.RelocationResult;

public class n0_2 {
    public final RelocationResult real;

    public n0_2(RelocationResult real) {
        this.real = real;
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
