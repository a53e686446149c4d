package com.tellevo.file.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import host.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowEnvironment;

import videos.VideoFragment;

/** The videos shortcut opens the albums screen on the video list, which lays out its video grid and bucket panel. */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ShortcutVideoActivityTest {
    @Test
    public void theVideosShortcutOpensTheVideoList() {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        ShortcutVideoActivity shortcut = Robolectric.buildActivity(ShortcutVideoActivity.class).setup().get();
        Intent albums = shadowOf(shortcut).getNextStartedActivity();
        assertEquals(AlbumsActivity.class.getName(), albums.getComponent().getClassName());

        AlbumsActivity screen = Robolectric.buildActivity(AlbumsActivity.class, albums).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        VideoFragment list = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof VideoFragment) list = (VideoFragment) f;
        }
        assertNotNull(list);
        assertSame(list.videoAdapter, list.videoRecyclerView.getAdapter());
        assertSame(list.bucketAdapter, list.bucketRecyclerView.getAdapter());
    }
}
