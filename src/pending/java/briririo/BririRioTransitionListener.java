/*
 * Routes transition callbacks by kind. With kind 0, the target is an AnnotationToolbarView whose
 * child views are shown or hidden when a transition starts and are given follow-up work when it
 * ends. With any other kind, the target is a Runnable that is run on transition end. Cancel, pause
 * and resume only call k_2.f on the transition in kind 0 and otherwise do nothing. The start
 * handler reads the current AnnotationToolbarState from the toolbar's StateHolder, so visibility
 * follows the state at the moment the transition begins.
 */
package briririo;

import android.view.View;

import androidx.pdf.view.annotation.AnnotationToolbarView;
import androidx.pdf.view.annotation.brush.BrushSizeSelectorView;
import androidx.pdf.view.annotation.state.AnnotationToolbarState;
import androidx.transition.Transition;

import tasks.IndexedRunnable;
import h00.k_2;

import handlers.IndexedTask;

import transitions.TransitionCallbacks;

public final class BririRioTransitionListener implements TransitionCallbacks {
    public final int kind;
    public final Object target;

    public BririRioTransitionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void ignoreTransitionCancel(Transition transition) {
    }

    private final void ignoreTransitionPause(Transition transition) {
    }

    private final void ignoreTransitionResume(Transition transition) {
    }

    private final void ignoreTransitionStart(Transition transition) {
    }

    @Override // transitions.TransitionCallbacks
    public final void onTransitionCancel(Transition transition) {
        switch (this.kind) {
            case 0:
                k_2.f(transition, "transition");
                return;
            default:
                return;
        }
    }

    @Override // transitions.TransitionCallbacks
    public final void onTransitionPause(Transition transition) {
        switch (this.kind) {
            case 0:
                k_2.f(transition, "transition");
                return;
            default:
                return;
        }
    }

    @Override // transitions.TransitionCallbacks
    public final void onTransitionResume(Transition transition) {
        switch (this.kind) {
            case 0:
                k_2.f(transition, "transition");
                return;
            default:
                return;
        }
    }

    @Override // transitions.TransitionCallbacks
    public final void onTransitionEnd(Transition transition) {
        switch (this.kind) {
            case 0: {
                k_2.f(transition, "transition");
                AnnotationToolbarView bririRioView = (AnnotationToolbarView) this.target;
                View view = bririRioView.F;
                BrushSizeSelectorView brushSizeSelectorView = bririRioView.E;
                // Only views that the start handler left visible get posted work. Posting queues
                // the work on the view's message queue, so it runs after this end callback
                // returns.
                if (brushSizeSelectorView.getVisibility() == 0) {
                    View brushSizeSlider = brushSizeSelectorView.getBrushSizeSlider();
                    brushSizeSlider.post(new IndexedRunnable(28, brushSizeSlider));
                }
                if (view.getVisibility() == 0) {
                    view.post(new IndexedTask(27, view));
                }
                return;
            }
            // Any kind other than 0 treats target as a Runnable; a target of another type throws
            // ClassCastException here.
            default:
                ((Runnable) this.target).run();
                return;
        }
    }

    @Override // transitions.TransitionCallbacks
    public final void onTransitionStart(Transition transition) {
        switch (this.kind) {
            case 0: {
                k_2.f(transition, "transition");
                AnnotationToolbarView bririRioView = (AnnotationToolbarView) this.target;
                AnnotationToolbarState state = (AnnotationToolbarState) ((kotlinx.coroutines.flow.StateFlow) bririRioView.q.stateFlow).getValue();
                View view = bririRioView.F;
                boolean z11 = state.g;
                boolean z12 = state.k;
                // Visibility 0 is VISIBLE and 8 is GONE. F follows g, the brush size selector
                // follows e, and the tool tray follows k while C takes the opposite, so exactly
                // one of the tray and C is shown.
                view.setVisibility(z11 ? 0 : 8);
                bririRioView.E.setVisibility(state.e ? 0 : 8);
                bririRioView.getToolTray().setVisibility(z12 ? 0 : 8);
                bririRioView.C.setVisibility(!z12 ? 0 : 8);
                return;
            }
            default:
                return;
        }
    }
}
