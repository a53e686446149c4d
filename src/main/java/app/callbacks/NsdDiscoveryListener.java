/*
 * Network service discovery listener that logs discovery events. For services whose type is
 * _fvchat._tcp, with or without a trailing dot, it asks the NsdManager to resolve them and passes
 * the result on to the supplied ResolveListener. If discovery fails to start or stop, it calls
 * stopServiceDiscovery with itself and only prints any exception that follows.
 */
package app.callbacks;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.util.Log;

public final class NsdDiscoveryListener implements NsdManager.DiscoveryListener {
	public final NsdManager manager;
	public final NsdManager.ResolveListener resolveListener;
	
	public NsdDiscoveryListener(NsdManager manager, NsdManager.ResolveListener resolveListener) {
		this.manager = manager;
		this.resolveListener = resolveListener;
	}
	
	@Override
	public final void onDiscoveryStarted(String serviceType) {
		g00.k_2.f(serviceType, "regType");
		Log.d("NsdHelper", "onDiscoveryStarted");
	}
	@Override
	public final void onDiscoveryStopped(String serviceType) {
		g00.k_2.f(serviceType, "serviceType");
		Log.i("NsdHelper", "onDiscoveryStopped: ".concat(serviceType));
	}
	@Override
	public final void onServiceFound(NsdServiceInfo info) {
		Log.d("NsdHelper", "onServiceFound: " + info);
		if (info == null) {
			return;
		}
		// The reported type may carry a trailing dot, so both spellings are accepted by the check
		// below.
		boolean areEqual = g00.k_2.a("_fvchat._tcp.", info.getServiceType());
		Log.d("NsdHelper", "fck: " + areEqual);
		// Services of any other type are dropped without being resolved.
		if (!"_fvchat._tcp".equals(info.getServiceType()) && !areEqual) {
			return;
		}
		try {
			// A new wrapper object is registered for each resolve; the supplied listener only
			// receives the forwarded callbacks.
			manager.resolveService(info, new NsdManager.ResolveListener() {
				@Override
				public void onResolveFailed(NsdServiceInfo serviceInfo, int errorCode) {
					resolveListener.onResolveFailed(serviceInfo, errorCode);
				}
				@Override
				public void onServiceResolved(NsdServiceInfo serviceInfo) {
					resolveListener.onServiceResolved(serviceInfo);
				}
			});
		} catch (IllegalArgumentException e) {
			// Resolve errors are printed rather than rethrown, so this callback returns normally
			// to the manager.
			e.printStackTrace();
		} catch (Exception e2) {
			e2.printStackTrace();
		}
	}
	@Override
	public final void onServiceLost(NsdServiceInfo info) {
		// Null lost-service reports are dropped before logging.
		if (info == null) {
			return;
		}
		Log.e("NsdHelper", "onServiceLost: " + info);
	}
	@Override
	public final void onStartDiscoveryFailed(String serviceType, int errorCode) {
		g00.k_2.f(serviceType, "serviceType");
		Log.e("NsdHelper", "onStartDiscoveryFailed: Error code:" + errorCode);
		try {
			// Passing this listener targets the discovery it was registered for; an exception here
			// is only printed.
			manager.stopServiceDiscovery(this);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	@Override
	public final void onStopDiscoveryFailed(String serviceType, int errorCode) {
		g00.k_2.f(serviceType, "serviceType");
		Log.e("NsdHelper", "onStopDiscoveryFailed: Error code:" + errorCode);
		try {
			manager.stopServiceDiscovery(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
