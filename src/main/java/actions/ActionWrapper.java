package actions;

import android.app.Activity;
import android.content.DialogInterface;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * Adapts a Kotlin lambda or an owner to the callback type a stream or dialog expects, with kind
 * deciding the role: 5 maps a value through the lambda in target, 6 and 7 hand a result or an
 * error to the lambda in target, and 8 closes the activity in target when its dialog is cancelled.
 * A kind paired with another target type fails with ClassCastException when the callback fires.
 */
public final class ActionWrapper implements Function, Consumer, DialogInterface.OnCancelListener {
    public final int kind;
    public final Object target;

    public ActionWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object value) {
        return ((g00.Function1) target).invoke(value);
    }

    @Override
    public void accept(Object value) {
        ((g00.Function1) target).invoke(value);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Kind 8: the info dialog is all the activity shows, so cancelling it closes the activity.
        ((Activity) target).finish();
    }
}
