/*
 * The file watchdog page as the fragment container names it (type 7, opened from the "file watch
 * dog" entry): it is app.watchdog.WatchdogFragment.
 */
package favorite;

import app.watchdog.WatchdogFragment;

public class LogState extends WatchdogFragment {
}
