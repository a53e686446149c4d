package app.ui2;

import android.view.View;

import app.screen.MainPageBinding;

public final class HideViewClickListener implements View.OnClickListener {
    public final MoreFragment owner;

    public HideViewClickListener(MoreFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Does nothing when the binding or its notice card (card3) is null.
        MainPageBinding main = this.owner.binding;
        if (main != null) {
            View view = main.card3;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }
}
