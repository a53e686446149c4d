/*
 * Implements MeasurementApi by reaching into a TransparentActAdapter and its EventHelper: timing
 * calls go to the adapter's listener or session, event and conditional-property writes go to the
 * helper stamped with clock readings, and app info comes from the adapter's info provider. The two
 * property queries hand a task and an AtomicReference to the adapter's worker with a 5000 ms value
 * and read the reference afterwards, returning an empty result when refused on the worker or main
 * thread or when nothing arrived. Each component passes one of the adapter's static check methods
 * before use.
 */
package app.measurement.bridge;

import android.os.Bundle;
import android.os.SystemClock;

import androidx.appcompat.view.menu.f_2;

import app.playback.Credentials;

import app.signin.Preconditions;

import com.google.android.gms.internal.measurement.ba_2;
import com.google.android.gms.internal.measurement.ga_2;
import com.google.android.gms.internal.measurement.x9_2;
import com.google.android.gms.measurement.internal.zzok;

import app.tasks.ContactSource;
import app.tasks.UserPropertiesTask;
import app.tasks.EventHelper;
import app.tasks.ClientSession;
import app.tasks.CancelButtonListener;
import app.tasks.TransparentActAdapter;

import app.archive.MediaThumbnailer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import app.collection.SizedMap;

public final class AppMeasurementBridge extends BridgeBase
{
    /**
     * Source of the listener, session, clock and, in clearConditionalUserProperty, a freshly
     * checked EventHelper.
     */
    public final TransparentActAdapter service;
    /**
     * Checked once in the constructor; several methods reach the adapter again through its host
     * field, cast back to TransparentActAdapter.
     */
    public final EventHelper eventHelper;

    public AppMeasurementBridge(TransparentActAdapter service)
    {
        Preconditions.checkNotNull(service);
        this.service = service;
        EventHelper helper = service.eventHelper;
        // The helper is checked here once, so later methods read eventHelper without checking it
        // again.
        TransparentActAdapter.checkInitialized(helper);
        this.eventHelper = helper;
    }

    @Override
    public final long getCurrentTimeMillis() {
        CancelButtonListener listener = service.listener;
        TransparentActAdapter.checkAvailable(listener);
        return listener.getCurrentTimeMillis();
    }

    @Override
    public final void logEvent(String str, String str2, Bundle bundle) {
        EventHelper helper = this.eventHelper;
        // The getClass() calls on clock only force a NullPointerException when clock is null;
        // their results are discarded.
        TransparentActAdapter adapter = (TransparentActAdapter) helper.host;
        adapter.clock.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        adapter.clock.getClass();
        // Both a wall-clock time and SystemClock.elapsedRealtime() are passed, along with two true
        // flags.
        helper.logEvent(str, str2, bundle, true, true, currentTimeMillis, SystemClock.elapsedRealtime());
    }

    @Override
    public final String getGmpAppId() {
        ga_2 l = ((TransparentActAdapter) this.eventHelper.host).infoProvider;
        TransparentActAdapter.checkInitialized(l);
        // When the info provider holds no g value, null is returned instead of an id.
        ba_2 appInfo = l.g;
        if (appInfo != null) {
            return appInfo.b;
        }
        return null;
    }

    @Override
    public final void setConditionalUserProperty(Bundle bundle) {
        EventHelper helper = this.eventHelper;
        ((TransparentActAdapter) helper.host).clock.getClass();
        // Only a wall-clock timestamp is stamped onto the property write.
        helper.setConditionalUserProperty(bundle, System.currentTimeMillis());
    }

    @Override
    public final void beginAdUnitExposure(String str) {
        TransparentActAdapter adapter = this.service;
        ClientSession session = adapter.session;
        // Start and end are both timed with SystemClock.elapsedRealtime(), which keeps counting
        // through sleep and ignores wall-clock changes, so the two readings stay comparable.
        TransparentActAdapter.checkPresent(session);
        adapter.clock.getClass();
        session.beginExposure(str, SystemClock.elapsedRealtime());
    }

    @Override
    public final void endAdUnitExposure(String str) {
        TransparentActAdapter adapter = this.service;
        ClientSession session = adapter.session;
        TransparentActAdapter.checkPresent(session);
        adapter.clock.getClass();
        session.endExposure(str, SystemClock.elapsedRealtime());
    }

    @Override
    public final int getMaxUserProperties(String str) {
        Credentials helper = this.eventHelper;
        helper.getClass();
        // The name must pass checkNotEmpty even though the fixed result never depends on it.
        Preconditions.checkNotEmpty(str);
        ((TransparentActAdapter) helper.host).getClass();
        // Fixed limit, independent of the name passed in.
        return 25;
    }

