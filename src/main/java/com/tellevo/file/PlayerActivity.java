/*
 * Plays one video full screen from a URI taken from the launching intent, with all player
 * behaviour driven by a small state machine. The activity hands its own click, seek-bar,
 * MediaPlayer and key callbacks to mCurrentState, whose objects StateFactory creates on first use
 * and caches by state code; switchToState swaps the state and runs its onEnter. Repeating work
 * (progress refresh, buffer-stall checks, ad countdown, hiding the overlay) runs as messages on
 * mHander, which states schedule and cancel by message code. The normal path is Init to PlayMovie,
 * which loads the URL through LoadUrlTask, with Pause and Stop reached from clicks, keys,
 * screen-off, completion or errors; Stop sets the activity result and finishes.
 */
package com.tellevo.file;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnErrorListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.media.MediaPlayer.OnSeekCompleteListener;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;
import android.widget.VideoView;

import cn.talbetor.base.RequsetBaseAppCompatActivity;

import com.tellevo.file.view.FloatingLayout;
import com.foxykeep.datadroid.requestmanager.Request;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Formatter;
import java.util.Locale;
import java.util.TimeZone;

import u783.u78c.u58f.u620.u780_2;
import u783.u78c.u58f.u620.u781_2;

public class PlayerActivity extends RequsetBaseAppCompatActivity implements
        OnClickListener, OnSeekBarChangeListener,
        OnPreparedListener, OnCompletionListener, OnErrorListener,
        OnSeekCompleteListener {

    protected static final String TAG = "PlayerActivity";

    public static final String DEVICE_TYPE = "deviceType";

    /**
     * Intent extra key for the media URI; onCreate prefers it over the intent's data URI.
     */
    public static final String KEY_UIR_STRING = "key_uir_string";

    /**
     * State codes are keys for StateFactory; PLAY_MOVIE and PLAY_PREVIEW build the same state
     * class but are cached as separate objects.
     */
    private static final int STATE_INIT = 0;
    private static final int STATE_PLAY_AD = 10;
    private static final int STATE_PLAY_MOVIE = 20;
    private static final int STATE_PLAY_PREVIEW = 30;
    private static final int STATE_PAUSE = 40;
    private static final int STATE_STOP = 50;

    /**
     * Message codes for mHander. removeMsg cancels every pending message with a code, so a
     * repeating loop can be stopped by code alone.
     */
    private static final int MSG_UPDATE_AD_COUNT = 0x00;
    private static final int MSG_HIDE_PLAYER_INFO = 0x01;
    private static final int MSG_UPDATE_PLAY_PROGRESS = 0x02;
    private static final int MSG_UPDATE_BUFFER_STATUS = 0x03;
    private static final int MSG_DLNA = 11;
    private static final int MSG_DLNA_CONTROL = 14;
    private static final int MSG_DLNA_INIT = 12;

    private static final int MSG_DLNA_PROGRESS_UPDATE = 15;

    private static final int MSG_DLNA_SHARE = 16;

    private static final int SEND_MSG_DELAY_ONE_SECOND = 1000;
    private static final int SEND_MSG_DELAY_TWO_SECONDS = 2000;

    private static final int MSG_SHOW_DLNA = 4;

    private static final int SHOW_DLNA_DELAY = 2000;

    private static final int MSG_DLNA_SAVE_M3U8 = 13;

    /**
     * Seek target in ms worked out while left/right keys are handled, always clamped to
     * 0..mCurrentMediaDuration.
     */
    private long mNewPlayPosition;

    private VideoView mVideoView;

    private TextView mMediaTitle;

    private TextView mNetworkInfo;

    private TextView mAdCountDown;

    private ImageView mPlayStateIndicator;

    private View mController;

    private SeekBar mSeekBar;

    private TextView mCurrentTime;

    private TextView mTotalTime;

    private View mTitleArea;

    private View mPlayLoading;

    private ImageView mPauseAd;

    private FloatingLayout mFloatingViewContainer;

    private TextView mFloatingView;

    /**
     * One params object reused for every key repeat; handleLeftRightKeyDownEvent changes it in
     * place on each event.
     */
    private FloatingLayout.LayoutParams mFloatingViewLayoutParams = new FloatingLayout.LayoutParams(
            0, 0);

    private StateFactory mPlayStateFactory;

    /**
     * Target of every callback the activity forwards; only switchToState replaces it.
     */
    private PlayerState mCurrentState;

    /**
     * Duration in ms from the VideoView; it is also the seek bar's max, so seek bar progress is in
     * ms.
     */
    private int mCurrentMediaDuration;

    private int mCurrentMediaProgress;

    private ScreenReceiver mScreenReceiver;

    /**
     * Set by a playback error so StopState returns RESULT_CANCELED instead of a progress result.
     */
    private boolean mErrorOccurs = false;

    /**
     * When true, playback and user seeks are held to the first 3000 ms of the media.
     */
    private boolean mIsPreview = false;

    private boolean mNeedPlayAd = false;

    /**
     * Set by PauseState; PlayMovieState.onEnter reads it to resume the paused video instead of
     * reloading the URL, then clears it.
     */
    private boolean mVideoViewPaused = false;

    /**
     * False until onPrepared, and reset before each new load; clicks and key seeks in the play and
     * pause states are ignored while it is false.
     */
    private boolean mVideoPrepared = false;

    /**
     * When true, PlayMovieState.onEnter reloads the URL even if the video is paused.
     */
    private boolean mUserSelectNewToPlay = false;

    /**
     * Makes only the first onPrepared seek to mOrignalProgress; later prepares keep their
     * position.
     */
    private boolean mFirstPlayFromHistory = true;

    /**
     * Time of the first key-down of a left/right hold; how long the key has been held sets the
     * seek speed.
     */
    private long mLeftRightKeyDownStartTime;

    /**
     * Seek offset in ms from the current position, built up while a left/right key is held and
     * applied on key-up.
     */
    private long mSeekDistance;

    /**
     * Playback position seen at the previous buffer check; the same position two checks in a row
     * counts as a stall.
     */
    private int mBufferLastCheckPointPos;

    /**
     * Starting media id and progress; StopState compares them with the current values to decide
     * whether to return a result.
     */
    private int mOrignalDramaId;

    private int mCurrentMediaDramaID;

    private int mOrignalProgress;

    private String mCurrentAdUrl;

    private String mCurrentMediaUrl;

    private String mRealVideoUrl;

    private TextView mWarningMessageText;

    private View mWarningMessageLayout;

    protected u780_2 mOptions;

    protected u781_2 mImageLoader = u781_2.ފ();

    /**
     * While non-null, buffer checks hide the loading indicator instead of reporting a stall.
     */
    private Dialog mDialog = null;

    View mRootView;

    private ImageView mDlna;

    private int mBeforSharPosition = -1;

    /**
     * Media URI from the intent; InitState copies it into mCurrentMediaUrl.
     */
    String uriString;

    private Dialog mDlnaControlDialog = null;

    /**
     * The DLNA button posts MSG_DLNA only when this is non-null.
     */
    private File localM3u8 = null;

    private StringBuilder mFormatBuilder = new StringBuilder();

    /**
     * Writes into mFormatBuilder, so stringForTime must clear the builder before each format or
     * results would pile up.
     */
    private Formatter mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display on for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


        Intent intent = getIntent();
        if (intent != null) {
            uriString = intent.getStringExtra(KEY_UIR_STRING);
            Uri uri = intent.getData();
            if (TextUtils.isEmpty(uriString) && uri != null) {
                uriString = uri.toString();
            }
        }

        // The layout must be in place before setupView looks up its views.
        setContentView(R.layout.tv_player_phone);

        // setupView creates mPlayStateFactory, so it has to run before the first switchToState;
        // INIT then goes straight on to PLAY_MOVIE.
        setupView();
        switchToState(STATE_INIT);
        mHander.sendEmptyMessage(MSG_DLNA_INIT);

        // A screen-off broadcast moves the player into PauseState.
        mScreenReceiver = new ScreenReceiver();
        IntentFilter screenFilter = new IntentFilter();
        screenFilter.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(mScreenReceiver, screenFilter);

    }

    @Override
    protected void onDestroy() {
        // Matches the registerReceiver call in onCreate.
        unregisterReceiver(mScreenReceiver);

        super.onDestroy();

    }

    @Override
    public void onClick(View v) {
        mCurrentState.onClick(v);
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {
        mCurrentState.onProgressChanged(seekBar, progress, fromUser);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mCurrentState.onStartTrackingTouch(seekBar);

        // Cancels a pending hide so the controller stays up while the user drags.
        removeMsg(MSG_HIDE_PLAYER_INFO);
        showController(true);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Fraction of the bar; since max equals the duration in ms, e.g. progress 30000 of max
        // 120000 gives 0.25, i.e. 30000 ms into a 120000 ms video.
        float pos = seekBar.getProgress() * 1.0f / seekBar.getMax();
        if ((mCurrentState instanceof PlayMovieState || mCurrentState instanceof PauseState)
                && mVideoPrepared) {
            int playPos = (int) (pos * mVideoView.getDuration());
            // In preview, a drop at or past 3000 ms returns before seeking, rescheduling the hide
            // or calling the state's handler.
            if (mIsPreview && playPos >= 3000) {
                return;
            }
            seekTo(playPos);
        }

        removeMsg(MSG_HIDE_PLAYER_INFO);
        showController(true);
        // The controller hides again 3 s after the drag ends.
        sendMsgDelayed(MSG_HIDE_PLAYER_INFO, 3000);
        mCurrentState.onStopTrackingTouch(seekBar);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        mCurrentState.onCompletion(mp);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        return mCurrentState.onError(mp, what, extra);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mCurrentState.onPrepared(mp);
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        mCurrentState.onSeekComplete(mp);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return mCurrentState.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return mCurrentState.onKeyUp(keyCode, event);
    }

    @Override
    protected void onPause() {

        // Closes the DLNA control dialog whenever the activity leaves the foreground.
        if (mDlnaControlDialog != null) {

            mDlnaControlDialog.dismiss();

        }

        super.onPause();

    }

    @Override
    protected void onResume() {

        // resume playback that was interrupted while the activity was in the background
        if (mCurrentState instanceof PlayMovieState) {
            // Restarts a video that stopped while the activity was hidden, but only in the playing
            // state; a paused video stays paused.
            if (!mVideoView.isPlaying()) {
                mVideoView.start();
            }
        }

        super.onResume();
    }

    private long mTvPosition;

    private void showMenu() {


    }

    @Override
    public void onRequestSuccess(Request request, Bundle resultData) {
    }

    @Override
    public void onRequestFailed(Request request, Bundle resultData, int statusCode) {
    }

    /**
     * For URLs with the fixed prefix checked here, Uri.encode escapes all reserved characters and
     * then "/" and ":" are put back, so "a b" in a path becomes "a%20b" while the slashes remain;
     * other URLs pass through unchanged.
     */
    private String encodeURL(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        return url.startsWith("http://203.0.113.95/")
                ? Uri.encode(url).replace("%2F", "/").replace("%3A", ":")
                : url;
    }

    private boolean handleLeftRightKeyDownEvent(int keyCode, KeyEvent event) {
        // flag is the seek direction: -1 left, +1 right, 0 for any other key, which yields a zero
        // offset.
        int flag = 0;
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
                flag = -1;
                mPlayStateIndicator.setImageResource(R.drawable.ic_action_play);
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                flag = 1;
                mPlayStateIndicator.setImageResource(R.drawable.ic_action_play);
                break;
        }
        // Shows the whole overlay and cancels any pending hide so it stays visible while the key
        // is held.
        removeMsg(MSG_HIDE_PLAYER_INFO);
        showTitleArea(true);
        showPlayState(true);
        showController(true);
        showFloatingView(true);
        long timestamp = System.currentTimeMillis();
        // A repeat count of 0 marks a fresh press, so the hold timer and offset restart.
        if (event.getRepeatCount() == 0) {
            mLeftRightKeyDownStartTime = timestamp;
            mSeekDistance = 0;
        }
        // the longer the key is held, the faster the seek position moves
        long distance = timestamp - mLeftRightKeyDownStartTime;
        // Offset grows with hold time: under 5 s it is 180 ms of media per ms held (2000 ms held
        // gives 360000 ms, six minutes); from 5 s it is 900000 ms plus 360 per extra ms, so 6000
        // ms held gives 1260000 ms. Both formulas give 900000 at 5000 ms.
        if (distance < 5000L) {
            mSeekDistance = (flag * 3 * 60 * distance);
        } else {
            mSeekDistance = (flag * (900 * 1000 + 360 * (distance - 5000L)));
        }
        // The very first event of a press (zero hold time) jumps a flat 30 s.
        if (distance == 0) {
            mSeekDistance = flag * 30 * 1000;
        }
        // The offset is measured from the current position each time rather than added per repeat,
        // because it already reflects the whole hold time.
        mNewPlayPosition = mVideoView.getCurrentPosition() + mSeekDistance;
        if (mNewPlayPosition < 0) {
            mNewPlayPosition = 0;
        } else if (mNewPlayPosition > mCurrentMediaDuration) {
            mNewPlayPosition = mCurrentMediaDuration;
        }
        // The target is only previewed as secondary progress; the real seek waits for key-up.
        mSeekBar.setSecondaryProgress((int) mNewPlayPosition);

        // Puts the label over the target: bar width times target/max plus the bar's and time
        // label's offsets, minus 75 to center the 150-px label, e.g. width 1000, max 120000,
        // target 30000 gives 250 px plus offsets minus 75.
        double width = mSeekBar.getWidth();
        double all = mSeekBar.getMax();
        double current = mSeekBar.getSecondaryProgress();
        int floatingViewX = (int) (width * 1.0 / all * current)
                + mSeekBar.getLeft() + mCurrentTime.getLeft()
                + mCurrentTime.getWidth() - 75;

        mFloatingViewLayoutParams.setX(floatingViewX);
        mFloatingViewLayoutParams.setY(mSeekBar.getTop());
        mFloatingViewLayoutParams.setWidth(150);
        mFloatingViewLayoutParams.setHeight(80);
        mFloatingViewLayoutParams.visible = true;
        mFloatingView.setText(intToTimeStr((int) mNewPlayPosition));
        mFloatingView.setVisibility(View.VISIBLE);
        // The label is added to the container once, found by the id given in setupView; later
        // events only update its layout params.
        if (mFloatingViewContainer != null) {
            if (mFloatingViewContainer.findViewById(R.id.floating_text_view) == null) {
                mFloatingViewContainer.addView(mFloatingView, mFloatingViewLayoutParams);
            } else {
                mFloatingView.setLayoutParams(mFloatingViewLayoutParams);
            }
        }
        return true;
    }

    private boolean handleLeftRightKeyUpEvent(int keyCode, KeyEvent event) {
        // Hides the seek label now and the rest of the overlay after 3 s.
        showFloatingView(false);
        showPlayState(false);
        sendMsgDelayed(MSG_HIDE_PLAYER_INFO,
                SEND_MSG_DELAY_TWO_SECONDS + SEND_MSG_DELAY_ONE_SECOND);
        // Recomputes the target from the live position and the last offset, then zeroes the offset
        // so the next hold starts fresh.
        mNewPlayPosition = mVideoView.getCurrentPosition() + mSeekDistance;
        mSeekDistance = 0;
        if (mNewPlayPosition < 0) {
            mNewPlayPosition = 0;
        } else if (mNewPlayPosition > mCurrentMediaDuration) {
            mNewPlayPosition = mCurrentMediaDuration;
        }

        // seekTo pauses progress updates; onSeekComplete restarts them.
        seekTo((int) mNewPlayPosition);
        return true;
    }

    private void handleUpdateAdCount() {
        int duration = mVideoView.getDuration();
        int position = mVideoView.getCurrentPosition();
        // Whole seconds left, truncated: 15400 ms left shows 15. The countdown reposts itself each
        // second while above 0 and hides once it reaches 0.
        int count = (duration - position) / 1000;
        mAdCountDown.setText("" + count);
        if (count > 0) {
            sendMsgDelayed(MSG_UPDATE_AD_COUNT, SEND_MSG_DELAY_ONE_SECOND);
            // The DLNA button stays hidden while the ad counts down.
            mDlna.setVisibility(View.GONE);
        } else {
            removeMsg(MSG_UPDATE_AD_COUNT);
            showAdCount(false);
        }
    }

    private void handleUpdateBufferStatus() {
        int videoPos = mVideoView.getCurrentPosition();

        // no progress since the last check means playback is stalled on buffering
        if (mDialog == null) {
            if (videoPos == mBufferLastCheckPointPos) {
                showBufferState(true);
                if (mWarningMessageText != null) {
                    mWarningMessageText.setText("网络不好");
                }
                if (mWarningMessageLayout != null) {
                    mWarningMessageLayout.setVisibility(View.VISIBLE);
                }
            } else {
                showBufferState(false);
                mBufferLastCheckPointPos = videoPos;
            }
        } else {
            showBufferState(false);
        }

        // The check only repeats while in the playing state; PauseState also cancels it directly.
        if (mCurrentState instanceof PlayMovieState) {
            sendMsgDelayed(MSG_UPDATE_BUFFER_STATUS,
                    SEND_MSG_DELAY_TWO_SECONDS);
        }
    }

    private void handleUpdatePlayProgress() {

        // Duration is read again on every tick and applied as the seek bar max, keeping bar units
        // in ms.
        mCurrentMediaDuration = mVideoView.getDuration();
        mTotalTime.setText(intToTimeStr(mCurrentMediaDuration));
        mSeekBar.setMax(mCurrentMediaDuration);

        mCurrentMediaProgress = mVideoView.getCurrentPosition();
        mCurrentTime.setText(intToTimeStr(mCurrentMediaProgress));
        mSeekBar.setProgress(mCurrentMediaProgress);

        // Repeats only while the video is playing, so a pause ends the loop until onPrepared,
        // onSeekComplete or a resume posts it again.
        if (mVideoView.isPlaying()) {
            sendMsgDelayed(MSG_UPDATE_PLAY_PROGRESS,
                    SEND_MSG_DELAY_ONE_SECOND);
        }
        // A preview stops after 3 s and goes to StopState, which returns RESULT_CANCELED because
        // mIsPreview is set.
        if (mIsPreview) {
            if (mCurrentMediaProgress >= 3000) {
                Log.i(TAG, "PlayerActivity, preview timeout.");
                mVideoView.stopPlayback();
                switchToState(STATE_STOP);
                removeMsg(MSG_UPDATE_PLAY_PROGRESS);
            }
        }
    }

    /**
     * Takes an AudioManager direction (raise, lower or same) for the music stream; FLAG_SHOW_UI
     * shows the system volume panel. Any exception is printed and swallowed.
     */
    private void adjustVolume(int volume) {
        try {
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null)
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                        volume, AudioManager.FLAG_SHOW_UI);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registered in onCreate for screen-off only; that action enters PauseState, which sets
     * mVideoViewPaused so the next entry to the playing state resumes rather than reloads.
     */
    private class ScreenReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_SCREEN_ON.equals(action)) {

            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                switchToState(STATE_PAUSE);
            }
        }
    }

    /**
     * Resolves the URL off the main thread and starts playback on it in onPostExecute;
     * doInBackground hands back the given URL as is.
     */
    private class LoadUrlTask extends AsyncTask<Void, Integer, String> {

        private String url;

        public LoadUrlTask(String url) {
            this.url = url;
        }

        @Override
        protected String doInBackground(Void... voids) {
            String loadedUrl = url;
            return loadedUrl;
        }

        @Override
        protected void onPostExecute(String url) {
            // A null or empty URL ends playback through StopState and so finishes the activity.
            if (TextUtils.isEmpty(url)) {
                switchToState(STATE_STOP);
                return;
            }
            // The played URL is recorded only when the task finishes in the playing state.
            if (mCurrentState instanceof PlayMovieState) {
                mRealVideoUrl = url;
            }

            mHander.sendEmptyMessage(MSG_DLNA_SAVE_M3U8);
            // Setting the URI starts preparation; onPrepared then reaches whichever state is
            // current.
            mVideoView.setVideoURI(Uri.parse(url));
            mVideoView.start();
        }
    }

    /**
     * mCurrentState is assigned before onEnter, so a state that switches again inside onEnter (as
     * InitState does) leaves the later state current.
     */
    private void switchToState(int state) {
        mCurrentState = mPlayStateFactory.getState(state);
        Log.v(TAG, "switchToState, mCurrentState=" + mCurrentState);
        mCurrentState.onEnter();
    }

    /**
     * Bundles every listener the activity implements with key handling and an entry hook, so the
     * activity can hand each callback to one object.
     */
    public interface PlayerState extends OnClickListener, OnSeekBarChangeListener,
            OnPreparedListener, OnCompletionListener, OnErrorListener,
            OnSeekCompleteListener {
        boolean onKeyDown(int keyCode, KeyEvent event);

        boolean onKeyUp(int keyCode, KeyEvent event);

        void onEnter();
    }

    /**
     * Creates each state on first request and caches it by code, so a state object and its fields
     * live across switches while onEnter runs on every entry. A code outside the switch returns
     * null.
     */
    public class StateFactory {
        private SparseArray<PlayerState> mStates = new SparseArray<PlayerActivity.PlayerState>(
                10);

        public PlayerState getState(int state) {
            PlayerState playerState = mStates.get(state);
            if (playerState == null) {
                switch (state) {
                    case STATE_INIT:
                        playerState = new InitState();
                        mStates.put(state, playerState);
                        break;

                    case STATE_PLAY_AD:
                        playerState = new PlayAdState();
                        mStates.put(state, playerState);
                        break;

                    case STATE_PLAY_MOVIE:
                    case STATE_PLAY_PREVIEW:
                        playerState = new PlayMovieState();
                        mStates.put(state, playerState);
                        break;

                    case STATE_PAUSE:
                        playerState = new PauseState();
                        mStates.put(state, playerState);
                        break;

                    case STATE_STOP:
                        playerState = new StopState();
                        mStates.put(state, playerState);
                        break;

                    default:
                        break;
                }
            }
            return playerState;
        }
    }

    public class InitState extends BaseState {
        /**
         * Resets the media id and progress to 0, so the first onPrepared seeks to 0 and StopState
         * compares against 0, then chains straight into the playing state.
         */
        @Override
        public void onEnter() {
            showBufferState(true);
            showController(false);

            showTitleArea(false);
            showPlayState(false);

            mCurrentMediaUrl = uriString;
            mOrignalDramaId = 0;
            mOrignalProgress = 0;

            mCurrentMediaDramaID = mOrignalDramaId;
            mCurrentMediaProgress = mOrignalProgress;
            mNeedPlayAd = false;
            switchToState(STATE_PLAY_MOVIE);
        }
    }

    /**
     * Default state: callbacks do nothing except the shared key handling and the prepare and
     * seek-complete bookkeeping below.
     */
    public class BaseState implements PlayerState {
        @Override
        public void onEnter() {

        }

        @Override
        public void onClick(View v) {

        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress,
                                      boolean fromUser) {

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public boolean onKeyDown(int keyCode, KeyEvent event) {
            // Only ACTION_DOWN events are handled: Back ends through StopState, Menu calls
            // showMenu, and Up/Down change volume; anything else returns false, meaning the key
            // was not consumed.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        switchToState(STATE_STOP);
                        return true;

                    case KeyEvent.KEYCODE_MENU:
                        showMenu();
                        return true;

                    case KeyEvent.KEYCODE_DPAD_UP:
                        adjustVolume(AudioManager.ADJUST_RAISE);

                        return true;

                    case KeyEvent.KEYCODE_DPAD_DOWN:
                        adjustVolume(AudioManager.ADJUST_LOWER);

                        return true;
                }
            }
            return false;
        }

        @Override
        public boolean onKeyUp(int keyCode, KeyEvent event) {
            return false;
        }

        @Override
        public void onPrepared(MediaPlayer mp) {
            // Registers the activity for seek completion on this MediaPlayer so onSeekComplete
            // reaches the current state.
            mp.setOnSeekCompleteListener(PlayerActivity.this);
            if (mFirstPlayFromHistory) {
                mFirstPlayFromHistory = false;
                seekTo(mOrignalProgress);
            }
            mVideoPrepared = true;
            mCurrentMediaDuration = mVideoView.getDuration();
            mTotalTime.setText(intToTimeStr(mCurrentMediaDuration));
            mSeekBar.setMax(mCurrentMediaDuration);
            showBufferState(false);
        }

        @Override
        public void onCompletion(MediaPlayer mp) {
        }

        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            return false;
        }

        @Override
        public void onSeekComplete(MediaPlayer mp) {
            // Restarts the progress loop that seekTo cancelled, one second after the seek lands.
            sendMsgDelayed(MSG_UPDATE_PLAY_PROGRESS, SEND_MSG_DELAY_ONE_SECOND);
        }
    }

    public class PlayAdState extends BaseState {
        @Override
        public void onEnter() {
            // Hides the overlay at once so only the ad countdown shows.
            sendMsg(MSG_HIDE_PLAYER_INFO);
        }

        @Override
        public void onPrepared(MediaPlayer mp) {
            showAdCount(true);
            showBufferState(false);

            sendMsg(MSG_UPDATE_AD_COUNT);
        }

        @Override
        public void onCompletion(MediaPlayer mp) {
            // Stops the countdown, then moves to the playing state, which loads mCurrentMediaUrl.
            removeMsg(MSG_UPDATE_AD_COUNT);

            showAdCount(false);
            switchToState(STATE_PLAY_MOVIE);
            sendMsgDelayed(MSG_SHOW_DLNA, SHOW_DLNA_DELAY);
        }
    }

    public class PlayMovieState extends BaseState {
        /**
         * Same bookkeeping as BaseState, plus it hides the title and starts the progress loop (1
         * s) and buffer-check loop (2 s).
         */
        @Override
        public void onPrepared(MediaPlayer mp) {

            mp.setOnSeekCompleteListener(PlayerActivity.this);
            if (mFirstPlayFromHistory) {
                mFirstPlayFromHistory = false;
                seekTo(mOrignalProgress);
            }

            mVideoPrepared = true;
            mCurrentMediaDuration = mVideoView.getDuration();
            mTotalTime.setText(intToTimeStr(mCurrentMediaDuration));
            mSeekBar.setMax(mCurrentMediaDuration);

            showTitleArea(false);
            showBufferState(false);

            sendMsgDelayed(MSG_UPDATE_PLAY_PROGRESS,
                    SEND_MSG_DELAY_ONE_SECOND);
            sendMsgDelayed(MSG_UPDATE_BUFFER_STATUS,
                    SEND_MSG_DELAY_TWO_SECONDS);

        }

        @Override
        public void onEnter() {
            // A pause that the user did not replace with a new selection resumes in place and
            // restarts both loops; otherwise the URL is loaded from scratch.
            if (mVideoViewPaused && !mUserSelectNewToPlay) {
                // resume from pause
                mVideoView.start();

                showPlayState(false);
                sendMsgDelayed(MSG_HIDE_PLAYER_INFO,
                        SEND_MSG_DELAY_TWO_SECONDS + SEND_MSG_DELAY_ONE_SECOND);
                sendMsgDelayed(MSG_UPDATE_PLAY_PROGRESS,
                        SEND_MSG_DELAY_ONE_SECOND);
                sendMsgDelayed(MSG_UPDATE_BUFFER_STATUS,
                        SEND_MSG_DELAY_TWO_SECONDS);
            } else {
                mUserSelectNewToPlay = false;
                showTitleArea(true);
                showBufferState(true);
                showPlayState(false);
                showController(false);

                // Cleared so clicks and key seeks are ignored until the new media is prepared.
                mVideoPrepared = false;

                new LoadUrlTask(mCurrentMediaUrl).execute();
            }
            // Cleared in both branches, so only a fresh PauseState entry can cause a resume.
            mVideoViewPaused = false;
        }

        @Override
        public void onCompletion(MediaPlayer mp) {
            // Progress is zeroed on completion before StopState compares it with the starting
            // value.
            mCurrentMediaProgress = 0;
            mCurrentMediaUrl = "";
            switchToState(STATE_STOP);
        }

        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            Log.e(TAG, "PlayerActivity, StatePlayMovie, onError: " + what);
            // Marks the error for StopState; returning true reports the error as handled, so
            // MediaPlayer does not go on to call the completion listener for it.
            mErrorOccurs = true;
            switchToState(STATE_STOP);
            return true;
        }


        @Override
        public void onClick(View v) {
            // Taps before the media is prepared are ignored.
            if (mVideoPrepared) {
                switchToState(STATE_PAUSE);
            }
        }

        @Override
        public boolean onKeyUp(int keyCode, KeyEvent event) {
            // Left/right release commits the held seek once prepared; other keys, or any key
            // before preparation, fall back to the shared handling in BaseState.
            boolean result = false;
            if (mVideoPrepared) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_DPAD_LEFT:
                    case KeyEvent.KEYCODE_DPAD_RIGHT:
                        result = handleLeftRightKeyUpEvent(keyCode, event);
                        break;

                }
            }
            if (!result) {
                result = super.onKeyDown(keyCode, event);
            }
            return result;
        }

        @Override
        public boolean onKeyDown(int keyCode, KeyEvent event) {
            // Left/right presses drive the seek preview once prepared; everything else goes to
            // BaseState.
            boolean result = false;
            if (mVideoPrepared) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_DPAD_LEFT:
                    case KeyEvent.KEYCODE_DPAD_RIGHT:
                        result = handleLeftRightKeyDownEvent(keyCode, event);
                        break;

                }
            }
            if (!result) {
                result = super.onKeyDown(keyCode, event);
            }
            return result;
        }
    }

    public class PauseState extends BaseState {
        @Override
        public void onEnter() {
            // The flag lets the next PlayMovieState entry resume instead of reload; cancelling the
            // hide keeps the overlay up while paused.
            mVideoViewPaused = true;
            mVideoView.pause();
            removeMsg(MSG_HIDE_PLAYER_INFO);

            mPlayStateIndicator.setImageResource(R.drawable.ic_action_play);

            showTitleArea(true);
            showPlayState(true);
            showController(true);

            // Buffer checks stop so a paused video is not reported as stalled; the progress loop
            // stops on its own because isPlaying is false.
            removeMsg(MSG_UPDATE_BUFFER_STATUS);
            showBufferState(false);
        }

        @Override
        public void onClick(View v) {
            // Any forwarded click resumes playback.
            switchToState(STATE_PLAY_MOVIE);
        }

        @Override
        public boolean onKeyDown(int keyCode, KeyEvent event) {
            boolean result = false;
            if (mVideoPrepared) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_DPAD_LEFT:
                    case KeyEvent.KEYCODE_DPAD_RIGHT:
                        result = handleLeftRightKeyDownEvent(keyCode, event);
                        break;
                }
            }
            if (!result) {
                result = super.onKeyDown(keyCode, event);
            }
            return result;
        }

        @Override
        public boolean onKeyUp(int keyCode, KeyEvent event) {
            boolean result = false;
            if (mVideoPrepared) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_DPAD_LEFT:
                    case KeyEvent.KEYCODE_DPAD_RIGHT:
                        result = handleLeftRightKeyUpEvent(keyCode, event);
                        // Releasing left/right while paused commits the seek and also resumes
                        // playback.
                        if (result) {
                            switchToState(STATE_PLAY_MOVIE);
                        }
                        break;
                }
            }
            if (!result) {
                result = super.onKeyDown(keyCode, event);
            }
            return result;
        }
    }

    public class StopState extends BaseState {
        @Override
        public void onEnter() {
            // Preview or error returns RESULT_CANCELED. Otherwise an unchanged id and progress
            // also cancels, e.g. both 0 at start and 0 after completion; a changed value, e.g.
            // progress 45000 after Back mid-video, returns RESULT_OK with drama_id and progress.
            if (mIsPreview || mErrorOccurs) {
                setResult(Activity.RESULT_CANCELED);
            } else {
                Log.i(TAG, "StateStop, mOrignalDramaId      ,"
                        + mOrignalDramaId);
                Log.i(TAG, "StateStop, mCurrentMediaDramaID ,"
                        + mCurrentMediaDramaID);
                Log.i(TAG, "StateStop, mOrignalProgress     ,"
                        + mOrignalProgress);
                Log.i(TAG, "StateStop, mCurrentMediaProgress,"
                        + mCurrentMediaProgress);
                if (mOrignalDramaId == mCurrentMediaDramaID
                        && mOrignalProgress == mCurrentMediaProgress) {
                    setResult(Activity.RESULT_CANCELED);
                } else {
                    Intent i = new Intent();
                    i.putExtra("drama_id", mCurrentMediaDramaID);
                    i.putExtra("progress", mCurrentMediaProgress);
                    setResult(Activity.RESULT_OK, i);
                }
            }

            // Every path through this state finishes the activity.
            finish();
        }
    }

    private void seekTo(int pos) {
        // Cancels pending progress updates so the bar does not jump back to the old position
        // before the seek lands; onSeekComplete posts them again.
        removeMsg(MSG_UPDATE_PLAY_PROGRESS);
        mVideoView.seekTo(pos);
    }

    private void removeMsg(int msg) {
        mHander.removeMessages(msg);
    }

    private void sendMsg(int msg) {
        mHander.sendEmptyMessage(msg);
    }

    private void sendMsgDelayed(int what, int delayMillis) {
        mHander.sendEmptyMessageDelayed(what, delayMillis);
    }

    private void setupView() {
        // Clicks on the root and video views go to the activity's onClick and from there to the
        // current state.
        mRootView = findViewById(R.id.player);

        mRootView.setOnClickListener(this);

        // Created here, and switchToState in onCreate relies on it.
        mPlayStateFactory = new StateFactory();


        img_play = getResources().getDrawable(R.drawable.ic_action_play);
        img_pause = getResources().getDrawable(R.drawable.ic_action_play);
        mVideoView = (VideoView) findViewById(R.id.play_videoView);

        mTitleArea = findViewById(R.id.title_bg);
        mMediaTitle = (TextView) findViewById(R.id.media_title);
        mNetworkInfo = (TextView) findViewById(R.id.networkInfo);
        mAdCountDown = (TextView) findViewById(R.id.textview_ad_count_down);
        mPlayStateIndicator = (ImageView) findViewById(R.id.play_state_indicator);
        mPlayLoading = findViewById(R.id.play_loading);

        mPauseAd = (ImageView) findViewById(R.id.play_pause_ad);
        mController = findViewById(R.id.play_controller);
        mController.bringToFront();
        mFloatingViewContainer = (FloatingLayout) findViewById(R.id.floatingView);
        mSeekBar = (SeekBar) findViewById(R.id.videoSeekBar);
        mCurrentTime = (TextView) findViewById(R.id.time_current);
        mTotalTime = (TextView) findViewById(R.id.time_total);
        // Inflated with no parent; it joins the floating container on the first key seek.
        mFloatingView = (TextView) LayoutInflater.from(PlayerActivity.this).inflate(R.layout.play_seek_text, null);
        mFloatingView.setId(R.id.floating_text_view);


        mVideoView.setOnClickListener(this);
        mSeekBar.setOnSeekBarChangeListener(this);
        // Tapping or touching the controller keeps it visible for another 3 s; the touch listener
        // returns true, consuming the event.
        mController.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                removeMsg(MSG_HIDE_PLAYER_INFO);
                showController(true);
                sendMsgDelayed(MSG_HIDE_PLAYER_INFO, 3000);
            }
        });
        mController.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                removeMsg(MSG_HIDE_PLAYER_INFO);
                showController(true);
                sendMsgDelayed(MSG_HIDE_PLAYER_INFO, 3000);
                return true;
            }
        });
        mVideoView.setOnPreparedListener(this);
        mVideoView.setOnCompletionListener(this);
        mVideoView.setOnErrorListener(this);

        mDlna = (ImageView) findViewById(R.id.dlna);
        mDlna.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // DLNA is offered only while playing or paused and once localM3u8 is set.
                if (mCurrentState instanceof PlayMovieState || mCurrentState instanceof PauseState) {
                    if (localM3u8 != null)
                        mHander.sendEmptyMessage(MSG_DLNA);
                }
            }
        });
        // The phone play/pause button is optional in the layout; its click goes to the current
        // state, which toggles play and pause.
        final ImageView playPausePhone = (ImageView) findViewById(R.id.imageView_play_pause_phone);
        if (playPausePhone != null) {
            playPausePhone.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    if (mCurrentState instanceof PauseState) {
                        playPausePhone.setImageResource(R.drawable.ic_action_play);
                    } else {
                        playPausePhone.setImageResource(R.drawable.ic_action_play);
                    }
                    mCurrentState.onClick(v);
                }
            });
        }

        View iconVolMute = findViewById(R.id.icon_vol_phone);
        if (iconVolMute != null) {
            iconVolMute.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ADJUST_SAME leaves the level unchanged and only brings up the volume panel.
                    adjustVolume(AudioManager.ADJUST_SAME);
                }
            });
        }

        mOptions = new u780_2.u620_2()
                .ނ(true)
                .ހ(true)
                .֏(true)
                .֏(u783.u78c.u58f.u620.u787.u781_2.EXACTLY)
                .֏(Bitmap.Config.RGB_565)
                .֏(new u783.u78c.u58f.u620.u789.u620_2(300))
                .֏();
    }

    private void showTitleArea(boolean v) {
        if (v) {
            mTitleArea.setVisibility(View.VISIBLE);
            mMediaTitle.setVisibility(View.VISIBLE);
            mNetworkInfo.setVisibility(View.VISIBLE);
        } else {
            mTitleArea.setVisibility(View.INVISIBLE);
            mMediaTitle.setVisibility(View.INVISIBLE);
            mNetworkInfo.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shares mTitleArea with showTitleArea, so whichever of the two runs last decides whether it
     * shows.
     */
    private void showAdCount(boolean v) {
        if (v) {
            mTitleArea.setVisibility(View.VISIBLE);
            mAdCountDown.setVisibility(View.VISIBLE);
        } else {
            mTitleArea.setVisibility(View.INVISIBLE);
            mAdCountDown.setVisibility(View.INVISIBLE);
        }
    }

    private void showPlayState(boolean v) {
        if (v) {
            mPlayStateIndicator.setVisibility(View.VISIBLE);
        } else {
            mPlayStateIndicator.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The floating container may be missing from the layout, hence the null checks.
     */
    private void showController(boolean v) {
        if (v) {
            mController.setVisibility(View.VISIBLE);
            if (mFloatingViewContainer != null) {
                mFloatingViewContainer.setVisibility(View.VISIBLE);
            }
            mSeekBar.setVisibility(View.VISIBLE);
            mCurrentTime.setVisibility(View.VISIBLE);
            mTotalTime.setVisibility(View.VISIBLE);
        } else {
            mController.setVisibility(View.INVISIBLE);
            if (mFloatingViewContainer != null) {
                mFloatingViewContainer.setVisibility(View.INVISIBLE);
            }

            mSeekBar.setVisibility(View.INVISIBLE);
            mCurrentTime.setVisibility(View.INVISIBLE);
            mTotalTime.setVisibility(View.INVISIBLE);
        }
    }

    private void showFloatingView(boolean v) {
        if (v) {
            mFloatingView.setVisibility(View.VISIBLE);
        } else {
            mFloatingView.setVisibility(View.INVISIBLE);
        }
    }

    private void showBufferState(boolean v) {
        if (v) {
            mPlayLoading.setVisibility(View.VISIBLE);
        } else {
            mPlayLoading.setVisibility(View.INVISIBLE);
        }
    }


    private static Drawable img_play;
    private static Drawable img_pause;

    private String intToTimeStr(int msec) {
        // Formats the ms value as a time of day in GMT, so 3725000 gives "01:02:05"; HH wraps
        // after 24 hours, so 90000000 ms gives "01:00:00".
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss", Locale.PRC);
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        return formatter.format(msec);
    }

    private String stringForTime(int timeMs) {
        // Splits ms into h:mm:ss without wrapping hours, e.g. 3725000 gives "1:02:05".
        int totalSeconds = timeMs / 1000;
        int seconds = totalSeconds % 60;
        int minutes = totalSeconds / 60 % 60;
        int hours = totalSeconds / 3600;
        mFormatBuilder.setLength(0);
        return mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
    }

    /**
     * Created with the activity on the main thread, so every message runs there. Each message
     * returns true; codes without a case are dropped.
     */
    private Handler mHander = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {


                case MSG_UPDATE_AD_COUNT:
                    handleUpdateAdCount();
                    break;

                // Hides the controller, play indicator and title area together.
                case MSG_HIDE_PLAYER_INFO:
                    showController(false);
                    showPlayState(false);
                    showTitleArea(false);
                    break;

                case MSG_UPDATE_PLAY_PROGRESS:
                    handleUpdatePlayProgress();
                    break;

                case MSG_UPDATE_BUFFER_STATUS:
                    handleUpdateBufferStatus();
                    break;
                case MSG_DLNA: {
                    showDlnaList(PlayerActivity.this, false, null);
                    break;
                }
                case MSG_DLNA_CONTROL:
                    showDlnaDialog(PlayerActivity.this);
                    break;
                case MSG_DLNA_PROGRESS_UPDATE:
                    dlnaProgressUpdate();
                    break;

            }

            return true;
        }
    });

    private void dlnaProgressUpdate() {

    }

    private void showDlnaDialog(Context context) {

    }

    private void showDlnaList(Context context, boolean showtitle, View view) {

    }


}
