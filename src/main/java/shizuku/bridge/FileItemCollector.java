/*
 * Collects scan results into a list and can later apply trim effects taken from that same list to
 * a path. onFilesCollected turns each reported File into a file item and appends the non-null
 * ones, and progress reports are ignored. applyTransforms walks the list from last to first and
 * trims the path once for each visible TrimPath entry.
 */
package shizuku.bridge;

import android.graphics.Matrix;
import android.graphics.Path;

import animation.TrimPath;

import cn.talbetor.common.ScanCallback;

import com.tellevo.file.aidl.IFileItem;

import drawing.PathUtils;

import app.core.FileUtil2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class FileItemCollector implements ScanCallback {
    public final ArrayList items;

    public FileItemCollector() {
        this.items = new ArrayList();
    }

    public void applyTransforms(Path path) {
        ArrayList arrayList = this.items;
        int size = arrayList.size() - 1;
        while (size >= 0) {
            Object item = arrayList.get(size);
            TrimPath trimPath = item instanceof TrimPath ? (TrimPath) item : null;
            Matrix matrix = PathUtils.matrix;
            if (trimPath != null && !trimPath.hidden) {
                // Percent start and end become fractions, and the offset in degrees becomes a
                // fraction of a turn: start 25, end 75 and offset 90 give 0.25, 0.75 and 0.25.
                PathUtils.applyTrim(path, trimPath.start.floatValue() / 100.0f, trimPath.end.floatValue() / 100.0f, trimPath.offset.floatValue() / 360.0f);
            }
            size--;
        }
    }

    @Override
    public void onFilesCollected(List list, HashMap hashMap, ArrayList arrayList, List list2, List list3, long j, long j2) {
        for (File file : (List<File>) list) {
            IFileItem fileItem = FileUtil2.toFileItem(file);
            if (fileItem != null) {
                this.items.add(fileItem);
            }
        }
    }

    @Override
    public void onProgress(int i, long j, int i2) {
    }

    public FileItemCollector(ArrayList items) {
        this.items = items;
    }
}
