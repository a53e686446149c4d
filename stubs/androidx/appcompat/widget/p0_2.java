/*
 * The audio player's load task under its merged name p0_2(activity, request, generation, 5) (d the
 * activity, c the AudioLoadRequest, b_2 the load generation). On the player's executor it builds the
 * playlist: for a local file, the audio files of its folder in name order (ArtworkUtils.pool) with
 * the file's index; for a content URI, that one item. On the main thread, if the load is still the
 * newest, it hands the playlist and index to the activity, stops the spinner and, once a controller
 * is connected, plays the item (otherwise the connection does, PlaybackPoller mode 0). Then it
 * reads each track's tags and picture and hands them to the playlist (tasks3.TaskRunnable kind 8).
 */
package androidx.appcompat.widget;

import android.net.Uri;
import android.view.View;

import app.audioplayer.media.ArtworkUtils;
import app.audioplayer.media.TrackInfo;
import app.callbacks.AudioLoadRequest;
import app.core.FileActions;
import app.player.k0;

import com.tellevo.audioPlayer.AudioPlayerActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import loading.TrackLoadRequest;

public final class p0_2 implements Runnable {
    public final Object d;
    public final Object c;
    public final int b_2;
    public final int a;

    public p0_2(Object activity, Object request, int generation, int kind) {
        this.d = activity;
        this.c = request;
        this.b_2 = generation;
        this.a = kind;
    }

    @Override
    public void run() {
        AudioPlayerActivity activity = (AudioPlayerActivity) this.d;
        AudioLoadRequest request = (AudioLoadRequest) this.c;
        ArrayList<TrackInfo> tracks = new ArrayList<>();
        int index = 0;
        if (request.b != null) {
            ArrayList files = new ArrayList();
            File[] listed = request.b.getAbsoluteFile().getParentFile().listFiles();
            if (listed != null) {
                for (File f : listed) {
                    if (f.isFile() && "audio".equals(FileActions.getMimeType(f.getName(), false))) {
                        files.add(f);
                    }
                }
            }
            if (ArtworkUtils.indexOfFile(files, request.b) < 0) {
                files.add(request.b);
            }
            Collections.sort(files, ArtworkUtils.pool);
            index = ArtworkUtils.indexOfFile(files, request.b);
            for (Object o : files) {
                File f = (File) o;
                tracks.add(new TrackInfo(Uri.fromFile(f), f.getAbsolutePath(), f.getName(), null, null, null, null));
            }
        } else {
            Uri uri = request.c;
            String name = uri.getLastPathSegment();
            tracks.add(new TrackInfo(uri, uri.toString(), name != null ? name : uri.toString(), null, null, null, null));
        }
        ArrayList<k0> items = new ArrayList<>(tracks.size());
        for (TrackInfo track : tracks) {
            items.add(track.toMediaItem());
        }
        final int start = index;
        activity.handler.post(() -> {
            if (this.b_2 != activity.loadGeneration || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            activity.playlist.clear();
            activity.playlist.addAll(items);
            activity.currentIndex = start;
            activity.viewBinding.audioLoading.setVisibility(View.GONE);
            if (activity.mediaController != null) {
                activity.seekToItem(start);
            }
        });
        for (int i = 0; i < tracks.size(); i++) {
            if (Thread.currentThread().isInterrupted()) {
                return;
            }
            TrackInfo info = ArtworkUtils.readTrackInfo(activity, tracks.get(i));
            activity.handler.post(new app.tasks3.TaskRunnable(8, info, new TrackLoadRequest(activity, i, this.b_2)));
        }
    }
}
