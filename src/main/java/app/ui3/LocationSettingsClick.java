/*
 * Handles a click that asks the user to turn location on, and does nothing when location is
 * already enabled. With Play services present, it builds a location request and sends a
 * location-settings check through a settings client cached on the TransferCheckActivity, so later
 * clicks reuse that client. Success goes to a ResultHandler on the main thread and failure goes to
 * TransferCheckCallback. Without Play services, it opens the system location settings screen,
 * whose result comes back to the activity under request code 234.
 */
package app.ui3;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import cn.talbetor.common.ByteUtil;
import cn.talbetor.common.DeviceUtil;

import com.tellevo.file.activity.TransferCheckActivity;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;

import app.adapters.RemoteCallAdapter;
import app.api.ApiClient;
import app.api.ApiSettings;
import app.api.EmptyOptions;
import app.apicall.RemoteCallBuilder;
import app.handlers.ResultHandler;
import app.location.SettingsApiClient;
import app.tasks.PendingTask;
import app.tasks.TaskThreads;
import app.wrappers.ListenerAdapter;

import java.util.ArrayList;

public final class LocationSettingsClick implements View.OnClickListener {
    public final TransferCheckActivity dialog;

    public LocationSettingsClick(final TransferCheckActivity dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (!ByteUtil.isLocationEnabled(dialog)) {
            if (DeviceUtil.hasPlayServices(dialog)) {
                // The client is created once and stored on the activity, so its lifetime follows
                // the activity rather than this listener.
                if (dialog.settingsClient == null) {
                    Application application = dialog.getApplication();
                    dialog.settingsClient = new SettingsApiClient(application, null, SettingsApiClient.API,
                            EmptyOptions.NONE, ApiSettings.DEFAULT);
                }

                if (dialog.settingsClient == null) {
                    Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                    dialog.startActivityForResult(intent, 234);
                }
                // priority 100 (high accuracy), interval 10 s, fastest interval 5 s
                LocationRequest request = LocationRequest.create();
                request.setPriority(100);
                request.setInterval(10000L);
                request.setFastestInterval(5000L);
                ArrayList<LocationRequest> requests = new ArrayList<>();
                requests.add(request);
                ApiClient client = dialog.settingsClient;
                if (client != null) {
                    LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder()
                            .addAllLocationRequests(requests).setAlwaysShow(true).build();
                    RemoteCallBuilder builder = androidx.media3.session.m_2.a();
                    builder.remoteCall = new RemoteCallAdapter(12, settingsRequest);
                    builder.methodKey = 2426;
                    PendingTask task = client.execute(0, builder.build());
                    // A null task gets no listeners, so the click then has no visible effect.
                    if (task != null) {
                        ResultHandler handler = new ResultHandler(7, dialog);
                        ListenerAdapter listener = new ListenerAdapter(21, handler);
                        task.addSuccessListener(TaskThreads.MAIN, listener);
                        task.addFailureListener(new TransferCheckCallback(dialog, 1));
                    }
                }
            } else {
                Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                dialog.startActivityForResult(intent, 234);
            }
        }
    }
}
