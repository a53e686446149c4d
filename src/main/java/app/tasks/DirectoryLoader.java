/*
 * Receives the scanned contents of a directory on the storage map screen (kind 5) and shows them:
 * the directory's path as the title and one tree-map cell per entry, weighted by its size (as the
 * screen does for a cached file list). Entries arrive as files, or as chart points already made.
 */
package app.tasks;

import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellevo.file.activity.VisualizationMapActivity;
import com.tellevo.file.view.treemap.impl.MapLayoutView;

import java.io.File;

import app.chart.DataPoint;
import app.treemap.TreeModel;

public final class DirectoryLoader implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final File directory;
    public final VisualizationMapActivity activity;

    public DirectoryLoader(int kind, File directory, VisualizationMapActivity activity) {
        this.kind = kind;
        this.directory = directory;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object result) {
        // A later showDirectory (back pressed meanwhile) wins over this older scan.
        if (activity.isFinishing() || activity.currentDir != directory || !(result instanceof Iterable)) {
            return kotlin.Unit.INSTANCE;
        }
        double total = 0;
        TreeModel root = null;
        java.util.ArrayList<DataPoint> points = new java.util.ArrayList<>();
        for (Object entry : (Iterable) result) {
            DataPoint point;
            if (entry instanceof DataPoint) {
                point = (DataPoint) entry;
            } else if (entry instanceof File) {
                File file = (File) entry;
                point = new DataPoint(file.getName(), (double) file.length());
            } else {
                continue;
            }
            points.add(point);
            total += point.value;
        }
        ((TextView) activity.binding.delegate1).setText(directory.getAbsolutePath());
        ((LinearLayout) activity.binding.delegate).removeAllViews();
        if (points.isEmpty()) {
            activity.mapModel = null;
            return kotlin.Unit.INSTANCE;
        }
        root = new TreeModel(new DataPoint(directory.getName(), total));
        for (DataPoint point : points) {
            root.addChild(new TreeModel(point));
        }
        activity.mapModel = root;
        MapLayoutView mapView = new MapLayoutView(activity);
        mapView.fillPaint = new Paint();
        mapView.strokePaint = new Paint();
        mapView.textPaint = new Paint();
        mapView.highlightPaint = new Paint();
        mapView.initPaints();
        mapView.setModel(root);
        ((LinearLayout) activity.binding.delegate).addView((View) mapView);
        return kotlin.Unit.INSTANCE;
    }
}
