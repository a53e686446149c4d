/*
 * The watchdog screen as its background start step sees it (app.ui2.ActionRunnable kind 25 logs
 * the native start result under tag): the supertype of WatchdogFragment, which holds the tag.
 */
package app.watchdog;

import android.os.Bundle;

import com.tellevo.base.BaseFragment;
import com.tellevo.datadroid.requestmanager.Request;

public abstract class LogState extends BaseFragment {
    public final String tag = WatchdogFragment.class.getSimpleName();
    /** The listener the watch switch registers with the watchdog library while a watch runs. */
    public WatchdogTextWatcher watchListener;

    /** The watchdog screen builds its views in onCreateView and has nothing to load lazily. */
    @Override
    public void loadData() {
    }

    /** The watchdog screen sends no requests, so no request result comes back to it. */
    @Override
    public void onRequestError(Request request, Bundle bundle, int errorCode) {
    }

    @Override
    public void onRequestSuccess(Request request, Bundle bundle) {
    }
}
