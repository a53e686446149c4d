/*
 * Builds a search-options dialog that collects a keyword, a start folder, size bounds with units,
 * a files/folders/both choice, a hidden-files flag and optional start and end dates with times,
 * and reports them to a SearchListener. onCreate reads the factory's arguments into searchPath and
 * keyword, and onCreateDialog then uses them to fill the view binding and attach every click
 * handler. The date pickers write startDate and endDate, and each picker is limited by the other
 * bound when that bound is set; the time pickers then adjust the hour and minute of a date already
 * picked. Both the dialog's positive button and the in-layout search button run
 * notifySearchListener, which reads the views, scales sizes to bytes and calls onSearch before the
 * dialog is dismissed. setSearchListener must be called before confirming, or nothing is reported.
 */
package com.tellevo.file.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentActivity;

import cn.talbetor.common.ActivityUtil;
import cn.talbetor.common.FileUtil;

import com.tellevo.base.BaseDialogFragment;
import com.tellevo.file.R;
import com.tellevo.file.base.BaseFileUtil;
import com.tellevo.file.file.FileType;
import com.tellevo.file.view.FilteringTextWatcher;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.CompositeDateValidator;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.timepicker.MaterialTimePicker;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import com.tellevo.file.fragment.DeepSearchBinding;

import dialogs.ThemedDialogBuilder;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Dialog state lives in public fields, and the static helpers below change it through the fragment
 * passed as this$0. Each one runs from a click or picker callback that onCreateDialog or a picker
 * sets up.
 */
public class DeepSearchDialogFragment extends BaseDialogFragment {

    /**
     * Tag for the debug log lines written when a start or end date is picked.
     */
    public static final String TAG = "DeepSearchDF";

    /**
     * Argument keys read back in onCreate. The path is always put, even when null, but the keyword
     * is put only when non-null, so an absent keyword reads back as null.
     */
    public static final String ARG_KEYWORD = "keyword";
    public static final String ARG_PATH = "path";
    /**
     * Shared stateless factory; newInstance delegates to it.
     */
    public static final Factory FACTORY = new Factory();

    /**
     * Sizes arrive in bytes, or negative when left empty. extensions is null from this dialog. The
     * dates are date-picker millis with any picked time, or null when unset.
     */
    public interface SearchListener {
        /**
         * From this dialog, path is never null or empty because "/" is used as a fallback, and
         * keyword is never null because "" is used. At least one of includeFiles and
         * includeFolders is true, because every branch of the search-type handler sets one of
         * them.
         */
        void onSearch(@Nullable String path, @Nullable String keyword, boolean includeHidden,
                @Nullable String extensions, long minSize, long maxSize, boolean includeFiles,
                boolean includeFolders, @Nullable Long dateStart, @Nullable Long dateEnd);
    }

    public static final class Factory {
        public Factory() {
        }

        @NotNull
        public final DeepSearchDialogFragment create(@Nullable String path, @Nullable String keyword) {
            Bundle arguments = new Bundle();
            arguments.putString(DeepSearchDialogFragment.ARG_PATH, path);
            if (keyword != null) {
                arguments.putString(DeepSearchDialogFragment.ARG_KEYWORD, keyword);
            }

            DeepSearchDialogFragment fragment = new DeepSearchDialogFragment();
            fragment.setArguments(arguments);
            return fragment;
        }
    }

    @NotNull
    public static final DeepSearchDialogFragment newInstance(@Nullable String path, @Nullable String keyword) {
        return FACTORY.create(path, keyword);
    }

    @Nullable
    public DeepSearchBinding binding;

    @Nullable
    public String searchPath;
    @Nullable
    public String keyword;
    /**
     * Both start true to match the combined files-and-folders option. The radio group handler
     * rewrites them on each change.
     */
    public boolean includeFiles = true;
    public boolean includeFolders = true;
    /**
     * Overwritten from the checkbox on every notifySearchListener call.
     */
    public boolean includeHidden;
    @Nullable
    public SearchListener listener;
    @Nullable
    public Long startDate;
    @Nullable
    public Long endDate;

