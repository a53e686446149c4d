/*
 * Views of the deep search dialog (layout dialog_deep_search), as DeepSearchDialogFragment reads
 * them. The dialog's layout has no separate clear button for the start and end times, so
 * startTimeClear and endTimeClear stay null (the fragment checks them before use).
 */
package com.tellevo.file.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.tellevo.file.R;

public final class DeepSearchBinding implements ViewBinding {
    public final NestedScrollView root;
    public final TextInputEditText keywordField;
    public final AppCompatImageButton searchButton;
    public final RadioGroup searchTypeGroup;
    public final AppCompatCheckBox includeHiddenCheck;
    public final AppCompatEditText pathField;
    public final View fileOptionsLayout;
    public final MaterialAutoCompleteTextView fileTypeSpinner;
    public final AppCompatEditText minSize;
    public final Spinner minSizeUnit;
    public final AppCompatEditText maxSize;
    public final Spinner maxSizeUnit;
    public final TextInputEditText startDateText;
    public final TextInputEditText startTimeText;
    public final AppCompatImageButton startDateClear;
    public final View startTimeClear;
    public final TextInputEditText endDateText;
    public final TextInputEditText endTimeText;
    public final AppCompatImageButton endDateClear;
    public final View endTimeClear;

    private DeepSearchBinding(NestedScrollView root) {
        this.root = root;
        this.keywordField = root.findViewById(R.id.keyword);
        this.searchButton = root.findViewById(R.id.btnSearch);
        this.searchTypeGroup = root.findViewById(R.id.radioGroupFileFolder);
        this.includeHiddenCheck = root.findViewById(R.id.include_hidden_check);
        this.pathField = root.findViewById(R.id.etPath);
        this.fileOptionsLayout = root.findViewById(R.id.rlSuffix);
        this.fileTypeSpinner = root.findViewById(R.id.actvSuffix);
        this.minSize = root.findViewById(R.id.minSize);
        this.minSizeUnit = root.findViewById(R.id.minSizeUnit);
        this.maxSize = root.findViewById(R.id.maxSize);
        this.maxSizeUnit = root.findViewById(R.id.maxSizeUnit);
        this.startDateText = root.findViewById(R.id.dateStartRangeField);
        this.startTimeText = root.findViewById(R.id.timeStartRangeField);
        this.startDateClear = root.findViewById(R.id.btnClearStartTime);
        this.startTimeClear = null;
        this.endDateText = root.findViewById(R.id.dateEndRangeField);
        this.endTimeText = root.findViewById(R.id.timeEndRangeField);
        this.endDateClear = root.findViewById(R.id.btnClearEndTime);
        this.endTimeClear = null;
    }

    @Override
    public NestedScrollView getRoot() {
        return root;
    }

    public static DeepSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(R.layout.dialog_deep_search, parent, attach);
        NestedScrollView root = (NestedScrollView) (attach ? parent.getChildAt(parent.getChildCount() - 1) : view);
        return new DeepSearchBinding(root);
    }
}
