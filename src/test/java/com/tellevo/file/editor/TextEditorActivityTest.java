package com.tellevo.file.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;

import cn.talbetor.common.PermissionUtil;

import com.tellevo.file.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import host.AppRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowEnvironment;

/** A .txt opened in the text editor (as the text viewer's edit item opens it) is shown, edited and saved back. */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TextEditorActivityTest {
    private static void waitFor(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void opensEditsAndSavesATextFile() throws Exception {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtil.REQUIRED_PERMISSIONS);
        File txt = new File(Environment.getExternalStorageDirectory(), "Documents/todo.txt");
        txt.getParentFile().mkdirs();
        Files.write(txt.toPath(), "milk\n".getBytes(StandardCharsets.UTF_8));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TextEditorActivity.class).setData(Uri.fromFile(txt));
        TextEditorActivity activity = Robolectric.buildActivity(TextEditorActivity.class, intent).setup().get();
        EditText editor = activity.findViewById(R.id.code_editor);
        waitFor(() -> editor.getText().toString().equals("milk\n"));
        assertEquals("milk\n", editor.getText().toString());

        editor.getText().append("bread\n");
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.text_save));
        waitFor(() -> {
            try {
                return new String(Files.readAllBytes(txt.toPath()), StandardCharsets.UTF_8).equals("milk\nbread\n");
            } catch (Exception e) {
                return false;
            }
        });
        assertEquals("milk\nbread\n", new String(Files.readAllBytes(txt.toPath()), StandardCharsets.UTF_8));
    }
}
