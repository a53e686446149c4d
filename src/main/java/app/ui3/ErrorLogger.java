package app.ui3;

import android.util.Log;

import app.chart.DataPoint;

import java.io.File;
import java.util.ArrayList;

/**
 * Functions of the storage map screen's Rx chains. Kind 5 is the scan's map step: the listed entries of a folder
 * become the chart points that DirectoryLoader shows, each weighted by its size (a folder by all the files under
 * it). The other kinds are error functions: they log the Throwable under their kind.
 */
public final class ErrorLogger implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;

    public ErrorLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.kind == 5) {
            ArrayList<DataPoint> points = new ArrayList<>();
            for (Object entry : (Iterable) obj) {
                points.add(new DataPoint(((File) entry).getName(), (double) size((File) entry)));
            }
            return points;
        }
        Log.e("VisualizationMap", "error " + this.kind, (Throwable) obj);
        return kotlin.Unit.INSTANCE;
    }

    private static long size(File file) {
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children == null) {
            return file.isDirectory() ? 0 : file.length();
        }
        long total = 0;
        for (File child : children) {
            total += size(child);
        }
        return total;
    }
}
