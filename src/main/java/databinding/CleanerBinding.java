/*
 * View binding of the layout_cleaner layout: the root LinearLayout and the views the
 * screen keeps, each found by its id. Like the other bindings it only stores what it is given.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.minolin.numberprogressbar.NumberProgressBar;
import com.tellevo.file.view.sunburst.SunburstView;
import com.tellevo.uilib.view.RadarScanView;

public class CleanerBinding {
    public final LinearLayout rootView;
    /** The same root layout, as CleanerFragment reads it (root). */
    public final LinearLayout root;
    public final AppCompatButton btnScan;
    public final LinearProgressIndicator lpiScan;
    public final NumberProgressBar npStorage;
    public final PieChart picChart;
    public final PieChart picChartData;
    public final PieChart picChartDataData;
    public final PieChart picChartObb;
    public final ContentLoadingProgressBar progressBarTypeFiles;
    public final RadarScanView radarScan;
    public final CircularRevealCardView rl1;
    public final CircularRevealCardView rl10;
    public final CircularRevealCardView rl2;
    public final CircularRevealCardView rl3;
    public final CircularRevealCardView rl4;
    public final CircularRevealCardView rl5;
    public final CircularRevealCardView rl6;
    public final CircularRevealCardView rl7;
    public final CircularRevealCardView rl8;
    public final CircularRevealCardView rl9;
    public final CircularRevealCardView rlAppExtCache;
    public final CircularRevealCardView ruleMatched;
    public final SunburstView sunburstData;
    public final SunburstView sunburstDefault;
    public final SunburstView sunburstObb;
    public final TextView tvDataData;
    public final TextView tvDataDataSize;
    public final AppCompatTextView tvFile;
    public final AppCompatTextView tvFolder;
    public final TextView tvRData;
    public final TextView tvRDataSize;
    public final TextView tvRObb;
    public final TextView tvRObbSize;
    public final AppCompatTextView tvScanning;
    /** The same scanning text, as the scan-result and icon-loading callers read it (infoText, pathText). */
    public final AppCompatTextView infoText;
    public final AppCompatTextView pathText;
    public final AppCompatTextView tvStorageSize;
    public final TextView tvSunburstData;
    public final TextView tvSunburstDefault;
    public final TextView tvSunburstObb;
    public final AppCompatTextView tvTotal;
    public final AppCompatTextView tvs1;
    public final AppCompatTextView tvs10;
    public final AppCompatTextView tvs2;
    public final AppCompatTextView tvs3;
    public final AppCompatTextView tvs4;
    public final AppCompatTextView tvs5;
    public final AppCompatTextView tvs6;
    public final AppCompatTextView tvs7;
    public final AppCompatTextView tvs8;
    public final AppCompatTextView tvs9;
    public final AppCompatTextView tvv1;
    public final AppCompatTextView tvv10;
    public final AppCompatTextView tvv2;
    public final AppCompatTextView tvv3;
    public final AppCompatTextView tvv4;
    public final AppCompatTextView tvv5;
    public final AppCompatTextView tvv6;
    public final AppCompatTextView tvv7;
    public final AppCompatTextView tvv8;
    public final AppCompatTextView tvv9;
    public final AppCompatTextView tvvAppExtCache;
    public final AppCompatTextView tvvRule;
    public final View view;

    public CleanerBinding(LinearLayout rootView,
            AppCompatButton btnScan,
            LinearProgressIndicator lpiScan,
            NumberProgressBar npStorage,
            PieChart picChart,
            PieChart picChartData,
            PieChart picChartDataData,
            PieChart picChartObb,
            ContentLoadingProgressBar progressBarTypeFiles,
            RadarScanView radarScan,
            CircularRevealCardView rl1,
            CircularRevealCardView rl10,
            CircularRevealCardView rl2,
            CircularRevealCardView rl3,
            CircularRevealCardView rl4,
            CircularRevealCardView rl5,
            CircularRevealCardView rl6,
            CircularRevealCardView rl7,
            CircularRevealCardView rl8,
            CircularRevealCardView rl9,
            CircularRevealCardView rlAppExtCache,
            CircularRevealCardView ruleMatched,
            SunburstView sunburstData,
            SunburstView sunburstDefault,
            SunburstView sunburstObb,
            TextView tvDataData,
            TextView tvDataDataSize,
            AppCompatTextView tvFile,
            AppCompatTextView tvFolder,
            TextView tvRData,
            TextView tvRDataSize,
            TextView tvRObb,
            TextView tvRObbSize,
            AppCompatTextView tvScanning,
            AppCompatTextView tvStorageSize,
            TextView tvSunburstData,
            TextView tvSunburstDefault,
            TextView tvSunburstObb,
            AppCompatTextView tvTotal,
            AppCompatTextView tvs1,
            AppCompatTextView tvs10,
            AppCompatTextView tvs2,
            AppCompatTextView tvs3,
            AppCompatTextView tvs4,
            AppCompatTextView tvs5,
            AppCompatTextView tvs6,
            AppCompatTextView tvs7,
            AppCompatTextView tvs8,
            AppCompatTextView tvs9,
            AppCompatTextView tvv1,
            AppCompatTextView tvv10,
            AppCompatTextView tvv2,
            AppCompatTextView tvv3,
            AppCompatTextView tvv4,
            AppCompatTextView tvv5,
            AppCompatTextView tvv6,
            AppCompatTextView tvv7,
            AppCompatTextView tvv8,
            AppCompatTextView tvv9,
            AppCompatTextView tvvAppExtCache,
            AppCompatTextView tvvRule,
            View view) {
        this.rootView = rootView;
        this.root = rootView;
        this.btnScan = btnScan;
        this.lpiScan = lpiScan;
        this.npStorage = npStorage;
        this.picChart = picChart;
        this.picChartData = picChartData;
        this.picChartDataData = picChartDataData;
        this.picChartObb = picChartObb;
        this.progressBarTypeFiles = progressBarTypeFiles;
        this.radarScan = radarScan;
        this.rl1 = rl1;
        this.rl10 = rl10;
        this.rl2 = rl2;
        this.rl3 = rl3;
        this.rl4 = rl4;
        this.rl5 = rl5;
        this.rl6 = rl6;
        this.rl7 = rl7;
        this.rl8 = rl8;
        this.rl9 = rl9;
        this.rlAppExtCache = rlAppExtCache;
        this.ruleMatched = ruleMatched;
        this.sunburstData = sunburstData;
        this.sunburstDefault = sunburstDefault;
        this.sunburstObb = sunburstObb;
        this.tvDataData = tvDataData;
        this.tvDataDataSize = tvDataDataSize;
        this.tvFile = tvFile;
        this.tvFolder = tvFolder;
        this.tvRData = tvRData;
        this.tvRDataSize = tvRDataSize;
        this.tvRObb = tvRObb;
        this.tvRObbSize = tvRObbSize;
        this.tvScanning = tvScanning;
        this.infoText = tvScanning;
        this.pathText = tvScanning;
        this.tvStorageSize = tvStorageSize;
        this.tvSunburstData = tvSunburstData;
        this.tvSunburstDefault = tvSunburstDefault;
        this.tvSunburstObb = tvSunburstObb;
        this.tvTotal = tvTotal;
        this.tvs1 = tvs1;
        this.tvs10 = tvs10;
        this.tvs2 = tvs2;
        this.tvs3 = tvs3;
        this.tvs4 = tvs4;
        this.tvs5 = tvs5;
        this.tvs6 = tvs6;
        this.tvs7 = tvs7;
        this.tvs8 = tvs8;
        this.tvs9 = tvs9;
        this.tvv1 = tvv1;
        this.tvv10 = tvv10;
        this.tvv2 = tvv2;
        this.tvv3 = tvv3;
        this.tvv4 = tvv4;
        this.tvv5 = tvv5;
        this.tvv6 = tvv6;
        this.tvv7 = tvv7;
        this.tvv8 = tvv8;
        this.tvv9 = tvv9;
        this.tvvAppExtCache = tvvAppExtCache;
        this.tvvRule = tvvRule;
        this.view = view;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
