package media.thumb;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.minolin.numberprogressbar.NumberProgressBar;
import com.tellevo.file.R;
import com.tellevo.file.view.sunburst.SunburstView;

/**
 * The views of the app usage screen, found once by AppUsageFragment when its layout is inflated.
 */
public final class AppUsageBinding {
    public final LinearLayout root;
    public final AppCompatButton button;
    public final LinearProgressIndicator indicator;
    public final NumberProgressBar bar;
    public final PieChart chart;
    public final SunburstView sunburst;
    public final AppCompatTextView storageSize;
    public final TextView sunburstText;
    public final AppCompatTextView totalText;

    public AppUsageBinding(LinearLayout root, AppCompatButton button, LinearProgressIndicator indicator,
            NumberProgressBar bar, PieChart chart, SunburstView sunburst, AppCompatTextView storageSize,
            TextView sunburstText, AppCompatTextView totalText) {
        this.root = root;
        this.button = button;
        this.indicator = indicator;
        this.bar = bar;
        this.chart = chart;
        this.sunburst = sunburst;
        this.storageSize = storageSize;
        this.sunburstText = sunburstText;
        this.totalText = totalText;
    }

    public static AppUsageBinding inflate(LayoutInflater inflater) {
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.layout_app_usage, null, false);
        return new AppUsageBinding(root, root.findViewById(R.id.btnAppUsage), root.findViewById(R.id.lpi),
                root.findViewById(R.id.npStorage), root.findViewById(R.id.picChartAppUsage),
                root.findViewById(R.id.sunburstAppUsage), root.findViewById(R.id.tvStorageSize),
                root.findViewById(R.id.tvSunburstAppUsage), root.findViewById(R.id.tvTotal));
    }
}
