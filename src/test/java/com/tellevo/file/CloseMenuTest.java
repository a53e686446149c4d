package com.tellevo.file;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.Menu;
import android.view.View;

import app.screen.MainPageBinding;

import java.util.List;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import host.AppRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The screens that the main screen's more page opens with the shared close menu (menu_close): none offers Switch
 * page, and Close closes each.
 */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CloseMenuTest {
    @Test
    @SuppressWarnings("unchecked")
    public void screensOfferNoSwitchPageAndCloseCloses() throws Exception {
        Whale whale = MainScreenTest.showMainScreen().get();
        for (String op : List.of(AppOpsManager.OPSTR_GET_USAGE_STATS, AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE)) {
            shadowOf(whale.getSystemService(AppOpsManager.class)).setMode(op, Process.myUid(), whale.getPackageName(), AppOpsManager.MODE_ALLOWED);
        }
        // Photos, videos, audios, documents, recent, the server screen, app usage and scan.
        List<Function<MainPageBinding, View>> rows = List.of(b -> b.row1, b -> b.row27, b -> b.row4, b -> b.row6,
                b -> b.row15, b -> b.row10, b -> b.row2, b -> b.row16);
        for (Function<MainPageBinding, View> row : rows) {
            shadowOf(whale).clearNextStartedActivities();
            row.apply(((app.ui2.FolderFragment) whale.pagerAdapter.getExistingFragment(0)).binding).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(whale).getNextStartedActivity();
            Class<Activity> screen = (Class<Activity>) Class.forName(started.getComponent().getClassName());
            ActivityController<Activity> controller = Robolectric.buildActivity(screen, started).setup();
            shadowOf(Looper.getMainLooper()).idle();
            Menu menu = shadowOf(controller.get()).getOptionsMenu();
            assertFalse(screen.getName(), menu.findItem(R.id.action_switch_page).isVisible());
            shadowOf(controller.get()).clickMenuItem(R.id.action_close);
            assertTrue(screen.getName(), controller.get().isFinishing());
            controller.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
