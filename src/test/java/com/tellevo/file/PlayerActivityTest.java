package com.tellevo.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.SeekBar;
import android.widget.VideoView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import host.AppRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowVideoView;

/** The video player plays the address it is started with, pauses on a tap once ready, seeks, and on Back reports where it stopped. */
@RunWith(AppRunner.class)
@Config(application = Application.class)
public class PlayerActivityTest {
    @Test
    public void playsTheGivenAddressAndReportsWhereItStopped() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, PlayerActivity.class).setData(Uri.parse("file:///sdcard/other.mp4"))
                .putExtra(PlayerActivity.KEY_UIR_STRING, "file:///sdcard/movie.mp4");
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        VideoView video = activity.findViewById(R.id.play_videoView);
        ShadowVideoView player = shadowOf(video);
        assertEquals("file:///sdcard/movie.mp4", player.getVideoURIString());
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());

        video.performClick(); // not prepared yet: the tap is ignored
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
        player.setDuration(120000);
        MediaPlayer mp = new MediaPlayer();
        activity.onPrepared(mp);
        video.performClick();
        assertEquals(ShadowVideoView.PAUSE, player.getCurrentVideoState());
        video.performClick();
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());

        SeekBar bar = activity.findViewById(R.id.videoSeekBar);
        assertEquals(120000, bar.getMax());
        bar.setProgress(60000);
        activity.onStopTrackingTouch(bar);
        assertEquals(60000, video.getCurrentPosition());
        activity.onSeekComplete(mp);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(60000, bar.getProgress());

        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(60000, shadowOf(activity).getResultIntent().getIntExtra("progress", -1));

        // A playback error ends the player without a result to keep.
        PlayerActivity failed = Robolectric.buildActivity(PlayerActivity.class,
                new Intent(app, PlayerActivity.class).setData(Uri.parse("file:///sdcard/broken.mp4"))).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("file:///sdcard/broken.mp4", shadowOf((VideoView) failed.findViewById(R.id.play_videoView)).getVideoURIString());
        failed.onError(new MediaPlayer(), MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        assertTrue(failed.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(failed).getResultCode());
    }

    @Test
    public void readyWhileTheScreenIsOffStillPausesOnATap() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Application app = RuntimeEnvironment.getApplication();
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class,
                new Intent(app, PlayerActivity.class).setData(Uri.parse("file:///sdcard/movie.mp4"))).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        VideoView video = activity.findViewById(R.id.play_videoView);
        ShadowVideoView player = shadowOf(video);
        assertEquals(ShadowVideoView.PAUSE, player.getCurrentVideoState());
        player.setDuration(120000);
        activity.onPrepared(new MediaPlayer());
        video.performClick();
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
        video.performClick();
        assertEquals(ShadowVideoView.PAUSE, player.getCurrentVideoState());
    }
}
