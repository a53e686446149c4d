package com.tellevo.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.pdf.view.PdfView;
import androidx.recyclerview.widget.RecyclerView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.junit.Test;
import org.junit.runner.RunWith;
import host.AppRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowVideoView;

import app.filebrowser2.VFolderFragment;
import cn.talbetor.common.PermissionUtil;
import com.tellevo.audioPlayer.AudioPlayerActivity;
import com.tellevo.evvatia.EvvaTiaActivity;
import com.tellevo.file.activity.HTMLViewerActivity;
import com.tellevo.file.activity.HighlightCodeActivity;
import com.tellevo.file.activity.IntentChooser;
import com.tellevo.file.activity.MarkdownViewerActivity;
import com.tellevo.file.activity.SVGViewerActivity;
import com.tellevo.file.activity.Syntaxhighlighter;
import com.tellevo.file.activity.TextViewer;
import com.tellevo.pdfreader.PdfReaderActivity;

/**
 * A file tapped on the main screen's file page goes to the app's chooser, which offers the app's own viewer for its
 * type; picked there, the viewer opens on the file and shows it.
 */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class OpenFileFromFilesPageTest {

    /** Launcher → splash → the main screen, shown; the folder made under shared storage by the caller. */
    static ActivityController<Whale> showMainScreen() {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(PermissionUtil.REQUIRED_PERMISSIONS);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(splash).getNextStartedActivity();
        ActivityController<Whale> controller = Robolectric.buildActivity(Whale.class, next);
        controller.create().start().resume().visible();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return controller;
    }

    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    static RecyclerView shownRows(VFolderFragment page) {
        return page.activeContainer == page.gridContainer ? page.secondaryRecyclerView : page.primaryRecyclerView;
    }

    /** The file page showing the folder (its files already made), all rows drawn. */
    static VFolderFragment showFolder(ActivityController<Whale> controller, File folder) throws Exception {
        int count = folder.list().length;
        VFolderFragment main = (VFolderFragment) controller.get().pagerAdapter.getExistingFragment(1);
        controller.newIntent(new Intent("com.tellevo.file.action.OPEN_FOLDER").putExtra("path", folder.getAbsolutePath()));
        waitUntil(() -> folder.getAbsolutePath().equals(String.valueOf(main.pathView.getText()))
                && main.getActiveAdapter().getItemCount() == count
                && shownRows(main).findViewHolderForAdapterPosition(count - 1) != null);
        return main;
    }

    /**
     * Taps the row of the named file, checks that the chooser offers the viewer and picks it there: the intent
     * the viewer is started with.
     */
    static Intent pick(Whale whale, VFolderFragment main, String name, Class<? extends Activity> viewer) throws Exception {
        IntentChooser chooser = openChooser(whale, main, name);
        ListView apps = chooser.dialog.findViewById(R.id.listView);
        List<String> offered = new ArrayList<>();
        for (int i = 0; i < apps.getAdapter().getCount(); i++) {
            offered.add((String) ((Map<?, ?>) apps.getAdapter().getItem(i)).get("key_name"));
        }
        int row = offered.indexOf(viewer.getName());
        assertTrue(name + " offers " + offered, row >= 0);
        apps.performItemClick(null, row, row);
        Intent started = shadowOf(chooser).getNextStartedActivity();
        assertEquals(viewer.getName(), started.getComponent().getClassName());
        return started;
    }

    /** Taps the row of the named file: the app's chooser, its list of viewers filled. */
    static IntentChooser openChooser(Whale whale, VFolderFragment main, String name) throws Exception {
        int position = -1;
        for (int i = 0; i < main.getActiveAdapter().getItemCount(); i++) {
            if (name.equals(((cn.talbetor.greendao.FileItem) main.getActiveAdapter().getItem(i)).getName())) position = i;
        }
        shadowOf(whale).clearNextStartedActivities();
        assertTrue(shownRows(main).findViewHolderForAdapterPosition(position).itemView.performClick());
        Intent toChooser = shadowOf(whale).getNextStartedActivity();
        assertEquals(IntentChooser.class.getName(), toChooser.getComponent().getClassName());

        IntentChooser chooser = Robolectric.buildActivity(IntentChooser.class, toChooser).setup().get();
        ListView apps = chooser.dialog.findViewById(R.id.listView);
        waitUntil(() -> apps.getAdapter() != null);
        return chooser;
    }

    static File write(File folder, String name, String text) throws Exception {
        File file = new File(folder, name);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private static File folder(String name) {
        File folder = new File(Environment.getExternalStorageDirectory(), name);
        assertTrue(folder.mkdirs());
        return folder;
    }

    private static String loadedUrl(WebView view) throws Exception {
        waitUntil(() -> shadowOf(view).getLastLoadedUrl() != null || shadowOf(view).getLastLoadDataWithBaseURL() != null);
        return shadowOf(view).getLastLoadedUrl() != null ? shadowOf(view).getLastLoadedUrl()
                : shadowOf(view).getLastLoadDataWithBaseURL().baseUrl;
    }

    private static String get(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setConnectTimeout(5000);
        c.setReadTimeout(5000);
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void aTextFileOpensInTheTextViewerAndTheHexViewer() throws Exception {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        ActivityController<Whale> controller = showMainScreen();
        File folder = folder("Notes");
        write(folder, "note.txt", "hello viewer\nline two\n");
        VFolderFragment main = showFolder(controller, folder);

        TextViewer text = Robolectric.buildActivity(TextViewer.class, pick(controller.get(), main, "note.txt", TextViewer.class)).setup().get();
        waitUntil(() -> text.textLoaded);
        assertEquals("hello viewer\nline two\n", text.editText.getText().toString());

        EvvaTiaActivity hex = Robolectric.buildActivity(EvvaTiaActivity.class, pick(controller.get(), main, "note.txt", EvvaTiaActivity.class)).setup().get();
        RecyclerView rows = (RecyclerView) hex.views.recyclerView;
        waitUntil(() -> rows.getAdapter() != null && rows.findViewHolderForAdapterPosition(0) != null);
        View first = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("00000000", ((TextView) first.findViewById(R.id.hex_offset)).getText().toString());
        assertTrue(((TextView) first.findViewById(R.id.hex_bytes)).getText().toString().startsWith("68 65 6C 6C 6F"));
    }

    @Test
    public void theChooserOffersEachViewerUnderItsOwnLabelAndNotItself() throws Exception {
        ActivityController<Whale> controller = showMainScreen();
        File folder = folder("Code");
        write(folder, "Main.java", "class Main {}\n");
        ListView apps = openChooser(controller.get(), showFolder(controller, folder), "Main.java").dialog.findViewById(R.id.listView);
        List<String> names = new ArrayList<>();
        Set<String> labels = new HashSet<>();
        for (int i = 0; i < apps.getAdapter().getCount(); i++) {
            names.add((String) ((Map<?, ?>) apps.getAdapter().getItem(i)).get("key_name"));
            labels.add(((TextView) apps.getAdapter().getView(i, null, apps).findViewById(R.id.text)).getText().toString());
        }
        assertTrue(names.toString(), names.size() > 2 && names.contains(TextViewer.class.getName()));
        assertTrue(names.toString(), !names.contains(IntentChooser.class.getName()));
        assertEquals(labels.toString(), names.size(), labels.size());
    }

    @Test
    public void markdownCodeSvgAndHtmlOpenInTheirPageViewers() throws Exception {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        ActivityController<Whale> controller = showMainScreen();
        File folder = folder("Pages");
        write(folder, "read.md", "# Title\n\n- one\n- two\n");
        write(folder, "Main.java", "class Main {}\n");
        String svg = "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"10\" height=\"20\"/>";
        write(folder, "pic.svg", svg);
        File html = write(folder, "page.html", "<html><body>hi</body></html>\n");
        VFolderFragment main = showFolder(controller, folder);
        Whale whale = controller.get();

        MarkdownViewerActivity md = Robolectric.buildActivity(MarkdownViewerActivity.class, pick(whale, main, "read.md", MarkdownViewerActivity.class)).setup().get();
        // The page at the server's root renders the file's text, which it reads from /__md_content.txt, with marked.
        String mdUrl = loadedUrl((WebView) md.binding.webView);
        assertEquals("# Title\n\n- one\n- two\n", get(mdUrl + "/__md_content.txt"));
        String mdPage = get(mdUrl + "/");
        assertTrue(mdPage, mdPage.contains("'/__md_content.txt'") && mdPage.contains("marked.parse(text)"));
        assertTrue(get(mdUrl + "/marked.umd.js").contains("marked"));
        // The code viewer's page holds the code and names scripts and styles that the app's assets hold.
        Syntaxhighlighter sh = Robolectric.buildActivity(Syntaxhighlighter.class, pick(whale, main, "Main.java", Syntaxhighlighter.class)).setup().get();
        String codePage = shadowOf(sh.webView).getLastLoadDataWithBaseURL().data;
        assertTrue(codePage, codePage.contains("<pre class=\"brush: java;\">class Main {}"));
        Matcher asset = Pattern.compile("(?:src|href)=\"([^\"]+)\"").matcher(codePage);
        while (asset.find()) sh.getAssets().open("syntaxhighlighter_3.0.83/" + asset.group(1)).close();
        HighlightCodeActivity code = Robolectric.buildActivity(HighlightCodeActivity.class, pick(whale, main, "Main.java", HighlightCodeActivity.class)).setup().get();
        assertEquals("class Main {}\n", get(loadedUrl((WebView) code.binding.webView) + "/__md_content.txt"));
        SVGViewerActivity pic = Robolectric.buildActivity(SVGViewerActivity.class, pick(whale, main, "pic.svg", SVGViewerActivity.class)).setup().get();
        assertEquals(svg, get(loadedUrl((WebView) pic.binding.webView)));
        HTMLViewerActivity page = Robolectric.buildActivity(HTMLViewerActivity.class, pick(whale, main, "page.html", HTMLViewerActivity.class)).setup().get();
        assertEquals("file://" + html.getAbsolutePath(), shadowOf(page.webView).getLastLoadedUrl());
    }

    @Test
    public void picturesOpenInTheImageViewer() throws Exception {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        ActivityController<Whale> controller = showMainScreen();
        File folder = folder("Pictures2");
        BufferedImage img = new BufferedImage(6, 4, BufferedImage.TYPE_INT_RGB);
        assertTrue(ImageIO.write(img, "png", new File(folder, "a.png")));
        assertTrue(ImageIO.write(img, "jpg", new File(folder, "b.jpg")));
        assertTrue(ImageIO.write(img, "tiff", new File(folder, "c.tif")));
        VFolderFragment main = showFolder(controller, folder);

        for (String name : new String[] {"a.png", "b.jpg", "c.tif"}) {
            ImageViewerActivity viewer = Robolectric.buildActivity(ImageViewerActivity.class,
                    pick(controller.get(), main, name, ImageViewerActivity.class)).setup().get();
            waitUntil(() -> shownWidth(viewer) > 0);
            assertEquals(name, 6, shownWidth(viewer));
        }
    }

    /** The width of the picture the viewer shows: the animated view's bitmap or the tiled view's source. */
    private static int shownWidth(ImageViewerActivity viewer) {
        Drawable d = viewer.gifView.getVisibility() == View.VISIBLE ? viewer.gifView.getDrawable() : null;
        if (d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap() != null) {
            return ((BitmapDrawable) d).getBitmap().getWidth();
        }
        return viewer.imageView.getSWidth();
    }

    /** A PDF made with PDFBox: pages of 200 by 100 points, the first with a black square from (20, 20) to (80, 80). */
    private static void pdf(File file, int pages) throws Exception {
        try (PDDocument doc = new PDDocument()) {
            for (int i = 0; i < pages; i++) doc.addPage(new PDPage(new PDRectangle(200, 100)));
            try (PDPageContentStream page = new PDPageContentStream(doc, doc.getPage(0))) {
                page.addRect(20, 20, 60, 60);
                page.fill();
            }
            doc.save(file);
        }
    }

    private static PdfReaderActivity openPdf(Whale whale, VFolderFragment main, String name) throws Exception {
        return Robolectric.buildActivity(PdfReaderActivity.class, pick(whale, main, name, PdfReaderActivity.class)).setup().get();
    }

    @Test
    public void aPdfOpensInThePdfReaderWithItsPagesAndABrokenOrUnreadableOneSaysWhy() throws Exception {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        ActivityController<Whale> controller = showMainScreen();
        File folder = folder("Docs");
        pdf(new File(folder, "hello.pdf"), 2);
        pdf(new File(folder, "one.pdf"), 1);
        write(folder, "broken.pdf", "plain text\n");
        write(folder, "gone.pdf", "%PDF-1.4\n");
        VFolderFragment main = showFolder(controller, folder);

        PdfReaderActivity reader = openPdf(controller.get(), main, "hello.pdf");
        assertEquals("hello.pdf", ((com.google.android.material.appbar.MaterialToolbar) reader.findViewById(R.id.pdf_reader_toolbar)).getTitle().toString());
        assertEquals(View.GONE, ((TextView) reader.findViewById(R.id.pdf_reader_message)).getVisibility());
        // Both pages are laid out one under another, on screen at zoom 1, and page 1 is drawn with its square.
        PdfView view = reader.readerFragment.getPdfView();
        assertEquals(new RectF(0, 100, 200, 200), view.getPageLayoutManager$pdf_viewer().l.get(1));
        assertEquals(0, view.getFirstVisiblePage());
        assertEquals(2, view.getVisiblePagesCount());
        Bitmap shown = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shown));
        assertEquals(Color.BLACK, shown.getPixel(50, 50));
        assertEquals(Color.WHITE, shown.getPixel(150, 50));
        assertEquals(1, openPdf(controller.get(), main, "one.pdf").readerFragment.getPdfView().getVisiblePagesCount());

        // A file that is no PDF, or can't be read (gone since it was listed), shows why, in the reader's message.
        PdfReaderActivity broken = openPdf(controller.get(), main, "broken.pdf");
        TextView message = broken.findViewById(R.id.pdf_reader_message);
        assertEquals(View.VISIBLE, message.getVisibility());
        assertEquals(broken.getString(R.string.pdf_reader_open_error, "Error: End-of-File, expected line at offset 11"), message.getText().toString());
        assertEquals(-1, broken.readerFragment.getPdfView().getFirstVisiblePage());
        Intent open = pick(controller.get(), main, "gone.pdf", PdfReaderActivity.class);
        assertTrue(new File(folder, "gone.pdf").delete());
        PdfReaderActivity failed = Robolectric.buildActivity(PdfReaderActivity.class, open).setup().get();
        message = failed.findViewById(R.id.pdf_reader_message);
        assertEquals(View.VISIBLE, message.getVisibility());
        assertTrue(message.getText().toString(), message.getText().toString().contains("gone.pdf"));
    }

    @Test
    public void aVideoOpensInThePlayer() throws Exception {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        ActivityController<Whale> controller = showMainScreen();
        File folder = folder("Movies2");
        File film = write(folder, "film.mp4", "");
        VFolderFragment main = showFolder(controller, folder);

        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, pick(controller.get(), main, "film.mp4", PlayerActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowVideoView video = shadowOf((android.widget.VideoView) player.findViewById(R.id.play_videoView));
        assertTrue(video.getVideoURIString(), video.getVideoURIString().endsWith(film.getName()));
    }

    /** A short mono 16-bit PCM WAV of a quiet tone. */
    static byte[] wav(int millis) {
        int rate = 8000;
        int samples = rate * millis / 1000;
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVE".getBytes());
        b.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2)
                .putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes()).putInt(samples * 2);
        for (int i = 0; i < samples; i++) b.putShort((short) (Math.sin(i / 4.0) * 1000));
        return b.array();
    }

    private static String shownTitle(AudioPlayerActivity player) {
        return String.valueOf(player.getSupportActionBar().getTitle());
    }

    @Test
    public void aWavPlaysInTheAudioPlayerAndNextAndPreviousGoThroughItsFolder() throws Exception {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        ActivityController<Whale> controller = showMainScreen();
        File folder = folder("Music2");
        Files.write(new File(folder, "one.wav").toPath(), wav(30000));
        Files.write(new File(folder, "two.wav").toPath(), wav(30000));
        VFolderFragment main = showFolder(controller, folder);

        ActivityController<AudioPlayerActivity> screen = Robolectric.buildActivity(AudioPlayerActivity.class,
                pick(controller.get(), main, "two.wav", AudioPlayerActivity.class)).setup();
        AudioPlayerActivity player = screen.get();
        // The folder's two files make the playlist; the tapped one (the second) is the first shown and played, and
        // the spinner stops.
        List<String> titles = new ArrayList<>();
        waitUntil(() -> titles.add(shownTitle(player)) && player.mediaController != null && player.mediaController.isPlaying());
        assertEquals(2, player.playlist.size());
        assertEquals("two.wav", shownTitle(player));
        assertTrue(String.valueOf(titles), !titles.contains("one.wav"));
        assertEquals(View.GONE, player.viewBinding.audioLoading.getVisibility());

        player.viewBinding.audioPrevious.performClick();
        waitUntil(() -> "one.wav".equals(shownTitle(player)) && player.mediaController.isPlaying());
        player.viewBinding.audioNext.performClick();
        waitUntil(() -> "two.wav".equals(shownTitle(player)) && player.mediaController.isPlaying());
        screen.pause().stop().destroy();
    }
}
