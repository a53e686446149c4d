/*
 * Adapts stored callback and function objects to six single-method interfaces, with kind choosing
 * how the target is cast and which call is made. accept forwards a value to an error, editor,
 * result or transfer callback. apply runs save, content or read functions and returns their
 * Boolean or String. b forwards a time and buffer to y2.a, f creates objects by reflection, invoke
 * passes stored values to a z0_2, and w queries a drag handle view. A kind only makes sense for
 * the method whose switch lists it, because the other methods cast the target to other types.
 */
package app.tasks;

import android.view.View;

import app.dispatch.ErrorCallback;
import app.dispatch.ResultCallback;
import app.text.Logger2;
import app.transfer.TransferCallback;

import app.player.p0_2;
import app.player.z0_2;

import com.tellevo.file.editor.TextEditorActivity;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

import e2.w_2;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import y2.e0_2;

import yi.ha_2;

import zu.f_2;

/**
 * EditorLambda builds this with kind 11 for reading, 12 for the loaded text and 13 for errors, so
 * those numbers must stay mapped as below.
 */
public final class CallbackDispatcher implements io.reactivex.functions.Consumer, io.reactivex.functions.Function, f2.u_2, v0.m_2, com.google.gson.internal.ObjectConstructor<Object>, androidx.media3.common.util.ListenerSet.Event<Object> {
    public final int kind;
    public final Object target;

    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object obj) {
        // Kinds 0, 13, 15, 20 and 22 reach an ErrorCallback, 1, 4, 7 and 12 a TextEditorCallback,
        // 3, 6 and 10 an EditorCallback, 14 a ResultCallback, and 19, 21 and 23 a
        // TransferCallback. Any unlisted kind, including those meant for other methods, casts the
        // target to ErrorCallback.
        Object callback = this.target;
        switch (this.kind) {
            case 0:
                ErrorCallback errorCallback = (ErrorCallback) callback;
                int requestCode = TextEditorActivity.REQUEST_CODE;
                errorCallback.invoke(obj);
                return;
            case 1:
                TextEditorCallback textEditorCallback = (TextEditorCallback) callback;
                int requestCode2 = TextEditorActivity.REQUEST_CODE;
                textEditorCallback.invoke(obj);
                return;
            case 3:
                EditorCallback editorCallback = (EditorCallback) callback;
                int requestCode3 = TextEditorActivity.REQUEST_CODE;
                editorCallback.invoke(obj);
                return;
            case 4:
                TextEditorCallback textEditorCallback2 = (TextEditorCallback) callback;
                int requestCode4 = TextEditorActivity.REQUEST_CODE;
                textEditorCallback2.invoke(obj);
                return;
            case 6:
                EditorCallback editorCallback2 = (EditorCallback) callback;
                int requestCode5 = TextEditorActivity.REQUEST_CODE;
                editorCallback2.invoke(obj);
                return;
            case 7:
                TextEditorCallback textEditorCallback3 = (TextEditorCallback) callback;
                int requestCode6 = TextEditorActivity.REQUEST_CODE;
                textEditorCallback3.invoke(obj);
                return;
            case 10:
                EditorCallback editorCallback3 = (EditorCallback) callback;
                int requestCode7 = TextEditorActivity.REQUEST_CODE;
                editorCallback3.invoke(obj);
                return;
            case 12:
                TextEditorCallback textEditorCallback4 = (TextEditorCallback) callback;
                int requestCode8 = TextEditorActivity.REQUEST_CODE;
                textEditorCallback4.invoke(obj);
                return;
            case 13:
                ErrorCallback errorCallback2 = (ErrorCallback) callback;
                int requestCode9 = TextEditorActivity.REQUEST_CODE;
                errorCallback2.invoke(obj);
                return;
            case 14:
                ResultCallback resultCallback = (ResultCallback) callback;
                int requestCode10 = TextEditorActivity.REQUEST_CODE;
                resultCallback.invoke(obj);
                return;
            case 15:
                ErrorCallback errorCallback3 = (ErrorCallback) callback;
                int requestCode11 = TextEditorActivity.REQUEST_CODE;
                errorCallback3.invoke(obj);
                return;
            case 19:
                ((TransferCallback) callback).invoke(obj);
                return;
            case 20:
                ((ErrorCallback) callback).invoke(obj);
                return;
            case 21:
                ((TransferCallback) callback).invoke(obj);
                return;
            case 22:
                ((ErrorCallback) callback).invoke(obj);
                return;
            case 23:
                ((TransferCallback) callback).invoke(obj);
                return;
            default:
                ((ErrorCallback) callback).invoke(obj);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        // Kind 2 ignores the save result and always returns TRUE. Kinds 5 and 9 return the
        // FileSaveFunction's own Boolean, and 8 returns a ContentFunction's String. Every other
        // kind, such as the 11 used for loading, treats the target as a FileReadFunction.
        Object function = this.target;
        switch (this.kind) {
            case 2:
                FileSaveFunction fileSaveFunction = (FileSaveFunction) function;
                int requestCode = TextEditorActivity.REQUEST_CODE;
                fileSaveFunction.invoke(obj);
                return Boolean.TRUE;
            case 5:
                FileSaveFunction fileSaveFunction2 = (FileSaveFunction) function;
                int requestCode2 = TextEditorActivity.REQUEST_CODE;
                return (Boolean) fileSaveFunction2.invoke(obj);
            case 8:
                ContentFunction contentFunction = (ContentFunction) function;
                int requestCode3 = TextEditorActivity.REQUEST_CODE;
                return (String) contentFunction.invoke(obj);
            case 9:
                FileSaveFunction fileSaveFunction3 = (FileSaveFunction) function;
                int requestCode4 = TextEditorActivity.REQUEST_CODE;
                return (Boolean) fileSaveFunction3.invoke(obj);
            default:
                FileReadFunction fileReadFunction = (FileReadFunction) function;
                int requestCode5 = TextEditorActivity.REQUEST_CODE;
                return (String) fileReadFunction.invoke(obj);
        }
    }

    @Override
    public void b(long timeUs, final w_2 buffer) {
        // Kind 16 takes the e0_2 array from field c of an l20.c_2 target and calls y2.a.c. Any
        // other kind takes it from a zu.f_2 target and calls y2.a.d.
        switch (this.kind) {
            case 16:
                y2.a.c(timeUs, buffer, (e0_2[]) ((l20.c_2) this.target).c);
                return;

            default:
                y2.a.d(timeUs, buffer, (e0_2[]) ((f_2) this.target).c);
                return;
        }
    }

    @Override
    public Object construct() {
        Object source = this.target;
        switch (this.kind) {
            // Kind 25 calls a no-argument Constructor, and each reflective failure becomes a
            // RuntimeException naming the constructor through kp.c_2.b. An
            // InvocationTargetException is unwrapped to its cause, so the constructor's own
            // exception is what gets reported.
            case 25:
                Constructor constructor = (Constructor) source;
                try {
                    return constructor.newInstance(null);
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + kp.c_2.b(constructor) + "' with no args", e);
                } catch (InvocationTargetException e2) {
                    throw new RuntimeException("Failed to invoke constructor '" + kp.c_2.b(constructor) + "' with no args", e2.getCause());
                } catch (IllegalAccessException e3) {
                    ha_2 recordHelper = kp.c_2.a;
                    throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.15.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e3);
                }
            default:
                // Any other kind creates an instance of the stored Class through hp.t_2.a.a. Every
                // failure is wrapped in a RuntimeException that names the class.
                Class cls = (Class) source;
                try {
                    return hp.t_2.a.a(cls);
                } catch (Exception e4) {
                    throw new RuntimeException(Logger2.concat(cls, "Unable to create instance of ", ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem."), e4);
                }
        }
    }

    @Override
    public void invoke(final Object obj) {
        Object value = this.target;
        switch (this.kind) {
            // The z0_2 always arrives as obj. Kind 27 passes it the stored d2.c_2 through l, 28
            // passes field n0 of the holder's a through e, and any other kind passes a p0_2
            // through o.
            case 27:
                d2.c_2 cueGroup = (d2.c_2) value;
                ((z0_2) obj).l(cueGroup);
                return;
            case 28:
                i2.q_2 holder = (i2.q_2) value;
                ((z0_2) obj).e(holder.a.n0);
                return;
            default:
                p0_2 state = (p0_2) value;
                ((z0_2) obj).o(state);
                return;
        }
    }

    @Override
    public boolean w(View view) {
        // The view argument is ignored, and the answer is the stored drag handle's expand-or-collapse
        // whatever kind was set.
        BottomSheetDragHandleView dragHandleView = (BottomSheetDragHandleView) this.target;
        return expandOrCollapse(dragHandleView);
    }

    /** The handle's private expandOrCollapseBottomSheetIfPossible(), which has no public form. */
    private static boolean expandOrCollapse(BottomSheetDragHandleView dragHandleView) {
        try {
            java.lang.reflect.Method method =
                    BottomSheetDragHandleView.class.getDeclaredMethod("expandOrCollapseBottomSheetIfPossible");
            method.setAccessible(true);
            return (Boolean) method.invoke(dragHandleView);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
