/*
 * Restarts the app-usage scan when the rescan button is tapped. The button is switched off and
 * back on, the linear progress bar is shown, and the same TaskCoroutine (code 11) that
 * AppUsageFragment launches in onCreate is launched again on the fragment's usage view model. The
 * progress bar stays visible until UsageObserver receives new chart data and hides it.
 */
package app.usage;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.ViewModelKt;

import app.binding.CrashSettingsLoader;
import app.tasks.TaskCoroutine;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import kotlin.jvm.internal.Intrinsics;

import t00.d0_2;

public final class RescanClickListener implements View.OnClickListener {
    public final AppUsageFragment fragment;

    public RescanClickListener(AppUsageFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Reads fragment.binding and fragment.appUsageViewModel on every tap, so it may only run after
     * onCreate and onCreateView have set both. A null field makes the Kotlin helper throw
     * UninitializedPropertyAccessException, and the following throw null is never reached.
     */
    @Override
    public void onClick(View v) {
        CrashSettingsLoader binding = fragment.binding;
        if (binding != null) {
            ((AppCompatButton) binding.btnAppUsage).setClickable(false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CrashSettingsLoader binding2 = fragment.binding;
        if (binding2 != null) {
            ((AppCompatButton) binding2.btnAppUsage).setEnabled(false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        long currentTimeMillis = System.currentTimeMillis();

        CrashSettingsLoader binding3 = fragment.binding;
        if (binding3 != null) {
            ((AppCompatButton) binding3.btnAppUsage).setClickable(true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CrashSettingsLoader binding4 = fragment.binding;
        if (binding4 != null) {
            ((AppCompatButton) binding4.btnAppUsage).setEnabled(true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CrashSettingsLoader binding5 = fragment.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((LinearProgressIndicator) binding5.lpi).setVisibility(View.VISIBLE);
        HsdpClientState appUsageViewModel = fragment.appUsageViewModel;
        if (appUsageViewModel != null) {
            // Launched in the view model's scope, so the task outlives the fragment's view and is
            // cancelled only when that view model is cleared.
            d0_2.x(ViewModelKt.getViewModelScope(appUsageViewModel), null, null, new TaskCoroutine(appUsageViewModel, null, 11), 3);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("appUsageVM");
            throw null;
        }
    }
}
