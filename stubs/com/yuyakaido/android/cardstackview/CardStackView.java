/* Plain stand-in for the card stack library's CardStackView (not served): a RecyclerView whose layout manager is the card stack one (a t1_2), given back as such. */
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.t1_2;

public class CardStackView extends RecyclerView {
    public CardStackView(Context context) {
        super(context);
    }

    public CardStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardStackView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public t1_2 getLayoutManager() {
        RecyclerView.LayoutManager manager = super.getLayoutManager();
        return manager instanceof t1_2 ? (t1_2) manager : null;
    }
}
