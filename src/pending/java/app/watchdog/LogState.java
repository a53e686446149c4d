/*
 * The watchdog screen as its background start step sees it (app.ui2.ActionRunnable kind 25 logs
 * the native start result under tag): the supertype of WatchdogFragment, which holds the tag.
 */
package app.watchdog;

import com.tellevo.base.BaseFragment;

public abstract class LogState extends BaseFragment {
    public final String tag = WatchdogFragment.class.getSimpleName();
    /** The listener the watch switch registers with the watchdog library while a watch runs. */
    public WatchdogTextWatcher watchListener;
}
