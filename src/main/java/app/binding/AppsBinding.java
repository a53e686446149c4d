package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;

/**
 * The views of layout_apps that AppsActivity uses, found once when the layout is inflated.
 */
public final class AppsBinding {
    public final RelativeLayout rootView;
    public final RecyclerView appRv;
    public final AppCompatImageButton back;
    public final ChipGroup cgCategory;
    public final ChipGroup cgGridOrList;
    public final ChipGroup cgSort;
    public final ChipGroup cgType;
    public final AppCompatImageButton closeFilter;
    public final AppCompatImageButton filter;
    /** The blurred filter panel (a BlurView). */
    public final View filterBlurView;
    public final LinearLayout llFilter;
    public final LinearProgressIndicator lpi;
    public final TextInputEditText tieSearch;
    public final TextInputEditText tieSearch2;
    public final RelativeLayout topBar;
    /*
     * The same views under the names other callers use: blurView is filterBlurView, progressBar is
     * lpi, chipGroup is cgGridOrList (grid or list), searchInput and targetInput are tieSearch (the
     * top bar's field), filterInput and sourceInput are tieSearch2 (the filter panel's field).
     */
    public final View blurView;
    public final LinearProgressIndicator progressBar;
    public final ChipGroup chipGroup;
    public final TextInputEditText searchInput;
    public final TextInputEditText targetInput;
    public final TextInputEditText filterInput;
    public final TextInputEditText sourceInput;

    public AppsBinding(RelativeLayout rootView, RecyclerView appRv, AppCompatImageButton back, ChipGroup cgCategory,
            ChipGroup cgGridOrList, ChipGroup cgSort, ChipGroup cgType, AppCompatImageButton closeFilter,
            AppCompatImageButton filter, View filterBlurView, LinearLayout llFilter, LinearProgressIndicator lpi,
            TextInputEditText tieSearch, TextInputEditText tieSearch2, RelativeLayout topBar) {
        this.rootView = rootView;
        this.appRv = appRv;
        this.back = back;
        this.cgCategory = cgCategory;
        this.cgGridOrList = cgGridOrList;
        this.cgSort = cgSort;
        this.cgType = cgType;
        this.closeFilter = closeFilter;
        this.filter = filter;
        this.filterBlurView = filterBlurView;
        this.llFilter = llFilter;
        this.lpi = lpi;
        this.tieSearch = tieSearch;
        this.tieSearch2 = tieSearch2;
        this.topBar = topBar;
        this.blurView = filterBlurView;
        this.progressBar = lpi;
        this.chipGroup = cgGridOrList;
        this.searchInput = tieSearch;
        this.targetInput = tieSearch;
        this.filterInput = tieSearch2;
        this.sourceInput = tieSearch2;
    }
}
