/*
 * Drives app startup: onCreate installs the splash screen, starts ad preloading and a SplashTask,
 * reads the launch extras and creates the permission checker. onResume then checks permissions and
 * either schedules SplashTask steps or calls proceed, and onRequestPermissionsResult continues the
 * same flow after the system dialog. proceed is guarded, so the ad step posted through
 * AppOpenAdManager runs at most once per activity. discoverDevice and setupDevice form a separate
 * USB path: the first selects entry 0 from m10.b.a and requests permission when needed, and the
 * second opens that entry and logs its sizes.
 */
package com.tellevo.file;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.widget.TextView;

import cn.talbetor.common.AndroidVersion;
import cn.talbetor.common.FileUtil;
import cn.talbetor.common.PermissionUtil;

import java.util.regex.Pattern;

import app.task.DispatchRunnable;
import app.task.SwitchingCallback;
import receivers.DispatchingReceiver;
import regex.CommonPatterns;
import com.tellevo.base.BaseActivity;

public class SplashActivity extends BaseActivity {
	/**
	 * Starts false but is overwritten in onCreate from the launch intent, where a missing extra
	 * counts as true.
	 */
	public boolean isGoWhale = false;
	
	public static final Handler mainHandler = new Handler();
	/**
	 * startupReady lets onResume run the permission check; proceeding turns proceed into a
	 * one-shot call.
	 */
	public boolean startupReady, proceeding;

	public i8.i fileSystem;
	public int selectedIndex = -1;
	public m10.b[] usbPartitions;

	public final DispatchingReceiver usbReceiver = new DispatchingReceiver(8, this);

