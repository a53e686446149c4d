package actions;

import android.view.View;

/**
 * Click listener shared by several screens and chosen by kind. The first commit only builds it
 * (kind 6 for FragmentContainerActivity, whose constructor drops the instance), so no kind is
 * known to act on a click.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public ActionClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
    }
}
