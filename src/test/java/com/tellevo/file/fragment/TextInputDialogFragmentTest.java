package com.tellevo.file.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.tellevo.file.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import host.AppRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The text input dialog refuses empty text and hands typed text to its listener, closing only when it is taken. */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TextInputDialogFragmentTest {

    @Test
    public void handsTypedTextToTheListener() {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        List<String> confirmed = new ArrayList<>();
        TextInputDialogFragment dialog = TextInputDialogFragment.newInstance("Password", null, true);
        dialog.setOnTextConfirmListener(text -> confirmed.add(text));
        dialog.show(activity.getSupportFragmentManager(), "input");
        shadowOf(Looper.getMainLooper()).idle();

        dialog.getView().findViewById(R.id.btnOK).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.zip_pls_input_pwd), ShadowToast.getTextOfLatestToast());
        assertTrue(confirmed.isEmpty());
        assertTrue(dialog.isAdded());

        ((EditText) dialog.getView().findViewById(R.id.inputEt)).setText("secret");
        dialog.getView().findViewById(R.id.btnOK).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[secret]", confirmed.toString());
        assertFalse(dialog.isAdded());
    }
}
