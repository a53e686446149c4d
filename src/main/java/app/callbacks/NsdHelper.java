/*
 * Static helper that builds an NsdServiceInfo from a name, a type and a port, and registers it
 * over DNS-SD through the system service discovery manager. Results are reported to the caller's
 * listener.
 */
package app.callbacks;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import java.util.LinkedHashMap;

public abstract class NsdHelper {
	public static final int DEFAULT_FLAG;
	
	static {
		DEFAULT_FLAG = 0;
		new LinkedHashMap<>();
	}
	
	public static void registerService(Context context, int port, String myServiceName, String serviceType, NsdManager.RegistrationListener listener) {
		g00.k_2.f(myServiceName, "myServiceName");
		NsdServiceInfo serviceInfo = new NsdServiceInfo();
		serviceInfo.setServiceName(myServiceName);
		serviceInfo.setServiceType(serviceType);
		serviceInfo.setPort(port);
		NsdManager systemService = (NsdManager) context.getSystemService("servicediscovery");
		// If the manager is unavailable, registration is skipped silently and the listener gets no
		// callback from here.
		if (systemService != null) {
			final int PROTOCOL_DNS_SD = NsdManager.PROTOCOL_DNS_SD;
			systemService.registerService(serviceInfo, PROTOCOL_DNS_SD, listener);
		}
	}
	
}
