/*
 * Views of the more screen (layout frag_more), as com.tellevo.file.fragment.MoreFragment reads them: the
 * transfer animations, the storage card, the memory bars, the usage and file-type totals, the calendar,
 * the volume card stack and the buttons.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.haibin.calendarview.CalendarView;
import com.minolin.numberprogressbar.NumberProgressBar;
import com.yuyakaido.android.cardstackview.CardStackView;

import com.tellevo.file.R;

public final class FragmentMoreBinding {
    public final View root;
    public final LinearLayout rootLayout;
    public final LottieAnimationView lottieView1;
    public final LottieAnimationView lottieView2;
    public final ImageView placeholder1;
    public final ImageView placeholder2;
    public final View storageCard;
    public final View storageLayout;
    public final TextView storageText;
    public final TextView storageSizeText;
    public final NumberProgressBar storageBar;
    public final TextView storageHint;
    public final View fileManagerPermission;
    public final ImageView permissionIcon;
    public final NumberProgressBar memoryBar;
    public final TextView ramText;
    public final NumberProgressBar appMemBar;
    public final TextView appMemText;
    public final TextView dateText;
    public final CalendarView calendarView;
    public final CardStackView cardStackView;
    public final View card1;
    public final View card2;
    public final View cleanerButton;
    public final View appUsageButton;
    public final View photosButton;
    public final View videosButton;
    public final View audiosButton;
    public final View sendButton;
    public final View receiveButton;
    public final View qrButton;
    public final View scanButton;
    public final View ftpButton;
    public final View transferSettingsButton;
    public final TextView usageText;
    public final TextView typeStatsText;

    private FragmentMoreBinding(View root) {
        this.root = root;
        this.rootLayout = root.findViewById(R.id.rootLayout);
        this.lottieView1 = root.findViewById(R.id.lottieView1);
        this.lottieView2 = root.findViewById(R.id.lottieView2);
        this.placeholder1 = root.findViewById(R.id.placeholder1);
        this.placeholder2 = root.findViewById(R.id.placeholder2);
        this.storageCard = root.findViewById(R.id.storageCard);
        this.storageLayout = root.findViewById(R.id.storageLayout);
        this.storageText = root.findViewById(R.id.storageText);
        this.storageSizeText = root.findViewById(R.id.storageSizeText);
        this.storageBar = root.findViewById(R.id.storageBar);
        this.storageHint = root.findViewById(R.id.storageHint);
        this.fileManagerPermission = root.findViewById(R.id.fileManagerPermission);
        this.permissionIcon = root.findViewById(R.id.permissionIcon);
        this.memoryBar = root.findViewById(R.id.memoryBar);
        this.ramText = root.findViewById(R.id.ramText);
        this.appMemBar = root.findViewById(R.id.appMemBar);
        this.appMemText = root.findViewById(R.id.appMemText);
        this.dateText = root.findViewById(R.id.dateText);
        this.calendarView = root.findViewById(R.id.calendarView);
        this.cardStackView = root.findViewById(R.id.cardStackView);
        this.card1 = root.findViewById(R.id.card1);
        this.card2 = root.findViewById(R.id.card2);
        this.cleanerButton = root.findViewById(R.id.cleanerButton);
        this.appUsageButton = root.findViewById(R.id.appUsageButton);
        this.photosButton = root.findViewById(R.id.photosButton);
        this.videosButton = root.findViewById(R.id.videosButton);
        this.audiosButton = root.findViewById(R.id.audiosButton);
        this.sendButton = root.findViewById(R.id.sendButton);
        this.receiveButton = root.findViewById(R.id.receiveButton);
        this.qrButton = root.findViewById(R.id.qrButton);
        this.scanButton = root.findViewById(R.id.scanButton);
        this.ftpButton = root.findViewById(R.id.ftpButton);
        this.transferSettingsButton = root.findViewById(R.id.transferSettingsButton);
        this.usageText = root.findViewById(R.id.usageText);
        this.typeStatsText = root.findViewById(R.id.typeStatsText);
    }

    public View getRoot() {
        return root;
    }

    public static FragmentMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(R.layout.frag_more, parent, attach);
        return new FragmentMoreBinding(attach ? parent.getChildAt(parent.getChildCount() - 1) : view);
    }
}
