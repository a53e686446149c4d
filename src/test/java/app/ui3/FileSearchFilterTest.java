package app.ui3;

import static org.junit.Assert.assertEquals;

import cn.talbetor.common.FastFileVisitor;
import cn.talbetor.greendao.FileItem;

import com.tellevo.file.activity.AllFilesFilterActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import host.AppRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

/**
 * The search screen's search by name under a folder: the walk of the folder tree that the screen starts for the
 * filter form's criteria, each batch of files going through the name, type, size and date filter.
 */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FileSearchFilterTest {
    @Rule public TemporaryFolder dir = new TemporaryFolder();

    private AllFilesFilterActivity screen;

    /** The app (vFISHv, which the found folders' icons ask) comes up once the device has its shared storage. */
    @Before
    public void openTheSearchScreen() {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        RuntimeEnvironment.getApplication();
        // Not created: its toolbar can't be inflated under Robolectric yet (androidx.core's R lacks lStar).
        screen = Robolectric.buildActivity(AllFilesFilterActivity.class).get();
    }

    private File file(String path, int size) throws Exception {
        File f = new File(dir.getRoot(), path);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), new byte[size]);
        return f;
    }

    private static TreeSet<String> found(FileSearchFilter filter) throws Exception {
        filter.executor.submit(() -> { }).get(30, TimeUnit.SECONDS);
        TreeSet<String> names = new TreeSet<>();
        for (Object item : new ArrayList<>(filter.results)) names.add(((FileItem) item).getName());
        return names;
    }

    private FileSearchFilter filter(String query, boolean ignoreCase, long min, long max, boolean files, boolean dirs,
            Long from, Long to) {
        return new FileSearchFilter(screen, query, ignoreCase, min, max, files, dirs, from, to, new ArrayList<>(),
                System.currentTimeMillis());
    }

    @Test
    public void walkFindsMatchingNamesAnywhereUnderTheFolder() throws Exception {
        File root = dir.newFolder("root");
        file("root/Report-2024.txt", 10);
        file("root/notes.txt", 10);
        file("root/a/b/c/old_report.pdf", 30);
        file("root/a/other.pdf", 30);
        file("root/z/report_final.doc", 5);
        // As the screen does (FilterResultCallback, then its walk thread): a walk of the folder with the filter as callback.
        FastFileVisitor walk = new FastFileVisitor(new ArrayList<>(Arrays.asList(root.getPath())), false, false);
        walk.callback = filter("report", true, -1, -1, true, false, null, null);
        walk.scan(true);
        walk.executor.awaitTermination(30, TimeUnit.SECONDS);

        assertEquals(new TreeSet<>(Arrays.asList("Report-2024.txt", "old_report.pdf", "report_final.doc")), found(walk.callback));
    }

    @Test
    public void caseSizeTypeAndDateRules() throws Exception {
        File small = file("Data.bin", 10);
        File big = file("data.log", 500);
        File folder = dir.newFolder("data");
        big.setLastModified(1_000_000_000_000L);
        small.setLastModified(1_700_000_000_000L);
        folder.setLastModified(1_700_000_000_000L);
        ArrayList<File> batch = new ArrayList<>(Arrays.asList(small, big, folder));

        FileSearchFilter exactCase = filter("Data", false, -1, -1, true, true, null, null);
        exactCase.filterFiles(batch);
        assertEquals(new TreeSet<>(Arrays.asList("Data.bin")), found(exactCase));

        FileSearchFilter sized = filter("", true, 100, 1000, true, false, null, null);
        sized.filterFiles(batch);
        assertEquals(new TreeSet<>(Arrays.asList("data.log")), found(sized));

        FileSearchFilter foldersOnly = filter("data", true, -1, -1, false, true, null, null);
        foldersOnly.filterFiles(batch);
        assertEquals(new TreeSet<>(Arrays.asList("data")), found(foldersOnly));

        FileSearchFilter recent = filter("data", true, -1, -1, true, true, 1_600_000_000_000L, null);
        recent.filterFiles(batch);
        assertEquals(new TreeSet<>(Arrays.asList("Data.bin", "data")), found(recent));
    }
}
