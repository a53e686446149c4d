package com.tellevo.file.activity;

import static com.tellevo.file.MainScreenTest.showMainScreen;
import static com.tellevo.file.MainScreenTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui2.MoreFragment;
import app.ui2.PhotoFragment;

import com.tellevo.file.ImageViewerActivity;
import com.tellevo.file.R;
import com.tellevo.file.Whale;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Map;

import javax.imageio.ImageIO;

import host.AppRunner;

import media.thumb.MediaThumbLoader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * More page → Albums: a folder of two images is one album of 2 with its cover; opened, it shows both,
 * each drawn from its own pixels with nothing thrown while they load; a tapped one opens in the
 * image viewer.
 */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AlbumsActivityTest {
    private final PrintStream stderr = System.err;
    /** What the app prints while the screen runs (still printed). */
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

    @After
    public void restoreErr() {
        System.setErr(stderr);
    }

    @Test
    public void aFolderOfTwoImagesIsOneAlbumAndOpensInTheViewer() throws Exception {
        Whale whale = showMainScreen().get();
        File folder = new File(Environment.getExternalStorageDirectory(), "Trip");
        File other = new File(Environment.getExternalStorageDirectory(), "Other/three.png");
        File[] images = {new File(folder, "one.png"), new File(folder, "two.png"), other};
        for (int i = 0; i < images.length; i++) {
            assertTrue(images[i].getParentFile().mkdirs() || images[i].getParentFile().isDirectory());
            BufferedImage image = new BufferedImage(6, 4, BufferedImage.TYPE_INT_RGB);
            for (int p = 0; p < 24; p++) image.setRGB(p % 6, p / 6, colour(images[i]));
            assertTrue(ImageIO.write(image, "png", images[i]));
        }
        System.setErr(new PrintStream(new OutputStream() {
            @Override public synchronized void write(int b) { printed.write(b); stderr.write(b); }
        }, true));
        shadowOf(whale).clearNextStartedActivities();
        ((MoreFragment) whale.pagerAdapter.getExistingFragment(0)).binding.row1.performClick();
        AlbumsActivity albums = Robolectric.buildActivity(AlbumsActivity.class, shadowOf(whale).getNextStartedActivity()).setup().visible().get();
        PhotoFragment photos = (PhotoFragment) albums.fragment;

        waitUntil(() -> photos.photoAdapter.getItemCount() == 3);
        photos.bucketNameText.performClick();
        RecyclerView.ViewHolder[] trip = {null};
        waitUntil(() -> {
            for (int i = 0; i < photos.bucketAdapter.getItemCount(); i++) {
                RecyclerView.ViewHolder row = photos.bucketGrid.findViewHolderForAdapterPosition(i);
                if (row != null && "Trip(2)".equals(((TextView) row.itemView.findViewById(R.id.textView)).getText().toString())) trip[0] = row;
            }
            return trip[0] != null;
        });
        ImageView cover = trip[0].itemView.findViewById(R.id.imageView);
        waitUntil(() -> drawn(cover, folder));
        trip[0].itemView.performClick();
        waitUntil(() -> "Trip".equals(photos.bucketNameText.getText().toString()) && photos.photoAdapter.getItemCount() == 2
                && photos.photoGrid.findViewHolderForAdapterPosition(1) != null);
        assertEquals(folder, new File(photos.photoAdapter.getItem(0).path).getParentFile());
        for (int i = 0; i < 2; i++) {
            ImageView cell = photos.photoGrid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.imageView);
            waitUntil(() -> drawn(cell, folder));
        }
        // The thumbnail loop stores each decoded thumbnail (what a later start shows), throwing nothing.
        waitUntil(() -> MediaThumbLoader.getInstance().modifiedByPath.keySet().containsAll(Arrays.asList(images[0].getPath(), images[1].getPath()))
                || printed.toString().contains("ClassCastException"));
        assertFalse(printed.toString(), printed.toString().contains("ClassCastException"));

        shadowOf(albums).clearNextStartedActivities();
        photos.photoGrid.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitUntil(() -> shadowOf(albums).peekNextStartedActivity() != null);
        IntentChooser chooser = Robolectric.buildActivity(IntentChooser.class, shadowOf(albums).getNextStartedActivity()).setup().get();
        ListView apps = chooser.dialog.findViewById(R.id.listView);
        waitUntil(() -> apps.getAdapter() != null);
        int row = -1;
        for (int i = 0; i < apps.getAdapter().getCount(); i++) {
            if (ImageViewerActivity.class.getName().equals(((Map<?, ?>) apps.getAdapter().getItem(i)).get("key_name"))) row = i;
        }
        assertTrue(row >= 0);
        apps.performItemClick(null, row, row);
        Intent viewer = shadowOf(chooser).getNextStartedActivity();
        assertEquals(ImageViewerActivity.class.getName(), viewer.getComponent().getClassName());
        File tapped = new File(photos.photoAdapter.getItem(1).path);
        assertEquals(folder, tapped.getParentFile());
        assertEquals(Uri.fromFile(tapped), viewer.getData());
    }

    /** Red, green and blue for the first, second and third image. */
    private static int colour(File image) {
        return 0xFF0000 >> "one.png two.png three.png".indexOf(image.getName());
    }

    /** The view shows the image of folder it was asked for (its tag), by the colour at its middle. */
    private static boolean drawn(ImageView view, File folder) {
        if (!(view.getDrawable() instanceof BitmapDrawable) || !folder.equals(new File(String.valueOf(view.getTag())).getParentFile())) return false;
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int pixel = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
        return (pixel & 0x80808080) == ((0xFF000000 | colour(new File((String) view.getTag()))) & 0x80808080);
    }
}
