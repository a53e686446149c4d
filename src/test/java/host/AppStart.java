package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tellevo.file.SplashActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The README's start command (not one of the tests: run it with -Dtest=AppStart): the app in its host, as a device
 * starts it. Shared storage gets a folder and a few files, the launcher (SplashActivity) runs, the activity it starts
 * (the main screen) is followed through create, start, resume and visible, the main looper runs, and the texts that
 * the screen shows are printed (tab titles and the pages' rows).
 */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppStart {
    @Test
    public void start() throws Exception {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        File root = Environment.getExternalStorageDirectory();
        new File(root, "Documents").mkdirs();
        Files.write(new File(root, "Documents/notes.txt").toPath(), "notes".getBytes("UTF-8"));
        Files.write(new File(root, "readme.txt").toPath(), "readme".getBytes("UTF-8"));
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(cn.talbetor.common.PermissionUtil.REQUIRED_PERMISSIONS);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("launcher " + splash.getClass().getName() + " started " + next.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> main = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(main, next).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        System.out.println("screen " + screen.getClass().getName() + ", title \"" + screen.getTitle() + "\"");
        print(screen.getWindow().getDecorView());
    }

    /** Prints each shown text of the view tree, in drawing order. */
    private static void print(View v) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("  " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i));
        }
    }
}
