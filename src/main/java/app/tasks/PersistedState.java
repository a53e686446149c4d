/*
 * Measurement state kept between runs that the deep link handler updates: whether the deferred
 * deep link was already fetched (in memory here).
 */
package app.tasks;

import java.util.concurrent.atomic.AtomicBoolean;

public class PersistedState {
    public final AtomicBoolean deepLinkRetrieved = new AtomicBoolean(false);
}
