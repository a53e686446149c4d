/*
 * Stand-in for the SwitchButton widget of com.suke.widget (outside code, not served) with the fields its
 * animation step reads, under their short names: I the colour evaluator, G the animation state, D the drawn
 * state and E/F the states it blends from and to, z/A the button's left and right positions, l/m the
 * unchecked and checked colours, o the checked line's colour and d the ring radius.
 */
package com.suke.widget;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.view.View;

import switchstate.SwitchViewState;

public class SwitchButton extends View {
    public final ArgbEvaluator I = new ArgbEvaluator();
    public int G;
    public final SwitchViewState D = new SwitchViewState();
    public final SwitchViewState E = new SwitchViewState();
    public final SwitchViewState F = new SwitchViewState();
    public float z;
    public float A;
    public int l;
    public int m;
    public int o;
    public float d;

    public SwitchButton(Context context) {
        super(context);
    }
}
