/*
 * The annotation toolbar's coroutine body, told apart by kind. Kind 18 (the only one launched):
 * collects the toolbar's state flow, applying each state to the toolbar's views through the state
 * collector (FlowTransform kind 4), which keeps the last dock orientation applied in the ref.
 */
package toolbar;

import androidx.pdf.view.annotation.AnnotationToolbarView;
import androidx.slidingpanelayout.widget.FlowTransform;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

public final class SuspendTask implements Function2<Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final int kind;

    public SuspendTask(Object first, Object second, Continuation continuation, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        AnnotationToolbarView toolbar = (AnnotationToolbarView) this.first;
        return ((StateFlow) toolbar.q.stateFlow).collect(new FlowTransform(4, toolbar, this.second), (Continuation) continuation);
    }
}
