/*
 * Click handler bound to one audio item; each click forwards that item as a result through the
 * shared ActionDispatcher instance.
 */
package app.audio;

import android.view.View;

import app.filechange.ActionDispatcher;

import app.media.AudioItem;

public final class AudioClickListener implements View.OnClickListener {
    public final AudioItem audio;

    public AudioClickListener(AudioItem audioItem) {
        this.audio = audioItem;
    }

    public final void onClick(View view) {
        ActionDispatcher.getInstance().sendResult(this.audio);
    }
}
