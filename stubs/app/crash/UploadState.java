// Stand-in for the crash reporter's upload state: whether uploads are cancelled. Crash reporting is
// not served.
package app.crash;

import java.util.concurrent.atomic.AtomicBoolean;

public final class UploadState {
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
}
