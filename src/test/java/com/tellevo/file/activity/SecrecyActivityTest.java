package com.tellevo.file.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import cn.talbetor.common.PermissionUtil;
import com.tellevo.file.R;
import com.tellevo.file.SplashActivity;
import com.tellevo.file.Whale;
import com.tellevo.file.gusturelock.LockActivity;

import host.AppRunner;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The lock pattern set up on its screen (drawn twice) turns the lock on: the main screen's resume then asks for
 * it on the lock screen, which refuses a wrong pattern and lets the app on with the right one; the gesture lock
 * screen takes the same pattern.
 */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SecrecyActivityTest {
    /** One stroke over the pad's dots (0 to 8, row by row) on a 300 × 300 pad. */
    private static void draw(View pad, int... cells) {
        pad.layout(0, 0, 300, 300);
        long t = SystemClock.uptimeMillis();
        float x = 0, y = 0;
        for (int i = 0; i < cells.length; i++) {
            x = cells[i] % 3 * 100 + 50;
            y = cells[i] / 3 * 100 + 50;
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Lets the resume's background read run; the lock screen it starts, or null. */
    private static Intent lockScreenStarted(Application app) throws InterruptedException {
        Intent found = null;
        for (int i = 0; i < 30; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && SecrecyActivity.class.getName().equals(next.getComponent().getClassName())) {
                    found = next;
                }
            }
        }
        return found;
    }

    @Test
    public void patternSetTwiceLocksTheMainScreenUntilItIsDrawn() throws Exception {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(PermissionUtil.REQUIRED_PERMISSIONS);

        Intent setUp = new Intent().setComponent(new ComponentName(app, SecrecySettingActivity.class));
        SecrecySettingActivity setting = Robolectric.buildActivity(SecrecySettingActivity.class, setUp).setup().get();
        View pad = setting.findViewById(R.id.lockPattern);
        draw(pad, 0, 1, 2, 5);
        setting.findViewById(R.id.go_on).performClick();
        assertFalse(setting.isFinishing()); // drawn once: asked again
        draw(pad, 0, 1, 2, 5);
        setting.findViewById(R.id.go_on).performClick();
        assertTrue(setting.isFinishing());
        assertEquals("0125", app.getSharedPreferences("DolphinAndroidCommon", Context.MODE_PRIVATE).getString("key_lock_string", null));

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent toMain = shadowOf(app).getNextStartedActivity();
        while (toMain != null && !Whale.class.getName().equals(toMain.getComponent().getClassName())) {
            toMain = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(toMain);
        ActivityController<Whale> main = Robolectric.buildActivity(Whale.class, toMain);
        main.create().start().resume().visible();
        Intent ask = lockScreenStarted(app);
        assertNotNull("the main screen's resume asks for the pattern", ask);

        SecrecyActivity lock = Robolectric.buildActivity(SecrecyActivity.class, ask).setup().get();
        assertNull("the lock screen does not ask again over itself", lockScreenStarted(app));
        View lockPad = lock.findViewById(R.id.lockPattern);
        draw(lockPad, 0, 1, 2);
        lock.findViewById(R.id.go_on).performClick();
        assertFalse(lock.isFinishing());
        draw(lockPad, 0, 1, 2, 5);
        lock.findViewById(R.id.go_on).performClick();
        assertTrue(lock.isFinishing());

        main.pause().resume();
        assertNull("the app is on", lockScreenStarted(app));

        LockActivity gesture = Robolectric.buildActivity(LockActivity.class).setup().get();
        draw(gesture.patternView, 0, 1, 2, 5);
        assertTrue(gesture.isFinishing());
    }
}
