/*
 * Works as a Kotlin Function1 whose behavior is fixed by the kind given at construction. Kind 0
 * walks the records produced from the target's absolute path and builds an insertion-ordered map
 * from the target and each directory to a running byte total. It uses a second map only to avoid
 * counting a file twice. Kinds 1 and 2 return the unit value rz.u_2.a. The default branch logs
 * with the FirebaseSessions tag and returns cp.j_2.b_2.
 */
package app.callbacks;

import android.util.Log;

import cn.talbetor.common.CursorBase;
import cn.talbetor.common.FileIterator;

import com.tellevo.file.activity.VisualizationMapActivity;

import java.io.File;
import java.util.LinkedHashMap;

/**
 * Kind 0 maps every directory under the given file to the total size of the files below it;
 * kinds 1 and 2 print the given error; any other kind handles a corrupted session configs
 * DataStore.
 */
public final class MapBuildFunction implements kotlin.jvm.functions.Function1<Object, Object> {
    /**
     * Read on every invoke to pick the branch; it cannot change after construction.
     */
    public final int kind;

    public MapBuildFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object param1) {
        rz.u_2 unit = rz.u_2.a;
        switch (kind) {
            case 0: {
                File targetFile = (File) param1;
                int defaultCode = VisualizationMapActivity.DEFAULT_CODE;
                g00.k_2.f(targetFile, "targetFile");
                // Holds the target plus every directory met, each mapped to the bytes of files
                // counted after it entered the map.
                LinkedHashMap idToNodeMap = new LinkedHashMap();
                // Records files already counted, so a repeated record adds its size only once.
                LinkedHashMap leafNodes = new LinkedHashMap();
                Long zero = Long.valueOf(0L);
                // Seeding the target with 0 lets every counted file below it reach the target's
                // total.
                idToNodeMap.put(targetFile, zero);
                String path = targetFile.getAbsolutePath();
                FileIterator iterator = (FileIterator) CursorBase.fromList(sz.l_2.f(path));
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    File record = (File) next;
                    long size = record.length();
                    File parent = record.getParentFile();
                    // Registering the parent before the size is added guarantees that the direct
                    // parent always gets the file's bytes.
                    if (parent != null && !idToNodeMap.containsKey(parent)) {
                        idToNodeMap.put(parent, zero);
                    }
                    if (record.isFile() && !leafNodes.containsKey(record)) {
                        leafNodes.put(record, Long.valueOf(size));
                        // Add the file's size to each ancestor already in the map.
                        for (File ancestor = record.getParentFile(); ancestor != null; ancestor = ancestor.getParentFile()) {
                            Long total = (Long) idToNodeMap.get(ancestor);
                            if (total != null) {
                                // Example: target /t and directory /t/a are in the map, and file
                                // /t/a/x is 10 bytes. Then /t/a goes from 0 to 10 and /t from 0 to
                                // 10. Ancestors above /t are skipped unless a record has
                                // registered them.
                                idToNodeMap.put(ancestor, Long.valueOf(total.longValue() + size));
                            }
                        }
                    }
                    // A directory first seen here starts at 0. It gets nothing from files that
                    // were counted before it entered the map.
                    if (record.isDirectory() && !idToNodeMap.containsKey(record)) {
                        idToNodeMap.put(record, zero);
                    }
                }
                // Only the directory totals are returned; the file sizes were needed only for
                // deduplication.
                leafNodes.clear();
                return idToNodeMap;
            }
            case 1: {
                Throwable throwable = (Throwable) param1;
                int defaultCode = VisualizationMapActivity.DEFAULT_CODE;
                throwable.printStackTrace();
                return unit;
            }
            case 2: {
                Throwable throwable = (Throwable) param1;
                int defaultCode = VisualizationMapActivity.DEFAULT_CODE;
                throwable.printStackTrace();
                return unit;
            }
            default: {
                d1.b ex = (d1.b) param1;
                g00.k_2.f(ex, "ex");
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", ex);
                return cp.j_2.b_2;
            }
        }
    }
}
