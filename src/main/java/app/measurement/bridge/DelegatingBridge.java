/*
 * Wraps another MeasurementApi and forwards each call, with its arguments unchanged, to that
 * instance, returning its result as is. No state beyond the wrapped reference is kept, and no call
 * is checked, altered or reordered, so results, threading and exceptions are exactly those of the
 * delegate.
 */
package app.measurement.bridge;

import android.os.Bundle;

import app.tasks.MeasurementApi;

import java.util.List;
import java.util.Map;

public final class DelegatingBridge extends BridgeBase
{
    /**
     * Set once in the constructor with no null check; every method dereferences it, so a null here
     * surfaces as a NullPointerException on the first call rather than at construction.
     */
    public final MeasurementApi delegate;

    public DelegatingBridge(MeasurementApi api)
    {
        this.delegate = api;
    }

    @Override
    public final long getCurrentTimeMillis()
    {
        return this.delegate.getCurrentTimeMillis();
    }

    @Override
    public final void logEvent(String str, String str2, Bundle bundle)
    {
        this.delegate.logEvent(str, str2, bundle);
    }

    @Override
    public final String getGmpAppId()
    {
        return this.delegate.getGmpAppId();
    }

    @Override
    public final void setConditionalUserProperty(Bundle bundle)
    {
        this.delegate.setConditionalUserProperty(bundle);
    }

    @Override
    public final void beginAdUnitExposure(String str)
    {
        this.delegate.beginAdUnitExposure(str);
    }

    @Override
    public final void endAdUnitExposure(String str)
    {
        this.delegate.endAdUnitExposure(str);
    }

    @Override
    public final int getMaxUserProperties(String str)
    {
        return this.delegate.getMaxUserProperties(str);
    }

    @Override
    public final String getCurrentScreenName()
    {
        return this.delegate.getCurrentScreenName();
    }

    @Override
    public final String getAppInstanceId()
    {
        return this.delegate.getAppInstanceId();
    }

    /**
     * Returns the delegate's raw Map object itself, so whether callers can modify it depends
     * entirely on the delegate.
     */
    @Override
    public final Map getUserProperties(String str, String str2, boolean z)
    {
        return this.delegate.getUserProperties(str, str2, z);
    }

    @Override
    public final void clearConditionalUserProperty(String str, String str2, Bundle bundle)
    {
        this.delegate.clearConditionalUserProperty(str, str2, bundle);
    }

    @Override
    public final List getConditionalUserProperties(String str, String str2)
    {
        return this.delegate.getConditionalUserProperties(str, str2);
    }

    @Override
    public final String getCurrentScreenClass()
    {
        return this.delegate.getCurrentScreenClass();
    }
}
