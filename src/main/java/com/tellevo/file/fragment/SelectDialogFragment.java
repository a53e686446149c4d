/*
 * Shows a single-choice list dialog built from a string array and reports the tapped position to
 * an OnItemListener. newInstance stores the items and an optional title in the arguments.
 * onCreateDialog reads them back, builds a themed list dialog with a cancel button and styles it
 * through ActivityUtil. A tapped item is reported and dismisses the fragment only when a listener
 * is set; cancel always dismisses.
 */
package com.tellevo.file.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import cn.talbetor.common.ActivityUtil;

import com.tellevo.base.BaseDialogFragment;
import com.tellevo.file.R;

import java.util.List;
import java.util.Map;

import dialogs.ThemedDialogBuilder;

/**
 * 类说明：单选对话框封装
 */

public class SelectDialogFragment extends BaseDialogFragment {
    public static String arrayKey = "key_string_array";
    public static String titleKey = "key_string_title";
    public OnItemListener listener;
    public List<Map<String, Object>> items;

    public static SelectDialogFragment newInstance(String title, String[] items) {
        SelectDialogFragment fragment = new SelectDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArray(arrayKey, items);
        if (title != null)
            bundle.putString(titleKey, title);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Arguments are expected to come from newInstance; without them, the getStringArray call
        // below would fail on a null bundle.
        Bundle bundle = getArguments();
        String[] itemStrings = bundle.getStringArray(arrayKey);
        String title = bundle.getString(titleKey);

        ThemedDialogBuilder builder = new ThemedDialogBuilder(getActivity(), R.style.RoundShapeTheme);

        // A null or empty title leaves the dialog without a title bar text.
        if (!TextUtils.isEmpty(title))
            builder.setTitle(title);

        builder.setItems(itemStrings, (dialog, position) -> onItemClicked(dialog, position));

        builder.setNegativeButton(R.string.cancel, (dialog, which) -> onCancelClicked(dialog, which));
        AlertDialog dialog = builder.create();
        ActivityUtil.styleDialog(dialog, 5, true);
        return dialog;
    }

    /**
     * position is the zero-based index into the string array passed to newInstance.
     */
    private void onItemClicked(DialogInterface dialog, int position) {
        if (listener != null) {
            listener.onItemSelected(position);
            dismiss();
        }
    }

    private void onCancelClicked(DialogInterface dialog, int which) {
        dismiss();
    }

    public void setOnItemListener(OnItemListener listener) {
        this.listener = listener;
    }

    public interface OnItemListener {
        /**
         * which is the zero-based index of the tapped item.
         */
        void onItemSelected(int which);
    }
}
