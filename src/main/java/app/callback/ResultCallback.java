/*
 * One-argument callback whose kind selects what it does with the value. Kind 8 receives a tapped
 * tree-map point of VisualizationMapActivity and, when the point names a folder of the shown
 * directory, shows that folder.
 */
package app.callback;

import com.tellevo.file.activity.VisualizationMapActivity;

import java.io.File;

import app.chart.DataPoint;

public class ResultCallback implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final Object owner;

    public ResultCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 8) {
            VisualizationMapActivity activity = (VisualizationMapActivity) owner;
            DataPoint point = (DataPoint) value;
            File dir = activity.currentDir;
            if (dir != null && point != null && point.label != null) {
                File child = new File(dir, point.label);
                if (child.isDirectory()) {
                    activity.showDirectory(child);
                }
            }
        }
        return null;
    }
}
