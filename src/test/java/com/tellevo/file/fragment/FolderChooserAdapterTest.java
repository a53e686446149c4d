package com.tellevo.file.fragment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.talbetor.greendao.FileItem;

import com.chad.library.adapter.base.BaseViewHolder;
import com.tellevo.file.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import host.AppRunner;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * The folder picker's rows: for a folder named after an installed package the row loads that app's icon through
 * Glide, which hands out the app's own request manager (the one the row casts Glide.with to), so the indicator gets
 * its placeholder at once; other folders load nothing.
 */
@RunWith(AppRunner.class)
@Config(application = android.app.Application.class)
public class FolderChooserAdapterTest {
    private static FileItem folder(String name) {
        FileItem item = new FileItem();
        item.setName(name);
        item.setIsDirectory(true);
        return item;
    }

    @Test
    public void packageFolderLoadsTheAppIconThroughGlide() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        FolderChooserAdapter adapter = new FolderChooserAdapter();
        adapter.setNewData(Arrays.asList(folder(activity.getPackageName()), folder("Music")));
        BaseViewHolder app = adapter.onCreateViewHolder(parent, 0);
        BaseViewHolder music = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(app, 0);
        adapter.onBindViewHolder(music, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(((ImageView) app.getView(R.id.iv_indicator)).getDrawable());
        assertNull(((ImageView) music.getView(R.id.iv_indicator)).getDrawable());
    }
}
