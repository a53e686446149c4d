/*
 * Mirrors player events onto AudioPlayerActivity: each callback refreshes only the parts of the
 * screen it concerns, such as metadata, progress, the play and repeat buttons and the loading
 * indicator. It also starts the progress loop by posting the activity's shared PlaybackPoller when
 * playing begins. Playback errors become a user-facing message. All work goes through activity
 * fields, so the view binding, handler and poller must be set before any callback arrives.
 */
package app.audioplayer.media;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import app.player.k0;
import app.player.n0_2;
import app.player.u0_2;
import app.player.z0_2;

import com.tellevo.audioPlayer.AudioPlayerActivity;
import com.tellevo.audioPlayer.R;

public final class PlayerEventListener implements z0_2 {
    public final AudioPlayerActivity activity;

    public PlayerEventListener(AudioPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void K(int reason, k0 mediaItem) {
        AudioPlayerActivity activity = this.activity;
        // The reason and k0 arguments are not read; the activity rereads metadata and progress
        // from its own state.
        AudioPlayerActivity.updateMetadata(activity);
        activity.updateProgress();
    }

    @Override
    public final void U(boolean isPlaying) {
        AudioPlayerActivity activity = this.activity;
        activity.updatePlayPauseButton();

        // Only the start of playback needs action here, because the poller stops by itself at its
        // next run once the controller is no longer playing.
        if (isPlaying) {
            Handler handler = activity.handler;
            PlaybackPoller poller = activity.positionUpdater;
            // Removing any pending post first keeps a single poller loop; without it, each pause
            // and resume would add another loop, and progress would update more often than every
            // 500 ms.
            handler.removeCallbacks(poller);
            handler.postDelayed(poller, 500);
        }
    }

    @Override
    public final void e(n0_2 metadata) {
        // The n0_2 argument is ignored; updateMetadata reads what it shows from the activity.
        AudioPlayerActivity.updateMetadata(this.activity);
    }

    @Override
    public final void h(int repeatMode) {
        this.activity.updateRepeatButton();
    }

    @Override
    public final void i(int playbackState) {
        AudioPlayerActivity activity = this.activity;

        // The indicator is visible only for state 2 and hidden for every other state, so it never
        // stays on after the state changes.
        if (playbackState == 2) {
            activity.viewBinding.audioLoading.setVisibility(View.VISIBLE);
        } else {
            activity.viewBinding.audioLoading.setVisibility(View.GONE);
        }

        activity.updateProgress();
    }

    @Override
    public final void r(u0_2 error) {
        Log.w("AudioPlayer", "playback error", error);

        AudioPlayerActivity activity = this.activity;
        // The indicator is hidden first, since a failed load would otherwise leave it showing.
        activity.viewBinding.audioLoading.setVisibility(View.GONE);

        int resId = R.string.audio_player_open_failed;
        String errStr = error.getMessage();
        // A non-empty exception message is shown as is; a name is derived from the integer in
        // error.a only when the message is null or empty.
        if (TextUtils.isEmpty(errStr)) {
            switch (error.a) {
                case -110: errStr = "ERROR_CODE_CONTENT_ALREADY_PLAYING"; break;
                case -109: errStr = "ERROR_CODE_END_OF_PLAYLIST"; break;
                case -108: errStr = "ERROR_CODE_SETUP_REQUIRED"; break;
                case -107: errStr = "ERROR_CODE_SKIP_LIMIT_REACHED"; break;
                case -106: errStr = "ERROR_CODE_NOT_AVAILABLE_IN_REGION"; break;
                case -105: errStr = "ERROR_CODE_PARENTAL_CONTROL_RESTRICTED"; break;
                case -104: errStr = "ERROR_CODE_CONCURRENT_STREAM_LIMIT"; break;
                case -103: errStr = "ERROR_CODE_PREMIUM_ACCOUNT_REQUIRED"; break;
                case -102: errStr = "ERROR_CODE_AUTHENTICATION_EXPIRED"; break;
                case -100: errStr = "ERROR_CODE_DISCONNECTED"; break;
                case -6: errStr = "ERROR_CODE_NOT_SUPPORTED"; break;
                case -4: errStr = "ERROR_CODE_PERMISSION_DENIED"; break;
                case -3: errStr = "ERROR_CODE_BAD_VALUE"; break;
                case -2: errStr = "ERROR_CODE_INVALID_STATE"; break;
                case 1000: errStr = "ERROR_CODE_UNSPECIFIED"; break;
                case 1001: errStr = "ERROR_CODE_REMOTE_ERROR"; break;
                case 1002: errStr = "ERROR_CODE_BEHIND_LIVE_WINDOW"; break;
                case 1003: errStr = "ERROR_CODE_TIMEOUT"; break;
                case 1004: errStr = "ERROR_CODE_FAILED_RUNTIME_CHECK"; break;
                case 2000: errStr = "ERROR_CODE_IO_UNSPECIFIED"; break;
                case 2001: errStr = "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED"; break;
                case 2002: errStr = "ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT"; break;
                case 2003: errStr = "ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE"; break;
                case 2004: errStr = "ERROR_CODE_IO_BAD_HTTP_STATUS"; break;
                case 2005: errStr = "ERROR_CODE_IO_FILE_NOT_FOUND"; break;
                case 2006: errStr = "ERROR_CODE_IO_NO_PERMISSION"; break;
                case 2007: errStr = "ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED"; break;
                case 2008: errStr = "ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE"; break;
                case 3001: errStr = "ERROR_CODE_PARSING_CONTAINER_MALFORMED"; break;
                case 3002: errStr = "ERROR_CODE_PARSING_MANIFEST_MALFORMED"; break;
                case 3003: errStr = "ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED"; break;
                case 3004: errStr = "ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED"; break;
                case 4001: errStr = "ERROR_CODE_DECODER_INIT_FAILED"; break;
                case 4002: errStr = "ERROR_CODE_DECODER_QUERY_FAILED"; break;
                case 4003: errStr = "ERROR_CODE_DECODING_FAILED"; break;
                case 4004: errStr = "ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES"; break;
                case 4005: errStr = "ERROR_CODE_DECODING_FORMAT_UNSUPPORTED"; break;
                case 4006: errStr = "ERROR_CODE_DECODING_RESOURCES_RECLAIMED"; break;
                case 5001: errStr = "ERROR_CODE_AUDIO_TRACK_INIT_FAILED"; break;
                case 5002: errStr = "ERROR_CODE_AUDIO_TRACK_WRITE_FAILED"; break;
                case 5003: errStr = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_WRITE_FAILED"; break;
                case 5004: errStr = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_INIT_FAILED"; break;
                case 6000: errStr = "ERROR_CODE_DRM_UNSPECIFIED"; break;
                case 6001: errStr = "ERROR_CODE_DRM_SCHEME_UNSUPPORTED"; break;
                case 6002: errStr = "ERROR_CODE_DRM_PROVISIONING_FAILED"; break;
                case 6003: errStr = "ERROR_CODE_DRM_CONTENT_ERROR"; break;
                case 6004: errStr = "ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED"; break;
                case 6005: errStr = "ERROR_CODE_DRM_DISALLOWED_OPERATION"; break;
                case 6006: errStr = "ERROR_CODE_DRM_SYSTEM_ERROR"; break;
                case 6007: errStr = "ERROR_CODE_DRM_DEVICE_REVOKED"; break;
                case 6008: errStr = "ERROR_CODE_DRM_LICENSE_EXPIRED"; break;
                case 7000: errStr = "ERROR_CODE_VIDEO_FRAME_PROCESSOR_INIT_FAILED"; break;
                case 7001: errStr = "ERROR_CODE_VIDEO_FRAME_PROCESSING_FAILED"; break;
                default:
                    // Unlisted values fall back by range: 1000001 gives "custom error code", while
                    // 42 or -1 gives "invalid error code".
                    errStr = error.a >= 1000000 ? "custom error code" : "invalid error code";
                    break;
            }
        }

        // Whatever text was chosen is filled into the audio_player_open_failed format string, so
        // every error reaches the user through the same message.
        activity.setMessage(activity.getString(resId, errStr));
    }
}
