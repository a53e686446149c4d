/*
 * Screen that plays one audio file through AudioPlayerService. onCreate inflates and checks the
 * layout, wires the buttons and seek bar to listener classes, builds an a0_2 controller from a
 * session token for the service, and registers a PlaybackPoller on the pending c0_2 connection.
 * handleIntent turns a "path" extra or a file/content URI into an AudioLoadRequest and runs a p0_2 load
 * on the single-thread executor, tagged with loadGeneration. The listener classes share playlist,
 * mediaController and userSeeking with this activity. The update methods redraw views from the
 * controller's state and do nothing, or fall back to defaults, while mediaController is null.
 */
package com.tellevo.audioPlayer;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.p0_2;
import androidx.media3.session.a0_2;
import androidx.media3.session.c0_2;
import androidx.media3.session.n5_2;
import androidx.media3.session.x_2;

import app.player.k0;
import app.player.n0_2;

import app.fetch.ViewUtils;

import binding.ActivityAudioPlayerBinding;

import com.tellevo.base.BaseActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import da.b;

import e2.l0;

import g2.i;

import app.callbacks.AudioLoadRequest;
import app.callbacks.k_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import playback.NavigationClickListener;
import app.audio3.NextClickListener;
import app.audioplayer.media.PlayPauseClickListener;
import app.audioplayer.media.PlaybackPoller;
import app.audioplayer.media.PlayerEventListener;
import app.audio3.PreviousClickListener;
import app.audioplayer.media.RepeatModeClickListener;

import u0.l2_2;
import u0.n2_2;
import u0.o2_2;
import u0.s0_2;

import app.filebrowser.SessionControllerListener;

/**
 * Simple built-in audio player connected to {@link AudioPlayerService}.
 */
public class AudioPlayerActivity extends BaseActivity {

    public static final int DEFAULT_FLAGS = 0;
    /** Index read by the playback runnables and the player listener; the first item. */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Items are matched by their field a against the controller's timeline in seekToItem, and the
     * whole list is handed to A0 when the two differ.
     */
    public final ArrayList<k0> playlist = new ArrayList<>();
    /**
     * Starts at -1, which is below any valid playlist index.
     */
    public int currentIndex = -1;

    /**
     * Bound to the main looper, so posted runnables may touch views; onDestroy removes
     * positionUpdater from it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single thread, so queued loads run one at a time in submission order. shutdownNow in
     * onDestroy drops pending loads and interrupts the running one.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor(new b(4));

    public ActivityAudioPlayerBinding viewBinding;
    public Context appContext;
    /**
     * Null until a connected controller is stored here, and null again after onDestroy. Every
     * method that reads it checks for null first.
     */
    public a0_2 mediaController;
    /** The token of the newest media item request; a result carrying an older one is dropped. */
    public int requestToken;
    /** The media items of the playlist, which a media item request's result replaces by index. */
    public ArrayList mediaItems = new ArrayList();
    /**
     * Holds the c0_2 built in onCreate, so onDestroy can release a connection that never produced
     * a controller.
     */
    public c0_2 browser;
    /**
     * While true, updateProgress leaves the seek thumb and position text alone so a drag in
     * progress is not overwritten by playback updates.
     */
    public boolean userSeeking;

    /**
     * Bumped for every load that is started.  Each background load is
     * tagged with the generation it was started for.
     */
    public int loadGeneration;

    /**
     * Mode 1 of PlaybackPoller, the runnable removed from handler in onDestroy; mode 0 is the
     * connection callback registered in onCreate.
     */
    public final PlaybackPoller positionUpdater = new PlaybackPoller(this, 1);

