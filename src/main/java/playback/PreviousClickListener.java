/*
 * Goes back to the previous item (or the start of this one) from the audio player's button through the activity's controller. Clicks before the
 * controller is connected are ignored.
 */
package playback;

import android.view.View;

import com.tellevo.audioPlayer.AudioPlayerActivity;

public final class PreviousClickListener implements View.OnClickListener {
    public final AudioPlayerActivity activity;

    public PreviousClickListener(AudioPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.mediaController == null) return;
        activity.mediaController.seekToPrevious();
    }
}
