package com.tellevo.file.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.talbetor.common.PermissionUtil;

import com.tellevo.file.R;
import com.tellevo.file.fragment.TransferSendFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import host.AppRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowEnvironment;

/** The transfer screen opened to send (type 0) shows its send page. */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TransferActivityTest {
    static void texts(View v, List<String> out) {
        if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void opensTheSendPage() throws Exception {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtil.REQUIRED_PERMISSIONS);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransferActivity.class)
                .putExtra("type_id", 0).putExtra("title_name", "Send files");
        TransferActivity activity = Robolectric.buildActivity(TransferActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentLayout);
        assertTrue(String.valueOf(page), page instanceof TransferSendFragment);
        assertTrue(page.isResumed());
        assertNotNull(page.getView());
        List<String> seen = new ArrayList<>();
        texts(activity.getWindow().getDecorView(), seen);
        assertTrue(seen.toString(), seen.contains("Send files"));
    }
}
