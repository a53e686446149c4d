/*
 * A final ConstraintLayout subclass that adds no behaviour: its one constructor forwards context
 * and attributes to the superclass, then passes the context to Oooo0o_2.OooOOOo.
 */
package com.tellevo.file.mainview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import oOO00OOo.Oooo0o_2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SummaryView extends ConstraintLayout {
    public SummaryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        Oooo0o_2.OooOOOo(context, "context");
    }
}
