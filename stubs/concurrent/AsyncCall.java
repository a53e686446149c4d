/* Stand-in for Guava's AsyncCallable under the name the callers use: a step that starts its work and hands back its future. */
package concurrent;

import com.google.common.util.concurrent.AsyncCallable;

public interface AsyncCall extends AsyncCallable<Object> {
}
