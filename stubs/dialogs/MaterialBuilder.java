// Stands in for material-dialogs' MaterialDialog.Builder (not served): the values that the builder names of the dialog and dialogs
// callers collect (title, icon, message, custom view, list items, input field, check box prompt, three buttons and their callbacks,
// dismiss and cancel listeners), under each spelling they use, and how a dialog is laid out from them. A helper of those builders.
package dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class MaterialBuilder {
    public final Context context;
    public CharSequence title;
    public CharSequence titleText;
    public int titleColor;
    public boolean showIcon;
    public Drawable icon;
    public int iconRes;
    public CharSequence message;
    public View customView;
    public View contentView;
    public boolean wrapInScroll;
    public int inputType = -1;
    public CharSequence inputHint;
    public CharSequence inputPrefill;
    public Object inputCallback;
    public CharSequence checkBoxPrompt;
    public boolean checkBoxPromptChecked;
    public Object checkBoxPromptListener;
    public CharSequence positiveText;
    public CharSequence neutralText;
    public CharSequence negativeText;
    public Object onPositive;
    public Object onNegative;
    public Object positiveCallback;
    public Object negativeCallback;
    public Object positiveListener;
    public Object submitListener;
    public Object onConfirmListener;
    public Object listener;
    public Object onCancelListener;
    public Object cancelListener;
    public Object dismissListener;
    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;
    public boolean autoDismiss = true;
    /** Kind of dialog the caller asks for; kept for the callers that set it. */
    public int mode;
    public int type;
    public List<CharSequence> items = new ArrayList<>();
    public List<Object> itemListeners = new ArrayList<>();
    public Object itemsCallback;

    public MaterialBuilder(Context context) {
        this.context = context;
    }

    public MaterialBuilder title(int titleRes) {
        this.title = context.getText(titleRes);
        return this;
    }

    public MaterialBuilder titleRes(int titleRes) {
        return title(titleRes);
    }

    public MaterialBuilder setTitle(int titleRes) {
        return title(titleRes);
    }

    public MaterialBuilder iconRes(int iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    public MaterialBuilder icon(int iconRes) {
        return iconRes(iconRes);
    }

    public MaterialBuilder setIcon(int iconRes) {
        return iconRes(iconRes);
    }

    public MaterialBuilder content(CharSequence message) {
        this.message = message;
        return this;
    }

    public MaterialBuilder setContent(CharSequence message) {
        return content(message);
    }

    public MaterialBuilder setMessage(CharSequence message) {
        return content(message);
    }

    public MaterialBuilder input(CharSequence hint, CharSequence prefill, Object callback) {
        if (inputType < 0) {
            inputType = 0;
        }
        this.inputHint = hint;
        this.inputPrefill = prefill;
        this.inputCallback = callback;
        return this;
    }

    public MaterialBuilder setInput(CharSequence hint, CharSequence prefill, Object callback) {
        return input(hint, prefill, callback);
    }

    public MaterialBuilder customView(View view, boolean wrapInScroll) {
        this.customView = view;
        this.contentView = view;
        this.wrapInScroll = wrapInScroll;
        return this;
    }

    public MaterialBuilder customView(int layoutRes, boolean wrapInScroll) {
        return customView(LayoutInflater.from(context).inflate(layoutRes, null), wrapInScroll);
    }

    public MaterialBuilder setCustomView(int layoutRes, boolean wrapInScroll) {
        return customView(layoutRes, wrapInScroll);
    }

    public MaterialBuilder setView(int layoutRes, boolean wrapInScroll) {
        return customView(layoutRes, wrapInScroll);
    }

    public MaterialBuilder positiveText(int textRes) {
        this.positiveText = context.getText(textRes);
        return this;
    }

    public MaterialBuilder negativeText(int textRes) {
        this.negativeText = context.getText(textRes);
        return this;
    }

    public MaterialBuilder setPositiveText(int textRes) {
        return positiveText(textRes);
    }

    public MaterialBuilder setNegativeText(int textRes) {
        return negativeText(textRes);
    }

    public MaterialBuilder setPositiveButton(int textRes) {
        return positiveText(textRes);
    }

    public MaterialBuilder setNegativeButton(int textRes) {
        return negativeText(textRes);
    }

    /** Both button texts at once. */
    public MaterialBuilder setButtons(CharSequence positive, CharSequence negative) {
        this.positiveText = positive;
        this.negativeText = negative;
        return this;
    }

    /** One listener for both buttons. */
    public MaterialBuilder setOnButtonClickListener(Object listener) {
        this.listener = listener;
        return this;
    }

    public MaterialBuilder items(int arrayRes) {
        this.items = new ArrayList<>();
        for (CharSequence item : context.getResources().getTextArray(arrayRes)) {
            this.items.add(item);
        }
        return this;
    }

    public MaterialBuilder setItems(int arrayRes) {
        return items(arrayRes);
    }

    public MaterialBuilder itemsCallback(Object callback) {
        this.itemsCallback = callback;
        return this;
    }

    public MaterialBuilder setItemsCallback(Object callback) {
        return itemsCallback(callback);
    }

    public MaterialBuilder setItemListener(Object callback) {
        return itemsCallback(callback);
    }

    /** A list item of its own, with the listener told when it is chosen; the id is the item's own. */
    public MaterialBuilder addItem(CharSequence text, Object id, Object listener) {
        items.add(text);
        while (itemListeners.size() < items.size() - 1) {
            itemListeners.add(null);
        }
        itemListeners.add(listener);
        return this;
    }

    private static Object[] present(Object... callbacks) {
        List<Object> list = new ArrayList<>();
        for (Object callback : callbacks) {
            if (callback != null && !list.contains(callback)) {
                list.add(callback);
            }
        }
        return list.toArray();
    }

    /** Lays dialog out from the values set here. */
    public void applyTo(final prompt.InputDialog dialog) {
        View body = customView;
        if (!items.isEmpty() || checkBoxPrompt != null) {
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            if (customView != null) {
                column.addView(customView);
            }
            int pad = Math.round(12 * context.getResources().getDisplayMetrics().density);
            for (int i = 0; i < items.size(); i++) {
                TextView row = new TextView(context);
                row.setText(items.get(i));
                row.setTextSize(16);
                row.setPadding(0, pad, 0, pad);
                final int position = i;
                row.setOnClickListener(v -> dialog.onItem(position));
                column.addView(row);
            }
            if (checkBoxPrompt != null) {
                column.addView(dialog.makeCheckBox(checkBoxPrompt, checkBoxPromptChecked, checkBoxPromptListener));
            }
            body = column;
        }
        dialog.items = items.toArray(new CharSequence[0]);
        dialog.itemListeners = itemListeners.toArray();
        dialog.itemsCallback = itemsCallback;
        dialog.inputCallback = inputCallback;
        CharSequence shownTitle = title != null ? title : titleText;
        Object negativeExtra = onCancelListener instanceof DialogInterface.OnCancelListener ? null : onCancelListener;
        dialog.layOutInput(shownTitle, iconRes, message, body, wrapInScroll, inputType, inputHint, inputPrefill,
                new CharSequence[]{positiveText, neutralText, negativeText},
                new Object[]{present(onPositive, positiveCallback, positiveListener, submitListener, onConfirmListener, listener),
                        present(listener),
                        present(onNegative, negativeCallback, negativeExtra, listener)},
                autoDismiss);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        if (dismissListener instanceof DialogInterface.OnDismissListener) {
            dialog.setOnDismissListener((DialogInterface.OnDismissListener) dismissListener);
        }
        Object cancel = cancelListener != null ? cancelListener : onCancelListener;
        if (cancel instanceof DialogInterface.OnCancelListener) {
            dialog.setOnCancelListener((DialogInterface.OnCancelListener) cancel);
        }
    }
}
