package com.tellevo.file.activity;

import static com.tellevo.file.MainScreenTest.showMainScreen;
import static com.tellevo.file.MainScreenTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui2.MoreFragment;
import app.ui2.PhotoFragment;

import com.tellevo.file.ImageViewerActivity;
import com.tellevo.file.R;
import com.tellevo.file.Whale;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Map;

import javax.imageio.ImageIO;

import host.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

/** More page → Albums: a folder of two images is one album of 2; opened, it shows both; a tapped one opens in the image viewer. */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AlbumsActivityTest {
    @Test
    public void aFolderOfTwoImagesIsOneAlbumAndOpensInTheViewer() throws Exception {
        Whale whale = showMainScreen().get();
        File folder = new File(Environment.getExternalStorageDirectory(), "Trip");
        File other = new File(Environment.getExternalStorageDirectory(), "Other/three.png");
        for (File image : new File[] {new File(folder, "one.png"), new File(folder, "two.png"), other}) {
            assertTrue(image.getParentFile().mkdirs() || image.getParentFile().isDirectory());
            assertTrue(ImageIO.write(new BufferedImage(6, 4, BufferedImage.TYPE_INT_RGB), "png", image));
        }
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
        trip[0].itemView.performClick();
        waitUntil(() -> "Trip".equals(photos.bucketNameText.getText().toString()) && photos.photoAdapter.getItemCount() == 2
                && photos.photoGrid.findViewHolderForAdapterPosition(1) != null);
        assertEquals(folder, new File(photos.photoAdapter.getItem(0).path).getParentFile());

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
}
