package com.tellevo.file.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.dialog.LiveWallpaperFragment;

import com.tellevo.file.R;

import host.AppRunner;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowEnvironment;

/** The live wallpapers screen opens and shows its grid from the stored wallpapers (none installed here). */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LiveWallpapersActivityTest {
    @Test
    public void opensWithTheStoredWallpapersInItsGrid() throws Exception {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        LiveWallpapersActivity screen = Robolectric.buildActivity(LiveWallpapersActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        LiveWallpaperFragment fragment = (LiveWallpaperFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragmentLayout);
        assertSame(fragment.adapter, fragment.gridView.getAdapter());
        assertEquals(0, fragment.adapter.getCount());
    }
}
