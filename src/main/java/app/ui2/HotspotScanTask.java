package app.ui2;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class HotspotScanTask implements Runnable {
    /**
     * volatile so that a write made by a callback on another thread is seen by the loop in run.
     */
    public volatile boolean stopped;

    public final Context context;

    public final boolean secure;

    public final int port;

    public final String uuid;

    public final ImageViewHolder callback;

    public HotspotScanTask(final FragmentActivity activity, final boolean secure, final int port, final String uuid, final ImageViewHolder wrapped) {
        this.context = activity;
        this.secure = secure;
        this.port = port;
        this.uuid = uuid;
        this.callback = wrapped;
    }

    @Override
    public final void run() {
        try {
            // An interrupt during the wait is only logged; the scan continues anyway.
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        final String substring0 = "192.168.43.1";
        // The prefix keeps the literal up to and including the character at the index p00.m_2.C
        // returns; each swept address appends a number to it.
        final String substring = substring0.substring(0, p00.m_2.C(6, substring0, ".") + 1);
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");

        // Check the last known host first
        final Context context = this.context;
        if (context != null) {
            final String str = context.getSharedPreferences("DolphinAndroidCommon", Context.MODE_PRIVATE).getString("key_hotspot_host_ip", null);
            // A missing or empty saved host skips this probe; the sweep below runs either way.
            if (!TextUtils.isEmpty(str)) {
                final StringBuilder sb = new StringBuilder();
                if (secure) {
                    sb.append("https://");
                } else {
                    sb.append("http://");
                }

                sb.append(str).append(":").append(port).append("/uuid");
                try {
                    app.transfer.HttpNetwork.getAsync(sb.toString(), new HostProbeCallback(this, str, uuid, this.context, callback, 0));
                } catch (IllegalArgumentException exception) {
                    exception.printStackTrace();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        }

        // At most 255 probes, i from 0 to 254, fewer once a callback sets stopped.
        for (int i = 0; i < 255 && !stopped; i++) {
            final StringBuilder sb2 = new StringBuilder();
            final String ip = substring + i;

            if (secure) {
                sb2.append("https://");
            } else {
                sb2.append("http://");
            }

            sb2.append(ip).append(":").append(port).append("/uuid");
            try {
                app.transfer.HttpNetwork.getAsync(sb2.toString(), new HostProbeCallback(this, ip, uuid, context, callback, 1));
            } catch (IllegalArgumentException exception) {
                exception.printStackTrace();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }
}
