package com.tellevo.audioPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.session.MediaSession;

import cn.talbetor.common.PermissionUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import host.AppRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowEnvironment;

/** The audio service's session plays a queue of two files from shared storage: its player goes through its states to the end. */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AudioPlayerServiceTest {
    /** A short mono 16-bit PCM WAV of a quiet tone. */
    private static byte[] wav(int millis) {
        int rate = 8000;
        int samples = rate * millis / 1000;
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVE".getBytes());
        b.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2)
                .putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes()).putInt(samples * 2);
        for (int i = 0; i < samples; i++) b.putShort((short) (Math.sin(i / 4.0) * 1000));
        return b.array();
    }

    @Test
    public void playsAQueueOfFiles() throws Exception {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtil.REQUIRED_PERMISSIONS);
        File music = new File(Environment.getExternalStorageDirectory(), "Music");
        music.mkdirs();
        File first = new File(music, "one.wav");
        File second = new File(music, "two.wav");
        Files.write(first.toPath(), wav(300));
        Files.write(second.toPath(), wav(300));

        ServiceController<AudioPlayerService> controller = Robolectric.buildService(AudioPlayerService.class).create();
        MediaSession session = controller.get().onGetSession(null);
        assertNotNull(session);
        Player player = session.getPlayer();
        List<Integer> states = new ArrayList<>();
        List<String> played = new ArrayList<>();
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                states.add(state);
            }

            @Override
            public void onMediaItemTransition(MediaItem item, int reason) {
                if (item != null) played.add(item.mediaId);
            }
        });
        player.setMediaItems(Arrays.asList(
                new MediaItem.Builder().setMediaId("one").setUri(Uri.fromFile(first)).build(),
                new MediaItem.Builder().setMediaId("two").setUri(Uri.fromFile(second)).build()));
        player.setRepeatMode(Player.REPEAT_MODE_OFF);
        player.prepare();
        player.play();
        for (int i = 0; i < 300 && player.getPlaybackState() != Player.STATE_ENDED; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
        assertTrue(String.valueOf(states), states.contains(Player.STATE_READY));
        assertEquals(Player.STATE_ENDED, player.getPlaybackState());
        assertEquals(Arrays.asList("one", "two"), played);
        controller.destroy();
    }
}