    /**
     * Passed to mediaController.v just before release in onDestroy.
     */
    public final PlayerEventListener playerListener = new PlayerEventListener(this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(R.layout.activity_audio_player, null, false);
        // Look up every view of the layout; the first missing one is reported below.
        int id;
        // id is set before each lookup, so after a break it still names the view that failed.
        // viewBinding is assigned only at the end of the block, so it stays null whenever any
        // lookup fails.
        findViews:
        {
            id = R.id.audio_app_bar;
            AppBarLayout audioAppBar = (AppBarLayout) ViewUtils.findChildView(view, id);
            if (audioAppBar == null) break findViews;
            id = R.id.audio_controls;
            // audio_controls, audio_cover_card and audio_progress_row are only checked for
            // presence and are not kept in the binding.
            if ((LinearLayout) ViewUtils.findChildView(view, id) == null) break findViews;
            id = R.id.audio_cover;
            ImageView audioCover = (ImageView) ViewUtils.findChildView(view, id);
            if (audioCover == null) break findViews;
            id = R.id.audio_cover_card;
            if ((MaterialCardView) ViewUtils.findChildView(view, id) == null) break findViews;
            id = R.id.audio_duration;
            TextView audioDuration = (TextView) ViewUtils.findChildView(view, id);
            if (audioDuration == null) break findViews;
            id = R.id.audio_loading;
            ProgressBar audioLoading = (ProgressBar) ViewUtils.findChildView(view, id);
            if (audioLoading == null) break findViews;
            id = R.id.audio_message;
            TextView audioMessage = (TextView) ViewUtils.findChildView(view, id);
            if (audioMessage == null) break findViews;
            id = R.id.audio_next;
            ImageButton audioNext = (ImageButton) ViewUtils.findChildView(view, id);
            if (audioNext == null) break findViews;
            id = R.id.audio_play_pause;
            ImageButton audioPlayPause = (ImageButton) ViewUtils.findChildView(view, id);
            if (audioPlayPause == null) break findViews;
            id = R.id.audio_position;
            TextView audioPosition = (TextView) ViewUtils.findChildView(view, id);
            if (audioPosition == null) break findViews;
            id = R.id.audio_previous;
            ImageButton audioPrevious = (ImageButton) ViewUtils.findChildView(view, id);
            if (audioPrevious == null) break findViews;
            id = R.id.audio_progress_row;
            if ((LinearLayout) ViewUtils.findChildView(view, id) == null) break findViews;
            id = R.id.audio_repeat;
            ImageButton audioRepeat = (ImageButton) ViewUtils.findChildView(view, id);
            if (audioRepeat == null) break findViews;
            // The inflated view is the root layout itself, so it is passed to the binding twice.
            LinearLayout audioRoot = (LinearLayout) view;
            id = R.id.audio_seek;
            SeekBar audioSeek = (SeekBar) ViewUtils.findChildView(view, id);
            if (audioSeek == null) break findViews;
            id = R.id.audio_toolbar;
            Toolbar audioToolbar = (Toolbar) ViewUtils.findChildView(view, id);
            if (audioToolbar == null) break findViews;
            viewBinding = new ActivityAudioPlayerBinding(audioRoot, audioAppBar, audioCover, audioDuration,
                    audioLoading, audioMessage, audioNext, audioPlayPause, audioPosition, audioPrevious,
                    audioRepeat, audioRoot, audioSeek, audioToolbar);
        }
        // viewBinding starts null on a fresh instance, so it is still null here only when the
        // block above was left through a break.
        if (viewBinding == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        setContentView(viewBinding.audioRoot);

        setSupportActionBar(viewBinding.audioToolbar);
        androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(true);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The toolbar's navigation click is routed to NavigationClickListener.
        viewBinding.audioToolbar.setNavigationOnClickListener(new NavigationClickListener(this));

        viewBinding.audioPlayPause.setOnClickListener(new PlayPauseClickListener(this));
        viewBinding.audioPrevious.setOnClickListener(new PreviousClickListener(this));
        viewBinding.audioNext.setOnClickListener(new NextClickListener(this));
        viewBinding.audioRepeat.setOnClickListener(new RepeatModeClickListener(this));

        // bx.SeekBarChangeListener with mode 2 handles seek bar changes for this activity.
        viewBinding.audioSeek.setOnSeekBarChangeListener(
                new bx.SeekBarChangeListener(2, this));

        // edgeToEdge comes from BaseActivity. The app bar and root get separate inset handlers,
        // m3.AudioPlayerInsetsListener(28) and m3.AudioPlayerInsetsListener(29). The insets controller class is picked by SDK level: o2_2 on
        // 35 and up, n2_2 on 30 to 34, l2_2 below. Each gets the same window and n90.n0_2 wrapper,
        // and c(false) is then called on it.
        if (edgeToEdge) {
            s0_2.c(viewBinding.audioAppBar, new m3.AudioPlayerInsetsListener(28));
            s0_2.c(viewBinding.audioRoot, new m3.AudioPlayerInsetsListener(29));

            Window window = getWindow();
            View decorView = getWindow().getDecorView();
            n90.n0_2 insetsController = new n90.n0_2(decorView);
            (Build.VERSION.SDK_INT >= 35 ? new o2_2(window, insetsController) :
                    Build.VERSION.SDK_INT >= 30 ? new n2_2(window, insetsController) :
                            new l2_2(window, insetsController))
                    .c(false);
        }

        // No controller exists yet, so the buttons show play and the mode-2 repeat icon, and the
        // spinner stays hidden until a load starts.
        updatePlayPauseButton();
        updateRepeatButton();
        viewBinding.audioLoading.setVisibility(View.GONE);

        appContext = getApplicationContext();
        // The token names AudioPlayerService as a component of this app, so the controller
        // connects to that service's session.
        n5_2 token = new n5_2(/* context= */ this,
                new ComponentName(this, AudioPlayerService.class));

        Bundle connectionHints = Bundle.EMPTY;
        SessionControllerListener poller = new SessionControllerListener(1);
        k_2 bitmapLoader = null;
        Looper applicationLooper = l0.q();
        c0_2 listener = new c0_2(applicationLooper);
        // A k_2 bitmap loader is built only when token.a.g() is true; otherwise null is passed to
        // the controller.
        if (token.a.g()) {
            bitmapLoader = new k_2(new g2.j_2(new i(this, 0)));
        }

        // The controller's connection work is posted as an x_2 onto a handler for l0.q()'s looper.
        // The c0_2 is kept in browser, and the controller is not stored in mediaController here.
        a0_2 controller = new a0_2(this, token, connectionHints,
                poller, applicationLooper, listener, bitmapLoader);
        l0.J(new Handler(applicationLooper),
                new x_2(listener, controller, 0));
        browser = listener;

        // PlaybackPoller mode 0 is registered on the pending connection, with an executor from
        // f0.e_2.c(this).
        browser.a(new PlaybackPoller(this, 0), f0.e_2.c(this));

        // The load starts right away and does not wait for the controller to connect.
        handleIntent(getIntent());
    }

    @Override
    public final void onDestroy() {
        // The poller is removed first so it cannot redraw after teardown. shutdownNow then stops
        // any queued or running load.
        handler.removeCallbacks(positionUpdater);
        executor.shutdownNow();
        if (mediaController != null) {
            mediaController.v(playerListener);
            mediaController.release();
            // Cleared so that later calls to updateMetadata, updateProgress or seekToItem return
            // early.
            mediaController = null;
        } else if (browser != null) {
            // The controller has not connected yet: release the pending connection.
            a0_2.b(browser);
        }
        // Cleared in both branches so no pending connection stays referenced after destroy.
        browser = null;
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest intent, not the one that first launched the
        // activity.
        setIntent(intent);
        // Wipe any stale error from a previous failed load before handling
        // the new intent.
        setMessage(null);
        handleIntent(intent);
    }

    /**
     * Static helper that takes the activity explicitly. It reads c1()'s metadata: a_2 for the
     * title, b for the artist and k for the artwork bytes. A null title or artist shows the
     * matching "unknown" string. The cover is refreshed even when there is no action bar.
     */
    public static void updateMetadata(AudioPlayerActivity self) {
        a0_2 controller = self.mediaController;
        if (controller == null) return;
        n0_2 md = controller.c1();
        androidx.appcompat.app.ActionBar actionBar = self.getSupportActionBar();
        if (actionBar != null) {
            CharSequence title = md.a_2;
            actionBar.setTitle(title != null ? title.toString() :
                    self.getString(R.string.audio_player_unknown_title));
            CharSequence artist = md.b;
            actionBar.setSubtitle(artist != null ? artist.toString() :
                    self.getString(R.string.audio_player_unknown_artist));
        }
        self.setCoverArt(md.k);
    }

    /**
     * Decode embedded cover art (if any) and wire it into the layout's
     * {@link ImageView}.  When {@code data} is {@code null}/empty or decode
     * fails, fall back to the built-in album glyph with even padding, so the
     * icon appears as a small mark centred in the card rather than filling it
     * edge-to-edge.
     */
    public final void setCoverArt(byte[] data) {
        Bitmap bitmap = null;
        if (data != null && data.length > 0) {
            try {
                // decodeByteArray returns null for bytes it cannot decode, so undecodable data
                // also ends in the glyph branch below.
                bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            } catch (Exception e) {
                Log.w("AudioPlayer", "decode cover failed", e);
            }
        }
        if (bitmap != null) {
            // Image path: fill the card edge-to-edge.
            viewBinding.audioCover.setPadding(0, 0, 0, 0);
            viewBinding.audioCover.setScaleType(android.widget.ImageView.ScaleType.CENTER_CROP);
            viewBinding.audioCover.setImageBitmap(bitmap);
        } else {
            // No image: fall back to the built-in album glyph,
            // padded evenly so it stays centred in the card.
            int pad = Math.round(48f * getResources().getDisplayMetrics().density);
            viewBinding.audioCover.setPadding(pad, pad, pad, pad);
            viewBinding.audioCover.setScaleType(android.widget.ImageView.ScaleType.CENTER_INSIDE);
            viewBinding.audioCover.setImageResource(R.drawable.ic_audio_album);
        }
    }

    /**
     * Truncates to whole seconds, and hours appear only when non-zero. For example, 0 or less
     * gives "00:00", 999 gives "00:00", 65000 gives "01:05", and 3725000 (3725 s) gives "1:02:05".
     * Locale.US keeps the digits ASCII.
     */
    public static String formatTime(long timeMs) {
        if (timeMs <= 0) return "00:00";
        long totalSeconds = timeMs / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    public final void setMessage(String message) {
        // A null or empty message hides the view, which is how callers clear an error.
        if (TextUtils.isEmpty(message)) {
            viewBinding.audioMessage.setVisibility(View.GONE);
        } else {
            viewBinding.audioMessage.setText(message);
            viewBinding.audioMessage.setVisibility(View.VISIBLE);
        }
    }

    public final void updatePlayPauseButton() {
        // With no controller this counts as not playing, so the play icon and description are
        // shown.
        boolean playing = mediaController != null && mediaController.isPlaying();
        viewBinding.audioPlayPause.setImageResource(playing ? R.drawable.ic_audio_pause : R.drawable.ic_audio_play);
        viewBinding.audioPlayPause.setContentDescription(
                getString(playing ? R.string.audio_player_pause : R.string.audio_player_play));
    }

    public final void updateProgress() {
        if (mediaController == null) return;
        long duration = mediaController.getDuration();
        // -9223372036854775807L marks an unset time.
        if (duration == -9223372036854775807L || duration < 0) duration = 0;
        // SeekBar takes an int, so durations longer than Integer.MAX_VALUE ms are capped, and
        // progress uses the same millisecond scale.
        int max = (int) Math.min(duration, Integer.MAX_VALUE);
        // setMax is called only when the value changes, which avoids redundant work on every poll.
        if (viewBinding.audioSeek.getMax() != max) {
            viewBinding.audioSeek.setMax(max);
        }
        if (!userSeeking) {
            // Position is clamped to at least 0 and at most max; for example, a position of 5000
            // with max 0 puts the thumb at 0 but still shows "00:05".
            long position = Math.max(mediaController.getCurrentPosition(), 0);
            viewBinding.audioSeek.setProgress((int) Math.min(position, max));
            viewBinding.audioPosition.setText(formatTime(position));
        }
        // The duration text is updated even while the user is seeking.
        viewBinding.audioDuration.setText(formatTime(duration));
    }

    public final void updateRepeatButton() {
        // Repeat modes: 0 = off, 1 = one, 2 = all (shown while no controller is connected).
        int mode = mediaController != null
                ? mediaController.l() : 2;
        int iconRes;
        int descRes;
        // The default branch covers mode 2 and any other value. Mode 0 uses the repeat_off icon
        // with the audio_player_repeat_once description.
        switch (mode) {
            case 1:
                iconRes = R.drawable.ic_audio_repeat_one;
                descRes = R.string.audio_player_repeat_one;
                break;
            case 0:
                iconRes = R.drawable.ic_audio_repeat_off;
                descRes = R.string.audio_player_repeat_once;
                break;
            default:
                iconRes = R.drawable.ic_audio_repeat_all;
                descRes = R.string.audio_player_repeat_all;
                break;
        }
        viewBinding.audioRepeat.setImageResource(iconRes);
        viewBinding.audioRepeat.setContentDescription(getString(descRes));
    }

    public final void seekToItem(int index) {
        if (mediaController == null) return;
        // Reuse is tried only when the controller's timeline has as many items as playlist. Items
        // are compared pairwise, from m(i, mediaController.a_2, 0L).c.a against the playlist
        // item's a.
        if (mediaController.Z().o() == playlist.size()) {
            boolean sameOrder = true;
            for (int i = 0; i < playlist.size(); i++) {
                if (!playlist.get(i).a.equals(
                        mediaController.Z().m(i, mediaController.a_2, 0L).c.a)) {
                    sameOrder = false;
                    break;
                }
            }
            // Same items in the same order, so only the index changes through B0, followed by I0,
            // and the queue is not replaced. For example, three matching items and index 2 just
            // move to the third.
            if (sameOrder) {
                mediaController.B0(index);
                mediaController.I0();
                return;
            }
        }
        // -9223372036854775807L marks an unset start position.
        mediaController.A0(playlist, index, -9223372036854775807L);
        mediaController.e();
        mediaController.I0();
    }

    // ── Intent handling ────────────────────────────────────────────────

    public final void handleIntent(Intent intent) {
        AudioLoadRequest request = null;
        if (intent != null) {
            // A non-empty "path" extra takes precedence, and the data URI is looked at only when
            // the extra is missing or empty. A path that is not an existing regular file yields no
            // request.
            String path = intent.getStringExtra("path");
            if (!TextUtils.isEmpty(path)) {
                File f = new File(path);
                if (f.isFile()) {
                    request = new AudioLoadRequest(14, f, Uri.fromFile(f));
                }
            } else {
                Uri uri = intent.getData();
                if (uri != null) {
                    String scheme = uri.getScheme();
                    // file URIs go through File, so the path must be a regular file. content URIs
                    // are passed on with a null File. Any other scheme yields no request.
                    if ("file".equals(scheme)) {
                        String p = uri.getPath();
                        if (!TextUtils.isEmpty(p)) {
                            File f = new File(p);
                            if (f.isFile()) {
                                request = new AudioLoadRequest(14, f, Uri.fromFile(f));
                            }
                        }
                    } else if ("content".equals(scheme)) {
                        request = new AudioLoadRequest(14, null, uri);
                    }
                }
            }
        }

        if (request == null) {
            // Nothing was requested: stay silent.  A path or URI that could
            // not be resolved is reported to the user.
            if (intent == null
                    || (intent.getData() == null
                    && TextUtils.isEmpty(intent.getStringExtra("path")))) {
                return;
            }
            setMessage(getString(R.string.audio_player_no_file));
            return;
        }
        // Drop any leftover error from a prior failed load before kicking off
        // the new one.
        setMessage(null);
        // Pre-incremented, so the first load is tagged 1. The value current at submission travels
        // with the request into p0_2.
        int generation = ++loadGeneration;
        setMessage(null);
        // The spinner is shown before the task is queued, so it is visible while the load waits on
        // the executor.
        viewBinding.audioLoading.setVisibility(View.VISIBLE);
        executor.execute(new p0_2(this, request, generation, 5));
    }
}
