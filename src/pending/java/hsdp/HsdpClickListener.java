/*
 * Forwards view clicks to a FavoriteStore's handleClick.
 */
package hsdp;

import android.view.View;

import java.util.Objects;

import app.holder.FavoriteStore;

public final class HsdpClickListener implements View.OnClickListener {
    public final FavoriteStore store;

    public HsdpClickListener(FavoriteStore store) {
        // Fails at construction rather than on the first click.
        Objects.requireNonNull(store);
        this.store = store;
    }

    @Override
    public final void onClick(View v) {
        this.store.handleClick();
    }
}
