/*
 * Forwards player events to the audio player activity, keeping its buttons, metadata, progress,
 * loading indicator and error message in step with playback. Starting playback restarts a 500 ms
 * progress poll on the main handler, and the buffering state toggles the loading view. Errors are
 * logged and shown with either their own message or a name derived from the numeric error code.
 */
package app.audio3;

import android.text.TextUtils;
import android.util.Log;

import media.MediaEntry;
import app.playback.MetadataInfo;
import app.playback.PlaybackError;
import app.playback.PlayerEventListener;
import com.tellevo.audioPlayer.AudioPlayerActivity;
import com.tellevo.audioPlayer.R;

public final class PlayerListener implements PlayerEventListener {
	public final AudioPlayerActivity activity;

	public PlayerListener(AudioPlayerActivity audioPlayerActivity) {
		this.activity = audioPlayerActivity;
	}

	@Override
	public final void onPositionChanged(int i, MediaEntry entry) {
		// Both arguments are ignored; the activity rereads its own state.
		AudioPlayerActivity.updateMetadata(this.activity);
		this.activity.updateProgress();
	}

	@Override
	public final void onIsPlayingChanged(boolean z) {
		final int defaultIndex = AudioPlayerActivity.DEFAULT_INDEX;
		this.activity.updatePlayPauseButton();
		if (z) {
			// Removing before posting leaves at most one pending progressUpdater, so repeated true
			// events do not stack several polls.
			this.activity.mainHandler.removeCallbacks(this.activity.progressUpdater);
			this.activity.mainHandler.postDelayed(this.activity.progressUpdater, 500);
		}
	}

	@Override
	public final void onTimelineChanged(MetadataInfo metadata) {
		AudioPlayerActivity.updateMetadata(this.activity);
	}

	@Override
	public final void onProgressUpdate(int defaultIndex) {
		final int defaultIndex2 = AudioPlayerActivity.DEFAULT_INDEX;
		// Only the repeat button is refreshed; the int argument is not read.
		this.activity.updateRepeatButton();
	}

	@Override
	public final void onPlaybackStateChanged(int state) {
		// state 2 shows the loading indicator
		int visibility = state == 2 ? 0 : 8;
		this.activity.binding.loadingView.setVisibility(visibility);
		final int defaultIndex = AudioPlayerActivity.DEFAULT_INDEX;
		this.activity.updateProgress();
	}

