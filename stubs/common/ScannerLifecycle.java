// Stand-in for ML Kit's MLTask (obfuscated fields in the library) under the name the callers use: how many users
// have the task open (openCount) and whether it is loaded (active).
package common;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class ScannerLifecycle {
    public final AtomicInteger openCount = new AtomicInteger();
    public final AtomicBoolean active = new AtomicBoolean();
}
