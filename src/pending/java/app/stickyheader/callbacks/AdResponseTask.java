/*
 * Packs four deferred actions into one class, chosen by kind and run by invoke over three untyped
 * fields. Kind 0 runs a layout pass, and kinds 1 and 2 pass a View event to one entry or to a
 * whole registry. Any other kind parses a response object into an ek3 inside a tracing span. Kinds
 * 0 to 2 return u_2.a, while parsing returns its ek3, and any throwable leaves invoke unchanged
 * through sneakyThrow.
 */
package app.stickyheader.callbacks;

import dramerex.a21;
import dramerex.a31;
import dramerex.ca_2;
import dramerex.ck3;
import dramerex.dt1;
import dramerex.ek3;
import dramerex.f21;
import dramerex.hp_2;
import dramerex.iz0;
import dramerex.l2_2;
import dramerex.n41;
import dramerex.p00_2;
import dramerex.p24;
import dramerex.ph;
import dramerex.pv1;
import dramerex.w31;
import dramerex.ws;
import dramerex.xz0;
import dramerex.z14;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager;

import ep.p_2;
import ep.q_2;
import ep.t_2;

import f00.a_2;

import g00.k_2;
import g00.l_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CancellationException;

import rz.u_2;

import s00.b2_2;
import s00.g0_2;

import sz.s_2;

import app.util3.z_2;

public final class AdResponseTask extends l_2 implements a_2 {
    /**
     * Values 0, 1 and 2 each have their own case; every other value takes the parsing branch.
     */
    public final int kind;
    /**
     * invoke casts target, payload and extra to the types its branch expects, so a kind paired
     * with the wrong arguments fails with ClassCastException.
     */
    public final Object target;
    public final Object payload;
    public final Object extra;

    /**
     * layoutManager is stored in payload, state in target and recycler in extra. For kind 0,
     * target is cast to RecyclerView.Recycler and extra to RecyclerView.State, so the argument
     * named state must be the Recycler.
     */
    public AdResponseTask(int kind, Object layoutManager, Object state, Object recycler) {
        super(0);
        this.kind = kind;
        this.payload = layoutManager;
        this.target = state;
        this.extra = recycler;
    }

    /**
     * Always sets kind 3, so invoke parses the response.
     */
    public AdResponseTask(iz0 request, t_2 responseJson, g0_2 scope) {
        super(0);
        kind = 3;
        target = request;
        payload = responseJson;
        extra = scope;
    }

