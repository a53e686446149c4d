/*
 * Each click hands the media item fixed at construction to the ActionDispatcher singleton as a
 * result.
 */
package app.gallery;

import android.view.View;

import app.filechange.ActionDispatcher;
import media.MediaItemImpl;

public final class ItemClickListener implements View.OnClickListener {

    public final MediaItemImpl item;

    public ItemClickListener(MediaItemImpl item) {
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        ActionDispatcher.getInstance().sendResult(this.item);
    }
}
