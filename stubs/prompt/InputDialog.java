// Stands in for material-dialogs' MaterialDialog (not served) as the prompt and dialogs callers use it: the app.dialogs stand-in, with a
// list of items, an optional check box, an input callback, and button presses that go to any of the dialog callback types of the tree
// (several callbacks may be set for one button). The m8 dialog (k_2) extends it, and the dialogs spelling (dialogs.InputDialog) is k_2.
package prompt;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

public class InputDialog extends app.dialogs.AppDialog {
    /** The check box of the builder's check box prompt; null without one. */
    public CompoundButton checkBox;
    /** The input field, null when the dialog asks for no input. */
    public EditText input;
    /** The same input field. */
    public EditText inputEditText;
    /** Shows the input length; this stand-in has none. */
    public TextView inputCounter;
    /** Told the input text when the positive button is pressed. */
    public Object inputCallback;
    /** The list items and what is told when one is chosen (a ChoiceListener, ItemSelectListener, OnClickListener or m8 ListCallback). */
    public CharSequence[] items;
    public Object itemsCallback;
    /** A listener per item, for items added one by one. */
    public Object[] itemListeners;

    public InputDialog(Context context) {
        super(context);
    }

    public View getButton(dialogs.ButtonType which) {
        return getButton(app.dialog.ButtonType.values()[which.ordinal()]);
    }

    public View getActionButton(dialogs.ButtonType which) {
        return getButton(app.dialog.ButtonType.values()[which.ordinal()]);
    }

    public View getActionButton(dialogs.ButtonAction which) {
        return getButton(app.dialog.ButtonType.values()[which.ordinal()]);
    }

    public View getActionButton(dialogs.DialogButtonType which) {
        return getButton(app.dialog.ButtonType.values()[which.ordinal()]);
    }

    /** Lays the dialog out; see app.dialog.InputDialog.setUp. A callback may be an Object[] of several. */
    public void layOutInput(CharSequence title, int iconRes, CharSequence message, View customView, boolean wrapInScroll,
                            int inputType, CharSequence inputHint, CharSequence inputPrefill,
                            CharSequence[] buttonTexts, Object[] buttonCallbacks, boolean autoDismiss) {
        setUp(title, iconRes, message, customView, wrapInScroll, inputType, inputHint, inputPrefill, buttonTexts, buttonCallbacks, autoDismiss);
        this.input = editText;
        this.inputEditText = editText;
    }

    /** Makes a check box for the given prompt. */
    public CheckBox makeCheckBox(CharSequence prompt, boolean checked, Object listener) {
        CheckBox box = new CheckBox(getContext());
        box.setText(prompt);
        box.setChecked(checked);
        if (listener instanceof CompoundButton.OnCheckedChangeListener) {
            box.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) listener);
        }
        this.checkBox = box;
        return box;
    }

    /** A list item was chosen. */
    public void onItem(int position) {
        CharSequence text = items != null && position < items.length ? items[position] : null;
        Object callback = itemListeners != null && position < itemListeners.length && itemListeners[position] != null
                ? itemListeners[position] : itemsCallback;
        if (callback instanceof dialogs.ChoiceListener) {
            ((dialogs.ChoiceListener) callback).onChoice(position, text);
        } else if (callback instanceof dialogs.ItemSelectListener && this instanceof dialogs.Dialog2) {
            ((dialogs.ItemSelectListener) callback).onItemSelected((dialogs.Dialog2) this, position);
        } else if (callback instanceof DialogInterface.OnClickListener) {
            ((DialogInterface.OnClickListener) callback).onClick(this, position);
        } else if (callback instanceof Runnable) {
            ((Runnable) callback).run();
        } else if (callback instanceof m8.h_2 && this instanceof m8.k_2) {
            ((m8.h_2) callback).e((m8.k_2) this, position);
        }
        if (autoDismiss) {
            dismiss();
        }
    }

    @Override
    protected void onButton(int index) {
        if (index == 0 && inputCallback instanceof dialogs.DialogButtonListener && this instanceof dialogs.InputDialog && editText != null) {
            ((dialogs.DialogButtonListener) inputCallback).onInput((dialogs.InputDialog) this, editText.getText());
        }
        Object callback = callbacks[index];
        Object[] all = callback instanceof Object[] ? (Object[]) callback : new Object[]{callback};
        for (Object one : all) {
            dispatch(one, index);
        }
        if (autoDismiss) {
            dismiss();
        }
    }

    /** Hands a button press to one callback. */
    protected void dispatch(Object callback, int index) {
        if (callback instanceof dialogs.DialogCallback && this instanceof dialogs.InputDialog) {
            ((dialogs.DialogCallback) callback).onClick((dialogs.InputDialog) this, dialogs.ButtonType.values()[index]);
        } else if (callback instanceof dialogs.DialogListener && this instanceof dialogs.Dialog2) {
            ((dialogs.DialogListener) callback).onClick((dialogs.Dialog2) this, dialogs.DialogButtonType.values()[index]);
        } else if (callback instanceof app.dialogs.DialogListener) {
            ((app.dialogs.DialogListener) callback).onButtonClick(this, app.dialogs.DialogButtonType.values()[index]);
        } else if (callback instanceof app.dialogs.ButtonCallback) {
            ((app.dialogs.ButtonCallback) callback).onButtonClicked(this, app.dialogs.DialogButtonType.values()[index]);
        } else if (callback instanceof app.dialog.DialogListener) {
            ((app.dialog.DialogListener) callback).onClick(this, app.dialog.DialogButtonType.values()[index]);
        } else if (callback instanceof app.dialog.DialogCallback) {
            ((app.dialog.DialogCallback) callback).onConfirm(this, app.dialog.ButtonType.values()[index]);
        } else if (callback instanceof DialogInterface.OnClickListener) {
            int which = index == 0 ? DialogInterface.BUTTON_POSITIVE : index == 1 ? DialogInterface.BUTTON_NEUTRAL : DialogInterface.BUTTON_NEGATIVE;
            ((DialogInterface.OnClickListener) callback).onClick(this, which);
        } else if (callback instanceof Runnable) {
            ((Runnable) callback).run();
        }
    }
}
