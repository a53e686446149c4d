/*
 * Scan button handler for CleanerFragment. It makes the button unclickable and disabled so the
 * scan can't be started twice, shows the radar view and both panels, and starts the storage scan.
 */
package app.ui;

import android.view.View;
import com.tellevo.uilib.view.RadarScanView;

public final class RadarScanClickListener implements View.OnClickListener {

    public final CleanerFragment fragment;

    public RadarScanClickListener(CleanerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.binding.actionButton.setClickable(false);
        fragment.binding.actionButton.setEnabled(false);
        fragment.binding.radarScanView.setVisibility(View.VISIBLE);
        RadarScanView radarScanView = fragment.binding.radarScanView;
        // Start the radar animation unless it is already running
        if (!radarScanView.scanning) {
            // The flag is set before posting, so a second click while the animation runs does not
            // post scanRunnable again.
            radarScanView.scanning = true;
            radarScanView.handler.post(radarScanView.scanRunnable);
        }
        System.currentTimeMillis();
        fragment.binding.scanPanel.setVisibility(View.VISIBLE);
        fragment.binding.resultPanel.setVisibility(View.VISIBLE);
        fragment.scanStorage(true, true);
    }
}
