/*
 * Builds a search-options dialog and reports the chosen options. onCreateDialog inflates the
 * deep-search layout and checks that every expected child view exists. It then stores a subset of
 * those views in a FragmentBinding, wires listeners, fills a suffix suggestion list and hands the
 * view to an AlertDialogBuilder. onCreate, which the fragment lifecycle runs first, seeds path and
 * keyword from the arguments bundle, and onCreateDialog copies them into the form, falling back to
 * the default root path. submitSearch reads the binding back, scales the size entries by powers of
 * 1024, and passes them to callback with path, keyword, the case flag, the file/folder flags and
 * the two time bounds. The public fields are state shared by the listeners created here, each of
 * which receives this fragment, and by submitSearch, which reads them at submission time.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import com.tellevo.base.TrackedDialogFragment;
import com.tellevo.file.ClickActionListener;
import com.tellevo.file.R;
import com.tellevo.file.file.FileType;
import com.tellevo.file.view.FilteringTextWatcher;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import alert.AlertDialogBuilder;
import app.screen.FragmentBinding;
import app.dialog.DismissClickListener;
import app.dialog.RadioCheckListener;
import app.core.FileUtil2;
import app.support5.ViewFinder;
import cn.talbetor.common.AppUtils2;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dialog fragment whose public fields serve as both input and output: callers can set them or pass
 * arguments before showing it, and submitSearch reports the form's state through callback. The
 * binding, and so submitSearch, can only be used after onCreateDialog has succeeded with an
 * attached activity.
 */
public final class SearchDialogFragment extends TrackedDialogFragment implements ui.PickerFragment {
    /**
     * Assigned only in onCreateDialog, once every looked-up view is non-null. It stays unset when
     * there is no activity or a view is missing, and submitSearch reads it without a check, so
     * submitSearch must run after a successful onCreateDialog.
     */
    public FragmentBinding binding;
    /**
     * Receives the search parameters from submitSearch. While it is null, submitSearch still reads
     * the form and updates ignoreCase but reports nothing.
     */
    public ResultCallback3 callback;
    /**
     * Starting folder: filled from the "path" argument in onCreate and replaced by
     * FileUtil2.getDefaultRootPath() in onCreateDialog when it is null or empty. It is not updated
     * from etPath afterwards; submitSearch reads the field's text instead.
     */
    public String path;
    /**
     * Initial keyword for the keyword field, written there only when non-empty; like path, it
     * comes from the arguments in onCreate.
     */
    public String keyword;
    /**
     * Both flags start true and submitSearch forwards them to callback as they stand, so unless
     * something changes them, both files and folders are requested.
     */
    public boolean searchFiles = true;
    public boolean searchFolders = true;
    /**
     * Overwritten from cbIgnoreCase on every submitSearch call, before the callback check.
     */
    public boolean ignoreCase;
    /**
     * Boxed, with no initializer, so both start as null; submitSearch forwards them unchanged,
     * nulls included.
     */
    public Long startTime2, endTime;

    /**
     * Formats the calendar's instant using the default locale's long date style (style constant 1
     * is DateFormat.LONG), rendered in UTC rather than in the calendar's or the device's zone. For
     * example, an instant at 23:30 UTC shows that UTC day even on a device several hours ahead,
     * where the local date has already moved on. A new DateFormat is built on each call, so
     * concurrent callers never share a formatter instance.
     */
    public static String formatDate(Context context, Calendar calendar) {
        DateFormat dateInstance = DateFormat.getDateInstance(1, Locale.getDefault());
        dateInstance.setTimeZone(TimeZone.getTimeZone("UTC"));
        return dateInstance.format(calendar.getTime());
    }

