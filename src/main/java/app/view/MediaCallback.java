package app.view;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.tellevo.file.activity.AppsActivity;

/**
 * Outline of the apps screen's filter panel (kind 4): a rectangle with 16 dp round corners, so the
 * blurred panel is clipped round.
 */
public final class MediaCallback extends ViewOutlineProvider {
    public final int kind;
    public final AppsActivity activity;

    public MediaCallback(int kind, AppsActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        float radius = 16 * view.getResources().getDisplayMetrics().density;
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
    }
}
