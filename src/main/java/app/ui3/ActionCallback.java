package app.ui3;

/**
 * Lets a one-argument function serve as an Rx consumer (accept: values or errors), mapper
 * (apply) or task success listener (onSuccess, kj.f_2). kind tells the call sites apart and does
 * not change the behaviour. As a document callback (kind 11, a folder made under a tree uri)
 * function is the folder fragment, and a failure's message is shown over it as a short toast.
 */
public final class ActionCallback implements io.reactivex.functions.Consumer, io.reactivex.functions.Function, kj.f_2, app.documents.DocumentCallback {
    public final int kind;
    public final Object function;

    public ActionCallback(int kind, Object function) {
        this.kind = kind;
        this.function = function;
    }

    public final Object call(Object obj) {
        Object function = this.function;
        return ((kotlin.jvm.functions.Function1) function).invoke(obj);
    }

    @Override
    public final void accept(Object obj) {
        call(obj);
    }

    @Override
    public final Object apply(Object obj) {
        return call(obj);
    }

    @Override
    public final void onSuccess(Object obj) {
        call(obj);
    }

    @Override
    public final void onPathSelected(String message) {
        android.content.Context context = ((androidx.fragment.app.Fragment) this.function).getContext();
        // A detached fragment has no context, so the message is dropped.
        if (context != null && message != null) {
            android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show();
        }
    }
}
