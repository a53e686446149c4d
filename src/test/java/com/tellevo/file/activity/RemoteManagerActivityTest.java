package com.tellevo.file.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.net.PortUtils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tellevo.file.R;
import com.tellevo.file.ftpservice.FTPService;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.time.Duration;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import host.AppRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The remote servers screen: a server added through its FTP form (checked against the app's own FTP
 * server on this machine) is saved, listed, and listed again when the screen is opened anew.
 */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RemoteManagerActivityTest {
    @Rule public TemporaryFolder dir = new TemporaryFolder();

    private ServiceController<FTPService> server;

    @After
    public void stopServer() throws Exception {
        Thread thread = FTPService.serverThread;
        if (server != null) {
            server.destroy();
        }
        if (thread != null) {
            thread.join(5000);
        }
    }

    /** The app's FTP server sharing a folder on a free port, with a login; returns the port. */
    private int startFtpServer(Application app) throws Exception {
        int port = PortUtils.findFreePort();
        Intent intent = new Intent(app, FTPService.class)
                .putExtra("extra_path", dir.newFolder("share").getAbsolutePath())
                .putExtra("extra_port", port)
                .putExtra("extra_username", "ann")
                .putExtra("extra_password", "secret")
                .putExtra("extra_has_password", true)
                .putExtra("extra_can_write", false);
        server = Robolectric.buildService(FTPService.class, intent).create().startCommand(0, 1);
        for (int tries = 0; ; tries++) {
            try (Socket probe = new Socket(InetAddress.getLoopbackAddress(), port)) {
                return port;
            } catch (IOException notYet) {
                if (tries == 200) {
                    throw notYet;
                }
                Thread.sleep(10);
            }
        }
    }

    /** Clicks the view of the dialog that shows text. */
    private static void click(Dialog dialog, CharSequence text) {
        View view = find(dialog.getWindow().getDecorView(), text.toString());
        assertNotNull(text.toString(), view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The labels of the list's rows once it shows count rows (the query and the save run off the main thread). */
    private static String[] rows(RemoteManagerActivity activity, int count) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.rvRemote);
        long until = System.currentTimeMillis() + 20_000;
        while (activity.adapter.getData().size() != count && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        String[] labels = new String[list.getChildCount()];
        for (int i = 0; i < labels.length; i++) {
            View row = list.getChildAt(i);
            labels[i] = ((TextView) row.findViewById(R.id.name)).getText() + " "
                    + ((TextView) row.findViewById(R.id.username)).getText();
        }
        return labels;
    }

    @Test
    public void addedFtpServerIsSavedAndListedAgain() throws Exception {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        Application app = RuntimeEnvironment.getApplication();
        int port = startFtpServer(app);

        RemoteManagerActivity activity = Robolectric.buildActivity(RemoteManagerActivity.class).setup().get();
        assertEquals(0, rows(activity, 0).length);
        ((FloatingActionButton) activity.findViewById(R.id.fab)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        click(ShadowDialog.getLatestDialog(), "FTP");
        Dialog form = ShadowDialog.getLatestDialog();
        activity.serverInput.setText("localhost:" + port);
        activity.anonymousCheck.setChecked(false);
        activity.usernameInput.setText("ann");
        activity.passwordInput.setText("secret");
        click(form, app.getString(R.string.ok));

        String saved = "FTP://localhost:" + port + " ann";
        assertEquals(1, rows(activity, 1).length);
        assertEquals(saved, rows(activity, 1)[0]);

        RemoteManagerActivity again = Robolectric.buildActivity(RemoteManagerActivity.class).setup().get();
        String[] listed = rows(again, 1);
        assertEquals(1, listed.length);
        assertEquals(saved, listed[0]);
    }

    /** OK with no address, then with a wrong password: the form stays open, asks for the address, then tells the login
     * failure, and nothing is saved. */
    @Test
    public void ftpFormKeepsItsMessageOpenAndSavesNothing() throws Exception {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        Application app = RuntimeEnvironment.getApplication();
        int port = startFtpServer(app);

        RemoteManagerActivity activity = Robolectric.buildActivity(RemoteManagerActivity.class).setup().get();
        ((FloatingActionButton) activity.findViewById(R.id.fab)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        click(ShadowDialog.getLatestDialog(), "FTP");
        Dialog form = ShadowDialog.getLatestDialog();
        click(form, app.getString(R.string.ok));
        assertTrue(form.isShowing());
        assertEquals("Please input address", String.valueOf(activity.pathLayout.getError()));

        activity.pathLayout.setError(null);
        activity.serverInput.setText("localhost:" + port);
        activity.anonymousCheck.setChecked(false);
        activity.usernameInput.setText("ann");
        activity.passwordInput.setText("wrong");
        click(form, app.getString(R.string.ok));
        long until = System.currentTimeMillis() + 20_000;
        while (activity.statusText.getText().length() == 0 && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        assertTrue(form.isShowing());
        // The form tells the login failure, not the address.
        assertEquals(View.VISIBLE, activity.statusText.getVisibility());
        assertEquals("error: java.io.IOException: FTP login failed", String.valueOf(activity.statusText.getText()));
        assertEquals(null, activity.pathLayout.getError());
        assertEquals(0, rows(activity, 0).length);
    }
}
