package com.tellevo.file;

import static com.tellevo.file.MainScreenTest.showMainScreen;
import static com.tellevo.file.OpenFileFromFilesPageTest.waitUntil;
import static com.tellevo.file.OpenFileFromFilesPageTest.wav;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import host.AppRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import app.gallery.VideoListFragment;
import com.tellevo.audioPlayer.AudioPlayerActivity;
import com.tellevo.file.activity.AlbumsActivity;
import com.tellevo.file.activity.IntentChooser;

/**
 * The more page's Videos and Audios open the albums screen on the videos and audio files under shared storage; an
 * audio file tapped there plays in the app's audio player, and a video tapped there opens in the app's video player;
 * a bucket tapped or opened in the video bucket panel lists only its videos.
 */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class VideosAudiosTest {

    /** Clicks the more page's row and opens the albums screen it starts. */
    private static AlbumsActivity open(Whale whale, View row) {
        shadowOf(whale).clearNextStartedActivities();
        row.performClick();
        Intent started = shadowOf(whale).getNextStartedActivity();
        assertEquals(AlbumsActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(AlbumsActivity.class, started).setup().get();
    }

    /** The texts the rows show in their text view. */
    private static List<String> shown(RecyclerView rows, int textId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            texts.add(String.valueOf(((TextView) rows.findViewHolderForAdapterPosition(i).itemView.findViewById(textId)).getText()));
        }
        return texts;
    }

    private static File write(String folder, String name, byte[] data, long modified) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), folder);
        dir.mkdirs();
        File file = new File(dir, name);
        Files.write(file.toPath(), data);
        assertTrue(file.setLastModified(modified));
        return file;
    }

    /** A small MP4 of the given length: its file type box and a movie header box, with no tracks. */
    private static byte[] mp4(int seconds) {
        ByteBuffer b = ByteBuffer.allocate(140);
        b.putInt(24).put("ftypisom".getBytes()).putInt(0x200).put("isommp41".getBytes());
        b.putInt(116).put("moov".getBytes()).putInt(108).put("mvhd".getBytes()).putInt(0).putInt(0).putInt(0)
                .putInt(1000).putInt(seconds * 1000).putInt(0x10000).putShort((short) 0x100).put(new byte[10]);
        for (int m : new int[] {0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000}) b.putInt(m);
        return b.put(new byte[24]).putInt(1).array();
    }

    /** Picks the viewer in the app's chooser, which the screen started: the intent the viewer is started with. */
    private static Intent pick(AlbumsActivity albums, Class<?> viewer) throws Exception {
        waitUntil(() -> shadowOf(albums).peekNextStartedActivity() != null);
        Intent toChooser = shadowOf(albums).getNextStartedActivity();
        assertEquals(IntentChooser.class.getName(), toChooser.getComponent().getClassName());
        IntentChooser chooser = Robolectric.buildActivity(IntentChooser.class, toChooser).setup().get();
        ListView apps = chooser.dialog.findViewById(R.id.listView);
        waitUntil(() -> apps.getAdapter() != null);
        int row = -1;
        for (int i = 0; i < apps.getAdapter().getCount(); i++) {
            if (viewer.getName().equals(((Map<?, ?>) apps.getAdapter().getItem(i)).get("key_name"))) row = i;
        }
        assertTrue(row >= 0);
        apps.performItemClick(null, row, row);
        Intent started = shadowOf(chooser).getNextStartedActivity();
        assertEquals(viewer.getName(), started.getComponent().getClassName());
        return started;
    }

    @Test
    public void videosListsTheVideosAndTheSecondTappedOpensInThePlayer() throws Exception {
        ActivityController<Whale> controller = showMainScreen();
        long now = System.currentTimeMillis();
        write("Movies", "trip.mp4", mp4(3), now - 60_000);
        File party = write("DCIM", "party.mp4", mp4(5), now - 120_000);
        app.ui2.FolderFragment more = (app.ui2.FolderFragment) controller.get().pagerAdapter.getExistingFragment(0);

        AlbumsActivity albums = open(controller.get(), more.binding.row27);
        VideoListFragment videos = (VideoListFragment) albums.fragment;
        waitUntil(() -> videos.videoRecyclerView != null && videos.videoAdapter.getItemCount() == 2
                && videos.videoRecyclerView.findViewHolderForAdapterPosition(1) != null);
        assertEquals(List.of("trip.mp4", "party.mp4"), shown(videos.videoRecyclerView, R.id.textView));

        shadowOf(albums).clearNextStartedActivities();
        videos.videoRecyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent play = pick(albums, PlayerActivity.class);
        assertEquals(party.getAbsolutePath(), play.getData().getPath());
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, play).setup().get();
        waitUntil(() -> play.getData().toString().equals(shadowOf((VideoView) player.findViewById(R.id.play_videoView)).getVideoURIString()));
    }

    /** Opens the bucket panel from the bar at the bottom, then taps the bucket cell that shows the text, or long-presses it and picks Open. */
    private static void openBucket(VideoListFragment videos, String text, boolean tap) throws Exception {
        videos.bucketName.performClick();
        waitUntil(() -> videos.bucketPanel.getVisibility() == View.VISIBLE && videos.bucketRecyclerView.getChildCount() == 3);
        int row = shown(videos.bucketRecyclerView, R.id.textView).indexOf(text);
        if (tap) {
            assertTrue(videos.bucketRecyclerView.findViewHolderForAdapterPosition(row).itemView.performClick());
            return;
        }
        assertTrue(videos.bucketRecyclerView.findViewHolderForAdapterPosition(row).itemView.performLongClick());
        ListView items = ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < items.getCount(); i++) {
            if (videos.getString(R.string.open).equals(String.valueOf(((MenuItem) items.getItemAtPosition(i)).getTitle()))) {
                items.performItemClick(null, i, i);
            }
        }
    }

    @Test
    public void videosOfTheBucketOpenedInTheBucketPanelAreListedAndAllListsEvery() throws Exception {
        ActivityController<Whale> controller = showMainScreen();
        long now = System.currentTimeMillis();
        write("Movies", "trip.mp4", mp4(3), now - 60_000);
        write("DCIM", "party.mp4", mp4(5), now - 120_000);
        app.ui2.FolderFragment more = (app.ui2.FolderFragment) controller.get().pagerAdapter.getExistingFragment(0);
        VideoListFragment videos = (VideoListFragment) open(controller.get(), more.binding.row27).fragment;
        waitUntil(() -> videos.bucketAdapter.getItemCount() == 3 && videos.videoAdapter.getItemCount() == 2);

        openBucket(videos, "DCIM(1)", true);
        waitUntil(() -> videos.bucketPanel.getVisibility() == View.GONE && videos.videoRecyclerView.findViewHolderForAdapterPosition(0) != null
                && List.of("party.mp4").equals(shown(videos.videoRecyclerView, R.id.textView)));
        assertEquals("DCIM (1)", String.valueOf(videos.bucketName.getText()));

        openBucket(videos, "All videos(2)", false);
        waitUntil(() -> videos.videoRecyclerView.findViewHolderForAdapterPosition(1) != null
                && List.of("trip.mp4", "party.mp4").equals(shown(videos.videoRecyclerView, R.id.textView)));
    }

    @Test
    public void audiosListsTheAudioFilesAndTheSecondTappedPlays() throws Exception {
        ActivityController<Whale> controller = showMainScreen();
        long now = System.currentTimeMillis();
        write("Music", "one.wav", wav(30000), now - 60_000);
        write("Music", "two.wav", wav(30000), now - 120_000);
        app.ui2.FolderFragment more = (app.ui2.FolderFragment) controller.get().pagerAdapter.getExistingFragment(0);

        AlbumsActivity albums = open(controller.get(), more.binding.row4);
        audios.AudioFragment list = (audios.AudioFragment) albums.fragment;
        waitUntil(() -> list.recyclerView != null && list.adapter.getItemCount() == 2
                && list.recyclerView.findViewHolderForAdapterPosition(1) != null);
        assertEquals(List.of("one.wav", "two.wav"), shown(list.recyclerView, R.id.audio_item_tv));

        // The second row tapped: the app's chooser offers the audio player, which plays that file.
        shadowOf(albums).clearNextStartedActivities();
        list.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.audioItem).performClick();
        ActivityController<AudioPlayerActivity> screen = Robolectric.buildActivity(AudioPlayerActivity.class,
                pick(albums, AudioPlayerActivity.class)).setup();
        AudioPlayerActivity player = screen.get();
        waitUntil(() -> player.mediaController != null && player.mediaController.isPlaying()
                && "two.wav".equals(String.valueOf(player.getSupportActionBar().getTitle())));
        screen.pause().stop().destroy();
    }
}
