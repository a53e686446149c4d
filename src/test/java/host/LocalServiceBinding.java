package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowContextImpl;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.FutureTask;

/**
 * The system's binding of the app's own services: Robolectric connects a bindService call to no service, so a bind
 * to a service of the app (the folder service that lists folders, for one) creates that service once, as the system
 * would, and connects the caller to the binder its onBind gives. Other binds go on as Robolectric does them.
 */
@Implements(className = "android.app.ContextImpl", isInAndroidSdk = false)
public class LocalServiceBinding extends ShadowContextImpl {
    private static final Map<String, IBinder> binders = new HashMap<>();

    @Implementation
    @Override
    protected boolean bindService(Intent service, ServiceConnection conn, int flags) {
        bindLocal(service);
        return super.bindService(service, conn, flags);
    }

    @SuppressWarnings("unchecked")
    private static void bindLocal(Intent intent) {
        ComponentName component = intent.getComponent();
        Application app = RuntimeEnvironment.getApplication();
        if (component == null || !component.getPackageName().equals(app.getPackageName())) {
            return;
        }
        IBinder binder;
        synchronized (binders) {
            binder = binders.get(component.getClassName());
            if (binder == null) {
                Class<?> type;
                try {
                    type = Class.forName(component.getClassName(), false, app.getClassLoader());
                } catch (ClassNotFoundException e) {
                    return;
                }
                if (!Service.class.isAssignableFrom(type)) {
                    return;
                }
                binder = onMainThread((Class<? extends Service>) type, intent);
                binders.put(component.getClassName(), binder);
            }
        }
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, component, binder);
    }

    /** The system creates and binds a service on the app's main thread; a caller on another thread waits for it. */
    private static IBinder onMainThread(Class<? extends Service> type, Intent intent) {
        FutureTask<IBinder> bind = new FutureTask<>(() -> Robolectric.buildService(type, intent).create().get().onBind(intent));
        if (Looper.myLooper() == Looper.getMainLooper()) {
            bind.run();
        } else {
            new Handler(Looper.getMainLooper()).post(bind);
        }
        try {
            return bind.get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Resetter
    public static void reset() {
        ShadowContextImpl.reset();
        synchronized (binders) {
            binders.clear();
        }
    }
}