    @Override
    public final String getCurrentScreenName() {
        // Reads the helper's currentScreenName holder directly, with no thread check or wait,
        // unlike the two property queries.
        return (String) this.eventHelper.currentScreenName.get();
    }

    @Override
    public final String getAppInstanceId() {
        return this.eventHelper.getAppInstanceId();
    }

    @Override
    public final Map getUserProperties(String str, String str2, boolean z) {
        EventHelper helper = this.eventHelper;
        TransparentActAdapter adapter = (TransparentActAdapter) helper.host;
        x9_2 worker = adapter.worker;
        ContactSource logger = adapter.logger;
        TransparentActAdapter.checkStarted(worker);
        // When q3() is true a worker-thread warning is logged and the immutable
        // Collections.EMPTY_MAP is returned, so callers cannot add to the result.
        if (worker.q3()) {
            TransparentActAdapter.checkStarted(logger);
            logger.warning.log("Cannot get user properties from analytics worker thread");
            return Collections.EMPTY_MAP;
        }
        // Main-thread callers get the same warning-and-empty-map result.
        if (MediaThumbnailer.isMainThread()) {
            TransparentActAdapter.checkStarted(logger);
            logger.warning.log("Cannot get user properties from main thread");
            return Collections.EMPTY_MAP;
        }
        AtomicReference reference = new AtomicReference();
        x9_2 taskRunner = adapter.worker;
        TransparentActAdapter.checkStarted(taskRunner);
        // u3 receives the reference, 5000L and the task, which is handed the same reference; only
        // what the reference holds afterwards decides the outcome.
        taskRunner.u3(reference, 5000L, "get user properties", new UserPropertiesTask(helper, reference, str, str2, z));
        List list = (List) reference.get();
        // A null list is logged as a timeout, with z as the logged value, and yields the empty
        // map.
        if (list == null) {
            TransparentActAdapter.checkStarted(logger);
            logger.warning.logValue(z, "Timed out waiting for handle get user properties, includeInternal");
            return Collections.EMPTY_MAP;
        }
        // Presized to the list length; entries whose h() is null are dropped, so three items with
        // one null h() give two entries.
        SizedMap result = new SizedMap(list.size());
        for (zzok zzok1 : (List<zzok>) list) {
            Object o1 = zzok1.h();
            if (o1 != null) {
                result.put(zzok1.g, o1);
            }
        }
        return result;
    }

    @Override
    public final void clearConditionalUserProperty(String str, String str2, Bundle bundle) {
        // Unlike the other methods, this re-reads eventHelper from the adapter and checks it on
        // each call instead of using the cached field.
        EventHelper helper = this.service.eventHelper;
        TransparentActAdapter.checkInitialized(helper);
        helper.clearConditionalUserProperty(str, str2, bundle);
    }

    @Override
    public final List getConditionalUserProperties(String str, String str2) {
        EventHelper helper = this.eventHelper;
        TransparentActAdapter adapter = (TransparentActAdapter) helper.host;
        x9_2 worker = adapter.worker;
        ContactSource logger = adapter.logger;
        TransparentActAdapter.checkStarted(worker);
        if (worker.q3()) {
            TransparentActAdapter.checkStarted(logger);
            logger.warning.log("Cannot get conditional user properties from analytics worker thread");
            // Refusals here return a new mutable empty ArrayList rather than a shared immutable
            // one.
            return new ArrayList(0);
        }
        if (MediaThumbnailer.isMainThread()) {
            TransparentActAdapter.checkStarted(logger);
            logger.warning.log("Cannot get conditional user properties from main thread");
            return new ArrayList(0);
        }
        AtomicReference reference = new AtomicReference();
        x9_2 taskRunner = adapter.worker;
        TransparentActAdapter.checkStarted(taskRunner);
        // Same handoff as getUserProperties, using an f_2 task that takes no boolean.
        taskRunner.u3(reference, 5000L, "get conditional user properties", new f_2(helper, reference, str, str2));
        List list = (List) reference.get();
        if (list == null) {
            TransparentActAdapter.checkStarted(logger);
            logger.warning.logValue(null, "Timed out waiting for get conditional user properties");
            return new ArrayList();
        }
        // Non-null results are passed through CancelButtonListener.convertProperties rather than
        // returned directly.
        return CancelButtonListener.convertProperties(list);
    }

    @Override
    public final String getCurrentScreenClass() {
        ga_2 l = ((TransparentActAdapter) this.eventHelper.host).infoProvider;
        TransparentActAdapter.checkInitialized(l);
        ba_2 appInfo = l.g;
        if (appInfo != null) {
            // Same lookup and null handling as getGmpAppId, but returns field a instead of b.
            return appInfo.a;
        }
        return null;
    }
}
