/*
 * On click, hides the owner's card4 view with GONE so it also gives up its layout space. Nothing
 * happens when the binding or the card is null.
 */
package app.ui2;

import android.view.View;

import app.screen.MainPageBinding;

public final class HideInfoClickListener implements View.OnClickListener {
    public final MoreFragment owner;

    public HideInfoClickListener(MoreFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        MainPageBinding binding = owner.binding;
        if (binding != null) {
            View card4 = binding.card4;
            if (card4 != null)
                card4.setVisibility(View.GONE);
        }
    }
}
