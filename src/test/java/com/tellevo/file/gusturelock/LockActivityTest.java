package com.tellevo.file.gusturelock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.tellevo.file.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import host.AppRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The gesture lock screen lets the user through only with the saved pattern and holds Back until then. */
@RunWith(AppRunner.class)
@Config(application = Application.class)
public class LockActivityTest {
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

    @Test
    public void opensOnlyWithTheSavedPattern() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(Robolectric.buildActivity(LockActivity.class).setup().get().isFinishing()); // no lock set
        SharedPreferences prefs = app.getSharedPreferences("DolphinAndroidCommon", Context.MODE_PRIVATE);
        prefs.edit().putString("key_lock_string", "0124").commit();

        LockActivity lock = Robolectric.buildActivity(LockActivity.class).setup().get();
        assertTrue(lock.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        draw(lock.patternView, 0, 1, 2); // only the start of the saved pattern
        assertFalse(lock.isFinishing());
        assertEquals(app.getString(R.string.lockpattern_error), lock.tipView.getText().toString());
        draw(lock.patternView, 0, 1, 2, 4);
        assertTrue(lock.isFinishing());
        assertEquals("0124", prefs.getString("key_lock_string", null)); // locked again next time

        Intent unlockOnly = new Intent(app, LockActivity.class).putExtra("unlock", true);
        LockActivity unlock = Robolectric.buildActivity(LockActivity.class, unlockOnly).setup().get();
        draw(unlock.patternView, 0, 1, 2, 4);
        assertTrue(unlock.isFinishing());
        assertNull(prefs.getString("key_lock_string", null));
    }
}
