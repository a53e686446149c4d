/*
 * Runs one of three jobs on an HsdpClient, chosen by mode. Mode 0 records a pending report for
 * each open overlay in shared preferences, mode 1 reads those records back and submits them
 * through the client's runner, and any other mode closes and removes every overlay. Reads and
 * writes of the cached set are done while holding the HsdpUtils class lock, so they do not
 * interleave with one another.
 */
package hsdp;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class ReportRunnable implements Runnable
{

    public final HsdpClient client;

    public final int mode;

    public ReportRunnable(HsdpClient client, int mode)
    {
        this.mode = mode;
        this.client = client;
    }

    @Override
    public final void run()
    {
        switch (mode)
        {
        case 0:
        {
            // Caches a pending report for every open overlay.
            final Iterator<String> iterator = client.overlays.keySet().iterator();
            while (iterator.hasNext())
            {
                final String packageName = iterator.next();
                final Context applicationContext = client.context;
                // Each overlay gets its own read-copy-write under the lock. The set returned by
                // getStringSet is copied because Android does not allow it to be modified, and
                // apply writes asynchronously.
                synchronized (HsdpUtils.class)
                {
                    SharedPreferences sharedPreferences = applicationContext
                            .getSharedPreferences("hsdp_report_cache", 0);
                    Set<String> stored = sharedPreferences.getStringSet("pending_reports",
                            new HashSet<String>());
                    HashSet<String> updated = new HashSet<String>(stored);
                    // The stored form is package:uid:attempts, so an overlay for package pkg is
                    // saved as pkg:4:5.
                    updated.add(packageName + ":4:5");
                    sharedPreferences.edit().putStringSet("pending_reports", updated).apply();
                }
            }
            break;
        }

        case 1:
        {
            // Loads the cached reports and submits them.
            ArrayList<PendingReport> pendingReports = new ArrayList<PendingReport>();

            synchronized (HsdpUtils.class)
            {
                Context context = client.context;
                SharedPreferences sharedPreferences = context
                        .getSharedPreferences("hsdp_report_cache", 0);
                HashSet<String> prefSet = new HashSet<String>();
                Set<String> set = sharedPreferences.getStringSet("pending_reports",
                        prefSet);

                Iterator<String> iterator = set.iterator();
                while (iterator.hasNext())
                {
                    String str = (String) iterator.next();
                    PendingReport pendingReport = null;

                    // Limit -1 keeps trailing empty fields, so pkg:4: gives three parts and then
                    // fails to parse. pkg:4:5 becomes a report for pkg with uid 4 and 5 attempts.
                    String[] strArr = str.split(":", -1);
                    // Entries with any other number of parts are skipped, such as a:b:4:5 from a
                    // package name containing a colon. Entries with non-numeric counts are skipped
                    // as well.
                    if (strArr.length == 3)
                    {
                        try
                        {
                            pendingReport = new PendingReport((String) strArr[0],
                                    Integer.parseInt((String) strArr[1]), Integer.parseInt((String) strArr[2]));
                        } catch (NumberFormatException e)
                        {
                        }
                    }
                    if (pendingReport != null)
                    {
                        pendingReports.add(pendingReport);
                    }
                }
            }

            // Nothing is logged or submitted when no entry parsed.
            if (!pendingReports.isEmpty())
            {
                StringBuilder sb = new StringBuilder("Reporting ");
                sb.append(pendingReports.size());
                sb.append(" cached binding failures.");
                Log.i("HsdpClientImpl", sb.toString());

                Runner r = client.runner;
                TaskRunnable2 pendingReportRunnable = new TaskRunnable2(2, client,
                        pendingReports);

                r.submit(pendingReportRunnable);
            }
            break;
        }

        default:
        {
            // Closes and removes all open overlays.
            final Iterator<Overlay> iterator = client.overlays.values().iterator();
            while (iterator.hasNext())
            {
                final Overlay overlay = iterator.next();
                // Iterator.remove drops the overlay from the map during iteration without causing
                // a ConcurrentModificationException.
                overlay.close(4);
                iterator.remove();
            }
            Log.d("HsdpClientImpl", "HSDP overlays: empty");
            break;
        }
        }
    }

}
