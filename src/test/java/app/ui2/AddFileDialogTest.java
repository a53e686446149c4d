package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextSwitcher;

import androidx.appcompat.app.AppCompatActivity;

import app.dialog.DialogClickListener;
import com.tellevo.file.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import host.AppRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;

/** New folder / new file in the file list: the OK button of the "new" dialog creates the typed name in the folder. */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AddFileDialogTest {
    @Rule public TemporaryFolder dir = new TemporaryFolder();

    /**
     * The "new" dialog on folder with its OK button's listener, as onCreateDialog makes it (the
     * alert window's own layout can't be inflated here): name typed with the choice kind checked.
     * made: a new entry is due, which the dialog creates on a thread of its own.
     */
    private static void create(AppCompatActivity activity, File folder, int kind, String name, boolean made) throws Exception {
        AddFileDialog dialog = new AddFileDialog();
        Bundle args = new Bundle();
        args.putString("path", folder.getPath());
        dialog.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, dialog, "add").commitNow();
        RadioGroup radio = new RadioGroup(activity);
        RadioButton choice = new RadioButton(activity);
        choice.setId(kind);
        radio.addView(choice);
        radio.check(kind);
        TextSwitcher switcher = new TextSwitcher(activity);
        EditText input = new EditText(activity);
        input.setText(name);
        switcher.addView(input);
        new DialogClickListener(dialog, switcher, radio, activity).onClick(new DialogInterface() {
            @Override public void cancel() { }
            @Override public void dismiss() { }
        }, DialogInterface.BUTTON_POSITIVE);
        for (int i = 0; i < 1000 && made && !new File(folder, name).exists(); i++) {
            Thread.sleep(2);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void createsAFolderAndAFileButNoTakenOrBadName() throws Exception {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        File folder = dir.newFolder("here");

        create(activity, folder, R.id.newdir_radio, "Photos", true);
        assertTrue(new File(folder, "Photos").isDirectory());
        create(activity, folder, R.id.newfile_radio, "note.txt", true);
        assertTrue(new File(folder, "note.txt").isFile());
        assertEquals(0, new File(folder, "note.txt").length());

        Files.write(new File(folder, "note.txt").toPath(), "kept".getBytes());
        create(activity, folder, R.id.newfile_radio, "note.txt", false);
        assertEquals("kept", new String(Files.readAllBytes(new File(folder, "note.txt").toPath())));
        create(activity, folder, R.id.newdir_radio, "a?b", false);
        assertFalse(new File(folder, "a?b").exists());
        assertEquals(2, folder.list().length);
    }
}
