/*
 * The analytics runtime's stored values that callers read: the saved deep link and when it was
 * saved (analytics is a plain stand-in here).
 */
package app.tasks;

import java.util.concurrent.atomic.AtomicReference;

public class AnalyticsPrefs {
    public final AtomicReference<String> deepLinkUrl = new AtomicReference<>();
    public final LongPreference deepLinkTime = new LongPreference();
}