    @Override
    public final Object invoke() {
        try {
            Object payloadValue = payload, targetValue = target, extraValue = extra;
            switch (kind) {
                case 0:
                    StickyHeaderLinearLayoutManager.B1((StickyHeaderLinearLayoutManager) payloadValue, (RecyclerView.Recycler) targetValue, (RecyclerView.State) extraValue);
                    break;
                case 1:
                    ca_2 entry = (ca_2) payloadValue;
                    View view = (View) targetValue;
                    xz0 entryEvent = (xz0) extraValue;
                    // An entry with f set is skipped and receives nothing.
                    if (!entry.f) {
                        entry.b.a(view, entryEvent);
                        break;
                    }
                    break;
                case 2:
                    dt1 registry = (dt1) payloadValue;
                    View registryView = (View) targetValue;
                    xz0 event = (xz0) extraValue;

                    // As in kind 1, each entry without f gets the event first; registry.f then
                    // gets it whether or not any entry was skipped.
                    for (ca_2 registered : (Collection<ca_2>) registry.e.values()) {
                        if (!registered.f) {
                            registered.b.a(registryView, event);
                        }
                    }

                    registry.f.a(registryView, event);
                    break;
                default:
                    t_2 responseJson = (t_2) payloadValue;
                    iz0 request = (iz0) targetValue;
                    g0_2 scope = (g0_2) extraValue;
                    z14 span = p24.a(w31.CUI_NAME_ADREQUEST_PARSERESPONSE, s_2.a, true);
                    ek3 result;
                    try {
                        p_2 responses = responseJson.C("responses");
                        t_2 firstResponse = null;
                        // An empty responses array leaves firstResponse null, which gives no
                        // configs and a null input for common, while actions are still read.
                        if (!responses.a.isEmpty()) {
                            firstResponse = responses.w(0).i();
                        }
                        pv1 responseMarker = pv1.a;
                        p_2 adConfigs = null;
                        if (firstResponse != null) {
                            adConfigs = firstResponse.C("ad_configs");
                        }
                        ArrayList configs = new ArrayList();
                        if (adConfigs != null) {
                            int index = 0;

                            // index counts every element, including those that parse to null, so
                            // each config is built with its position in the source array. For
                            // elements a, b and c where b parses to null, the list holds two items
                            // and c was parsed with index 2.
                            for (Object object : adConfigs.a) {
                                int nextIndex = index + 1;
                                // index goes negative only after int overflow; then sz.l_2.k()
                                // runs and, if it returns, throw null raises a
                                // NullPointerException.
                                if (index < 0) {
                                    sz.l_2.k();
                                    throw null;
                                }

                                q_2 adConfig = (q_2) object;
                                k_2.c(adConfig);
                                List list = l2_2.L0;

                                l2_2 parsedConfig = ws.g(adConfig.i(), index, scope);
                                if (parsedConfig != null) {
                                    configs.add(parsedConfig);
                                }
                                index = nextIndex;
                            }
                        }

                        p00_2 common = ws.h(firstResponse != null ? firstResponse.D("common") : null, request);
                        pv1 actionMarker = pv1.a;
                        // Actions are read from the top-level object, not from the first response,
                        // so they are parsed even when responses is empty.
                        q_2 actionsElement = responseJson.B("actions");
                        p_2 actions = null;
                        if (actionsElement != null) {
                            actions = actionsElement.g();
                        }

                        ArrayList actionList = new ArrayList();
                        if (actions != null) {
                            int index = 0;

                            for (Object object : actions.a) {
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    sz.l_2.k();
                                    throw null;
                                }

                                q_2 action = (q_2) object;
                                k_2.c(action);
                                ck3 parsedAction = ph.c(action.i());
                                if (parsedAction != null) {
                                    actionList.add(parsedAction);
                                }
                                index = nextIndex;
                            }
                        }

                        result = new ek3(configs, common, actionList);
                    } catch (Throwable failure) {
                        try {
                            Throwable th;
                            // Every failure is reported through span.b; only failures other than
                            // hp_2, b2_2 and CancellationException also go to span.a.
                            span.b(failure);
                            if (failure instanceof hp_2) {
                                th = failure;
                            } else {
                                if (!(failure instanceof b2_2) && !(failure instanceof CancellationException)) {
                                    span.a(failure);
                                }

                                // b2_2 and CancellationException are wrapped in n41 and a21, an
                                // a31 is rethrown as is, and anything else is wrapped in f21; an
                                // hp_2 is never wrapped.
                                if (failure instanceof b2_2) {
                                    th = new n41((b2_2) failure);
                                } else if (failure instanceof CancellationException) {
                                    th = new a21((CancellationException) failure);
                                } else if (failure instanceof a31) {
                                    th = failure;
                                } else {
                                    th = new f21(failure);
                                }
                            }

                            throw th;
                        } catch (Throwable thrown) {
                            // The inner catch receives the exception just thrown and, in the
                            // finally, hands it with the span to z_2.a before it propagates. On
                            // failure the span therefore goes to z_2.a and never reaches
                            // span.close.
                            try {
                                throw thrown;
                            } finally {
                                z_2.a(span, thrown);
                            }
                        }
                    }
                    span.close();
                    return result;
            }

            return u_2.a;
        } catch (Throwable unchecked) {
            throw sneakyThrow(unchecked);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original object is thrown; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
