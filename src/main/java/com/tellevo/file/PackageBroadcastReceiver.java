/*
 * Turns Android package broadcasts into calls on one registered listener. onReceive reads the
 * package name from the intent's data URI and uses the EXTRA_REPLACING flag to sort the action
 * into an ACTION_* code. It then calls installed, onChange or uninstalled to match. The other
 * actions it tests for lead to no callback, and nothing is dispatched while no listener is set.
 */
package com.tellevo.file;

import android.app.SearchManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.util.Log;

public class PackageBroadcastReceiver extends BroadcastReceiver
{
	/**
	 * Each callback gets the bare package name taken from the broadcast URI; for example
	 * "package:com.example.app" arrives as "com.example.app".
	 */
	public static interface InstallAndUninstallListener
	{
		public void onChange (String packageName);
		public void installed(String packageName);
		public void uninstalled(String packageName);
	}

	public static final int ACTION_NONE = 0;
	public static final int ACTION_INSTALLED = 1;
	public static final int ACTION_CHANGED = 2;
	public static final int ACTION_UNINSTALLED = 3;
	public static final int ACTION_UNKNOWN = 4;
	public static final String TAG = PackageBroadcastReceiver.class.getSimpleName();

	/**
	 * Only one listener is held, and setting another replaces it. Null is allowed and silences the
	 * receiver, because onReceive checks it before dispatching.
	 */
	public InstallAndUninstallListener listener;

	public InstallAndUninstallListener getListener() {
		return listener;
	}

	public void setListener(InstallAndUninstallListener listener) {
		this.listener = listener;
	}
	@Override
	public void onReceive(Context context, Intent intent) {
		int opt = ACTION_NONE;
		String action = intent.getAction();
		Log.i(TAG, "action=" + action);
		if (Intent.ACTION_PACKAGE_CHANGED.equals(action) || Intent.ACTION_PACKAGE_REMOVED.equals(action)
				|| Intent.ACTION_PACKAGE_ADDED.equals(action))
		{
			Uri uri = intent.getData();
			if (uri == null)
			{
				return;
			}
			// For a package: URI the scheme-specific part is the package name; a null or empty
			// result ends handling with no callback.
			String pkgName = uri.getSchemeSpecificPart();
			boolean isReplacing = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false);
			Log.i(TAG, pkgName + " replacing:" + isReplacing);
			if (pkgName == null || pkgName.length() == 0)
			{
				return;
			}


			if (Intent.ACTION_PACKAGE_CHANGED.equals(action))
			{
				opt = ACTION_CHANGED;
			} else if (Intent.ACTION_PACKAGE_REMOVED.equals(action))
			{
				// During an upgrade the platform sends REMOVED and then ADDED, both with
				// EXTRA_REPLACING true. Mapping that removal to ACTION_NONE and that addition to
				// ACTION_CHANGED reports an upgrade as one onChange rather than an uninstall
				// followed by an install.
				opt = isReplacing ? ACTION_NONE : ACTION_UNINSTALLED;
			} else if (Intent.ACTION_PACKAGE_ADDED.equals(action))
			{
				opt = isReplacing ? ACTION_CHANGED : ACTION_INSTALLED;
			}
			Log.i(TAG, pkgName  + " opt:"+opt);
			// opt stays ACTION_NONE only for a replacing removal, so that case skips the switch
			// entirely.
			if (opt != ACTION_NONE)
			{
				if (listener !=null) {
					switch(opt) {
						case ACTION_INSTALLED:
							listener.installed(pkgName);
							break;
						case ACTION_CHANGED:
							listener.onChange(pkgName);
							break;
						case ACTION_UNINSTALLED:
							listener.uninstalled(pkgName);
							break;
					}
				}
			}
		}

		else if (Intent.ACTION_EXTERNAL_APPLICATIONS_AVAILABLE.equals(action))
		{
			String pkgList[] = intent.getStringArrayExtra(Intent.EXTRA_CHANGED_PACKAGE_LIST);
		} else if (Intent.ACTION_EXTERNAL_APPLICATIONS_UNAVAILABLE.equals(action))
		{
			String pkgList[] = intent.getStringArrayExtra(Intent.EXTRA_CHANGED_PACKAGE_LIST);
		} else if (Intent.ACTION_LOCALE_CHANGED.equals(action))
		{
		} else if (Intent.ACTION_CONFIGURATION_CHANGED.equals(action))
		{
			Configuration configuration = context.getResources().getConfiguration();
		} else if (SearchManager.INTENT_GLOBAL_SEARCH_ACTIVITY_CHANGED.equals(action))
		{
		} else if (SearchManager.INTENT_ACTION_SEARCHABLES_CHANGED.equals(action))
		{
		}
	}
}
