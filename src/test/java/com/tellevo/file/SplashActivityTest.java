package com.tellevo.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import host.AppRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The app starts from its launcher: vFISHv comes up as the Application and SplashActivity shows its splash screen.
 * The Application is made once the device has its shared storage, as a phone has before any app starts.
 */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SplashActivityTest {
    @Test
    public void launcherStartsTheSplashScreenUnderTheApp() {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof vFISHv);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        TextView name = activity.findViewById(R.id.splashName);
        assertTrue(name.getText().toString().startsWith(activity.getString(R.string.app_name)));
    }
}
