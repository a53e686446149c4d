/*
 * Adapts a CallbackFunction to an RxJava Consumer: accept passes each item straight to
 * action.invoke. Both branches of the mode switch do the same, so mode has no effect on behavior.
 */
package app.ui2;

public class InvokeConsumer implements io.reactivex.functions.Consumer<Object> {
    public final int mode;

    public final CallbackFunction action;

    public InvokeConsumer(final CallbackFunction action, final int mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final void accept(final Object o) {
        switch (mode) {
            default: {
                final CallbackFunction action = this.action;
                boolean copyPending = FileListFragment.copyPending;
                action.invoke(o);
                break;
            }
            case 0: {
                final CallbackFunction action = this.action;
                final boolean copyPending = FileListFragment.copyPending;
                action.invoke(o);
                break;
            }
        }
    }
}
