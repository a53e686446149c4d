/*
 * Runnable with two unrelated jobs, chosen by the constructor used. Mode 0 asks a manager to apply
 * a session update and settles a continuation with the outcome. Mode 1 finishes a controller
 * connection to a service by handing the caller to the service's session. The generic Object
 * fields hold different types per mode and run casts them back, so each field must be read
 * according to the constructor that set it.
 */
package androidx.media3.session;

import futures.Continuation;
import logging.Logger;
import app.wrapper.DelegatingHolder;

public final class e2_2 implements Runnable {
    public final int a;
    public final Object c;
    public final Object d;
    public final Object e;
    public final boolean b;
    public final Object f;

    public e2_2(i2_2 manager, p2 session, DelegatingHolder holder, boolean flag, Continuation continuation) {
        this.a = 0;
        this.c = manager;
        this.d = session;
        this.e = holder;
        this.b = flag;
        this.f = continuation;
    }

    public e2_2(w3_2 stub, p_2 caller, androidx.media3.session.legacy.l0 remoteUser, i request, boolean flag) {
        this.a = 1;
        this.c = stub;
        this.d = caller;
        this.e = remoteUser;
        this.f = request;
        this.b = flag;
    }

    @Override
    public final void run() {
        int kind = this.a;
        Object obj = this.f;
        switch (kind) {
            case 0:
                i2_2 manager = (i2_2) this.c;
                p2 session = (p2) this.d;
                DelegatingHolder holder = (DelegatingHolder) this.e;
                boolean flag = this.b;
                Continuation cont = (Continuation) obj;
                // Only IllegalStateException fails the continuation; any other exception
                // propagates out of run and the continuation is left unsettled.
                try {
                    manager.f(session, holder, flag);
                    cont.complete((Object) null);
                    return;
                } catch (IllegalStateException e) {
                    cont.fail(e);
                    return;
                }
            default:
                w3_2 stub = (w3_2) this.c;
                i request = (i) obj;
                p_2 caller = (p_2) this.d;
                androidx.media3.session.legacy.l0 remoteUser = (androidx.media3.session.legacy.l0) this.e;
                boolean flag2 = this.b;
                // The caller is removed from the stub's collection c before any other work, so it
                // stops being tracked whether or not the hand-off below succeeds.
                stub.c.remove((Object) caller);
                // The caller is released unless a session took over the connection.
                try {
                    try {
                        MediaSessionService service = (MediaSessionService) stub.a.get();
                        // stub.a may yield null; in that case nothing is handed over and control
                        // reaches the release at the end.
                        if (service != null) {
                            int interfaceVersion = request.b;
                            n2_2 controllerInfo = new n2_2(remoteUser, request.a, interfaceVersion, flag2,
                                    new p4_2(caller, interfaceVersion), request.e);
                            p2 serviceSession = service.f();
                            if (serviceSession != null) {
                                service.a(serviceSession);
                                // This is the only path that returns before y4.i, so a caller
                                // passed to q stays open.
                                serviceSession.a.g.q(caller, controllerInfo);
                                return;
                            }
                        }
                    } catch (Exception e) {
                        // Failures while building the controller info or adding the session are
                        // only logged, then control falls through to the release after the try.
                        Logger.warn("MSessionService", "Failed to add a session to session service", e);
                    }
                } catch (Throwable t) {
                    // Anything that escapes the inner handler still releases the caller before
                    // being rethrown.
                    y4.i(caller);
                    throw t;
                }
                y4.i(caller);
                return;
        }
    }
}