	/**
	 * Returns without touching selectedIndex when m10.b.a throws or yields nothing; otherwise it
	 * always selects entry 0.
	 */
	public static void discoverDevice(final SplashActivity instance) {
		Log.e("SplashActivity", "discoverDevice fromReceiver: "+ true);
		UsbManager usbManager = (UsbManager) instance.getSystemService(Context.USB_SERVICE);

		try {
			instance.usbPartitions = m10.b.a(instance);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (instance.usbPartitions == null || instance.usbPartitions.length == 0) {
			Log.w(SplashActivity.class.getSimpleName(), "no device found!");
			return;
		}
		instance.selectedIndex = 0;

		Intent intent = instance.getIntent();
		UsbDevice usbDevice = null;
		if(intent != null) {
			usbDevice = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
		}
		if(usbDevice != null && usbManager.hasPermission(usbDevice)) { // have already permission for usb device
			Log.d(SplashActivity.class.getSimpleName(), "received usb device via intent");
			// skip the check for current selected device
			instance.setupDevice();
		} else {
			// Without permission, the result arrives later as a broadcast of this action, so
			// setupDevice is not called on this path.
			PendingIntent pi = PendingIntent.getBroadcast(instance, 0,
					new Intent("com.tellevo.mjdev.libaums.USB_PERMISSION"),
					AndroidVersion.needsImmutableFlag() ? PendingIntent.FLAG_IMMUTABLE : 0);
			usbManager.requestPermission(instance.usbPartitions[instance.selectedIndex].b, pi);
		}
	}

	/**
	 * Requires discoverDevice to have set a valid selectedIndex. The sizes are products of fields
	 * of s10.a: with e = 1000 and a = 4096, capacity is 4,096,000, and if m() returns 1,000,000
	 * then occupied is 3,096,000. Any failure, including an index of -1, is logged, and fileSystem
	 * may stay unset.
	 */
	public void setupDevice() {
		try {
			usbPartitions[selectedIndex].b();

			i8.i fileSystem = ((t10.a) usbPartitions[selectedIndex]
					.f.get(0)).c;

			final s10.a pi = (s10.a) fileSystem.b_2;

			this.fileSystem = fileSystem;

			final long capacity = pi.e * pi.a;
			final long occupiedSpace = pi.e * pi.a - fileSystem.m();

			final long freeSpace = this.fileSystem.m();

			final long chunk = pi.b * pi.a;
			Log.d(SplashActivity.class.getSimpleName(), "Capacity: " + FileUtil.formatSize(this, capacity));
			Log.d(SplashActivity.class.getSimpleName(), "Occupied Space: " + FileUtil.formatSize(this, occupiedSpace));
			Log.d(SplashActivity.class.getSimpleName(), "Free Space: " + FileUtil.formatSize(this, freeSpace));
			Log.d(SplashActivity.class.getSimpleName(), "Chunk size: " + FileUtil.formatSize(this, chunk));
		} catch (Exception e) {
			Log.e(SplashActivity.class.getSimpleName(), "error setting up device", e);
		}
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
	
		k2.f0_2 splashScreenHelper =
				Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
						new r0.d_2(this) :
						new k2.f0_2(this);
		splashScreenHelper.b();
		splashScreenHelper.c(
				new CallbackDispatcher(this));

		setTheme(R.style.SplashTheme);
		setContentView(R.layout.activity_splash);

		TextView appName = findViewById(R.id.splashName);
		if (appName != null) {
			appName.setText(getString(R.string.app_name)+"\n\n"+getString(R.string.app_site));
		}

		AppOpenAdManager appOpenAdManager = AppOpenAdManager.getInstance();

		if (AppOpenAdManager.shouldShowAd(getApplicationContext())) {
			// preparedTime is stamped only once, and the preload runnable is posted only when
			// preloading has not started, so recreating the activity does not restart either one.
			if (appOpenAdManager.preparedTime == 0) {
				appOpenAdManager.preparedTime = SystemClock.elapsedRealtime();
			}
			if (!appOpenAdManager.preloadStarted.get()) {
				Context context = getApplicationContext();
				appOpenAdManager.mainHandler.post(
						new DispatchRunnable(context, appOpenAdManager, this));
			}
		}
		new Thread(new SplashTask(this, 0)).start();

	{
		if(AndroidVersion.isAtLeastQ())
			Log.e(SplashActivity.class.getSimpleName(), "isExternalStorageLegacy: " + Environment.isExternalStorageLegacy());
		Intent intent = getIntent();
		if(intent != null) {
			if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(intent.getAction())) {
				Log.e(SplashActivity.class.getSimpleName(), UsbManager.ACTION_USB_DEVICE_ATTACHED);
			}
			isGoWhale = intent.getBooleanExtra("isGoWhale", true);
		}
	}

		// onResume dereferences permissionChecker, so it must be assigned here, before
		// startupReady lets the check run.
		permissionChecker = new ContentChooserCallbacks(this);
		startupReady = true;

		// reading the field makes sure CommonPatterns is initialized
		Pattern pattern = CommonPatterns.PATTERN;
		// Debug builds record a marker exception through CrashHandler on every launch.
		if((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0)
			CrashHandler.recordException2(new Exception("DEBUG"));
	}


	public ContentChooserCallbacks permissionChecker;

	@Override
	public void onDestroy() {
		if(usbReceiver != null) {
			try {
				unregisterReceiver(usbReceiver);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		super.onDestroy();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Counts as granted only for request code 0 with no denied entry; an empty grantResults
		// with code 0 also passes. For example, code 0 with every entry granted schedules
		// SplashTask step 2 after 500 ms and then reaches the super call below, because 0 is not
		// 369.
		boolean granted = requestCode == 0;
		if (granted) {
			for (int result : grantResults) {
				if(result == PackageManager.PERMISSION_DENIED) {
					granted = false;
					break;
				}
			}
		}
		if(granted) {
			startupReady = true;

			setResult(RESULT_CANCELED);
			SplashTask task = new SplashTask(this, 2);
			mainHandler.postDelayed(task,
					500L);
		} else {
			startupReady = false;
			proceed();
		}

		// Code 369 is handled separately from the check above; both of its branches call proceed,
		// and the proceeding flag keeps that from running twice.
		if (requestCode != 369) {
			super.onRequestPermissionsResult(requestCode, permissions, grantResults);
			return;
		}
		AndroidVersion.log(SplashActivity.class.getSimpleName(), "WRITE_EXTERNAL_STORATE ");
		if (grantResults != null && grantResults.length>0
				&& grantResults[0]==PackageManager.PERMISSION_GRANTED) {

			new Thread(new StartupTask(0)).start();
			proceed();

		} else {
			proceed();
		}
	}

	@Override
	public void onResume() {
		// The first resume after onCreate runs the check; when startupReady is false, it is only
		// re-armed for the next resume.
		if(startupReady) {
			// When isAnyPermissionMissing returns true, f0.e_2.j is called with request code 0, the
			// code that onRequestPermissionsResult treats as its grant path; otherwise step 2 is
			// scheduled, followed by step 1 or a direct proceed.
			if (permissionChecker.isAnyPermissionMissing(PermissionUtil.REQUIRED_PERMISSIONS)) {
				f0.e_2.j(this, PermissionUtil.REQUIRED_PERMISSIONS, 0);
			} else {
				setResult(RESULT_CANCELED);
				SplashTask task = new SplashTask(this, 2);
				mainHandler.postDelayed(task,
						500L);
				if(isGoWhale) {
					task = new SplashTask(this, 1);
					mainHandler.postDelayed(task,
							500L);
				} else {
					proceed();
				}
			}
		} else {
			startupReady = true;
		}
		super.onResume();
	}

	/**
	 * Runs once per activity instance: it posts a DelayedSplashTask with index 0 to the ad
	 * manager's handler, which passes this activity and a SwitchingCallback to showAd.
	 */
	public void proceed() {
		if(proceeding) {
			return;
		}
		proceeding = true;

		AppOpenAdManager appOpenAdManager = AppOpenAdManager.getInstance();

		SwitchingCallback switching = new SwitchingCallback(
				18, this);

		appOpenAdManager.mainHandler.post(
				new DelayedSplashTask(appOpenAdManager, this, switching, 0));
	}
}
