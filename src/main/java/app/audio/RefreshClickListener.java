/*
 * Click handler that, whatever view was clicked, asks the owning audio list fragment to hide its
 * bucket selector.
 */
package app.audio;

import android.view.View;

public final class RefreshClickListener implements View.OnClickListener {
    public final AudioListFragment owner;

    public RefreshClickListener(AudioListFragment audioListFragment) {
        this.owner = audioListFragment;
    }

    public final void onClick(View view) {
        this.owner.hideBucketSelector();
    }
}