    /**
     * Builds the search dialog. Each view ID is looked up in a fixed order, and a null at any
     * level skips all the nested blocks and reaches the exception at the end. Views such as cl,
     * folder, guidelinevc, modiLl and the three radio buttons are not kept in the binding, yet the
     * dialog still fails if any of them is missing from the layout.
     */
    @NonNull
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        // With no host activity, no view is built and binding stays unset; the superclass dialog
        // is returned so the framework still gets a Dialog.
        if (activity == null) return super.onCreateDialog(savedInstanceState);
        // Inflated with a null parent and attachToRoot false, because the view becomes the
        // dialog's content rather than a child of a container here.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_deep_search, null, false);
        // i is reassigned just before each lookup. This order matters because the final exception
        // reports whatever i holds when a check fails: a missing tvMin, for example, leaves i at
        // R.id.tvMin.
        int i = R.id.actvSuffix;
        MaterialAutoCompleteTextView actvSuffix = ViewFinder.find(view, i);
        if (actvSuffix != null) {
            i = R.id.btnClearEndTime;
            AppCompatImageButton btnClearEndTime = ViewFinder.find(view, i);
            if (btnClearEndTime != null) {
                i = R.id.btnClearStartTime;
                AppCompatImageButton btnClearStartTime = ViewFinder.find(view, i);
                if (btnClearStartTime != null) {
                    i = R.id.btnSearch;
                    AppCompatImageButton btnSearch = ViewFinder.find(view, i);
                    if (btnSearch != null) {
                        i = R.id.cbIgnoreCase;
                        AppCompatCheckBox cbIgnoreCase = ViewFinder.find(view, i);
                        if (cbIgnoreCase != null) {
                            i = R.id.checkBoxSuffix;
                            AppCompatCheckBox checkBoxSuffix = ViewFinder.find(view, i);
                            if (checkBoxSuffix != null) {
                                i = R.id.cl;
                                ConstraintLayout cl = ViewFinder.find(view, i);
                                if (cl != null) {
                                    i = R.id.clSize;
                                    ConstraintLayout clSize = ViewFinder.find(view, i);
                                    if (clSize != null) {
                                        i = R.id.dateEndRangeField;
                                        TextInputEditText dateEndRangeField = ViewFinder.find(view, i);
                                        if (dateEndRangeField != null) {
                                            i = R.id.dateEndRangeLayout;
                                            TextInputLayout dateEndRangeLayout = ViewFinder.find(view, i);
                                            if (dateEndRangeLayout != null) {
                                                i = R.id.dateStartRangeField;
                                                TextInputEditText dateStartRangeField = ViewFinder.find(view, i);
                                                if (dateStartRangeField != null) {
                                                    i = R.id.dateStartRangeLayout;
                                                    TextInputLayout dateStartRangeLayout = ViewFinder.find(view, i);
                                                    if (dateStartRangeLayout != null) {
                                                        i = R.id.etPath;
                                                        AppCompatEditText etPath = ViewFinder.find(view, i);
                                                        if (etPath != null) {
                                                            i = R.id.folder;
                                                            ImageView folder = ViewFinder.find(view, i);
                                                            if (folder != null) {
                                                                i = R.id.guidelinevc;
                                                                Guideline guidelinevc = ViewFinder.find(view, i);
                                                                if (guidelinevc != null) {
                                                                    i = R.id.keyword;
                                                                    TextInputEditText keyword = ViewFinder.find(view, i);
                                                                    if (keyword != null) {
                                                                        i = R.id.maxSize;
                                                                        AppCompatEditText maxSize = ViewFinder.find(view, i);
                                                                        if (maxSize != null) {
                                                                            i = R.id.maxSizeUnit;
                                                                            Spinner maxSizeUnit = ViewFinder.find(view, i);
                                                                            if (maxSizeUnit != null) {
                                                                                i = R.id.minSize;
                                                                                AppCompatEditText minSize = ViewFinder.find(view, i);
                                                                                if (minSize != null) {
                                                                                    i = R.id.minSizeUnit;
                                                                                    Spinner minSizeUnit = ViewFinder.find(view, i);
                                                                                    if (minSizeUnit != null) {
                                                                                        i = R.id.modiLl;
                                                                                        LinearLayout modiLl = ViewFinder.find(view, i);
                                                                                        if (modiLl != null) {
                                                                                            i = R.id.radioGroupFileFolder;
                                                                                            RadioGroup radioGroupFileFolder = ViewFinder.find(view, i);
                                                                                            if (radioGroupFileFolder != null) {
                                                                                                i = R.id.rbFile;
                                                                                                RadioButton rbFile = ViewFinder.find(view, i);
                                                                                                if (rbFile != null) {
                                                                                                    i = R.id.rbFileFolder;
                                                                                                    RadioButton rbFileFolder = ViewFinder.find(view, i);
                                                                                                    if (rbFileFolder != null) {
                                                                                                        i = R.id.rbFolder;
                                                                                                        RadioButton rbFolder = ViewFinder.find(view, i);
                                                                                                        if (rbFolder != null) {
                                                                                                            i = R.id.rlSuffix;
                                                                                                            RelativeLayout rlSuffix = ViewFinder.find(view, i);
                                                                                                            if (rlSuffix != null) {
                                                                                                                i = R.id.text_input_keyword;
                                                                                                                TextInputLayout textInputKeyword = ViewFinder.find(view, i);
                                                                                                                if (textInputKeyword != null) {
                                                                                                                    i = R.id.text_input_suffix;
                                                                                                                    TextInputLayout textInputSuffix = ViewFinder.find(view, i);
                                                                                                                    if (textInputSuffix != null) {
                                                                                                                        i = R.id.timeEndRangeField;
                                                                                                                        TextInputEditText timeEndRangeField = ViewFinder.find(view, i);
                                                                                                                        if (timeEndRangeField != null) {
                                                                                                                            i = R.id.timeEndRangeLayout;
                                                                                                                            TextInputLayout timeEndRangeLayout = ViewFinder.find(view, i);
                                                                                                                            if (timeEndRangeLayout != null) {
                                                                                                                                i = R.id.timeStartRangeField;
                                                                                                                                TextInputEditText timeStartRangeField = ViewFinder.find(view, i);
                                                                                                                                if (timeStartRangeField != null) {
                                                                                                                                    i = R.id.timeStartRangeLayout;
                                                                                                                                    TextInputLayout timeStartRangeLayout = ViewFinder.find(view, i);
                                                                                                                                    if (timeStartRangeLayout != null) {
                                                                                                                                        i = R.id.tvLastModified;
                                                                                                                                        TextView tvLastModified = ViewFinder.find(view, i);
                                                                                                                                        if (tvLastModified != null) {
                                                                                                                                            i = R.id.tvMax;
                                                                                                                                            TextView tvMax = ViewFinder.find(view, i);
                                                                                                                                            if (tvMax != null) {
                                                                                                                                                i = R.id.tvMin;
                                                                                                                                                TextView tvMin = ViewFinder.find(view, i);
                                                                                                                                                if (tvMin != null) {
                                                                                                                                                    i = R.id.tvSize;
                                                                                                                                                    TextView tvSize = ViewFinder.find(view, i);
                                                                                                                                                    if (tvSize != null) {
                                                                                                                                                        // The root view is cast to NestedScrollView, so the
                                                                                                                                                        // layout's top element must be one, or this line
                                                                                                                                                        // throws ClassCastException. Nineteen child views
                                                                                                                                                        // plus the root go into the binding; the other
                                                                                                                                                        // lookups above only check that their views are
                                                                                                                                                        // present.
                                                                                                                                                        this.binding = new FragmentBinding(
                                                                                                                                                                (NestedScrollView) view,
                                                                                                                                                                actvSuffix,
                                                                                                                                                                btnClearEndTime,
                                                                                                                                                                btnClearStartTime,
                                                                                                                                                                btnSearch,
                                                                                                                                                                cbIgnoreCase,
                                                                                                                                                                clSize,
                                                                                                                                                                dateEndRangeField,
                                                                                                                                                                dateStartRangeField,
                                                                                                                                                                etPath,
                                                                                                                                                                keyword,
                                                                                                                                                                maxSize,
                                                                                                                                                                maxSizeUnit,
                                                                                                                                                                minSize,
                                                                                                                                                                minSizeUnit,
                                                                                                                                                                radioGroupFileFolder,
                                                                                                                                                                timeEndRangeField,
                                                                                                                                                                timeEndRangeLayout,
                                                                                                                                                                timeStartRangeField,
                                                                                                                                                                timeStartRangeLayout);
                                                                                                                                                        // Each size field gets its own FilteringTextWatcher,
                                                                                                                                                        // constructed with the same field it is attached to.
                                                                                                                                                        minSize.addTextChangedListener(new FilteringTextWatcher(minSize));
                                                                                                                                                        this.binding.maxSize.addTextChangedListener(new FilteringTextWatcher(this.binding.maxSize));
                                                                                                                                                        // Both unit spinners default to position 1, which
                                                                                                                                                        // submitSearch scales by 1024 * 1024, so a plain
                                                                                                                                                        // entry of 5 is sent as 5242880 unless the user
                                                                                                                                                        // picks another unit.
                                                                                                                                                        this.binding.minSizeUnit.setSelection(1);
                                                                                                                                                        this.binding.maxSizeUnit.setSelection(1);
                                                                                                                                                        // Checked-state changes in the file/folder group go
                                                                                                                                                        // to a RadioCheckListener that holds this fragment.
                                                                                                                                                        this.binding.radioGroupFileFolder.setOnCheckedChangeListener(new RadioCheckListener(1, this));
                                                                                                                                                        // The fallback runs before etPath is filled, so the
                                                                                                                                                        // path field starts with the default root when no
                                                                                                                                                        // path argument was given. TextUtils.isEmpty treats
                                                                                                                                                        // both null and "" as empty.
                                                                                                                                                        if (TextUtils.isEmpty(path)) path = FileUtil2.getDefaultRootPath();
                                                                                                                                                        // A null or empty keyword leaves the keyword field
                                                                                                                                                        // with whatever text the layout gives it.
                                                                                                                                                        if (!TextUtils.isEmpty(this.keyword)) {
                                                                                                                                                            binding.keyword.setText(this.keyword);
                                                                                                                                                        }
                                                                                                                                                        // etPath shows the resolved path each time the
                                                                                                                                                        // dialog is built. Edits in the field are not copied
                                                                                                                                                        // back into path here; submitSearch reads the field
                                                                                                                                                        // directly.
                                                                                                                                                        binding.etPath.setText(path);
                                                                                                                                                        // Taps on the path field and on the search button go
                                                                                                                                                        // to listeners that hold this fragment, so they can
                                                                                                                                                        // act on its fields and binding.
                                                                                                                                                        binding.etPath.setOnClickListener(new SearchFolderClickListener(this));
                                                                                                                                                        binding.btnSearch.setOnClickListener(new SearchClickListener(this));
                                                                                                                                                        // build up list for suffix
                                                                                                                                                        List<String> items = new ArrayList<>();
                                                                                                                                                        // Only FileType entries with a non-empty typeName
                                                                                                                                                        // are offered, so unnamed types never appear as
                                                                                                                                                        // suffix choices.
                                                                                                                                                        for (FileType fileType : FileType.values()) {
                                                                                                                                                            String name = fileType.typeName;
                                                                                                                                                            if (!TextUtils.isEmpty(name))
                                                                                                                                                                items.add(name);
                                                                                                                                                        }
                                                                                                                                                        // Sorted in natural String order, which is
                                                                                                                                                        // case-sensitive, with uppercase before lowercase.
                                                                                                                                                        // The size check only skips lists of zero or one
                                                                                                                                                        // entry, which sorting would leave unchanged anyway.
                                                                                                                                                        if (items.size() > 1) Collections.sort(items);
                                                                                                                                                        // The localized "all" entry is inserted after
                                                                                                                                                        // sorting so that it stays first: names zip and apk,
                                                                                                                                                        // for example, become all, apk, zip.
                                                                                                                                                        items.add(0, getString(R.string.all));
                                                                                                                                                        // Each suggestion row is inflated from
                                                                                                                                                        // R.layout.item_http_port, which must have a
                                                                                                                                                        // TextView as its root for this ArrayAdapter
                                                                                                                                                        // constructor to bind the strings.
                                                                                                                                                        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), R.layout.item_http_port, items);
                                                                                                                                                        binding.actvSuffix.setAdapter(adapter);
                                                                                                                                                        // binding was assigned above, so each of these
                                                                                                                                                        // checks passes here. The two date listeners also
                                                                                                                                                        // receive the activity, while the time and clear
                                                                                                                                                        // listeners receive only this fragment.
                                                                                                                                                        if (binding != null)
                                                                                                                                                            binding.dateStartRangeField.setOnClickListener(new StartDateClickListener(this, activity));
                                                                                                                                                        if (binding != null)
                                                                                                                                                            binding.timeStartRangeField.setOnClickListener(new StartTimeClickListener(this));
                                                                                                                                                        if (binding != null)
                                                                                                                                                            binding.btnClearStartTime.setOnClickListener(new ClearStartTimeClickListener(this));
                                                                                                                                                        if (binding != null)
                                                                                                                                                            binding.dateEndRangeField.setOnClickListener(new EndDateClickListener(this, activity));
                                                                                                                                                        if (binding != null)
                                                                                                                                                            binding.timeEndRangeField.setOnClickListener(new EndTimeClickListener(this));
                                                                                                                                                        if (binding != null)
                                                                                                                                                            binding.btnClearEndTime.setOnClickListener(new ClearEndTimeClickListener(this));
                                                                                                                                                        // The builder uses the RoundShapeTheme style. Title,
                                                                                                                                                        // content and buttons are configured through its
                                                                                                                                                        // setters and its params object, and all of this
                                                                                                                                                        // must happen before create() builds the dialog.
                                                                                                                                                        AlertDialogBuilder builder = new AlertDialogBuilder(activity, R.style.RoundShapeTheme);
                                                                                                                                                        // params is written to directly alongside the
                                                                                                                                                        // builder's setter calls; every such write below
                                                                                                                                                        // happens before create().
                                                                                                                                                        androidx.appcompat.app.j_2 p = builder.params;
                                                                                                                                                        // dialog icon
                                                                                                                                                        p.c = R.drawable.ic_search_gray_24dp;
                                                                                                                                                        // The same search string resource both titles the
                                                                                                                                                        // dialog and labels the positive button.
                                                                                                                                                        builder.setTitle(R.string.search);
                                                                                                                                                        // dialog content view
                                                                                                                                                        p.u = binding.root;
                                                                                                                                                        // The positive button hands clicks to a
                                                                                                                                                        // ClickActionListener holding this fragment, while
                                                                                                                                                        // the negative button's DismissClickListener is
                                                                                                                                                        // given no reference to it.
                                                                                                                                                        builder.setPositiveButton(R.string.search, new ClickActionListener(4, this));
                                                                                                                                                        p.n = false;
                                                                                                                                                        builder.setNegativeButton(R.string.cancel,
                                                                                                                                                                new DismissClickListener(11));
                                                                                                                                                        // The blur is applied to the created dialog object
                                                                                                                                                        // before it is returned to the fragment framework,
                                                                                                                                                        // which shows it.
                                                                                                                                                        androidx.appcompat.app.o_2 dialog = builder.create();
                                                                                                                                                        AppUtils2.setDialogBlur(dialog, 5, true);
                                                                                                                                                        return dialog;
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. i then holds that view's ID, so
        // getResourceName reports which required view the inflated layout lacks.
        throw new NullPointerException("Missing required view with ID: " + view.getResources()
                .getResourceName(i));
    }

    /**
     * Reads the form back and reports it through callback. Each size field is parsed as a whole
     * number, stays at -1 when blank or unparseable, and is then multiplied according to its unit
     * spinner. Both sizes are scaled even when blank, so -1 with the default unit index 1 becomes
     * -1048576: a blank size stays negative but is not exactly -1.
     */
    public final void submitSearch() {
        // -1 is the value left when the text is empty or fails Long.parseLong.
        long minSize = -1;
        Editable minSizeTxt = binding.minSize.getText();
        if (!TextUtils.isEmpty(minSizeTxt)) {
            try {
                // Text like "12" parses to 12, while "1.5", "abc" or a value beyond the long range
                // throws NumberFormatException, which is logged and leaves minSize at -1.
                minSize = Long.parseLong(String.valueOf(minSizeTxt));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // getSelectedItemPosition returns -1 (AdapterView.INVALID_POSITION) when nothing is
        // selected. That value, and any index above 2, matches no case, so the parsed value is
        // passed on unscaled.
        int indexMinSizeUnit = binding.minSizeUnit.getSelectedItemPosition();
        // GB, MB, KB
        switch (indexMinSizeUnit) {
            case 0:
                // The multiplier is int arithmetic giving 1073741824, which fits in an int. The
                // compound assignment then multiplies in long, so 2 at index 0 yields 2147483648
                // without truncation.
                minSize *= 1024 * 1024 * 1024;
                break;
            case 1:
                // Index 1, the default set in onCreateDialog, multiplies by 1048576, so 5 becomes
                // 5242880.
                minSize *= 1024 * 1024;
                break;
            case 2:
                // Index 2 multiplies by 1024, so 3 becomes 3072.
                minSize *= 1024;
                break;
        }
        // Follows the same parse-then-scale steps as the minimum, keeping -1 for blank or
        // non-numeric text.
        long maxSize = -1;
        Editable maxSizeTxt = binding.maxSize.getText();
        if (!TextUtils.isEmpty(maxSizeTxt)) {
            try {
                maxSize = Long.parseLong(String.valueOf(maxSizeTxt));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // The maximum uses its own spinner, so the two bounds may be entered in different units.
        // Both end up on the same scale: min 512 at index 2 is 524288 and max 1 at index 1 is
        // 1048576, which compare directly.
        int indexMaxSizeUnit = binding.maxSizeUnit.getSelectedItemPosition();
        switch (indexMaxSizeUnit) {
            case 0:
                maxSize *= 1024 * 1024 * 1024;
                break;
            case 1:
                maxSize *= 1024 * 1024;
                break;
            case 2:
                maxSize *= 1024;
                break;
        }
        // Stored on the field so that the last submitted choice remains on the fragment even when
        // no callback is set.
        ignoreCase = binding.cbIgnoreCase.isChecked();
        if (callback != null) {
            // A blank keyword field is sent as the empty string, never as null.
            String theKeyword = "";
            if (!TextUtils.isEmpty(binding.keyword.getText())) {
                theKeyword = String.valueOf(binding.keyword.getText());
            }
            // A blank path field falls back to "/", not to the default root used when the dialog
            // was built. String.valueOf turns the Editable into its current text.
            String thePath = "/";
            if (!TextUtils.isEmpty(binding.etPath.getText())) {
                thePath = String.valueOf(binding.etPath.getText());
            }
            // Passes path, keyword, case flag, scaled min and max, the two type flags and the raw
            // time bounds in that order, so the callback's parameters must match this order.
            if (callback != null)
                callback.onResult(thePath, theKeyword, ignoreCase, minSize, maxSize, searchFiles,
                    searchFolders, startTime2, endTime);
        }
    }

    /**
     * Runs before onCreateDialog in the fragment lifecycle, so argument values are in place when
     * the dialog fills its fields. When an arguments bundle exists, both fields are overwritten
     * from it, and a missing key yields null, which replaces any value set earlier; path then
     * falls back to the default root in onCreateDialog. Without arguments, the fields keep
     * whatever the caller assigned.
     */
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            path = getArguments().getString("path");
            keyword = getArguments().getString("keyword");
        }
    }
}
