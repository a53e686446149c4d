/*
 * Views of the storage cleaner screen (layout frag_clean), as com.tellevo.file.fragment.CleanerFragment
 * reads them: progress, texts, pie charts, sunburst charts and the buttons of each file group.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.tellevo.file.R;
import com.tellevo.file.view.sunburst.SunburstView;

public final class FragCleanBinding {
    public final ScrollView root;
    public final ProgressBar progressStorage;
    public final TextView tvStorageSize;
    public final TextView tvStorageUsed;
    public final TextView tvStorageFree;
    public final TextView tvTotalSize;
    public final TextView tvFileCount;
    public final TextView tvFolderCount;
    public final TextView tvSunburstTitle;
    public final TextView tvDataPath;
    public final TextView tvObbPath;
    public final TextView tvRDataSize;
    public final TextView tvRObbSize;
    public final TextView tvImageSize;
    public final TextView tvVideoSize;
    public final TextView tvAudioSize;
    public final TextView tvDocSize;
    public final TextView tvApkSize;
    public final TextView tvZipSize;
    public final TextView tvOtherSize;
    public final TextView tvCacheSize;
    public final TextView tvCacheApp;
    public final TextView tvOtherApp;
    public final TextView tvAppCache;
    public final TextView tvRuleMatched;
    public final TextView tvRuleSummary;
    public final PieChart chartPie;
    public final PieChart picChartData;
    public final PieChart picChartObb;
    public final SunburstView sunburstStorage;
    public final SunburstView sunburstData;
    public final SunburstView sunburstObb;
    public final View btnScan;
    public final View btnScanData;
    public final View btnScanObb;
    public final View btnApk;
    public final View btnAudio;
    public final View btnCache;
    public final View btnDoc;
    public final View btnDuplicate;
    public final View btnEmptyFolder;
    public final View btnImage;
    public final View btnLargeFile;
    public final View btnNewFile;
    public final View btnRuleMatched;
    public final View btnVideo;
    public final View btnZip;

    private FragCleanBinding(ScrollView root) {
        this.root = root;
        this.progressStorage = root.findViewById(R.id.progressStorage);
        this.tvStorageSize = root.findViewById(R.id.tvStorageSize);
        this.tvStorageUsed = root.findViewById(R.id.tvStorageUsed);
        this.tvStorageFree = root.findViewById(R.id.tvStorageFree);
        this.tvTotalSize = root.findViewById(R.id.tvTotalSize);
        this.tvFileCount = root.findViewById(R.id.tvFileCount);
        this.tvFolderCount = root.findViewById(R.id.tvFolderCount);
        this.tvSunburstTitle = root.findViewById(R.id.tvSunburstTitle);
        this.tvDataPath = root.findViewById(R.id.tvDataPath);
        this.tvObbPath = root.findViewById(R.id.tvObbPath);
        this.tvRDataSize = root.findViewById(R.id.tvRDataSize);
        this.tvRObbSize = root.findViewById(R.id.tvRObbSize);
        this.tvImageSize = root.findViewById(R.id.tvImageSize);
        this.tvVideoSize = root.findViewById(R.id.tvVideoSize);
        this.tvAudioSize = root.findViewById(R.id.tvAudioSize);
        this.tvDocSize = root.findViewById(R.id.tvDocSize);
        this.tvApkSize = root.findViewById(R.id.tvApkSize);
        this.tvZipSize = root.findViewById(R.id.tvZipSize);
        this.tvOtherSize = root.findViewById(R.id.tvOtherSize);
        this.tvCacheSize = root.findViewById(R.id.tvCacheSize);
        this.tvCacheApp = root.findViewById(R.id.tvCacheApp);
        this.tvOtherApp = root.findViewById(R.id.tvOtherApp);
        this.tvAppCache = root.findViewById(R.id.tvAppCache);
        this.tvRuleMatched = root.findViewById(R.id.tvRuleMatched);
        this.tvRuleSummary = root.findViewById(R.id.tvRuleSummary);
        this.chartPie = root.findViewById(R.id.chartPie);
        this.picChartData = root.findViewById(R.id.picChartData);
        this.picChartObb = root.findViewById(R.id.picChartObb);
        this.sunburstStorage = root.findViewById(R.id.sunburstStorage);
        this.sunburstData = root.findViewById(R.id.sunburstData);
        this.sunburstObb = root.findViewById(R.id.sunburstObb);
        this.btnScan = root.findViewById(R.id.btnScan);
        this.btnScanData = root.findViewById(R.id.btnScanData);
        this.btnScanObb = root.findViewById(R.id.btnScanObb);
        this.btnApk = root.findViewById(R.id.btnApk);
        this.btnAudio = root.findViewById(R.id.btnAudio);
        this.btnCache = root.findViewById(R.id.btnCache);
        this.btnDoc = root.findViewById(R.id.btnDoc);
        this.btnDuplicate = root.findViewById(R.id.btnDuplicate);
        this.btnEmptyFolder = root.findViewById(R.id.btnEmptyFolder);
        this.btnImage = root.findViewById(R.id.btnImage);
        this.btnLargeFile = root.findViewById(R.id.btnLargeFile);
        this.btnNewFile = root.findViewById(R.id.btnNewFile);
        this.btnRuleMatched = root.findViewById(R.id.btnRuleMatched);
        this.btnVideo = root.findViewById(R.id.btnVideo);
        this.btnZip = root.findViewById(R.id.btnZip);
    }

    public ScrollView getRoot() {
        return root;
    }

    public static FragCleanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragCleanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(R.layout.frag_clean, parent, attach);
        return new FragCleanBinding((ScrollView) (attach ? parent.getChildAt(parent.getChildCount() - 1) : view));
    }
}
