/*
 * Runs one of three blocking calls on the client wrapped by a CompatAdapter, chosen by caseIndex.
 * Case 0 calls k() on the client and wraps the outcome in AccountSuccess or AccountFailure. Case 1
 * calls l() and wraps the outcome in UsageSuccess or UsageFailure. Any other index posts to
 * "2/auth/token/revoke" on api.dropboxapi.com and yields Unit. create makes a fresh instance with
 * the same adapter and index, and invoke creates that instance and runs its body.
 */
package app.sync;

import app.compat2.CompatAdapter;

public final class DropboxRequestCoroutine extends xz.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Picks the branch. Every value other than 0 and 1 runs the token/revoke branch.
     */
    public final int caseIndex;
    /**
     * Its delegate is cast to k20.c_2 in every branch, so any other delegate type fails with
     * ClassCastException.
     */
    public final CompatAdapter adapter;

    public DropboxRequestCoroutine(CompatAdapter compatAdapter, vz.c_2 continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.adapter = compatAdapter;
    }

    @Override
    public final vz.c_2 create(Object obj, vz.c_2 continuation) {
        // Each launch gets a new instance, so no state is shared between runs.
        switch (this.caseIndex) {
            case 0:
                return new DropboxRequestCoroutine(this.adapter, continuation, 0);
            case 1:
                return new DropboxRequestCoroutine(this.adapter, continuation, 1);
            default:
                return new DropboxRequestCoroutine(this.adapter, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The default branch discards the body's value and returns Unit. That branch's body also
        // yields Unit, so the result is the same.
        switch (this.caseIndex) {
            case 0:
                return ((DropboxRequestCoroutine) create((s00.b0_2) obj, (vz.c_2) obj2)).invokeSuspend(rz.u_2.a);
            case 1:
                return ((DropboxRequestCoroutine) create((s00.b0_2) obj, (vz.c_2) obj2)).invokeSuspend(rz.u_2.a);
            default:
                DropboxRequestCoroutine coroutine = (DropboxRequestCoroutine) create((s00.b0_2) obj, (vz.c_2) obj2);
                rz.u_2 unit = rz.u_2.a;
                coroutine.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object obj2;
            switch (this.caseIndex) {
                case 0:
                    wz.a_2 coroutineSingletons = wz.a_2.COROUTINE_SUSPENDED;
                    zi.u_2.b(obj);
                    try {
                        // An hb.o_2 failure becomes a failure value instead of propagating. Other
                        // exceptions escape through rethrow$.
                        wb.b account = ((s3.d_2) ((k20.c_2) this.adapter.delegate).d).k();
                        g00.k_2.c(account);
                        obj2 = new AccountSuccess(account);
                    } catch (hb.o_2 e) {
                        obj2 = new AccountFailure(e);
                    }
                    break;
                case 1:
                    wz.a_2 coroutineSingletons2 = wz.a_2.COROUTINE_SUSPENDED;
                    zi.u_2.b(obj);
                    try {
                        wb.h_2 spaceUsage = ((s3.d_2) ((k20.c_2) this.adapter.delegate).d).l();
                        g00.k_2.c(spaceUsage);
                        obj2 = new UsageSuccess(spaceUsage);
                    } catch (hb.o_2 e2) {
                        obj2 = new UsageFailure(e2);
                    }
                    break;
                default:
                    wz.a_2 coroutineSingletons3 = wz.a_2.COROUTINE_SUSPENDED;
                    zi.u_2.b(obj);
                    me.l0 authRoutes = (me.l0) ((k20.c_2) this.adapter.delegate).b_2;
                    try {
                        if (false) {
                            throw (hb.v_2) null;
                        }
                        pb.a_2 rawClient = (pb.a_2) authRoutes.a;
                        hb.r_2 host = hb.r_2.e;
                        nb.c_2 serializer = nb.c_2.h;
                        // Sends the request with a null argument and the same serializer for the
                        // argument, the result and the error. The reply is not used.
                        rawClient.g("api.dropboxapi.com", "2/auth/token/revoke", null, serializer, serializer, serializer);
                    } catch (hb.v_2 e3) {
                        // An hb.v_2 error response becomes an hb.a_2 whose message includes e3.a.
                        throw new hb.a_2("Unexpected error response for \"token/revoke\":" + e3.a, 1);
                    }
                    obj2 = rz.u_2.a;
                    break;
            }
            return obj2;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
