package app.cache.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;


import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import host.AppRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The cleaner's scans of Android/data through the granted document tree: where direct access is restricted (each app
 * folder's size and the pie of them) and the tree walk's totals.
 */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FileViewModelTest {
    private static void write(File parent, String name, int size) throws Exception {
        File f = new File(parent, name);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), new byte[size]);
    }

    @Test
    public void restrictedDataScanSizesEveryAppFolderIntoAPie() throws Exception {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        File dataRoot = SharedStorageDocuments.androidData();
        write(dataRoot, "com.a/cache/x.tmp", 500);
        write(dataRoot, "com.a/files/deep/y.bin", 100);
        write(dataRoot, "com.b/b.dat", 390);
        write(dataRoot, "com.c/c1", 6);
        write(dataRoot, "com.c/c2", 4);
        new File(dataRoot, "com.empty").mkdirs();
        FileViewModel model = new FileViewModel();
        model.scanRestrictedDir(true);
        model.executor.submit(() -> { }).get(30, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();

        List<String> listed = new ArrayList<>();
        for (Object o : (List<?>) model.progressLive.getValue()) listed.add(((AppDirEntry) o).name);
        assertTrue(listed.containsAll(Arrays.asList("com.a", "com.b", "com.c", "com.empty")));
        assertEquals(Long.valueOf(600), model.foldersMap.get("com.a"));
        assertEquals(Long.valueOf(0), model.foldersMap.get("com.empty"));

        StorageAnalysis analysis = (StorageAnalysis) model.analysisLive.getValue();
        assertEquals("primary:Android/data", analysis.path);
        assertEquals(1000, analysis.dirInfo.totalSize);
        assertEquals(5, analysis.dirInfo.fileCount);
        assertTrue(analysis.dirInfo.done);
        PieData pie = analysis.pieData;
        Map<String, Float> slices = new HashMap<>();
        for (int i = 0; i < pie.getDataSet().getEntryCount(); i++) {
            PieEntry e = pie.getDataSet().getEntryForIndex(i);
            slices.put(e.getLabel(), e.getValue());
        }
        Map<String, Float> expected = new HashMap<>();
        expected.put("com.a", 60f);
        expected.put("com.b", 39f);
        // Folders under 1.2% of the total (com.c at 1%, the empty one) make up Other, which comes last.
        expected.put("Other", 1f);
        assertEquals(expected, slices);
        assertEquals("com.a", pie.getDataSet().getEntryForIndex(0).getLabel());
        assertEquals("Other", pie.getDataSet().getEntryForIndex(2).getLabel());
    }

    @Test
    public void documentTreeScanTotalsTheGrantedAndroidData() throws Exception {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        File dataRoot = SharedStorageDocuments.androidData();
        write(dataRoot, "org.x/cache/x.tmp", 500);
        write(dataRoot, "org.x/.nomedia", 0);
        write(dataRoot, "org.y/b.dat", 390);
        FileViewModel model = new FileViewModel();
        model.scanDocumentTree("primary:Android/data");
        FileViewModel.sharedExecutor.submit(() -> { }).get(30, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        TraverseResult result = (TraverseResult) model.androidDataResult.getValue();
        assertEquals("primary:Android/data", result.path);
        // Below the app folders: one folder (cache), three files of which one hidden, 890 bytes.
        assertEquals(890, result.info.totalSize);
        assertEquals(3, result.info.fileCount);
        assertEquals(1, result.info.hiddenCount);
        assertEquals(1, result.info.dirCount);
        assertTrue(result.info.done);
    }
}