    @Override
    @NotNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        FragmentActivity activity = super.getActivity();
        if (activity != null) {
            DeepSearchBinding binding = DeepSearchBinding.inflate(LayoutInflater.from(activity), null, false);
            this.binding = binding;
            TextView minSize = binding.minSize;
            AppCompatEditText minSizeEditText = binding.minSize;
            // The same watcher type is attached to both size fields, each given its own field.
            minSize.addTextChangedListener(new FilteringTextWatcher(minSizeEditText));

            binding = this.binding;
            TextView maxSize = binding.maxSize;
            binding = this.binding;
            AppCompatEditText maxSizeEditText = binding.maxSize;
            maxSize.addTextChangedListener(new FilteringTextWatcher(maxSizeEditText));

            binding = this.binding;
            // Both unit spinners start at index 1, which notifySearchListener scales as megabytes.
            binding.minSizeUnit.setSelection(1);
            binding = this.binding;
            binding.maxSizeUnit.setSelection(1);

            binding = this.binding;
            binding.searchTypeGroup.setOnCheckedChangeListener((group, checkedId) -> {
                applySearchType(this, group, checkedId);
            });

            // Covers both a missing path argument and an empty one.
            if (TextUtils.isEmpty(searchPath)) {
                searchPath = FileUtil.getDefaultPath();
            }

            // The keyword field is prefilled only when a keyword argument was supplied.
            if (!TextUtils.isEmpty(keyword)) {
                binding = this.binding;
                binding.keywordField.setText(this.keyword);
            }

            binding = this.binding;
            binding.pathField.setText(searchPath);

            binding = this.binding;
            // Tapping the path field opens the folder chooser, which writes the chosen folder back
            // into this field.
            binding.pathField.setOnClickListener((v) -> onPathFieldClick(this, v));

            binding = this.binding;
            binding.searchButton.setOnClickListener((v) -> {
                submitSearch(this, v);
            });

            // The spinner lists the non-empty mime types of every FileType, sorted, and duplicate
            // values are kept. The "all" label is inserted at index 0 after sorting so it always
            // stays first.
            ArrayList<String> mimeTypeStrings = new ArrayList<>();

            for (FileType fileType : FileType.values()) {
                String mimeTypeString = fileType.mimeType;
                if (!TextUtils.isEmpty(mimeTypeString)) {
                    mimeTypeStrings.add(mimeTypeString);
                }
            }

            CollectionsKt.sort(mimeTypeStrings);
            mimeTypeStrings.add(0, getString(R.string.all));
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this.requireContext(), R.layout.item_http_port, mimeTypeStrings);

            binding = this.binding;
            binding.fileTypeSpinner.setAdapter(adapter);

            binding = this.binding;
            // The date and time views are each null-checked before a handler is attached, so
            // layouts without them still build.
            if (binding != null && binding.startDateText != null) {
                binding.startDateText.setOnClickListener((view) -> {
                    showStartDatePicker(this, activity, view);
                });
            }

            binding = this.binding;
            if (binding != null && binding.startTimeText != null) {
                binding.startTimeText.setOnClickListener((view) -> {
                    showStartTimePicker(this, view);
                });
            }

            binding = this.binding;
            if (binding != null && binding.startDateClear != null) {
                binding.startDateClear.setOnClickListener((view) -> {
                    clearStartDate(this, view);
                });
            }

            binding = this.binding;
            if (binding != null && binding.endDateText != null) {
                binding.endDateText.setOnClickListener((view) -> {
                    showEndDatePicker(this, activity, view);
                });
            }

            binding = this.binding;
            if (binding != null && binding.endTimeText != null) {
                binding.endTimeText.setOnClickListener((view) -> {
                    showEndTimePicker(this, view);
                });
            }

