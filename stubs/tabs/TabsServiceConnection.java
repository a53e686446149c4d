// Stand-in for androidx.browser's CustomTabsServiceConnection under the name the callers use (not served): a service connection that keeps the application context it is bound from.
package tabs;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

public abstract class TabsServiceConnection implements ServiceConnection {
    private Context applicationContext;

    public void setApplicationContext(Context context) {
        applicationContext = context;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
    }
}
