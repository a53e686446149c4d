/*
 * Starts a local network device search when clicked. It first resolves an address for this device,
 * then opens a results dialog with a list, and starts two background scans from that address that
 * both report into the same list adapter. A device-event subscription is opened before the dialog.
 * The host activity receives that observer in searchObserver and the dialog in pendingDialog.
 */
package app.callbacks;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.filebrowser2.ResultObserver;
import app.filechange.ActionDispatcher;
import app.transfer.DeviceInfo;

import cn.talbetor.common.AppUtils2;

import com.tellevo.file.R;
import com.tellevo.file.activity.DeviceInfoAdapter;
import com.tellevo.file.activity.RemoteManagerActivity;

import hotspot.HotspotController;
import app.ui3.RemoteDismissListener;

public final class DeviceSearchClickListener implements View.OnClickListener {
    /**
     * Supplies the address lookup, the context for views and the fields that the click fills in.
     */
    public final RemoteManagerActivity host;
    /**
     * Passed only to the dialog builder.
     */
    public final RemoteManagerActivity activity;

    public DeviceSearchClickListener(RemoteManagerActivity activity, RemoteManagerActivity remoteManagerActivity) {
        this.host = activity;
        this.activity = remoteManagerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = RemoteManagerActivity.defaultMode;
        RemoteManagerActivity remoteManagerActivity = this.host;
        String wifiIp = AppUtils2.getWifiIp(remoteManagerActivity);
        // With no Wi-Fi address but an active hotspot, a fixed address is used so the search can
        // still go ahead.
        if (TextUtils.isEmpty(wifiIp) && new HotspotController((Context) remoteManagerActivity).isWifiApEnabled()) {
            wifiIp = "192.168.43.1";
        }
        // A missing address, or one with no dot, ends the click with no dialog, subscription or
        // scan.
        if (TextUtils.isEmpty(wifiIp) || !wifiIp.contains(".")) {
            return;
        }
        // DeviceInfo events are subscribed before any scan starts, and the observer is kept on the
        // activity.
        wy.b deviceEvents = ActionDispatcher.getInstance().getProvider(DeviceInfo.class).f(yy.b.a());
        fz.c_2 deviceObserver = new fz.c_2(new RemoteManagerListener(remoteManagerActivity, 1), new SubscriptionCallback(29), dz.c_2.b);
        deviceEvents.i(deviceObserver);
        remoteManagerActivity.searchObserver = deviceObserver;
        m8.e_2 dialogBuilder = new m8.e_2(this.activity);
        dialogBuilder.c(R.layout.dialog_search_result, true);
        dialogBuilder.k(R.string.cancel);
        dialogBuilder.v = new MultiCallback(0);
        dialogBuilder.N = new RemoteDismissListener(remoteManagerActivity, 1);
        // The dialog must be built here, before the two lookups below, because the progress bar
        // and the list live inside its content view.
        remoteManagerActivity.pendingDialog = dialogBuilder.a();
        ProgressBar progressBar = (ProgressBar) remoteManagerActivity.pendingDialog.c.p.findViewById(R.id.pbSearch);
        RecyclerView recyclerView = (RecyclerView) remoteManagerActivity.pendingDialog.c.p.findViewById(R.id.rvResult);
        recyclerView.setLayoutManager(new LinearLayoutManager(remoteManagerActivity));
        DeviceInfoAdapter deviceInfoAdapter = new DeviceInfoAdapter(R.layout.item_ip_result, null);
        bx.d_2 dividerBuilder = new bx.d_2((Context) remoteManagerActivity);
        dividerBuilder.a(R.color.line);
        dividerBuilder.d(1);
        dividerBuilder.i(0, 0);
        recyclerView.addItemDecoration(dividerBuilder.h());
        recyclerView.setAdapter(deviceInfoAdapter);
        remoteManagerActivity.pendingDialog.show();
        // Two independent scans start from the same address on the same scheduler; the first
        // reports to the adapter, and the second reports to the adapter and the progress bar.
        hz.j_2 ipSource = wy.b.e(wifiIp);
        wy.b scan = new hz.f_2(ipSource, new MultiCallback(1), 2);
        wy.f_2 ioScheduler = oz.e_2.b;
        scan.k(ioScheduler).f(yy.b.a()).g(new ResultObserver(5, remoteManagerActivity, deviceInfoAdapter));
        hz.j_2 ipSource2 = wy.b.e(wifiIp);
        new hz.f_2(ipSource2, new MultiCallback(2), 2).k(ioScheduler).f(yy.b.a()).g(new ResultObserver(6, deviceInfoAdapter, progressBar));
    }
}
