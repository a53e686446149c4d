/*
 * Searches the phone-hotspot network for a peer by requesting the /uuid path on the given port,
 * over https or http depending on useHttps. After a half-second pause it probes the saved host
 * under key_hotspot_host_ip, if one exists, and then sweeps the addresses built from the subnet
 * prefix. Each request gets its own callback object carrying this scanner, the host and both
 * service references; handling of replies lies in those classes. Setting stopped ends the sweep at
 * the next address.
 */
package decoder.service;

import android.text.TextUtils;

import app.holder.CallbackHolder;
import app.holder.JwtToken;
import app.transfer.HttpNetwork;

import com.tellevo.file.service.HttpTileService;

import p00.m_2;

public final class HotspotScanner implements Runnable {
    public final HttpTileService service;
    public boolean stopped;
    public final HttpTileService tileService;
    public final boolean useHttps;
    public final int port;

    public HotspotScanner(HttpTileService httpTileService, boolean useHttps, int port, HttpTileService tileService) {
        this.service = httpTileService;
        this.useHttps = useHttps;
        this.port = port;
        this.tileService = tileService;
    }

    // Probes the last saved host first, then every address of the hotspot subnet.
    @Override
    public final void run() {
        try {
            // An interrupt only cuts the pause short; the scan runs anyway.
            Thread.sleep(500L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        int lastDot = m_2.C(6, "192.168.43.1", ".");
        // subnetPrefix keeps the characters up to and including index lastDot; the loop appends 0
        // to 254 to it.
        String subnetPrefix = "192.168.43.1".substring(0, lastDot + 1);
        // Mode 0 opens the preferences file as private to this app; a missing key gives null,
        // which the empty check treats like an empty string.
        String string = this.service.getSharedPreferences("DolphinAndroidCommon", 0).getString("key_hotspot_host_ip", null);
        boolean isEmpty = TextUtils.isEmpty(string);
        HttpTileService httpTileService = this.service;
        HttpTileService httpTileService2 = this.tileService;
        int port = this.port;
        if (!isEmpty) {
            String scheme = this.useHttps ? "https://" : "http://";
            StringBuilder sb = new StringBuilder();
            sb.append(scheme + string + ':' + port + "/uuid");
            // The saved host is tried before the sweep, but the full sweep still follows whether
            // or not it answers.
            HttpNetwork.request(sb.toString(), new JwtToken(this, string, httpTileService2, httpTileService, 24));
        }
        int index = 0;
        // 255 iterations, host suffixes 0 through 254; the saved host is requested again if it
        // falls in this range.
        while (index < 255) {
            if (this.stopped) {
                return;
            }
            String host = subnetPrefix + index;
            String hostScheme = this.useHttps ? "https://" : "http://";
            StringBuilder sb2 = new StringBuilder();
            sb2.append(hostScheme + host + ':' + port + "/uuid");
            HttpNetwork.request(sb2.toString(), new CallbackHolder(this, host, httpTileService2, httpTileService));
            index++;
        }
    }
}
