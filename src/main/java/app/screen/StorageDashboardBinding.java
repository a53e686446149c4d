/*
 * Holds typed references to the views of a storage dashboard layout so that screen code can reach
 * each view without looking it up by id. The constructor receives every view as an argument,
 * passes the same objects to the CleanerBinding constructor in the same order, and then keeps each
 * one in a final field of the same name. After that it fills four extra fields with views it
 * already holds, so those objects can be reached under a second name. There is no mutable state:
 * every reference is fixed once the constructor returns.
 */
package app.screen;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

/**
 * Declared final, so no other class can add views to this group. Every view held here is also
 * handed to CleanerBinding, so the superclass and this class refer to the same objects.
 */
public final class StorageDashboardBinding extends databinding.CleanerBinding {

    /**
     * The top-level LinearLayout of the group; it is the first argument, both here and in the
     * super call.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * The same button object is stored again in scanButton, so a listener or state change made
     * through either field affects one button.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton actionButton;

    /**
     * The same indicator object is stored again in resultPanel.
     */
    @NonNull
    public final com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator;

    /**
     * NumberProgressBar comes from an external library; this class only stores the reference and
     * never configures it.
     */
    @NonNull
    public final com.minolin.numberprogressbar.NumberProgressBar numberProgress;

    /**
     * The four pie charts share one type, so only their position in the argument list decides
     * which chart lands in pieChart1 and which in pieChart4.
     */
    @NonNull
    public final com.github.mikephil.charting.charts.PieChart pieChart1;

    @NonNull
    public final com.github.mikephil.charting.charts.PieChart pieChart2;

    @NonNull
    public final com.github.mikephil.charting.charts.PieChart pieChart3;

    @NonNull
    public final com.github.mikephil.charting.charts.PieChart pieChart4;

    /**
     * The same progress bar object is stored again in scanPanel.
     */
    @NonNull
    public final androidx.core.widget.ContentLoadingProgressBar loadingProgress;

    /**
     * The same radar view object is stored again in radarView.
     */
    @NonNull
    public final com.tellevo.uilib.view.RadarScanView radarScanView;

    /**
     * card1 to card12 all share one type and are assigned only by position, so two swapped card
     * arguments would still compile but point each field at the wrong card.
     */
    @NonNull
    public final com.google.android.material.circularreveal.cardview.CircularRevealCardView card1;

    @NonNull
    public final com.google.android.material.circularreveal.cardview.CircularRevealCardView card2;

    @NonNull
    public final com.google.android.material.circularreveal.cardview.CircularRevealCardView card3;

    @NonNull
    public final com.google.android.material.circularreveal.cardview.CircularRevealCardView card4;

    @NonNull
    public final com.google.android.material.circularreveal.cardview.CircularRevealCardView card5;

    @NonNull
    public final com.google.android.material.circularreveal.cardview.CircularRevealCardView card6;

    @NonNull
    public final com.google.android.material.circularreveal.cardview.CircularRevealCardView card7;

    @NonNull
    public final com.google.android.material.circularreveal.cardview.CircularRevealCardView card8;

    @NonNull
    public final com.google.android.material.circularreveal.cardview.CircularRevealCardView card9;

    @NonNull
    public final com.google.android.material.circularreveal.cardview.CircularRevealCardView card10;

    @NonNull
    public final com.google.android.material.circularreveal.cardview.CircularRevealCardView card11;

    @NonNull
    public final com.google.android.material.circularreveal.cardview.CircularRevealCardView card12;

    /**
     * The three sunburst views also share one type and are assigned only by position.
     */
    @NonNull
    public final com.tellevo.file.view.sunburst.SunburstView sunburst1;

    @NonNull
    public final com.tellevo.file.view.sunburst.SunburstView sunburst2;

    @NonNull
    public final com.tellevo.file.view.sunburst.SunburstView sunburst3;

    /**
     * The label and caption types change from one slot to the next: label1 is a plain TextView
     * while label2 is an AppCompatTextView. Changing a view's class in the layout means changing
     * this field, the matching constructor parameter, and whatever type CleanerBinding accepts at
     * that position.
     */
    @NonNull
    public final android.widget.TextView label1;

    /**
     * caption1 goes with label1; each captionN up to 9 sits right after labelN in the argument
     * list.
     */
    @NonNull
    public final android.widget.TextView caption1;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView label2;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView caption2;

    @NonNull
    public final android.widget.TextView label3;

    @NonNull
    public final android.widget.TextView caption3;

    @NonNull
    public final android.widget.TextView label4;

    @NonNull
    public final android.widget.TextView caption4;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView label5;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView caption5;

    @NonNull
    public final android.widget.TextView label6;

    @NonNull
    public final android.widget.TextView caption6;

