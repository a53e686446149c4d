// Stand-in for Play services' GoogleApiManager under the name the callers use, as a plain stand-in
// (no Play services connection is made here): the connections by key (none are opened) and the
// handler its messages go to (the main thread's).
package apiclient;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ApiManager {
    public final Map<ClientKey, ClientConnection> connections = new ConcurrentHashMap<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
}
