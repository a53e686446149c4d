/*
 * Advances the player's repeat setting one step on each click, reading the current value and
 * writing the next in a fixed cycle. Nothing happens until the controller is connected.
 */
package app.audioplayer.media;

import android.view.View;

import com.tellevo.audioPlayer.AudioPlayerActivity;

public final class RepeatModeClickListener implements View.OnClickListener {
    public final AudioPlayerActivity activity;

    public RepeatModeClickListener(AudioPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AudioPlayerActivity activity = this.activity;
        if (activity.mediaController == null) return;
        // Cycles the repeat mode: 0 -> 2 -> 1 -> 0.
        switch (activity.mediaController.l()) {
            case 2: activity.mediaController.L0(1); break;
            case 1: activity.mediaController.L0(0); break;
            // Any value other than 2 or 1 lands here, so an unexpected value restarts the cycle at
            // 2.
            default: activity.mediaController.L0(2); break;
        }
    }
}
