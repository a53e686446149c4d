package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tellevo.file.SplashActivity;
import com.tellevo.file.Whale;
import com.tellevo.file.activity.AlbumsActivity;

import java.time.Duration;

import cn.talbetor.common.PermissionUtil;
import host.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The camera button of the photo page (home page's albums row, the albums screen's first page):
 * it reveals the page's mask and, without the camera permission yet, asks for it.
 */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PhotoCameraButtonTest {
    @Test
    public void cameraButtonRevealsTheMaskAndAsksForTheCamera() {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(PermissionUtil.REQUIRED_PERMISSIONS);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Whale whale = Robolectric.buildActivity(Whale.class, shadowOf(splash).getNextStartedActivity())
                .create().start().resume().visible().get();
        MoreFragment home = (MoreFragment) whale.pagerAdapter.getExistingFragment(0);

        home.binding.row1.performClick();
        Intent albums = shadowOf(whale).getNextStartedActivity();
        assertEquals(AlbumsActivity.class.getName(), albums.getComponent().getClassName());
        AlbumsActivity screen = Robolectric.buildActivity(AlbumsActivity.class, albums).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PhotoFragment photos = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof PhotoFragment) photos = (PhotoFragment) f;
        }
        assertNotNull(photos);
        assertEquals(View.GONE, photos.fabMask.getVisibility());

        photos.fab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, photos.fabMask.getVisibility());
        assertEquals(Manifest.permission.CAMERA, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
    }
}