    @NonNull
    public final android.widget.TextView label7;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView caption7;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView label8;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView caption8;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView label9;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView caption9;

    /**
     * caption10 to caption18 have no labelN partner, because the label fields stop at label9.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView caption10;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView caption11;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView caption12;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView caption13;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView caption14;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView caption15;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView caption16;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView caption17;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView caption18;

    /**
     * value1 to value9 are all AppCompatTextView and follow the captions in the argument list.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView value1;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView value2;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView value3;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView value4;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView value5;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView value6;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView value7;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView value8;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView value9;

    /**
     * The only field of the base View type, and the last constructor argument.
     */
    @NonNull
    public final android.view.View separatorView;

    public StorageDashboardBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull androidx.appcompat.widget.AppCompatButton actionButton,
            @NonNull com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator,
            @NonNull com.minolin.numberprogressbar.NumberProgressBar numberProgress,
            @NonNull com.github.mikephil.charting.charts.PieChart pieChart1,
            @NonNull com.github.mikephil.charting.charts.PieChart pieChart2,
            @NonNull com.github.mikephil.charting.charts.PieChart pieChart3,
            @NonNull com.github.mikephil.charting.charts.PieChart pieChart4,
            @NonNull androidx.core.widget.ContentLoadingProgressBar loadingProgress,
            @NonNull com.tellevo.uilib.view.RadarScanView radarScanView,
            @NonNull com.google.android.material.circularreveal.cardview.CircularRevealCardView card1,
            @NonNull com.google.android.material.circularreveal.cardview.CircularRevealCardView card2,
            @NonNull com.google.android.material.circularreveal.cardview.CircularRevealCardView card3,
            @NonNull com.google.android.material.circularreveal.cardview.CircularRevealCardView card4,
            @NonNull com.google.android.material.circularreveal.cardview.CircularRevealCardView card5,
            @NonNull com.google.android.material.circularreveal.cardview.CircularRevealCardView card6,
            @NonNull com.google.android.material.circularreveal.cardview.CircularRevealCardView card7,
            @NonNull com.google.android.material.circularreveal.cardview.CircularRevealCardView card8,
            @NonNull com.google.android.material.circularreveal.cardview.CircularRevealCardView card9,
            @NonNull com.google.android.material.circularreveal.cardview.CircularRevealCardView card10,
            @NonNull com.google.android.material.circularreveal.cardview.CircularRevealCardView card11,
            @NonNull com.google.android.material.circularreveal.cardview.CircularRevealCardView card12,
            @NonNull com.tellevo.file.view.sunburst.SunburstView sunburst1,
            @NonNull com.tellevo.file.view.sunburst.SunburstView sunburst2,
            @NonNull com.tellevo.file.view.sunburst.SunburstView sunburst3,
            @NonNull android.widget.TextView label1,
            @NonNull android.widget.TextView caption1,
            @NonNull androidx.appcompat.widget.AppCompatTextView label2,
            @NonNull androidx.appcompat.widget.AppCompatTextView caption2,
            @NonNull android.widget.TextView label3,
            @NonNull android.widget.TextView caption3,
            @NonNull android.widget.TextView label4,
            @NonNull android.widget.TextView caption4,
            @NonNull androidx.appcompat.widget.AppCompatTextView label5,
            @NonNull androidx.appcompat.widget.AppCompatTextView caption5,
            @NonNull android.widget.TextView label6,
            @NonNull android.widget.TextView caption6,
            @NonNull android.widget.TextView label7,
            @NonNull androidx.appcompat.widget.AppCompatTextView caption7,
            @NonNull androidx.appcompat.widget.AppCompatTextView label8,
            @NonNull androidx.appcompat.widget.AppCompatTextView caption8,
            @NonNull androidx.appcompat.widget.AppCompatTextView label9,
            @NonNull androidx.appcompat.widget.AppCompatTextView caption9,
            @NonNull androidx.appcompat.widget.AppCompatTextView caption10,
            @NonNull androidx.appcompat.widget.AppCompatTextView caption11,
            @NonNull androidx.appcompat.widget.AppCompatTextView caption12,
            @NonNull androidx.appcompat.widget.AppCompatTextView caption13,
            @NonNull androidx.appcompat.widget.AppCompatTextView caption14,
            @NonNull androidx.appcompat.widget.AppCompatTextView caption15,
            @NonNull androidx.appcompat.widget.AppCompatTextView caption16,
            @NonNull androidx.appcompat.widget.AppCompatTextView caption17,
            @NonNull androidx.appcompat.widget.AppCompatTextView caption18,
            @NonNull androidx.appcompat.widget.AppCompatTextView value1,
            @NonNull androidx.appcompat.widget.AppCompatTextView value2,
            @NonNull androidx.appcompat.widget.AppCompatTextView value3,
            @NonNull androidx.appcompat.widget.AppCompatTextView value4,
            @NonNull androidx.appcompat.widget.AppCompatTextView value5,
            @NonNull androidx.appcompat.widget.AppCompatTextView value6,
            @NonNull androidx.appcompat.widget.AppCompatTextView value7,
            @NonNull androidx.appcompat.widget.AppCompatTextView value8,
            @NonNull androidx.appcompat.widget.AppCompatTextView value9,
            @NonNull android.view.View separatorView
    ) {
        // the same views under the layout_cleaner names of CleanerBinding
        super(rootLayout, actionButton, progressIndicator, numberProgress, pieChart1, pieChart2, pieChart3, pieChart4, loadingProgress, radarScanView, card1, card2, card3, card4, card5, card6, card7, card8, card9, card10, card11, card12, sunburst1, sunburst2, sunburst3, label1, caption1, label2, caption2, label3, caption3, label4, caption4, label5, caption5, label6, caption6, label7, caption7, label8, caption8, label9, caption9, caption10, caption11, caption12, caption13, caption14, caption15, caption16, caption17, caption18, value1, value2, value3, value4, value5, value6, value7, value8, value9, separatorView);
        // These assignments run only after super(...) returns, so while the CleanerBinding
        // constructor is running, every field declared in this class is still null.
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.progressIndicator = progressIndicator;
        this.numberProgress = numberProgress;
        this.pieChart1 = pieChart1;
        this.pieChart2 = pieChart2;
        this.pieChart3 = pieChart3;
        this.pieChart4 = pieChart4;
        this.loadingProgress = loadingProgress;
        this.radarScanView = radarScanView;
        // Card assignments follow the same order as the parameters; keep the two lists aligned
        // when adding or removing a card.
        this.card1 = card1;
        this.card2 = card2;
        this.card3 = card3;
        this.card4 = card4;
        this.card5 = card5;
        this.card6 = card6;
        this.card7 = card7;
        this.card8 = card8;
        this.card9 = card9;
        this.card10 = card10;
        this.card11 = card11;
        this.card12 = card12;
        this.sunburst1 = sunburst1;
        this.sunburst2 = sunburst2;
        this.sunburst3 = sunburst3;
        // Labels and captions are assigned in alternating pairs, matching the parameter order up
        // to label9 and caption9.
        this.label1 = label1;
        this.caption1 = caption1;
        this.label2 = label2;
        this.caption2 = caption2;
        this.label3 = label3;
        this.caption3 = caption3;
        this.label4 = label4;
        this.caption4 = caption4;
        this.label5 = label5;
        this.caption5 = caption5;
        this.label6 = label6;
        this.caption6 = caption6;
        this.label7 = label7;
        this.caption7 = caption7;
        this.label8 = label8;
        this.caption8 = caption8;
        this.label9 = label9;
        this.caption9 = caption9;
        // The remaining captions are assigned on their own, because they have no labels.
        this.caption10 = caption10;
        this.caption11 = caption11;
        this.caption12 = caption12;
        this.caption13 = caption13;
        this.caption14 = caption14;
        this.caption15 = caption15;
        this.caption16 = caption16;
        this.caption17 = caption17;
        this.caption18 = caption18;
        // Value fields are assigned last among the text views, mirroring their place in the
        // parameter list.
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
        this.value7 = value7;
        this.value8 = value8;
        this.value9 = value9;
        // separatorView is the last view taken directly from a parameter; the four fields assigned
        // below reuse objects already stored above.
        this.separatorView = separatorView;
        // No new views are created here: scanPanel and loadingProgress are the same object, and so
        // are the other three pairs below. A call such as show or hide through one name changes
        // the single shared view.
        this.scanPanel = loadingProgress;
        // scanButton is the same object as actionButton.
        this.scanButton = actionButton;
        // radarView is the same object as radarScanView.
        this.radarView = radarScanView;
        // resultPanel is the same object as progressIndicator. These four alias fields must be
        // assigned in the constructor, like every other final field, or the class will not
        // compile.
        this.resultPanel = progressIndicator;
    }

    /** loadingProgress, actionButton and radarScanView under the names the scan button listeners use. */
    @NonNull
    public final androidx.core.widget.ContentLoadingProgressBar scanPanel;

    /**
     * Holds the actionButton reference under a second name; it is declared after the constructor,
     * but Java still requires and allows its assignment there.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton scanButton;

    /**
     * Holds the radarScanView reference under a second name; like the other aliases, it is final
     * and never replaced after construction.
     */
    @NonNull
    public final com.tellevo.uilib.view.RadarScanView radarView;

    /** progressIndicator, which the scan buttons show with scanPanel and CleanerCallback hides with it when the scan ends. */
    @NonNull
    public final com.google.android.material.progressindicator.LinearProgressIndicator resultPanel;
}
