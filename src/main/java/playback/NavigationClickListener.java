/*
 * Toolbar navigation click of the audio player: goes back, as the system back button does.
 */
package playback;

import android.view.View;

import com.tellevo.audioPlayer.AudioPlayerActivity;

public final class NavigationClickListener implements View.OnClickListener {
    public final AudioPlayerActivity activity;

    public NavigationClickListener(AudioPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
