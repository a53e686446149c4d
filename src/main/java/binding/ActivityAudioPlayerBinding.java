/*
 * View binding of the audio player screen: the app bar and toolbar, the cover, the loading and
 * message views, the play controls, and the seek bar with its position and duration texts. The
 * root layout is passed twice (as rootView and as audioRoot), as the activity builds it.
 */
package binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityAudioPlayerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppBarLayout audioAppBar;
    public final ImageView audioCover;
    public final TextView audioDuration;
    public final ProgressBar audioLoading;
    public final TextView audioMessage;
    public final ImageButton audioNext;
    public final ImageButton audioPlayPause;
    public final TextView audioPosition;
    public final ImageButton audioPrevious;
    public final ImageButton audioRepeat;
    public final LinearLayout audioRoot;
    public final SeekBar audioSeek;
    public final Toolbar audioToolbar;

    public ActivityAudioPlayerBinding(LinearLayout rootView, AppBarLayout audioAppBar, ImageView audioCover,
            TextView audioDuration, ProgressBar audioLoading, TextView audioMessage, ImageButton audioNext,
            ImageButton audioPlayPause, TextView audioPosition, ImageButton audioPrevious, ImageButton audioRepeat,
            LinearLayout audioRoot, SeekBar audioSeek, Toolbar audioToolbar) {
        this.rootView = rootView;
        this.audioAppBar = audioAppBar;
        this.audioCover = audioCover;
        this.audioDuration = audioDuration;
        this.audioLoading = audioLoading;
        this.audioMessage = audioMessage;
        this.audioNext = audioNext;
        this.audioPlayPause = audioPlayPause;
        this.audioPosition = audioPosition;
        this.audioPrevious = audioPrevious;
        this.audioRepeat = audioRepeat;
        this.audioRoot = audioRoot;
        this.audioSeek = audioSeek;
        this.audioToolbar = audioToolbar;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
