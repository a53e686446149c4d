package com.tellevo.file.glide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;

import org.robolectric.RuntimeEnvironment;

import com.bumptech.glide.Priority;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.tellevo.file.R;
import com.tellevo.file.file.FtpFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import host.AppRunner;
import org.robolectric.annotation.Config;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.glide.FileRef;
import app.sync.DropboxFileIcon;
import cn.talbetor.greendao.FileItem;

/** The app's Glide module: its loaders are found for the app's models and a package's icon loads as a bitmap. */
@RunWith(AppRunner.class)
@Config(application = Application.class)
public class MyGlideModuleTest {
    @Test
    public void registeredLoadersServeTheAppModels() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Registry registry = new Registry();
        new MyGlideModule().registerComponents(context, null, registry);

        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        List<ModelLoader<PackageInfo, ?>> loaders = registry.getModelLoaders(info);
        assertEquals(1, loaders.size());
        DataFetcher<?> fetcher = loaders.get(0).buildLoadData(info, 100, 100, new Options()).fetcher;
        AtomicReference<Object> result = new AtomicReference<>();
        fetcher.loadData(Priority.NORMAL, new DataFetcher.DataCallback<Object>() {
            @Override
            public void onDataReady(Object data) {
                result.set(data);
            }

            @Override
            public void onLoadFailed(Exception e) {
                result.set(e);
            }
        });
        int size = context.getResources().getDimensionPixelSize(R.dimen.app_icon_size);
        assertTrue(String.valueOf(result.get()), result.get() instanceof Bitmap);
        assertEquals(size, ((Bitmap) result.get()).getWidth());

        // A Dropbox icon is keyed and a drive stream item: both loaders take it, the keyed one first.
        DropboxFileIcon icon = new DropboxFileIcon("/a.jpg", R.drawable.ic_folder, null, 10L, false);
        List<ModelLoader<DropboxFileIcon, ?>> dropboxLoaders = registry.getModelLoaders(icon);
        assertEquals(2, dropboxLoaders.size());
        assertNotNull(dropboxLoaders.get(1).buildLoadData(icon, 100, 100, new Options()));
    }

    @Test
    public void samePathOnTwoServersKeepsTwoCacheKeys() {
        Registry registry = new Registry();
        new MyGlideModule().registerComponents(RuntimeEnvironment.getApplication(), null, registry);
        FileItem item = new FileItem();
        item.setAbsPath("/photos/a.jpg");
        FtpFile[] servers = {new FtpFile(), new FtpFile()};
        Key[] keys = new Key[2];
        for (int i = 0; i < 2; i++) {
            servers[i].init("", "", "192.168.1." + (i + 2), "/", "");
            FileRef ref = new FileRef();
            ref.file = item;
            ref.target = new WeakReference<>(servers[i]);
            keys[i] = registry.getModelLoaders(ref).get(0).buildLoadData(ref, 100, 100, new Options()).sourceKey;
        }
        assertNotEquals(keys[0], keys[1]);
    }
}
