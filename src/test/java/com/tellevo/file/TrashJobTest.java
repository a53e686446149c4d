package com.tellevo.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelUuid;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.fileops.ParcelCache;

import cn.talbetor.greendao.FileItem;
import cn.talbetor.model.FilesList;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.activity.TrashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import host.AppRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.UUID;

/**
 * The delete dialog's "move to trash" (request 98) on a file under shared storage; the trash screen lists it and its
 * row's restore button, or the selection menu's restore, puts it back.
 */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TrashJobTest {

    /** Runs the request service on an intent the app started, as the system would. */
    private static void runService(Intent intent) throws Exception {
        FileOpsRequestServiceTest.finish(Robolectric.buildService(FishRequestService.class, intent).create().startCommand(0, 1).get());
    }

    private static RecyclerView waitForRows(TrashActivity activity) throws Exception {
        RecyclerView list = activity.findViewById(R.id.rvTrash);
        for (int i = 0; i < 100 && (activity.adapter == null || list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }


    /** Moves the file to the trash as the delete dialog's "move to trash" does (request 98). */
    private static void moveToTrash(File file) throws Exception {
        FilesList list = new FilesList();
        list.fileNames.add(file.getPath());
        ParcelUuid key = new ParcelUuid(UUID.randomUUID());
        ParcelCache.getInstance();
        ParcelCache.put(key.getUuid(), list);
        Request trash = new Request(98);
        trash.extras.putParcelable("filePathList", key);
        assertTrue(FileOpsRequestServiceTest.send(trash).getBoolean("boolean"));
        assertFalse(file.exists());
    }

    @Test
    public void aTrashedFileShowsInTheTrashAndRestoresFromIt() throws Exception {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        Application app = RuntimeEnvironment.getApplication();
        File folder = new File(Environment.getExternalStorageDirectory(), "trashjob");
        File file = FileOpsRequestServiceTest.write(folder, "old.txt", "keep me");
        moveToTrash(file);

        TrashActivity activity = Robolectric.buildActivity(TrashActivity.class).setup().get();
        RecyclerView rows = waitForRows(activity);
        int shown = -1;
        for (int i = 0; i < activity.adapter.getItemCount(); i++) {
            if (file.getAbsolutePath().equals(((FileItem) activity.adapter.getItem(i)).getAttachedFilePath())) shown = i;
        }
        assertTrue(shown >= 0);
        View restore = rows.findViewHolderForAdapterPosition(shown).itemView.findViewById(R.id.btnRestore);
        assertEquals(View.VISIBLE, restore.getVisibility());
        restore.performClick();

        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        runService(started);
        assertTrue(file.isFile());
        assertEquals("keep me", new String(Files.readAllBytes(file.toPath()), "UTF-8"));
    }

    @Test
    public void selectedRowsRestoreFromTheSelectionMenu() throws Exception {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        Application app = RuntimeEnvironment.getApplication();
        File file = FileOpsRequestServiceTest.write(new File(Environment.getExternalStorageDirectory(), "trashmenu"), "picked.txt", "back again");
        moveToTrash(file);

        TrashActivity activity = Robolectric.buildActivity(TrashActivity.class).setup().get();
        waitForRows(activity);
        for (int i = 0; i < activity.adapter.getItemCount(); i++) {
            if (file.getAbsolutePath().equals(((FileItem) activity.adapter.getItem(i)).getAttachedFilePath())) activity.adapter.selectedIndices.add(i);
        }
        activity.onSelectedItemAction(new RoboMenuItem(R.id.item_restore_form_trash));

        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        runService(started);
        assertEquals("back again", new String(Files.readAllBytes(file.toPath()), "UTF-8"));
        assertEquals(0, activity.adapter.getSelectedCount());
    }
}
