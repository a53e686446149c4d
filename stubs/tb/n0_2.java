// Stand-in for the Dropbox SDK's RelocationResult under its short name (the app carries a renamed copy of the
// Dropbox client): the served result of a copy or move; callers only pass it on. It is the FileOpResult the sync
// copy's callers name (the SDK's RelocationResult is a FileOpsResult).
package tb;

import com.dropbox.core.v2.files.RelocationResult;

public class n0_2 extends app.paging2.FileOpResult {
    public final RelocationResult real;

    public n0_2(RelocationResult real) {
        this.real = real;
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
