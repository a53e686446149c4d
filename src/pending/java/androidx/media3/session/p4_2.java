/*
 * Wraps the binder of one connected controller together with the interface version it speaks, and
 * turns session events into calls on that binder. Player state is filtered by the controller's
 * granted commands before it is sent. The format sent depends on the version and on the
 * controller's concrete type: an older bundle layout, a binder wrapper, or a plain versioned
 * bundle. Equality is based on the underlying binder, so two wrappers around the same remote
 * object are treated as the same controller.
 */
package androidx.media3.session;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.common.collect.ImmutableList;

import common.BundleListBinder;
import app.playback.CommandState;
import app.playback.j0_2;

import java.util.List;
import java.util.Objects;

import androidx.media3.common.util.Assertions;

/**
 * a is the remote controller endpoint that every call here is forwarded to.
 */
public final class p4_2 implements m2_2 {
    public final p_2 a;
    // Interface version of the connected controller.
    public final int b;

    public p4_2(p_2 a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || obj.getClass() != p4_2.class) {
            return false;
        }
        // Binders are compared rather than the wrapper objects, because proxies for the same
        // remote object share one binder and so compare equal.
        return Objects.equals(this.a.asBinder(), ((p4_2) obj).a.asBinder());
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new Object[]{this.a.asBinder()});
    }

    @Override
    public final void a() {
        y4.i(this.a);
    }

    @Override
    public final void b(int seq, b5_2 playerInfo, CommandState commands, boolean excludeTimeline, boolean excludeTracks) throws RemoteException {
        int version = this.b;
        // Version 0 is rejected here, so player info is never sent before a version has been
        // agreed.
        Assertions.checkState(version != 0);
        // A part is excluded when the caller asks for it, or when the controller lacks the command
        // that grants it: 17 for the timeline and 30 for tracks. For example, a controller without
        // command 30 gets tracksExcluded true even when excludeTracks is false.
        boolean timelineExcluded = excludeTimeline || !commands.contains(17);
        boolean tracksExcluded = excludeTracks || !commands.contains(30);
        p_2 controller = this.a;
        // Below version 2, the info is filtered with tracks always removed and sent through the
        // older call, which reports only whether the timeline was excluded.
        if (version < 2) {
            controller.t0(playerInfo.q(commands, excludeTimeline, true).t(version), seq, timelineExcluded);
            return;
        }
        b5_2 filteredInfo = playerInfo.q(commands, excludeTimeline, excludeTracks);
        Bundle bundle;
        // A controller of type a2_2 receives a binder wrapping the filtered info instead of a
        // bundle built from it, so the info is not bundled here.
        if (controller instanceof a2_2) {
            // Hand the player info over as a binder instead of bundling it.
            bundle = new Bundle();
            bundle.putBinder(b5_2.o0, new a5_2(filteredInfo));
        } else {
            bundle = filteredInfo.t(version);
        }
        Object exclusionDefaults = z4_2.c;
        // The two exclusion flags travel in a separate bundle, so the receiver can tell which
        // parts were left out on purpose.
        Bundle exclusions = new Bundle();
        exclusions.putBoolean(z4_2.d, timelineExcluded);
        exclusions.putBoolean(z4_2.e, tracksExcluded);
        controller.B1(seq, bundle, exclusions);
    }

    @Override
    public final void h(int seq, l5_2 positionInfo, boolean canAccessCurrentMediaItem, boolean canAccessTimeline, int version) throws RemoteException {
        // Position info is filtered by the two access flags first, then bundled for the given
        // version.
        this.a.v1(seq, positionInfo.a(canAccessCurrentMediaItem, canAccessTimeline).c(version));
    }

    @Override
    public final void f(int seq, int first, int second) throws RemoteException {
        this.a.f(seq, first, second);
    }

    @Override
    public final void e(int seq) throws RemoteException {
        this.a.e(seq);
    }

    @Override
    public final void d(int seq, i5_2 commands) throws RemoteException {
        this.a.A1(seq, commands.b(), Bundle.EMPTY);
    }

    @Override
    public final void k(int seq, m5_2 sessionResult) throws RemoteException {
        this.a.Q0(seq, sessionResult.b());
    }

    @Override
    public final void i(int seq, CommandState commands) throws RemoteException {
        this.a.t1(seq, commands.toBundle());
    }

    @Override
    public final void j(int seq, w_2 result) throws RemoteException {
        // The result code, a long value, any params and any error are always written. The payload
        // under w_2.j is written only for value types 2 and 3, and every path ends in a single g0
        // call.
        String valueKey = w_2.j;
        Object value = result.c;
        int valueType = result.d;
        Bundle bundle = new Bundle();
        bundle.putInt(w_2.g, result.a);
        bundle.putLong(w_2.h, result.b);
        b2_2 params = result.e;
        if (params != null) {
            String paramsKey = w_2.i;
            Bundle paramsBundle = new Bundle();
            paramsBundle.putBundle(b2_2.e, params.a);
            paramsBundle.putBoolean(b2_2.f, params.b);
            paramsBundle.putBoolean(b2_2.g, params.c);
            paramsBundle.putBoolean(b2_2.h, params.d);
            bundle.putBundle(paramsKey, paramsBundle);
        }
        k5_2 error = result.f;
        if (error != null) {
            bundle.putBundle(w_2.l, error.b());
        }
        bundle.putInt(w_2.k, valueType);
        if (value != null) {
            // A non-null value of type 1 or 4 reaches the throw below, because neither has a
            // serialisation path in this method. A null value of any type is sent without a
            // payload.
            if (valueType != 1) {
                int version = this.b;
                if (valueType == 2) {
                    bundle.putBundle(valueKey, ((j0_2) value).toBundle(version, false));
                    this.a.g0(seq, bundle);
                    return;
                }
                if (valueType == 3) {
                    List items = (ImmutableList) value;
                    ImmutableList.Builder builder = ImmutableList.builder();
                    for (int index = 0; index < items.size(); index++) {
                        builder.add(((j0_2) items.get(index)).toBundle(version, false));
                    }
                    ImmutableList bundles = builder.build();
                    // A list is sent as a binder holding the item bundles rather than as one
                    // nested bundle. For example, three items become three bundles inside one
                    // BundleListBinder.
                    bundle.putBinder(valueKey, new BundleListBinder(bundles));
                    this.a.g0(seq, bundle);
                    return;
                }
                // Any type other than 1 through 4 is sent with its type field set but without a
                // value.
                if (valueType != 4) {
                    this.a.g0(seq, bundle);
                    return;
                }
            }
            throw new IllegalStateException();
        }
        // Reached only when the value is null. The type is still recorded, so the receiver knows
        // which kind of result carried no value.
        this.a.g0(seq, bundle);
    }
}
