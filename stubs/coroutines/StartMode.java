// Stand-in for kotlinx.coroutines' CoroutineStart under the name the callers use; toStart() gives the real one.
package coroutines;

import kotlinx.coroutines.CoroutineStart;

public enum StartMode {
    DEFAULT;

    public CoroutineStart toStart() {
        return CoroutineStart.valueOf(name());
    }
}
