package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.minolin.numberprogressbar.NumberProgressBar;
import com.tellevo.file.view.sunburst.SunburstView;

/**
 * The views of the app usage screen's layout, as AppUsageFragment binds them: the rescan button
 * and its progress, the storage bar, the pie chart and sunburst of the apps' usage, and the size
 * and usage texts.
 */
public final class CrashSettingsLoader {
    public final LinearLayout rootView;
    public final AppCompatButton btnAppUsage;
    public final LinearProgressIndicator lpi;
    public final NumberProgressBar npStorage;
    public final PieChart picChartAppUsage;
    public final SunburstView sunburstAppUsage;
    public final AppCompatTextView tvStorageSize;
    public final TextView tvSunburstAppUsage;
    public final AppCompatTextView tvTotal;

    public CrashSettingsLoader(LinearLayout rootView, AppCompatButton btnAppUsage, LinearProgressIndicator lpi,
            NumberProgressBar npStorage, PieChart picChartAppUsage, SunburstView sunburstAppUsage,
            AppCompatTextView tvStorageSize, TextView tvSunburstAppUsage, AppCompatTextView tvTotal) {
        this.rootView = rootView;
        this.btnAppUsage = btnAppUsage;
        this.lpi = lpi;
        this.npStorage = npStorage;
        this.picChartAppUsage = picChartAppUsage;
        this.sunburstAppUsage = sunburstAppUsage;
        this.tvStorageSize = tvStorageSize;
        this.tvSunburstAppUsage = tvSunburstAppUsage;
        this.tvTotal = tvTotal;
    }
}
