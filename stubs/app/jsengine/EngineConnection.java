/* Stand-in for androidx.javascriptengine's sandbox service connection (not served) under the name the callers use: the connection to the sandbox service, which is unbound when the sandbox closes. */
package app.jsengine;

import android.content.ServiceConnection;

public abstract class EngineConnection implements ServiceConnection {
}