            binding = this.binding;
            if (binding != null && binding.endDateClear != null) {
                binding.endDateClear.setOnClickListener((view) -> {
                    clearEndDate(this, view);
                });
            }

            ThemedDialogBuilder builder = new ThemedDialogBuilder(activity, R.style.RoundShapeTheme);
            builder.setIcon(R.drawable.ic_search_gray_24dp);
            builder.setTitle(R.string.search);
            binding = this.binding;
            builder.setView(binding.getRoot());
            // The positive button notifies before dismissing, in the same way as the in-layout
            // search button.
            builder.setPositiveButton(R.string.search, (dialogInterface, which) -> {
                onSearchConfirmed(this, dialogInterface, which);
            });
            // Back presses and outside touches do not dismiss the dialog, so only the buttons
            // close it.
            builder.setCancelable(false);
            builder.setNegativeButton(R.string.cancel, (dialogInterface, which) -> {
                dismissDialog(dialogInterface, which);
            });
            AlertDialog dialog = builder.create();
            ActivityUtil.configureDialogWindow(dialog, 5, true);
            return dialog;
        }
        return super.onCreateDialog(savedInstanceState);
    }

    // Formats the calendar's date in UTC; the pattern argument is not applied.
    @Nullable
    public final String formatDate(@NotNull Context context, @Nullable Calendar calendar, @NotNull String dateFormat) {
        if (calendar == null) {
            return null;
        }
        // Uses LONG style in the device locale. A UTC zone keeps the shown day equal to the picked
        // day, because the date picker returns millis at UTC midnight.
        DateFormat formatGMT = DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault());
        formatGMT.setTimeZone(TimeZone.getTimeZone("UTC"));
        String date = formatGMT.format(calendar.getTime());
        return date;
    }

    /**
     * Turns the views into onSearch arguments. Empty or unparsable sizes stay at -1 and are then
     * scaled, so they remain negative; for example, an empty minimum with the MB unit becomes
     * -1048576. Keyword and path get non-null fallbacks, and the date fields are passed as they
     * are.
     */
    public final void notifySearchListener() {
        long minSize = -1L;

        DeepSearchBinding binding = this.binding;
        Editable minSizeString = binding.minSize.getText();
        // Non-numeric text such as "1.5" or "abc" is caught and logged, and minSize stays -1.
        if (!TextUtils.isEmpty(minSizeString)) {
            try {
                minSize = Long.parseLong(String.valueOf(minSizeString));
            } catch (NumberFormatException nfe) {
                nfe.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Unit spinner: 0 = GB, 1 = MB, 2 = KB
        binding = this.binding;
        int minUnitIndex = binding.minSizeUnit.getSelectedItemPosition();
        // A position outside 0 to 2 leaves the value unscaled.
        if (minUnitIndex != 0) {
            if (minUnitIndex == 1) {
                // For example, "5" with MB gives 5 * 1048576 = 5242880 bytes.
                minSize *= 1024L * 1024L;
            } else if (minUnitIndex == 2) {
                minSize *= 1024L;
            }
        } else {
            // For example, "2" with GB gives 2 * 1073741824 = 2147483648 bytes.
            minSize *= 1024L * 1024L * 1024L;
        }

        binding = this.binding;
        Editable maxSizeString = binding.maxSize.getText();
        long maxSize = -1L;

        // Same parse as the minimum: empty or non-numeric text leaves maxSize at -1.
        if (!TextUtils.isEmpty(maxSizeString)) {
            try {
                maxSize = Long.parseLong(String.valueOf(maxSizeString));
            } catch (NumberFormatException nfe) {
                nfe.printStackTrace();
            }
        }

        binding = this.binding;
        int maxUnitIndex = binding.maxSizeUnit.getSelectedItemPosition();
        // Same unit mapping as the minimum: 0 is GB, 1 is MB, 2 is KB, and any other position is
        // left unscaled.
        if (maxUnitIndex != 0) {
            if (maxUnitIndex == 1) {
                maxSize *= 1024L * 1024L;
            } else if (maxUnitIndex == 2) {
                maxSize *= 1024L;
            }
        } else {
            maxSize *= 1024L * 1024L * 1024L;
        }

        binding = this.binding;
        // includeHidden is read even when no listener is set, so it always mirrors the checkbox
        // after a submit.
        includeHidden = binding.includeHiddenCheck.isChecked();

        SearchListener searchListener = this.listener;
        // With no listener, nothing is reported and only includeHidden changes.
        if (searchListener != null) {
            String keyword, path;

            binding = this.binding;
            // An empty keyword field is sent as "" rather than null.
            if (!TextUtils.isEmpty(binding.keywordField.getText())) {
                binding = this.binding;
                keyword = String.valueOf(binding.keywordField.getText());
            } else {
                keyword = "";
            }

            binding = this.binding;
            // The path comes from the field's text, which the folder chooser keeps in step with
            // searchPath. An empty field is sent as "/".
            if (!TextUtils.isEmpty(binding.pathField.getText())) {
                binding = this.binding;
                path = String.valueOf(binding.pathField.getText());
            } else {
                path = "/";
            }

            if (searchListener != null) {
                // Extensions are always passed as null. Sizes are in bytes after scaling. The
                // dates are the date-picker millis with any picked time, or null when never
                // picked or cleared.
                searchListener.onSearch(path, keyword, includeHidden, null, minSize, maxSize, includeFiles, includeFolders, startDate, endDate);
            }
        }
    }

    /**
     * Opens the folder chooser only when an activity is attached and write storage permission is
     * held; otherwise the call does nothing. The chooser starts at searchPath and is hosted by
     * this fragment's child manager.
     */
    public final void showFolderChooser(TextView pathView) {
        FragmentActivity activity = getActivity();
        if (activity == null || !BaseFileUtil.hasWriteStoragePermission(activity)) {
            return;
        }
        FolderChooserDialogFragment fragment = FolderChooserDialogFragment.newInstanceSimple(null, searchPath);
        fragment.callback = new FolderChooserDialogFragment.FolderChooserCallback() {
            @Override
            public void onFolderSelection(@NotNull FolderChooserDialogFragment dialog, @NotNull String folder) {
                // A selection updates both the stored path and the visible field, so the search,
                // which reads the field, uses it.
                searchPath = folder;
                pathView.setText(folder);
            }

            // Dismissing the chooser or picking a Uri leaves the path unchanged.
            @Override
            public void onFolderChooserDismissed(@NotNull FolderChooserDialogFragment dialog) {
            }

            @Override
            public void onUriSelection(@NotNull FolderChooserDialogFragment dialog, @NotNull Uri uri) {
            }
        };
        fragment.show(getChildFragmentManager(), "selectSearchFolder");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = super.getArguments();
        if (args != null) {
            searchPath = args.getString(ARG_PATH);
            keyword = args.getString(ARG_KEYWORD);
        }
    }

    public final void setSearchListener(@Nullable SearchListener listener) {
        // Replaces any earlier listener; passing null stops reporting.
        this.listener = listener;
    }

    // Maps the selected radio button to the file/folder flags
    private static final void applySearchType(DeepSearchDialogFragment this$0, RadioGroup group, int checkedId) {
        this$0.includeFiles = checkedId != R.id.rbFolder;
        // rbFileFolder selects both, and rbFolder selects folders only and hides the file-only
        // options. Any other id, including the files-only button or -1 when the group is cleared,
        // selects files only and shows those options.
        if (checkedId == R.id.rbFileFolder) {
            this$0.includeFiles = true;
            this$0.includeFolders = true;

            DeepSearchBinding binding = this$0.binding;
            binding.fileOptionsLayout.setVisibility(View.VISIBLE);
        } else if (checkedId == R.id.rbFolder) {
            DeepSearchBinding binding = this$0.binding;
            binding.fileOptionsLayout.setVisibility(View.GONE);

            this$0.includeFiles = false;
            this$0.includeFolders = true;
        } else {
            DeepSearchBinding binding = this$0.binding;
            binding.fileOptionsLayout.setVisibility(View.VISIBLE);

            this$0.includeFiles = true;
            this$0.includeFolders = false;
        }
    }

    private static final void onPathFieldClick(DeepSearchDialogFragment this$0, View it) {
        // Passes the path field so the chooser's result is written straight into it.
        DeepSearchBinding binding = this$0.binding;
        AppCompatEditText pathView = binding.pathField;
        this$0.showFolderChooser(pathView);
    }

    private static final void showStartDatePicker(DeepSearchDialogFragment this$0, FragmentActivity activity, View it) {
        // The picker's selection is a Long of UTC-midnight millis for the chosen day.
        MaterialDatePicker.Builder<Long> builder = MaterialDatePicker.Builder.datePicker();
        builder.setTitleText("Select date");

        final @Nullable Long endDateMillisOrNull = this$0.endDate;
        // The validator is added only when an end date exists, so with no end date every day can
        // be picked.
        if (endDateMillisOrNull != null) {
            long endDateMillis = endDateMillisOrNull.longValue();

            // Start date may not be after the chosen end date
            List listValidators = CollectionsKt.listOf(DateValidatorPointBackward.before(endDateMillis));
            CalendarConstraints.Builder listValidator = new CalendarConstraints.Builder();
            listValidator.setValidator(CompositeDateValidator.allOf(listValidators));
            builder.setCalendarConstraints(listValidator.build());
        }

        MaterialDatePicker picker = builder.build();
        // The listener is added right after show, before the user can confirm, so no selection is
        // missed.
        picker.show(this$0.getChildFragmentManager(), "searchDateStart");
        picker.addOnPositiveButtonClickListener((selection) -> {
            onStartDateSelected(this$0, activity, (Long) selection);
        });
    }

    private static final void onStartDateSelected(DeepSearchDialogFragment this$0, FragmentActivity activity, Long selectionMillis) {
        // Holds the picker's millis. Picking a time later sets its hour and minute in UTC.
        this$0.startDate = selectionMillis;
        // Local-zone text; it is replaced by the UTC text further down.
        String dateDateSelected = DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault()).format(new Date(selectionMillis.longValue()));
        Context context = this$0.getContext();
        if (context != null) {
            // Logs only when a context is attached.
            Log.d(TAG, "dateStart: " + ActivityUtil.formatDateTime(context, this$0.startDate));
        }

        NumberFormat formatTime = new DecimalFormat("00");
        long minutes = (selectionMillis % (60 * 60 * 1000));
        long seconds = (selectionMillis % (60 * 1000));
        String formatString = formatTime.format(minutes) + ":" + formatTime.format(seconds);

        DeepSearchBinding binding = this$0.binding;
        if (binding != null && binding.startTimeText != null) {
            binding.startTimeText.setText(formatString);
        }
        binding = this$0.binding;
        if (binding != null && binding.startDateText != null) {
            binding.startDateText.setText(dateDateSelected);
        }
        binding = this$0.binding;
        // Shows the clear control so the start date can be removed again.
        if (binding != null && binding.startDateClear != null) {
            binding.startDateClear.setVisibility(View.VISIBLE);
        }

        // formatDate returns null only for a null calendar, so this UTC text always replaces the
        // local text set above. West of UTC, the local text can show the day before the one
        // picked.
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.setTimeInMillis(selectionMillis);
        String dateUtc = this$0.formatDate(activity, utc, "yyyy-MM-dd");
        if (dateUtc != null) {
            binding = this$0.binding;
            if (binding != null && binding.startDateText != null) {
                binding.startDateText.setText(dateUtc);
            }
        }
        Log.d(TAG, "timeStart dateUtc: " + dateUtc);
    }

    private static final void showStartTimePicker(DeepSearchDialogFragment this$0, View it) {
        // Runs only while an activity is attached, because it needs the 24-hour clock setting.
        FragmentActivity activity = this$0.getActivity();
        if (activity != null) {
            int hour, minute;
            {
                // The picker starts at the current local time unless the start time field already
                // holds a parsable "HH:mm".
                Calendar now = Calendar.getInstance();
                hour = now.get(Calendar.HOUR_OF_DAY);
                minute = now.get(Calendar.MINUTE);
                DeepSearchBinding binding = this$0.binding;
                String timeText = null;
                if (binding != null && binding.startTimeText != null) {
                    Editable text = binding.startTimeText.getText();
                    if (text != null) {
                        timeText = text.toString();
                    }
                }
                // Preselect the time already shown as "HH:mm"
                if (timeText != null && StringsKt.contains(timeText, ":", false)) {
                    // For example, "09:30" preselects hour 9 and minute 30. For "ab:15", the hour
                    // parse fails and keeps the current hour, while the minute becomes 15.
                    List<String> timeSplit = StringsKt.split(timeText, new String[]{":"}, false, 0);
                    if (timeSplit.size() > 1) {
                        try {
                            hour = Integer.parseInt(timeSplit.get(0));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            minute = Integer.parseInt(timeSplit.get(1));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            boolean is24HourClock = android.text.format.DateFormat.is24HourFormat(activity);
            MaterialTimePicker.Builder builder = new MaterialTimePicker.Builder();
            // In MaterialTimePicker, time format 1 is the 24-hour clock and 0 is the 12-hour
            // clock; input mode 1 opens keyboard entry instead of the dial.
            builder.setTimeFormat(is24HourClock ? 1 : 0);
            builder.setTitleText("Select time");
            builder.setInputMode(1);
            builder.setHour(hour);
            builder.setMinute(minute);
            MaterialTimePicker picker = builder.build();
            picker.addOnPositiveButtonClickListener((v) -> {
                // The callback reads the hour and minute back from this same picker.
                onStartTimeSelected(picker, this$0, v);
            });
            picker.show(this$0.getChildFragmentManager(), "searchTimeStart");
        }
    }

    /**
     * Updates the text and, when a start date is set, its hour and minute in UTC.
     */
    private static final void onStartTimeSelected(MaterialTimePicker timePicker, DeepSearchDialogFragment this$0, View view) {
        String formatString;

        int hour = timePicker.getHour();
        int minute = timePicker.getMinute();
        DecimalFormat formatTime = new DecimalFormat("00");
        // For example, hour 9 and minute 5 give "09:05".
        formatString = formatTime.format(Integer.valueOf(hour)) + ":" + formatTime.format(Integer.valueOf(minute));

        DeepSearchBinding binding = this$0.binding;
        if (binding != null && binding.startTimeText != null) {
            binding.startTimeText.setText(formatString);
        }

        // With no start date picked, the time is kept only as text and is not applied to any
        // value.
        if (this$0.startDate != null) {
            Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            utc.setTimeInMillis(this$0.startDate.longValue());
            // The hour and minute are set in UTC, not the device zone. From a UTC-midnight date,
            // 14:30 adds 14*3600000 + 30*60000 = 52200000 ms, and seconds and millis are left
            // unchanged.
            utc.set(Calendar.HOUR_OF_DAY, hour);
            utc.set(Calendar.MINUTE, minute);
            this$0.startDate = utc.getTimeInMillis();
        }
    }

    private static final void clearStartDate(DeepSearchDialogFragment this$0, View it) {
        // A null startDate makes onSearch receive no start bound and lifts the limit on the end
        // date picker.
        this$0.startDate = null;

        DeepSearchBinding binding = this$0.binding;
        if (binding != null && binding.startDateClear != null) {
            binding.startDateClear.setVisibility(View.GONE);
        }
        binding = this$0.binding;
        if (binding != null && binding.startDateText != null) {
            binding.startDateText.setText("");
        }
        binding = this$0.binding;
        if (binding != null && binding.startTimeText != null) {
            // The time text resets to "00:00", which the time picker then preselects as midnight.
            binding.startTimeText.setText("00:00");
        }
        binding = this$0.binding;
        if (binding != null && binding.startTimeClear != null) {
            binding.startTimeClear.setVisibility(View.GONE);
        }
    }

    private static final void showEndDatePicker(DeepSearchDialogFragment this$0, FragmentActivity activity, View it) {
        // Mirrors the start date picker, with the roles of the two dates swapped.
        MaterialDatePicker.Builder<Long> builder = MaterialDatePicker.Builder.datePicker();
        builder.setTitleText("Select date");
        final @Nullable Long startDateMillisOrNull = this$0.startDate;
        if (startDateMillisOrNull != null) {
            long startDateMillis = startDateMillisOrNull.longValue();

            // End date may not be before the chosen start date
            List listValidators = CollectionsKt.listOf(DateValidatorPointForward.from(startDateMillis));
            CalendarConstraints.Builder listValidator = new CalendarConstraints.Builder();
            listValidator.setValidator(CompositeDateValidator.allOf(listValidators));
            builder.setCalendarConstraints(listValidator.build());
        }

        MaterialDatePicker picker = builder.build();
        picker.show(this$0.getChildFragmentManager(), "searchDateEnd");
        picker.addOnPositiveButtonClickListener((selection) -> {
            onEndDateSelected(this$0, activity, (Long) selection);
        });
    }

    /**
     * Mirrors onStartDateSelected for the end date: it stores the picker millis, shows the clear
     * control, and ends with UTC-formatted text in the end date field.
     */
    private static final void onEndDateSelected(DeepSearchDialogFragment this$0, FragmentActivity activity, Long selectionMillis) {
        this$0.endDate = selectionMillis;
        String dateDateSelected = DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault()).format(new Date(selectionMillis.longValue()));
        Context context = this$0.getContext();
        if (context != null) {
            Log.d(TAG, "dateEnd: " + ActivityUtil.formatDateTime(context, this$0.endDate));
        }

        NumberFormat formatTime = new DecimalFormat("00");
        long minutes = (selectionMillis % (60 * 60 * 1000));
        long seconds = (selectionMillis % (60 * 1000));
        String formatString = formatTime.format(minutes) + ":" + formatTime.format(seconds);

        DeepSearchBinding binding = this$0.binding;
        if (binding != null && binding.endTimeText != null) {
            binding.endTimeText.setText(formatString);
        }
        binding = this$0.binding;
        if (binding != null && binding.endDateText != null) {
            binding.endDateText.setText(dateDateSelected);
        }
        binding = this$0.binding;
        if (binding != null && binding.endDateClear != null) {
            binding.endDateClear.setVisibility(View.VISIBLE);
        }

        // As for the start date, this UTC text always replaces the local text set above.
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.setTimeInMillis(selectionMillis);
        String dateUtc = this$0.formatDate(activity, utc, "yyyy-MM-dd");
        if (dateUtc != null) {
            binding = this$0.binding;
            if (binding != null && binding.endDateText != null) {
                binding.endDateText.setText(dateUtc);
            }
        }
        Log.d(TAG, "timeEnd dateUtc: " + dateUtc);
    }

    /**
     * Mirrors the start time picker, preselecting from the end time field or from the current
     * local time.
     */
    private static final void showEndTimePicker(DeepSearchDialogFragment this$0, View it) {
        FragmentActivity activity = this$0.getActivity();
        if (activity != null) {
            int hour, minute;
            {
                Calendar now = Calendar.getInstance();
                hour = now.get(Calendar.HOUR_OF_DAY);
                minute = now.get(Calendar.MINUTE);
                DeepSearchBinding binding = this$0.binding;
                String timeText = null;
                if (binding != null && binding.endTimeText != null) {
                    Editable text = binding.endTimeText.getText();
                    if (text != null) {
                        timeText = text.toString();
                    }
                }
                // Preselect the time already shown as "HH:mm"
                if (timeText != null && StringsKt.contains(timeText, ":", false)) {
                    // Same "HH:mm" parsing as the start time, with each part falling back to the
                    // current time when it cannot be parsed.
                    List<String> timeSplit = StringsKt.split(timeText, new String[]{":"}, false, 0);
                    if (timeSplit.size() > 1) {
                        try {
                            hour = Integer.parseInt(timeSplit.get(0));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            minute = Integer.parseInt(timeSplit.get(1));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            boolean is24HourClock = android.text.format.DateFormat.is24HourFormat(activity);
            MaterialTimePicker.Builder builder = new MaterialTimePicker.Builder();
            builder.setTimeFormat(is24HourClock ? 1 : 0);
            builder.setInputMode(1);
            builder.setHour(hour);
            builder.setMinute(minute);
            builder.setTitleText("Select time");
            MaterialTimePicker picker = builder.build();
            picker.addOnPositiveButtonClickListener((v) -> {
                onEndTimeSelected(picker, this$0, v);
            });
            picker.show(this$0.getChildFragmentManager(), "searchTimeEnd");
        }
    }

    /**
     * Updates the text and, when an end date is set, its hour and minute in UTC.
     */
    private static final void onEndTimeSelected(MaterialTimePicker timePicker, DeepSearchDialogFragment this$0, View view) {
        String formatString;

        int hour = timePicker.getHour();
        int minute = timePicker.getMinute();
        DecimalFormat formatTime = new DecimalFormat("00");
        // For example, hour 23 and minute 0 give "23:00".
        formatString = formatTime.format(Integer.valueOf(hour)) + ":" + formatTime.format(Integer.valueOf(minute));

        DeepSearchBinding binding = this$0.binding;
        if (binding != null && binding.endTimeText != null) {
            binding.endTimeText.setText(formatString);
        }

        // With no end date picked, only the text changes.
        if (this$0.endDate != null) {
            Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            utc.setTimeInMillis(this$0.endDate.longValue());
            // As for the start, the hour and minute are applied in UTC, so for example 23:59 adds
            // 86340000 ms to a UTC-midnight date.
            utc.set(Calendar.HOUR_OF_DAY, hour);
            utc.set(Calendar.MINUTE, minute);
            this$0.endDate = utc.getTimeInMillis();
        }
    }

    private static final void clearEndDate(DeepSearchDialogFragment this$0, View it) {
        // A null endDate removes the upper bound sent to onSearch and lifts the limit on the start
        // date picker.
        this$0.endDate = null;

        DeepSearchBinding binding = this$0.binding;
        if (binding != null && binding.endDateClear != null) {
            binding.endDateClear.setVisibility(View.GONE);
        }
        binding = this$0.binding;
        if (binding != null && binding.endDateText != null) {
            binding.endDateText.setText("");
        }
        binding = this$0.binding;
        if (binding != null && binding.endTimeText != null) {
            binding.endTimeText.setText("00:00");
        }
        binding = this$0.binding;
        if (binding != null && binding.endTimeClear != null) {
            binding.endTimeClear.setVisibility(View.GONE);
        }
    }

    private static final void onSearchConfirmed(DeepSearchDialogFragment this$0, DialogInterface dialog, int whichButton) {
        // The listener reads the views before the dialog closes.
        this$0.notifySearchListener();
        dialog.dismiss();
    }

    private static final void dismissDialog(DialogInterface dialog, int dismissButton) {
        // Cancel closes the dialog without notifying the listener.
        dialog.dismiss();
    }

    /**
     * The in-layout search button does the same as the positive button, then hides the soft
     * keyboard using the tapped view.
     */
    private static final void submitSearch(DeepSearchDialogFragment this$0, View it) {
        this$0.notifySearchListener();
        this$0.dismiss();
        FragmentActivity context = this$0.getActivity();
        if (context != null) {
            ActivityUtil.hideKeyboard(context, it);
        }
    }
}