	@Override
	public final void onPlayerError(PlaybackError error) {
		Log.w("AudioPlayer", "playback error", error);
		// The loading view is hidden so a failed load does not keep showing the indicator.
		this.activity.binding.loadingView.setVisibility(8);
		// Despite its name, icon holds a string resource used as a format pattern; getString fills
		// it with the message.
		int icon = R.string.audio_player_open_failed;
		String message = error.getMessage();
		// A code name is looked up only when the error carries no message of its own; a non-empty
		// message is shown as is.
		if (TextUtils.isEmpty(message)) {
			// Codes are matched in groups. The first switch covers the negative codes and 7000 and
			// 7001, and the nested switches follow for the 1000, 2000, 3000, 4000, 5000 and 6000
			// ranges. Each nested switch is reached only from the previous default. For 2005 the
			// first two switches fall through to default and the third sets
			// ERROR_CODE_IO_FILE_NOT_FOUND.
			switch (error.errorCode) {
				case -110:
					message = "ERROR_CODE_CONTENT_ALREADY_PLAYING";
					break;
				case -109:
					message = "ERROR_CODE_END_OF_PLAYLIST";
					break;
				case -108:
					message = "ERROR_CODE_SETUP_REQUIRED";
					break;
				case -107:
					message = "ERROR_CODE_SKIP_LIMIT_REACHED";
					break;
				case -106:
					message = "ERROR_CODE_NOT_AVAILABLE_IN_REGION";
					break;
				case -105:
					message = "ERROR_CODE_PARENTAL_CONTROL_RESTRICTED";
					break;
				case -104:
					message = "ERROR_CODE_CONCURRENT_STREAM_LIMIT";
					break;
				case -103:
					message = "ERROR_CODE_PREMIUM_ACCOUNT_REQUIRED";
					break;
				case -102:
					message = "ERROR_CODE_AUTHENTICATION_EXPIRED";
					break;
				case -100:
					message = "ERROR_CODE_DISCONNECTED";
					break;
				case -6:
					message = "ERROR_CODE_NOT_SUPPORTED";
					break;
				case -4:
					message = "ERROR_CODE_PERMISSION_DENIED";
					break;
				case -3:
					message = "ERROR_CODE_BAD_VALUE";
					break;
				case -2:
					message = "ERROR_CODE_INVALID_STATE";
					break;
				case 7000:
					message = "ERROR_CODE_VIDEO_FRAME_PROCESSOR_INIT_FAILED";
					break;
				case 7001:
					message = "ERROR_CODE_VIDEO_FRAME_PROCESSING_FAILED";
					break;
				default:
					switch (error.errorCode) {
						case 1000:
							message = "ERROR_CODE_UNSPECIFIED";
							break;
						case 1001:
							message = "ERROR_CODE_REMOTE_ERROR";
							break;
						case 1002:
							message = "ERROR_CODE_BEHIND_LIVE_WINDOW";
							break;
						case 1003:
							message = "ERROR_CODE_TIMEOUT";
							break;
						case 1004:
							message = "ERROR_CODE_FAILED_RUNTIME_CHECK";
							break;
						default:
							switch (error.errorCode) {
								case 2000:
									message = "ERROR_CODE_IO_UNSPECIFIED";
									break;
								case 2001:
									message = "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED";
									break;
								case 2002:
									message = "ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT";
									break;
								case 2003:
									message = "ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE";
									break;
								case 2004:
									message = "ERROR_CODE_IO_BAD_HTTP_STATUS";
									break;
								case 2005:
									message = "ERROR_CODE_IO_FILE_NOT_FOUND";
									break;
								case 2006:
									message = "ERROR_CODE_IO_NO_PERMISSION";
									break;
								case 2007:
									message = "ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED";
									break;
								case 2008:
									message = "ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE";
									break;
								default:
									switch (error.errorCode) {
										case 3001:
											message = "ERROR_CODE_PARSING_CONTAINER_MALFORMED";
											break;
										case 3002:
											message = "ERROR_CODE_PARSING_MANIFEST_MALFORMED";
											break;
										case 3003:
											message = "ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED";
											break;
										case 3004:
											message = "ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED";
											break;
										default:
											switch (error.errorCode) {
												case 4001:
													message = "ERROR_CODE_DECODER_INIT_FAILED";
													break;
												case 4002:
													message = "ERROR_CODE_DECODER_QUERY_FAILED";
													break;
												case 4003:
													message = "ERROR_CODE_DECODING_FAILED";
													break;
												case 4004:
													message = "ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES";
													break;
												case 4005:
													message = "ERROR_CODE_DECODING_FORMAT_UNSUPPORTED";
													break;
												case 4006:
													message = "ERROR_CODE_DECODING_RESOURCES_RECLAIMED";
													break;
												default:
													switch (error.errorCode) {
														case 5001:
															message = "ERROR_CODE_AUDIO_TRACK_INIT_FAILED";
															break;
														case 5002:
															message = "ERROR_CODE_AUDIO_TRACK_WRITE_FAILED";
															break;
														case 5003:
															message = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_WRITE_FAILED";
															break;
														case 5004:
															message = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_INIT_FAILED";
															break;
														default:
															switch (error.errorCode) {
																case 6000:
																	message = "ERROR_CODE_DRM_UNSPECIFIED";
																	break;
																case 6001:
																	message = "ERROR_CODE_DRM_SCHEME_UNSUPPORTED";
																	break;
																case 6002:
																	message = "ERROR_CODE_DRM_PROVISIONING_FAILED";
																	break;
																case 6003:
																	message = "ERROR_CODE_DRM_CONTENT_ERROR";
																	break;
																case 6004:
																	message = "ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED";
																	break;
																case 6005:
																	message = "ERROR_CODE_DRM_DISALLOWED_OPERATION";
																	break;
																case 6006:
																	message = "ERROR_CODE_DRM_SYSTEM_ERROR";
																	break;
																case 6007:
																	message = "ERROR_CODE_DRM_DEVICE_REVOKED";
																	break;
																case 6008:
																	message = "ERROR_CODE_DRM_LICENSE_EXPIRED";
																	break;
																default:
																	// Any code matching no case ends here. 1000000 and
																	// above is labelled custom, while anything else, for
																	// example -1, 3000 or 4007, is labelled invalid.
																	message = error.errorCode >= 1000000 ? "custom error code" : "invalid error code";
																	break;
															}
													}
											}
									}
							}
					}
			}
		}
		// The chosen text, either the error's message or the derived code name, is substituted
		// into the open-failed string and shown through setMessage2.
		this.activity.setMessage2(this.activity.getString(icon, message));
	}
}
