package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.tellevo.file.R;
import com.tellevo.file.activity.TrashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import host.AppRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermissions;

/** The property dialog of one file, opened as the file lists open it (newInstance, show), with root access on: its Linux permission row. */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PropertyDialogPermissionTest {

    @Test
    public void aFilesPropertiesShowItsLinuxPermission() throws Exception {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("key_root", true).commit();
        File file = new File(Environment.getExternalStorageDirectory(), "perm/note.txt");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), "text".getBytes("UTF-8"));
        Files.setPosixFilePermissions(file.toPath(), PosixFilePermissions.fromString("rw-r-----"));

        // Any of the app's screens hosts the dialog as the file lists do.
        TrashActivity activity = Robolectric.buildActivity(TrashActivity.class).setup().get();
        PropertyDialogFragment dialog = PropertyDialogFragment.newInstance(null, file.getPath(), null);
        dialog.getArguments().putBoolean("key_file_iteratorTask", false);
        dialog.show(activity.getSupportFragmentManager(), "property");
        TextView permission = null;
        for (int i = 0; i < 200 && (permission == null || permission.getText().length() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            if (dialog.rootView != null) permission = dialog.rootView.findViewById(R.id.linuxPermission);
        }

        assertEquals("640", permission.getText().toString());
        assertEquals(View.VISIBLE, dialog.rootView.findViewById(R.id.tableRowLinuxPermission).getVisibility());
    }
}
