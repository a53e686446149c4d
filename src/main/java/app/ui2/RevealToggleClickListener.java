/*
 * Toggles the photo bucket panel with a circular reveal on its grid, shrinking it when visible and
 * growing it otherwise. Clicks are ignored while bucketAnimating is set. An AnimationStateListener
 * receives each animation's events: mode 1 on the hiding path and 0 on the showing path.
 */
package app.ui2;

import android.animation.Animator;
import android.graphics.Point;
import android.view.View;
import android.view.ViewAnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import cn.talbetor.common.AppUtils2;

public final class RevealToggleClickListener implements View.OnClickListener {
    public final PhotoFragment panel;

    public RevealToggleClickListener(PhotoFragment panel) {
        this.panel = panel;
    }

    @Override
    public final void onClick(View view) {
        PhotoFragment panel = this.panel;
        if (panel.bucketAnimating) return;

        if (panel.bucketPanel.getVisibility() == View.VISIBLE) {
            RecyclerView bucketList = panel.bucketGrid;
            Point screenSize = AppUtils2.getScreenSize(panel.bucketPanel.getContext());
            // The radius is the screen diagonal, large enough to cover a grid no bigger than the
            // screen; for example, 1080 x 2400 gives about 2631.8.
            float radius = (float) Math.hypot(screenSize.x, screenSize.y);
            // The circle is centered 100 px from the grid's left and screenSize.y - 100 down, and
            // shrinks from the full radius to 0 over 350 ms.
            Animator revealAnim = ViewAnimationUtils.createCircularReveal(bucketList, 100, screenSize.y - 100, radius, 0.0F);
                revealAnim.setDuration(350L);

            AnimationStateListener listener = new AnimationStateListener(panel, 1);
            revealAnim.addListener(listener);
            revealAnim.start();
        } else {
            // Made visible first, since a reveal on a hidden view would not be seen; the circle
            // then grows from 0 to the full radius.
            panel.bucketPanel.setVisibility(View.VISIBLE);
            RecyclerView bucketList = panel.bucketGrid;
            Point screenSize = AppUtils2.getScreenSize(panel.bucketPanel.getContext());
            float radius = (float) Math.hypot(screenSize.x, screenSize.y);
            Animator revealAnim = ViewAnimationUtils.createCircularReveal(bucketList, 100, screenSize.y - 100, 0.0F, radius);
                revealAnim.setDuration(350L);

            AnimationStateListener listener = new AnimationStateListener(panel, 0);
            revealAnim.addListener(listener);
            revealAnim.start();
        }
    }
}
