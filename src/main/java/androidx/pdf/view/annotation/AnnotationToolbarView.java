// Plain stand-in for androidx.pdf's AnnotationToolbarView (pdf-viewer is not served): the annotation toolbar as a
// layout of plain views: the tool tray r (pen v, highlighter w, eraser x, undo z, redo A, the "off" button B), the
// collapsed handle C, the row D holding the brush size selector E and the colour palette F; H and I are the pen's and
// the highlighter's palettes. q holds the toolbar's state flow (c, stateFlow) and its event flow e; the stand-in has
// no tool state machine, so an intent handed to l or s leaves the state as it is. The app's collectors apply each
// state to the views.
package androidx.pdf.view.annotation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.pdf.view.annotation.brush.BrushSizeSelectorView;
import androidx.pdf.view.annotation.colorpalette.ColorPaletteView;
import androidx.pdf.view.annotation.colorpalette.model.PaletteItem;
import androidx.pdf.view.annotation.state.AnnotationToolbarState;
import androidx.pdf.view.annotation.state.ToolAttributes;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import app.support4.ColorPalettes;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public class AnnotationToolbarView extends ConstraintLayout {
    /** Read by callers only to have the class initialised. */
    public static final Object O = new Object();

    public final ToolbarModel q;
    public final LinearLayout r;
    public final View v;
    public final View w;
    public final View x;
    public final View z;
    public final View A;
    public final View B;
    public final View C;
    public final LinearLayout D;
    public final BrushSizeSelectorView E;
    public final ColorPaletteView F;
    public final List H;
    public final List I;
    public final ToolTrayLayoutManager L;
    /** Whether state changes are animated; the stand-in does not animate. */
    public boolean N;
    public final Docks u = new Docks();
    /** The state last applied with q(view, state). */
    public AnnotationToolbarState currentState;

    public AnnotationToolbarView(Context context) {
        this(context, null);
    }

    public AnnotationToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.H = ColorPalettes.getPenColors(context);
        this.I = ColorPalettes.getHighlighterColors(context);
        this.r = new LinearLayout(context);
        this.r.setId(View.generateViewId());
        this.v = addTool(context);
        this.w = addTool(context);
        this.x = addTool(context);
        this.z = addTool(context);
        this.A = addTool(context);
        this.B = addTool(context);
        this.C = new ImageButton(context);
        this.C.setId(View.generateViewId());
        this.D = new LinearLayout(context);
        this.D.setId(View.generateViewId());
        this.D.setOrientation(LinearLayout.VERTICAL);
        this.E = new BrushSizeSelectorView(context);
        this.F = new ColorPaletteView(context);
        this.D.addView(this.r);
        this.D.addView(this.E);
        this.D.addView(this.F);
        addView(this.D);
        addView(this.C);
        this.L = new ToolTrayLayoutManager(context);
        this.q = new ToolbarModel(new AnnotationToolbarState("PEN", true, false, false, false, false, false,
                new ToolAttributes(0, 0, (PaletteItem) this.H.get(0)),
                new ToolAttributes(0, 0, (PaletteItem) this.I.get(0)), 0, false));
        ConstraintSet set = new ConstraintSet();
        set.clone(this);
        this.u.e = set;
        this.u.f = set;
        this.u.g = set;
    }

    private View addTool(Context context) {
        ImageButton button = new ImageButton(context);
        this.r.addView(button);
        return button;
    }

    public View getToolTray() {
        return this.r;
    }

    /** Keeps the state as the one the toolbar shows. */
    public static void q(AnnotationToolbarView view, AnnotationToolbarState state) {
        view.currentState = state;
    }

    /** The toolbar's state (stateFlow, also reached as c) and its events (e). */
    public static final class ToolbarModel {
        public final MutableStateFlow stateFlow;
        public final Object c;
        public final MutableSharedFlow e = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

        public ToolbarModel(AnnotationToolbarState initial) {
            this.stateFlow = StateFlowKt.MutableStateFlow(initial);
            this.c = this.stateFlow;
        }

        /** An intent of a toolbar button; the stand-in has no tool state machine, so the state stays. */
        public void l(Object event) {
        }

        /** A colour picked in the palette; the stand-in has no tool state machine, so the state stays. */
        public void s(Object event) {
        }
    }

    /** The layout of each dock orientation (0: e, 1: g, 2: f). */
    public static final class Docks {
        public Object e;
        public Object f;
        public Object g;
    }

    /** The tool tray's layout manager; C sets its orientation. */
    public static final class ToolTrayLayoutManager extends LinearLayoutManager {
        public ToolTrayLayoutManager(Context context) {
            super(context);
        }

        public void C(int orientation) {
            setOrientation(orientation);
        }
    }
}
