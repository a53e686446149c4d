// Stand-in for Shizuku's user service record under its short name (Shizuku API, not served): the service
// connections bound to one user service (j) and its component (k), to which an arriving binder is handed.
package ya0;

import android.content.ComponentName;
import android.content.ServiceConnection;

import java.util.HashSet;

public class k_2 {
    public final HashSet<ServiceConnection> j = new HashSet<>();
    public ComponentName k;
}
