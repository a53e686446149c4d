package com.tellevo.file;

import static com.tellevo.file.MainScreenTest.longClickRows;
import static com.tellevo.file.MainScreenTest.showMainScreen;
import static com.tellevo.file.MainScreenTest.shownRows;
import static com.tellevo.file.MainScreenTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;

import app.filebrowser2.VFolderFragment;
import app.ui2.PropertyDialogFragment;
import com.tellevo.file.activity.Baleine;
import com.tellevo.file.activity.IntentChooser;
import host.AppRunner;

/**
 * Launcher shortcuts to a path: the file page's selection menu "Create shortcut" (one item selected only) and the
 * properties dialog's "Add to home screen" pin one, named after the item with its path as id; the folder's opens
 * the folder, the file's opens the app's chooser on it.
 */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CreateShortcutTest {

    private static ShortcutInfo pinned(File item) {
        for (ShortcutInfo info : RuntimeEnvironment.getApplication().getSystemService(ShortcutManager.class).getPinnedShortcuts()) {
            if (info.getId().equals(item.getPath())) {
                assertEquals(item.getName(), String.valueOf(info.getShortLabel()));
                return info;
            }
        }
        throw new AssertionError("not pinned: " + item);
    }

    @Test
    public void createShortcutPinsTheOneSelectedFolderOrFileAndOpensIt() throws Exception {
        ActivityController<Whale> controller = showMainScreen();
        File folder = new File(Environment.getExternalStorageDirectory(), "Shortcuts");
        File music = new File(folder, "Music");
        assertTrue(music.mkdirs());
        File note = OpenFileFromFilesPageTest.write(folder, "note.txt", "hi");
        VFolderFragment main = OpenFileFromFilesPageTest.showFolder(controller, folder);
        for (int row = 0; row < 2; row++) {
            waitUntil(() -> shownRows(main).findViewHolderForAdapterPosition(1) != null);
            longClickRows(main, row);
            assertTrue(main.actionMode.b().findItem(R.id.item_create_shortcut).isVisible());
            assertTrue(main.actionMode.b().performIdentifierAction(R.id.item_create_shortcut, 0));
        }
        // Two selected: not offered.
        waitUntil(() -> shownRows(main).findViewHolderForAdapterPosition(1) != null);
        longClickRows(main, 0, 1);
        assertFalse(main.actionMode.b().findItem(R.id.item_create_shortcut).isVisible());

        Baleine opened = Robolectric.buildActivity(Baleine.class, pinned(music).getIntent()).setup().get();
        VFolderFragment page = (VFolderFragment) opened.pagerAdapter.getExistingFragment(1);
        waitUntil(() -> page != null && music.getPath().equals(MainScreenTest.shownPath(page)));
        Intent toChooser = pinned(note).getIntent();
        assertEquals(IntentChooser.class.getName(), toChooser.getComponent().getClassName());
        IntentChooser chooser = Robolectric.buildActivity(IntentChooser.class, toChooser).setup().get();
        assertEquals(note, chooser.file);
        assertTrue(chooser.dialog.isShowing());
    }

    @Test
    public void addToHomeScreenInThePropertiesPinsTheFile() throws Exception {
        ActivityController<Whale> controller = showMainScreen();
        File folder = new File(Environment.getExternalStorageDirectory(), "PropShortcut");
        assertTrue(folder.mkdirs());
        File report = OpenFileFromFilesPageTest.write(folder, "report.txt", "q1");
        VFolderFragment main = OpenFileFromFilesPageTest.showFolder(controller, folder);
        longClickRows(main, 0);
        ArrayList<View> buttons = new ArrayList<>();
        main.getView().findViewsWithText(buttons, main.getString(R.string.property), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        buttons.get(0).performClick();
        waitUntil(() -> main.getChildFragmentManager().findFragmentByTag("property") instanceof PropertyDialogFragment);
        PropertyDialogFragment dialog = (PropertyDialogFragment) main.getChildFragmentManager().findFragmentByTag("property");
        ((androidx.appcompat.app.o_2) dialog.requireDialog()).e(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(IntentChooser.class.getName(), pinned(report).getIntent().getComponent().getClassName());
    }
}
