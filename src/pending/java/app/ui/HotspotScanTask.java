/*
 * Looks for a peer that answers /uuid over HTTP or HTTPS on the given port. After a 500 ms pause,
 * it first probes the host address saved under key_hotspot_host_ip, then sweeps addresses made by
 * appending 0 to 254 to a prefix of a fixed address. Every reply goes to an
 * InternalAdLoadEventEmitter carrying the address, host name, context and IpViewModel, with mode 0
 * for the saved host and mode 1 for the sweep.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import app.transfer.RequestSender;

public final class HotspotScanTask implements Runnable {
    public final Context context;
    public final IpViewModel callback;
    public final String hostName;
    public final int port;
    public final boolean secure;
    /**
     * Checked before each sweep request; once it is true, no further addresses are tried.
     */
    public boolean stopped;

    public HotspotScanTask(FragmentActivity context, boolean secure, int port, String str, IpViewModel ipScanCallback) {
        this.context = context;
        this.secure = secure;
        this.port = port;
        this.hostName = str;
        this.callback = ipScanCallback;
    }

    @Override
    public final void run() {
        try {
            // An interrupt only prints the trace, and the scan goes ahead anyway.
            Thread.sleep(500L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        String s = "192.168.43.1";
        String prefix = s.substring(0, q00.n_2.C(6, s, ".") + 1);
        int port = this.port;
        boolean secure = this.secure;
        Context ctx = this.context;
        if (ctx != null) {
            String str = ctx.getSharedPreferences("DolphinAndroidCommon", 0).getString("key_hotspot_host_ip", null);
            if (!TextUtils.isEmpty(str)) {
                String proto = secure ? "https://" : "http://";
                String url = proto + str + ":" + port + "/uuid";
                try {
                    // Failures are printed and swallowed, so a bad saved address does not stop the
                    // sweep that follows.
                    RequestSender.send(url, new InternalAdLoadEventEmitter(this, str, this.hostName, this.context, this.callback, 0));
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        for (int i = 0; i < 255 && !this.stopped; i++) {
            String fullAddr = prefix + i;
            String proto = secure ? "https://" : "http://";
            String url = proto + fullAddr + ":" + port + "/uuid";
            try {
                RequestSender.send(url, new InternalAdLoadEventEmitter(this, fullAddr, this.hostName, this.context, this.callback, 1));
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
