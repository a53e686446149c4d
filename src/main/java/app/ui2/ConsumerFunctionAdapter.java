/*
 * Wraps one Function1 so RxJava can call it either as a Consumer through accept or as a Function
 * through apply. accept names variants 0, 1, 3, 4, 6, 8, 9, 11, 13, 14, 17, 19, 21, 22, 23, 25 and
 * 26, and sends any other value to FileActionCallback. apply names 2, 5, 7, 10, 12, 15, 16, 18,
 * 20, 24 and 27, and sends any other value to ArchiveExtractFunction. The creator must pair each
 * variant with a function of the class its branch casts to, or the call throws ClassCastException.
 */
package app.ui2;

import app.dispatch2.LambdaDispatcher;
import app.editor.DatabaseAction;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.split.ActionDispatcher;

import java.util.List;

/**
 * Adapts one Function1 to RxJava's Consumer and Function. The variant decides the concrete type function is cast
 * to, and whether accept or apply is the intended entry point.
 */
public final class ConsumerFunctionAdapter implements io.reactivex.functions.Consumer<Object>, io.reactivex.functions.Function<Object, Object> {
    /**
     * Fixed at construction. Because each switch has a catch-all default, a mismatched value fails
     * as a ClassCastException rather than doing nothing.
     */
    public final int variant;
    /**
     * Stored as a plain Function1; each branch casts it to the class its variant expects.
     */
    public final Function1 function;

    public ConsumerFunctionAdapter(int i, Function1 function1) {
        this.variant = i;
        this.function = function1;
    }

    @Override
    public void accept(Object obj) {
        int i = this.variant;
        Function1 function1 = this.function;
        // Branches differ only in the cast. Each one passes obj through unchanged and drops the
        // function's return value, since accept returns nothing. Example: variant 3 casts to
        // FileListCallback and calls invoke(obj).
        switch (i) {
            case 0:
                boolean z = FileBrowserFragment2.copyPending;
                ((ActionDispatcher) function1).invoke(obj);
                return;
            case 1:
                boolean z2 = FileBrowserFragment2.copyPending;
                ((CallbackFunction) function1).invoke(obj);
                return;
            case 3:
                boolean z3 = FileBrowserFragment2.copyPending;
                ((FileListCallback) function1).invoke(obj);
                return;
            case 4:
                boolean z4 = FileBrowserFragment2.copyPending;
                ((FragmentResultHandler) function1).invoke(obj);
                return;
            case 6:
                boolean z5 = FileBrowserFragment2.copyPending;
                ((ActionDispatcher) function1).invoke(obj);
                return;
            case 8:
                boolean z6 = FileBrowserFragment2.copyPending;
                ((FragmentResultHandler) function1).invoke(obj);
                return;
            case 9:
                boolean z7 = FileBrowserFragment2.copyPending;
                ((CallbackFunction) function1).invoke(obj);
                return;
            case 11:
                boolean z8 = FileBrowserFragment2.copyPending;
                ((FragmentResultHandler) function1).invoke(obj);
                return;
            case 13:
                boolean z9 = FileBrowserFragment2.copyPending;
                ((FileListCallback) function1).invoke(obj);
                return;
            case 14:
                boolean z10 = FileBrowserFragment2.copyPending;
                ((FragmentResultHandler) function1).invoke(obj);
                return;
            case 17:
                ((FragmentResultHandler) function1).invoke(obj);
                return;
            case 19:
                ((FragmentResultHandler) function1).invoke(obj);
                return;
            case 21:
                ((FragmentResultHandler) function1).invoke(obj);
                return;
            case 22:
                ((CallbackFunction) function1).invoke(obj);
                return;
            case 23:
                ((CallbackFunction) function1).invoke(obj);
                return;
            case 25:
                ((FileActionCallback) function1).invoke(obj);
                return;
            case 26:
                ((CallbackFunction) function1).invoke(obj);
                return;
            // Any variant not listed above lands here and is cast to FileActionCallback, including
            // the values that apply names.
            default:
                ((FileActionCallback) function1).invoke(obj);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        int i = this.variant;
        Function1 function1 = this.function;
        // Each branch first rejects a null input with checkNotNullParameter, which throws naming
        // p0. Most branches then cast the function's result to the type the stream expects: List,
        // String or Boolean.
        switch (i) {
            case 2:
                boolean z = FileBrowserFragment2.copyPending;
                Intrinsics.checkNotNullParameter(obj, "p0");
                // If the function returns something other than a List, this cast throws
                // ClassCastException.
                return (List) ((DatabaseAction) function1).invoke(obj);
            case 5:
                boolean z2 = FileBrowserFragment2.copyPending;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (List) ((DatabaseAction) function1).invoke(obj);
            case 7:
                boolean z3 = FileBrowserFragment2.copyPending;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (String) ((FragmentResultHandler) function1).invoke(obj);
            case 10:
                boolean z4 = FileBrowserFragment2.copyPending;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (List) ((CallbackFunction) function1).invoke(obj);
            case 12:
                boolean z5 = FileBrowserFragment2.copyPending;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (List) ((LambdaDispatcher) function1).invoke(obj);
            case 15:
                boolean z6 = FileBrowserFragment2.copyPending;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (List) ((CallbackFunction) function1).invoke(obj);
            case 16:
                // The callback's own result is ignored, and this variant yields Boolean.FALSE for
                // every input.
                Intrinsics.checkNotNullParameter(obj, "p0");
                ((StringCallbackAdapter) function1).invoke(obj);
                return Boolean.FALSE;
            case 18:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (Boolean) ((LambdaDispatcher) function1).invoke(obj);
            case 20:
                // Runs the dispatcher only for its effect and reports Boolean.TRUE. Variant 18, by
                // contrast, returns the dispatcher's own Boolean.
                Intrinsics.checkNotNullParameter(obj, "p0");
                ((LambdaDispatcher) function1).invoke(obj);
                return Boolean.TRUE;
            case 24:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (String) ((ArchiveExtractFunction) function1).invoke(obj);
            case 27:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (String) ((ArchiveExtractFunction) function1).invoke(obj);
            // Same as 24 and 27. Any unlisted variant ends here too, including the values that
            // accept names.
            default:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (String) ((ArchiveExtractFunction) function1).invoke(obj);
        }
    }
}
