/*
 * Wraps a single creator object whose type depends on the constructor used: a GmsClient, a
 * delegate for connection callbacks, or a lazily loaded sign-in button creator. getButton uses the
 * static factory to load a creator class from the com.google.android.gms package through a package
 * context. It wraps that class's instance as a SignInButtonCreator and asks it for a View.
 * handleResult and the connection callbacks cast creator to the type each needs, so an instance
 * serves only the role matching what it was built with.
 */
package app.signin;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.view.View;

import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import app.signin.common.Flags;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamic.RemoteCreator.RemoteCreatorException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.zaah;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SignInButtonFactory implements ConnectionCallbacks, ClientCallbacks, SignInCallbacks {

    public Object creator;

    /**
     * Created lazily by getInstance and separate from the eager factory field that getButton uses.
     */
    public static SignInButtonFactory instance;

    public static final RootTelemetryConfiguration telemetryConfig = new RootTelemetryConfiguration(0, 0, 0, false, false);

    public static final SignInButtonFactory factory = new SignInButtonFactory();

    public SignInButtonFactory(Object object) {
        this.creator = object;
    }

    public SignInButtonFactory(GmsClient client) {
        Objects.requireNonNull(client);
        this.creator = client;
    }

    public SignInButtonFactory() {}

    /**
     * Being synchronized, concurrent first calls still create only one instance.
     */
    public static synchronized SignInButtonFactory getInstance() {
        if (instance == null) {
            instance = new SignInButtonFactory();
        }
        return instance;
    }

    /**
     * Any failure, including a failed cast or a remote error, is rethrown as RemoteCreatorException
     * naming the requested size and color.
     */
    public static View getButton(Context context, int n, int n1) throws RemoteCreatorException {
        SignInButtonFactory defaultFactory = SignInButtonFactory.factory;
        try {
            zaah config = new zaah(1, n, n1, null);
            IObjectWrapper wrapper = ObjectWrapper.wrap(context);
            // The context travels as an object wrapper, and the wrapper returned by createButton
            // is unwrapped and cast to View.
            return (View) ObjectWrapper.unwrap(((SignInButtonCreator) defaultFactory.getCreator(context)).createButton(wrapper, config));
        } catch (Exception exception) {
            throw new RemoteCreatorException("Could not get button with size " + n + " and color " + n1, exception);
        }
    }

    @Override
    public void handleResult(ConnectionResult connectionResult) {
        // Requires creator to be a GmsClient; when y() is true the remote service is requested
        // with the client's scopes, otherwise the result goes to zzm()'s listener if it returns
        // one.
        GmsClient client = (GmsClient)this.creator;
        if(connectionResult.y()) {
            client.getRemoteService(null, client.getScopes());
            return;
        }
        if(client.zzm() != null) {
            client.zzm().onConnectionFailed(connectionResult);
        }
    }

    /**
     * A null binder gives null; a binder with a local implementation for the descriptor returns it
     * directly, and any other is wrapped in a new SignInButtonCreator.
     */
    public SignInButtonCreator asCreator(IBinder binder) {
        if(binder == null) {
            return null;
        }
        IInterface iface = binder.queryLocalInterface("com.google.android.gms.common.internal.ISignInButtonCreator");
        if((iface instanceof SignInButtonCreator)) {
            return (SignInButtonCreator)iface;
        }
        return new SignInButtonCreator(binder, "com.google.android.gms.common.internal.ISignInButtonCreator", 5);
    }

    public Object getCreator(Context context) throws RemoteCreatorException {
        // The creator is loaded on the first call only; later calls return the cached object.
        if ((SignInButtonCreator) this.creator == null) {
            Preconditions.checkNotNull(context);
            // Touches Flags so that its class is initialized.
            AtomicBoolean flag = Flags.flag;

            try {
                // CONTEXT_INCLUDE_CODE is needed for the returned class loader to load that
                // package's classes. A missing package becomes a RemoteCreatorException below.
                context = context.createPackageContext("com.google.android.gms", Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
            } catch (PackageManager.NameNotFoundException ignored) {
                context = null;
            }

            if (context == null) {
                throw new RemoteCreatorException("Could not get remote context.");
            }

            // Using the remote package's class loader lets loadClass find the implementation
            // class, whose new instance is then handed to asCreator as an IBinder.
            ClassLoader classLoader = context.getClassLoader();

            try {
                Class<?> clazz = classLoader.loadClass("com.google.android.gms.common.ui.SignInButtonCreatorImpl");
                this.creator = asCreator((IBinder) clazz.newInstance());
            } catch (ClassNotFoundException exception) {
                throw new RemoteCreatorException("Could not load creator class.", exception);
            } catch (InstantiationException exception) {
                throw new RemoteCreatorException("Could not instantiate creator.", exception);
            } catch (IllegalAccessException exception) {
                throw new RemoteCreatorException("Could not access creator.", exception);
            }
        }

        return (SignInButtonCreator) this.creator;
    }

    /**
     * Each callback is forwarded to creator, which must implement the matching callback interface.
     */
    @Override
    public void onConnected(Bundle connectionHint) {
        ((ConnectionCallbacks)this.creator).onConnected(connectionHint);
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        ((OnConnectionFailedListener)this.creator).onConnectionFailed(result);
    }

    @Override
    public void onConnectionSuspended(int cause) {
        ((ConnectionCallbacks)this.creator).onConnectionSuspended(cause);
    }
}
