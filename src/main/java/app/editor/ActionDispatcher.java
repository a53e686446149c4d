/*
 * Routes callbacks from several listener interfaces to a payload object. The int kind, fixed at
 * construction, decides which branch each interface method takes and what type payload is cast to.
 * accept and apply pass their argument to the payload's invoke. d creates an instance by
 * reflection, and f hands the payload's c array to one of two static helpers. invoke calls a
 * method on its argument with the payload, and l toggles a bottom sheet through its drag handle. A
 * kind paired with a payload of another type fails with ClassCastException at the cast.
 */
package app.editor;

import android.view.View;

import app.callback.ResultCallback;
import app.dispatch2.LambdaDispatcher;
import app.fragment.effects.EffectUtil;

import app.playback.o0;
import app.playback.y0_2;

import cn.talbetor.common.AppInfoQuery;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

import e2.w_2;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

import y2.e0_2;

/**
 * Helper class for dispatching actions.
 */
public final class ActionDispatcher implements io.reactivex.functions.Function<Object, Object>, io.reactivex.functions.Consumer<Object>, v0.m_2, f2.u_2, gp.o_2,
        androidx.media3.common.util.ListenerSet.Event<Object> {
    /**
     * One value can matter to several interface methods, and each method sends kinds it does not
     * list to its default branch.
     */
    public final int kind;
    public final Object payload;

    public ActionDispatcher(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Unlisted kinds such as 14 or 24 fall to the default branch and are treated as AppInfoQuery
     * payloads. EditorCallback uses kind 10 with a FileLoadCallback and kind 11 with an
     * AppInfoQuery for the results and errors of its file load.
     */
    @Override
    public void accept(Object p0) {
        switch (kind) {
            case 1:
                ((SaveResultHandler) payload).invoke(p0);
                break;
            case 2:
                ((FileLoadCallback) payload).invoke(p0);
                break;
            case 4:
                ((SaveResultHandler) payload).invoke(p0);
                break;
            case 5:
                ((FileLoadCallback) payload).invoke(p0);
                break;
            case 8:
                ((SaveResultHandler) payload).invoke(p0);
                break;
            case 10:
                ((FileLoadCallback) payload).invoke(p0);
                break;
            case 11:
                ((AppInfoQuery) payload).invoke(p0);
                break;
            case 12:
                ((LambdaDispatcher) payload).invoke(p0);
                break;
            case 13:
                ((AppInfoQuery) payload).invoke(p0);
                break;
            case 19:
                ((ResultCallback) payload).invoke(p0);
                break;
            case 20:
                ((AppInfoQuery) payload).invoke(p0);
                break;
            case 21:
                ((ResultCallback) payload).invoke(p0);
                break;
            case 22:
                ((AppInfoQuery) payload).invoke(p0);
                break;
            case 23:
                ((ResultCallback) payload).invoke(p0);
                break;
            default:
                ((AppInfoQuery) payload).invoke(p0);
                break;
        }

    }

    /**
     * Kind 0 runs the FileSaveCallback only for its effect and returns TRUE whatever it produced,
     * while kinds 3 and 7 return its own Boolean. Any kind other than 0, 3, 6 and 7, such as the 9
     * used by EditorCallback, treats the payload as an EditorWorkRunner and returns its String.
     */
    @Override
    public Object apply(Object p0) {
        switch (kind) {
            case 0:
                ((FileSaveCallback) payload).invoke(p0);
                return Boolean.TRUE;
            case 3:
                return (Boolean) ((FileSaveCallback) payload).invoke(p0);
            case 6:
                return (String) ((DatabaseAction) payload).invoke(p0);
            case 7:
                return (Boolean) ((FileSaveCallback) payload).invoke(p0);
            default:
                return (String) ((EditorWorkRunner) payload).invoke(p0);
        }
    }

    /**
     * Kind 17 expects a no-argument Constructor and any other kind a Class. Every failure is
     * rethrown unchecked, with the constructor or class described in the message.
     */
    @Override
    public Object d() {
        switch (kind) {
            case 17: {
                Constructor<?> constructor = (Constructor<?>) payload;
                try {
                    return (Object) constructor.newInstance();
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + jp.c_2.b(constructor) + "' with no args", e);
                } catch (InvocationTargetException e) {
                    // The cause is unwrapped so that the exception thrown inside the constructor
                    // itself, not the reflective wrapper, becomes the cause.
                    throw new RuntimeException("Failed to invoke constructor '" + jp.c_2.b(constructor) + "' with no args", e.getCause());
                } catch (IllegalAccessException e) {
                    yi.x1_2 accessor = jp.c_2.a;
                    throw new RuntimeException(
                            "Unexpected IllegalAccessException occurred (Gson 2.13.2). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                            e);
                }
            }
            default: {
                Class<?> cls = (Class<?>) payload;
                try {
                    return gp.u_2.a.a(cls);
                } catch (Exception e) {
                    String msg = "Unable to create instance of ";
                    String suffix = ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.";
                    throw new RuntimeException(EffectUtil.buildClassMessage(cls, msg, suffix), e);
                }
            }
        }

    }

    /**
     * Only kind 15 uses an i8.h0 payload and every other kind expects a k20.c_2. In both cases the
     * payload's c field must hold an e0_2 array.
     */
    @Override
    public void f(long timestamp, w_2 queue) {
        switch (kind) {
            case 15:
                y2.a_2.c(timestamp, queue, (e0_2[]) ((i8.h0) payload).c);
                break;
            default:
                y2.a_2.d(timestamp, queue, (e0_2[]) ((k20.c_2) payload).c);
                break;
        }
    }

    /**
     * Here the argument, not the payload, is the receiver and must be a y0_2. Kinds 25 to 27 pass
     * the payload, or for 26 a field reached through it, to l, e and o. Any other kind passes the
     * payload as a List to u.
     */
    @Override
    public void invoke(Object p0) {
        switch (kind) {
            case 25: {
                ((y0_2) p0).l(
                        ((d2.c_2) payload));
                break;
            }
            case 26:
                ((y0_2) p0).e(((i2.q_2) payload).a.n0);
                break;
            case 27:
                ((y0_2) p0).o(
                        (o0) payload);
                break;
            default:
                ((y0_2) p0).u((List) payload);
        }

    }

    /**
     * The view argument is ignored; the handle stored as payload decides which sheet is toggled.
     */
    @Override
    public boolean l(View view) {
        return expandOrCollapse((BottomSheetDragHandleView) payload);
    }

    /** Calls the served BottomSheetDragHandleView's private expandOrCollapseBottomSheetIfPossible by its real name. */
    private static boolean expandOrCollapse(BottomSheetDragHandleView handle) {
        try {
            // The method is looked up again on every call, and a missing method or a failed invoke
            // becomes an IllegalStateException.
            java.lang.reflect.Method method = BottomSheetDragHandleView.class.getDeclaredMethod("expandOrCollapseBottomSheetIfPossible");
            method.setAccessible(true);
            return (Boolean) method.invoke(handle);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
