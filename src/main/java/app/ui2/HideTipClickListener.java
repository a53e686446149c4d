/*
 * On click, hides the fourth card of the More page's binding, and does nothing when the binding or
 * that card is absent.
 */
package app.ui2;

import android.view.View;

import app.screen.MainPageBinding;

public final class HideTipClickListener implements View.OnClickListener {
    public final MoreFragment fragment;

    public HideTipClickListener(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MainPageBinding b = fragment.binding;
        if (b != null && b.card4 != null) {
            // GONE also removes the card's space from the layout.
            b.card4.setVisibility(View.GONE);
        }
    }
}
