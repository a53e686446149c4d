/*
 * A listener of several uses told apart by kind: with kind 2 it follows the audio player's seek
 * bar (b the AudioPlayerActivity). While the user drags, the position text follows the thumb and
 * the activity's progress updates leave the bar alone (userSeeking); on release the player seeks
 * to the chosen position.
 */
package bx;

import android.widget.SeekBar;

import com.tellevo.audioPlayer.AudioPlayerActivity;

public final class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final int a;
    public final Object b;

    public SeekBarChangeListener(int kind, Object owner) {
        this.a = kind;
        this.b = owner;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            AudioPlayerActivity activity = (AudioPlayerActivity) this.b;
            activity.viewBinding.audioPosition.setText(AudioPlayerActivity.formatTime(progress));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        ((AudioPlayerActivity) this.b).userSeeking = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        AudioPlayerActivity activity = (AudioPlayerActivity) this.b;
        activity.userSeeking = false;
        // Without a connected controller there is nothing to seek; the next progress update puts
        // the thumb back.
        if (activity.mediaController != null) {
            activity.mediaController.seekTo(seekBar.getProgress());
        }
    }
}
