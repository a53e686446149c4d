package com.tellevo.file.fragment.x;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.CancellationSignal;
import android.os.Looper;
import android.provider.DocumentsContract;

import app.cache.scan.SharedStorageDocuments;
import app.filebrowser2.PackagesData;

import cn.talbetor.common.CancelClickListener;
import cn.talbetor.model.Folder;
import cn.talbetor.model.IFilesList;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.tellevo.file.file.FileInfo;
import com.tellevo.file.file.JsonServerFile;
import com.tellevo.file.httpserver.j.PackageScanItem;
import com.tellevo.file.httpserver.j.ProgressStatus;
import com.tellevo.file.httpserver.j.ScanResult;

import entity.WallpaperAppInfo;
import format.SizeFormatter;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import host.AppRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowEnvironment;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/** The scan view model's storage analysis: a folder tree's sizes, its root folders, Android/data's app folders and caches, and the per-app pies. */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ScanViewModelTest {
    @Rule public TemporaryFolder dir = new TemporaryFolder();

    private ScanViewModel model;

    @Before
    public void setUp() {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        model = new ScanViewModel();
    }

    private static File write(File parent, String name, int size) throws Exception {
        File f = new File(parent, name);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), new byte[size]);
        return f;
    }

    private static WallpaperAppInfo app(String pkg, String label) {
        WallpaperAppInfo info = new WallpaperAppInfo();
        info.packageName = pkg;
        info.label = label;
        return info;
    }

    private static Map<String, Float> slices(PieData pie) {
        Map<String, Float> out = new HashMap<>();
        for (int i = 0; i < pie.getDataSet().getEntryCount(); i++) {
            PieEntry e = pie.getDataSet().getEntryForIndex(i);
            out.put(e.getLabel(), e.getValue());
        }
        return out;
    }

    @Test
    public void scanPathSumsAFolderTreeAndFindsItsEmptyFolders() throws Exception {
        File root = dir.newFolder("root");
        write(root, "a.txt", 3);
        write(root, "sub/b.bin", 4);
        write(root, "sub/deep/c.jpg", 5);
        new File(root, "empty").mkdir();
        final long[] total = {-1};
        final List<String> files = new ArrayList<>();
        final List<String> empty = new ArrayList<>();
        final Map<String, Integer> perFolder = new HashMap<>();
        final CountDownLatch done = new CountDownLatch(1);
        model.scanPath(root.getPath(), new CancelClickListener.Callback() {
            @Override
            public void onFile(String file, int dirNum, int fileNum, long size) {
            }

            @Override
            public void onResult(List<? extends File> all, Map<String, ? extends List<File>> dirFileMap,
                    List<String> dirList, List<String> dirList2, List<String> dirEmpty,
                    long totalFileSize, long lastModified, long used) {
                total[0] = totalFileSize;
                for (File f : all) files.add(f.getName());
                for (Map.Entry<String, ? extends List<File>> e : dirFileMap.entrySet()) {
                    perFolder.put(new File(e.getKey()).getName(), e.getValue().size());
                }
                empty.addAll(dirEmpty);
                done.countDown();
            }
        });
        assertTrue(done.await(20, TimeUnit.SECONDS));
        assertEquals(12, total[0]);
        // The root's own file stays in the list of files; the files below each top folder are grouped under it.
        assertEquals(Arrays.asList("a.txt"), files);
        assertEquals(Integer.valueOf(2), perFolder.get("sub"));
        assertEquals(Integer.valueOf(0), perFolder.get("empty"));
        assertEquals(Arrays.asList(new File(root, "empty").getPath()), empty);
    }

    @Test
    public void groupByFolderSumsEachTopFolderOfTheRoot() throws Exception {
        File root = dir.newFolder("sd");
        write(root, "DCIM/Camera/a.jpg", 10);
        write(root, "DCIM/b.jpg", 5);
        write(root, "Music/m.mp3", 7);
        write(root, "top.txt", 2);
        model.groupPathByFolder(root.getPath());
        ScanViewModel.executor.submit(() -> { }).get(20, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        IFilesList list = model.rootFiles.getValue();
        Map<String, Long> sizes = new HashMap<>();
        for (Object o : list.folders) {
            Folder folder = (Folder) o;
            sizes.put(folder.getName(), folder.getSize());
        }
        Map<String, Long> expected = new HashMap<>();
        expected.put("DCIM", 15L);
        expected.put("Music", 7L);
        expected.put("top.txt", 2L);
        assertEquals(expected, sizes);
        assertEquals("# Root  " + root.getPath(), list.title);
        assertEquals(SizeFormatter.formatSize(24), list.subtitle);
    }

    @Test
    public void packagePieSharesTheScanTotalAndFoldsSmallAppsIntoOther() {
        List<WallpaperAppInfo> apps = Arrays.asList(app("com.big", "Big"), app("com.mid", "Mid"),
                app("com.tiny", "Tiny"), app("com.none", "None"));
        ScanResult result = new ScanResult();
        result.progress = new ProgressStatus();
        result.progress.totalSize = 1000;
        result.progress.fileCount = 9;
        String[] names = {"com.big", "com.mid", "com.tiny", "com.stranger"};
        long[] sizes = {600, 300, 10, 50};
        for (int i = 0; i < names.length; i++) {
            PackageScanItem item = new PackageScanItem();
            item.source = new PackageScanItem.Source();
            item.source.folder = new PackageScanItem.Folder();
            item.source.folder.name = names[i];
            item.stats = new ProgressStatus();
            item.stats.totalSize = sizes[i];
            result.items.add(item);
        }
        ScanViewModel.PackagesData data = model.buildPackageData(result, apps, RuntimeEnvironment.getApplication(), "/data/data");
        assertEquals("/data/data", data.docId);
        assertEquals(1000, data.dirInfo.totalSize);
        assertEquals(9, data.dirInfo.fileCount);
        assertTrue(data.dirInfo.complete);
        Map<String, Float> expected = new HashMap<>();
        expected.put("Big", 60f);
        expected.put("Mid", 30f);
        // The tiny app (1%), the app with no files and the bytes of no listed app (the stranger) make up Other.
        expected.put("Other", 10f);
        assertEquals(expected, slices(data.pieData));
        int n = data.pieData.getDataSet().getEntryCount();
        assertEquals("Big", data.pieData.getDataSet().getEntryForIndex(0).getLabel());
        assertEquals("Other", data.pieData.getDataSet().getEntryForIndex(n - 1).getLabel());

        result.progress.totalSize = 0;
        assertNull(model.buildPackageData(result, apps, RuntimeEnvironment.getApplication(), "/data/data"));
    }

    @Test
    public void storageAnalysisOfAServerWalkTotalsFilesAndSharesThemByApp() {
        File appsRoot = new File("/storage/emulated/0/Android/data");
        List<FileInfo> files = new ArrayList<>();
        String[][] rows = {{"com.a/cache", "x.tmp", "750"}, {"com.a", "y.jpg", "150"}, {"com.b/files", "z.mp4", "100"},
                {"/elsewhere", "w.txt", "0"}};
        for (String[] row : rows) {
            FileInfo info = new FileInfo(0);
            info.parent = row[0].startsWith("/") ? row[0] : new File(appsRoot, row[0]).getPath();
            info.name = row[1];
            info.length = Long.parseLong(row[2]);
            files.add(info);
        }
        List<WallpaperAppInfo> apps = Arrays.asList(app("com.a", "A"), app("com.b", "B"), app("com.c", "C"));
        model.scanFileList(files, null, apps, 0, appsRoot.getPath());
        assertEquals(Long.valueOf(1000), model.totalSize.getValue());
        assertEquals(Integer.valueOf(4), model.fileCount.getValue());
        Map<String, Float> expected = new HashMap<>();
        expected.put("A", 90f);
        expected.put("B", 10f);
        assertEquals(expected, slices(((PackagesData) model.pieData.getValue()).pieData));
    }

    @Test
    public void androidDataScanWalksEachGrantedAppFolderIntoAPie() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File dataRoot = SharedStorageDocuments.androidData();
        write(dataRoot, "com.a/cache/x.tmp", 500);
        write(dataRoot, "com.a/files/y.bin", 100);
        write(dataRoot, "com.b/b.dat", 390);
        write(dataRoot, "com.c/deep/c1", 6);
        write(dataRoot, "com.c/c2", 4);
        write(dataRoot, "com.locked/big", 5000);
        for (String pkg : new String[] {"com.a", "com.b", "com.c"}) {
            app.getContentResolver().takePersistableUriPermission(DocumentsContract.buildTreeDocumentUri(
                    "com.android.externalstorage.documents", "primary:Android/data/" + pkg), Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        ScanViewModel.scanAppDirs(true, model);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> listed = new ArrayList<>();
        for (AppScanner.AppInfo info : model.dataApps.getValue()) listed.add(info.packageName);
        assertTrue(listed.containsAll(Arrays.asList("com.a", "com.b", "com.c", "com.locked")));
        ScanViewModel.PackagesData data = model.androidDataPie.getValue();
        assertEquals("primary:Android/data", data.docId);
        // Only the granted folders are walked: the locked app's bytes count nowhere.
        assertEquals(1000, data.dirInfo.totalSize);
        assertEquals(5, data.dirInfo.fileCount);
        Map<String, Float> expected = new HashMap<>();
        expected.put("com.a", 60f);
        expected.put("com.b", 39f);
        expected.put("Other", 1f);
        assertEquals(expected, slices(data.pieData));
    }

    private static void install(String pkg, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void ruleScanOfAndroidDataListsEachAppsCacheAndSharesTheSpaceByApp() throws Exception {
        File dataRoot = SharedStorageDocuments.androidData();
        install("com.a", "App A");
        install("com.b", "App B");
        write(dataRoot, "com.a/cache/x.tmp", 300);
        write(dataRoot, "com.a/cache/img/y.tmp", 200);
        write(dataRoot, "com.a/files/z.bin", 100);
        write(dataRoot, "com.b/cache/c.tmp", 200);
        write(dataRoot, "com.b/b.dat", 200);
        model.scanDocument("primary:Android/data");
        // The walk is queued on the scan thread by the task queued there first.
        ScanViewModel.executor.submit(() -> { }).get(30, TimeUnit.SECONDS);
        ScanViewModel.executor.submit(() -> { }).get(30, TimeUnit.SECONDS);
        long end = System.currentTimeMillis() + 10000;
        while ((model.dataCacheLive.getValue() == null || model.dataPackagesLive.getValue() == null)
                && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        IFilesList cache = model.dataCacheLive.getValue();
        List<String> names = new ArrayList<>();
        for (Object o : cache.folders) names.add(((Folder) o).getName());
        // Only files below each app's cache/ folder count as its cache; the biggest cache comes first.
        assertEquals(Arrays.asList("App A  " + SizeFormatter.formatSize(500), "App B  " + SizeFormatter.formatSize(200)), names);
        assertEquals("cache  " + SizeFormatter.formatSize(700), cache.title);
        ScanViewModel.PackagesData data = model.dataPackagesLive.getValue();
        assertEquals(1000, data.dirInfo.totalSize);
        assertEquals(5, data.dirInfo.fileCount);
        Map<String, Float> expected = new HashMap<>();
        expected.put("App A", 60f);
        expected.put("App B", 40f);
        assertEquals(expected, slices(data.pieData));
    }

    @Test
    public void serverWalkStopsAskingOnceTheTaskHasEndedInError() throws Exception {
        AtomicInteger asks = new AtomicInteger();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = (asks.getAndIncrement() == 0 ? "{\"tid\":\"t1\"}" : "{\"task_status\":\"error\"}").getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        JsonServerFile file = new JsonServerFile();
        file.init(null, "pw", "127.0.0.1", "/", null);
        file.port = server.getAddress().getPort();
        CancellationSignal signal = new CancellationSignal();
        ScanViewModel.fetchFileList(file, signal, model, new ArrayList<>(), 0);
        for (int i = 0; asks.get() < 2 && i < 100; i++) Thread.sleep(100);
        Thread.sleep(1500);
        signal.cancel();
        server.stop(0);
        assertEquals(2, asks.get());
    }
}
