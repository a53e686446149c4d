/*
 * Routes a drawable's redraw and animation scheduling to the activity that shows it in its action
 * bar. kind picks the owner's real class: 0 is FileSearchActivity, 1 is SettingActivity, and
 * anything else is Whale. invalidateDrawable passes the drawable to the support action bar's l,
 * while scheduleDrawable and unscheduleDrawable post and remove frame runnables on that activity's
 * own handler.
 */
package com.tellevo.file;

import android.graphics.drawable.Drawable;

import androidx.appcompat.app.ActionBar;

import com.tellevo.base.BaseAppCompatActivity;

public final class ActionBarDrawableCallback implements Drawable.Callback {
    /**
     * Must match the owner's runtime class; a mismatch makes every callback throw
     * ClassCastException.
     */
    public final int kind;
    public final BaseAppCompatActivity owner;

    public ActionBarDrawableCallback(BaseAppCompatActivity baseActivity, int mode) {
        this.kind = mode;
        this.owner = baseActivity;
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void invalidateDrawable(Drawable drawable) {
        switch (kind) {
            case 0:
                // When the activity has no support action bar, the invalidation is simply dropped.
                ActionBar supportActionBar = ((FileSearchActivity) this.owner).getSupportActionBar();
                if (supportActionBar != null) {
                    supportActionBar.setBackgroundDrawable(drawable);
                    return;
                }
                return;
            case 1:
                ActionBar supportActionBar2 = ((SettingActivity) this.owner).getSupportActionBar();
                if (supportActionBar2 != null) {
                    supportActionBar2.setBackgroundDrawable(drawable);
                    return;
                }
                return;
            default:
                ActionBar supportActionBar3 = ((Whale) this.owner).getSupportActionBar();
                if (supportActionBar3 != null) {
                    supportActionBar3.setBackgroundDrawable(drawable);
                    return;
                }
                return;
        }
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long delay) {
        // Per Drawable.Callback the third argument is an absolute SystemClock.uptimeMillis time,
        // which is what Handler.postAtTime expects, despite the parameter name.
        switch (kind) {
            case 0:
                ((FileSearchActivity) this.owner).handler.postAtTime(runnable, delay);
                return;
            case 1:
                ((SettingActivity) this.owner).handler.postAtTime(runnable, delay);
                return;
            default:
                ((Whale) this.owner).mainHandler.postAtTime(runnable, delay);
                return;
        }
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        // removeCallbacks drops every pending post of that runnable on the handler; the drawable
        // argument is not used.
        switch (kind) {
            case 0:
                ((FileSearchActivity) this.owner).handler.removeCallbacks(runnable);
                return;
            case 1:
                ((SettingActivity) this.owner).handler.removeCallbacks(runnable);
                return;
            default:
                ((Whale) this.owner).mainHandler.removeCallbacks(runnable);
                return;
        }
    }
}
