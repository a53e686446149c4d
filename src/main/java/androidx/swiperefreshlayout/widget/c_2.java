/*
 * Animator listener of the folder screen's circular reveal (kind 2): once the reveal ends, the
 * switch to the folder at path is finished.
 */
package androidx.swiperefreshlayout.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.filebrowser2.VFolderFragment;

public final class c_2 extends AnimatorListenerAdapter {
    public final VFolderFragment fragment;
    public final String path;
    public final int kind;

    public c_2(VFolderFragment fragment, String path, int kind) {
        this.fragment = fragment;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.fragment.finishFolderSwitch(this.path);
    }
}
