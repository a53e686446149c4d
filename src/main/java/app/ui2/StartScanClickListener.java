/*
 * Click handler that starts the cleaner screen's storage scan. It locks the scan button against
 * repeat taps, shows the radar animation, loading progress and result panel, then calls
 * scanStorage(true, true).
 */
package app.ui2;

import android.view.View;

import com.tellevo.uilib.view.RadarScanView;

public final class StartScanClickListener implements View.OnClickListener {
    public final CleanerFragment owner;

    public StartScanClickListener(CleanerFragment cleanerFragment) {
        this.owner = cleanerFragment;
    }

    @Override
    public final void onClick(View v) {
        CleanerFragment cleanerFragment = this.owner;
        cleanerFragment.binding.scanButton.setClickable(false);
        cleanerFragment.binding.scanButton.setEnabled(false);
        // 0 is View.VISIBLE, as in the other setVisibility calls here.
        cleanerFragment.binding.radarView.setVisibility(0);
        RadarScanView radarScanView = cleanerFragment.binding.radarView;
        // The isScanning flag keeps scanRunnable from being posted twice, so repeated starts run a
        // single radar loop.
        if (!radarScanView.isScanning) {
            radarScanView.isScanning = true;
            radarScanView.scanHandler.post(radarScanView.scanRunnable);
        }
        System.currentTimeMillis();
        cleanerFragment.binding.loadingProgress.setVisibility(0);
        cleanerFragment.binding.resultPanel.setVisibility(0);
        cleanerFragment.scanStorage(true, true);
    }
}
