/*
 * Click handler for a MoreFragment that sets card3 to GONE, doing nothing when the binding or the
 * card is null.
 */
package app.ui2;

import android.view.View;

import app.screen.MainPageBinding;

/**
 * Hides the menu panel (card3).
 */
public final class HideOverlayClickListener implements View.OnClickListener {

    public final MoreFragment fragment;

    public HideOverlayClickListener(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MoreFragment f = this.fragment;
        MainPageBinding binding = f.binding;
        if (binding != null) {
            View card = binding.card3;
            if (card != null) card.setVisibility(View.GONE);
        }
    }

}
