/*
 * Connection object built from UserServiceArgs and attached under the IShizukuServiceConnection
 * descriptor, tracking a pending set, a dead flag and the service's component name.
 */
package shizuku.service;

import dramerex.g9_2;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;

public final class ShizukuServiceConnection extends g9_2 {
	/**
	 * Shared by all instances; posts work onto the main thread's looper.
	 */
	public static final Handler mainHandler = new Handler(Looper.getMainLooper());
	public final HashSet pending;
	public boolean dead;
	public final ComponentName componentName;

	public ShizukuServiceConnection(UserServiceArgs args) {
		super(2);
		attachInterface(this, "moe.shizuku.server.IShizukuServiceConnection");
		pending = new HashSet();
		// Every connection starts alive with an empty pending set.
		dead = false;
		componentName = args.componentName;
	}
}
