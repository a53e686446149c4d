/*
 * Implements several callback interfaces on one object, where kind picks behaviour and target is
 * the object acted on, cast in each method to the type it expects. test treats target as a Class.
 * The loader callbacks treat it as a SignInHubActivity and finish it. onResult hands it to
 * ActionDispatcher as a DeviceInfo or VideoBucket, and setVisibility forwards to it as a View.
 * Static fields cache a reflective lookup of android.view.GhostView together with its loaded flag.
 */
package util;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import app.filechange.ActionDispatcher;

import app.gallery.VideoBucket;

import app.ui2.DeviceInfo;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import java.lang.reflect.Method;
import java.util.Set;

import auth.AuthHandler;

import ghost.GhostViewHandle;

import filter.ObjectFilter;

import observer.CompletionObserver;

import loader.LoaderCallbacks;

import a2.b;

import signin.SignInLoader;

import disposable.Disposable;

public final class GhostViewApi21 implements ObjectFilter, CompletionObserver, LoaderCallbacks, GhostViewHandle {

    /**
     * Stays null when the lookup failed, so callers need both this and ghostViewClassLoaded to
     * tell a failed lookup from one not yet tried.
     */
    public static Class ghostViewClass;
    public static boolean ghostViewClassLoaded;
    public static Method firstGhostMethod;
    public static boolean firstGhostMethodLoaded;
    public static Method secondGhostMethod;
    public static boolean secondGhostMethodLoaded;

    public final int kind;
    public final Object target;

    public GhostViewApi21(int type, Object target) {
        this.kind = type;
        this.target = target;
    }

    private final void onStart() {
        switch(this.kind) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                break;
            default:
        }
    }

    @Override
    public void onComplete() {
        int kind = this.kind;
    }

    private final void onEnd() {
        switch(this.kind) {
            case 6:
                break;
            case 7:
                break;
            default:
        }
    }

    private final void onFailure(Throwable error) {
        switch(this.kind) {
            case 1:
                break;
            default:
        }
    }

    @Override
    public void onError(Throwable t) {
        int kind = this.kind;
    }

    private final void onCancelled(Throwable error) {
        switch(this.kind) {
            case 3:
                break;
            default:
        }
    }

    private final void onTransitionStart(Disposable disposable) {
        switch(this.kind) {
            case 0:
                break;
            case 5:
                break;
            default:
        }
    }

    private final void onTransitionEnd(Disposable disposable) {
        switch(this.kind) {
            case 0:
                break;
            case 5:
                break;
            default:
        }
    }

    @Override
    public boolean test(Object value) {
        return ((Class)this.target).isInstance(value);
    }

    @Override
    public b onCreateLoader(int id) {
        SignInHubActivity activity = (SignInHubActivity)this.target;
        Set lock = AuthHandler.entries;
        synchronized(lock){}

        return new SignInLoader(activity, lock);
    }

    @Override
    public void onLoadFinished(b loader, Object data) {
        SignInHubActivity activity = (SignInHubActivity)this.target;
        activity.setResult(activity.d, activity.e);
        activity.finish();
    }

    @Override
    public void onLoaderReset(b loader) {
    }

    @Override
    public void onSubscribed(Disposable d) {
        int kind = this.kind;
    }

    @Override
    public void onResult(Object value) {
        switch(this.kind) {
            case 1:
                ActionDispatcher.getInstance().sendResult((DeviceInfo) this.target);
                break;
            default:
                ActionDispatcher.getInstance().sendResult((VideoBucket) this.target);
        }

    }

    @Override
    public void setVisibility(int value) {
        ((View)this.target).setVisibility(value);
    }

    /**
     * Tries the lookup at most once, because the flag is set even after ClassNotFoundException,
     * which is only logged; later calls then do nothing and ghostViewClass stays null.
     */
    public static void fetchGhostViewClass() {
        if (!ghostViewClassLoaded) {
            try {
                ghostViewClass = Class.forName("android.view.GhostView");
            } catch (ClassNotFoundException ex) {
                Log.i("GhostViewApi21", "Failed to retrieve GhostView class", (Throwable)ex);
            }

            ghostViewClassLoaded = true;
        }

    }

    @Override
    public void attach(ViewGroup viewGroup, View view) {
    }

}
