package com.tellevo.file.view.treemap.impl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import app.layout.LayoutNode;
import chart.ChartData2;
import host.AppRunner;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowEnvironment;

/** The treemap view shows the tiles of the model it was given last. */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TMLayoutTest {
    @Test
    public void aModelGivenAfterTheFirstLayoutReplacesTheTiles() {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TMLayout map = new TMLayout(activity, null);
        map.setModel(folderWith("docs"));
        activity.setContentView(map);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("docs", ((TextView) map.getChildAt(0)).getText().toString());

        map.setModel(folderWith("music"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("music", ((TextView) map.getChildAt(0)).getText().toString());
    }

    private static LayoutNode folderWith(String name) {
        LayoutNode folder = new LayoutNode(new ChartData2("folder", 10));
        folder.addChild(new LayoutNode(new ChartData2(name, 10)));
        return folder;
    }
}
