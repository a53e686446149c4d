/*
 * Starts a new usage scan from the fragment's button. The button's clickable and enabled states
 * are switched off and then back on, and the linear progress indicator is shown. The same
 * TaskSuspendLambda over appUsageVM that onCreate starts is then handed to d0_2.x. UsageObserver
 * hides the indicator again when pie data arrives or a DirInfo reports done.
 */
package app.storage;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.x0_2;

import app.editor.TaskSuspendLambda;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import g00.k_2;

import media.thumb.AppUsageBinding;

import s00.d0_2;

public final class ScanClickListener implements View.OnClickListener {
    public final AppUsageFragment fragment;

    public ScanClickListener(AppUsageFragment appUsageFragment) {
        this.fragment = appUsageFragment;
    }

    @Override
    public final void onClick(View view) {
        AppUsageFragment fragment = this.fragment;
        // fragment.binding is read again and null-checked before each use. This listener is only
        // attached in onCreateView after binding is set.
        AppUsageBinding appUsageBinding = fragment.binding;
        if (appUsageBinding == null) {
            k_2.n("binding");
            throw null;
        }
        appUsageBinding.button.setClickable(false);
        AppUsageBinding appUsageBinding2 = fragment.binding;
        if (appUsageBinding2 == null) {
            k_2.n("binding");
            throw null;
        }
        appUsageBinding2.button.setEnabled(false);
        System.currentTimeMillis();
        AppUsageBinding appUsageBinding3 = fragment.binding;
        if (appUsageBinding3 == null) {
            k_2.n("binding");
            throw null;
        }
        appUsageBinding3.button.setClickable(true);
        AppUsageBinding appUsageBinding4 = fragment.binding;
        if (appUsageBinding4 == null) {
            k_2.n("binding");
            throw null;
        }
        appUsageBinding4.button.setEnabled(true);
        AppUsageBinding appUsageBinding5 = fragment.binding;
        if (appUsageBinding5 == null) {
            k_2.n("binding");
            throw null;
        }
        // 0 is View.VISIBLE.
        appUsageBinding5.indicator.setVisibility(0);
        AppUsageViewModel usageViewModel = fragment.appUsageVM;
        if (usageViewModel == null) {
            k_2.n("appUsageVM");
            throw null;
        }
        d0_2.x(x0_2.f(usageViewModel), null, null, new TaskSuspendLambda(usageViewModel, null, 11), 3);
    }
}
