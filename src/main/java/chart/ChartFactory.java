package chart;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import app.layout.ChartSeries;
import app.layout.Rect2;

import com.tellevo.file.R;
import com.tellevo.file.view.treemap.impl.TMConstraintLayout;

import java.util.ArrayList;

public abstract class ChartFactory {
    public static TMConstraintLayout buildLayout(ChartSeries[] series, Rect2 bounds, Context context) {
        // colors is a static list shared with TMConstraintLayout. Each call clears it and refills
        // it with nine colours, so every existing layout sees the refilled list.
        ArrayList colors = TMConstraintLayout.sharedList;
        colors.clear();
        // Context.getColor(int) needs API 23 or later.
        colors.add(context.getColor(R.color.mychart_0));
        colors.add(context.getColor(R.color.mychart_1));
        colors.add(context.getColor(R.color.mychart_2));
        colors.add(context.getColor(R.color.mychart_3));
        colors.add(context.getColor(R.color.mychart_4));
        colors.add(context.getColor(R.color.mychart_5));
        colors.add(context.getColor(R.color.mychart_6));
        colors.add(context.getColor(R.color.mychart_7));
        colors.add(context.getColor(R.color.mychart_8));

        TMConstraintLayout layout = new TMConstraintLayout(context);

        // A generated id keeps this view's id from clashing with ids already in use.
        layout.setId(View.generateViewId());
        layout.setBackgroundColor(Color.WHITE);
        layout.setData(series);
        return layout;
    }
}
