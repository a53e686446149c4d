/*
 * Same binding pattern for the text input dialog: the constructor assigns its input field and
 * error text from the layout, and unbind nulls both fields.
 */
package com.tellevo.file.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellevo.file.R;

public class TextInputDialogFragment_ViewBinding implements Unbinder
{
  private TextInputDialogFragment target;

  @UiThread
  public TextInputDialogFragment_ViewBinding(TextInputDialogFragment target, View source) {
    this.target = target;

    target.inputEt = Utils.findRequiredViewAsType(source, R.id.inputEt, "field 'inputEt'", EditText.class);
    target.errorTip = Utils.findRequiredViewAsType(source, R.id.errorTip, "field 'errorTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TextInputDialogFragment target = this.target;
    // Allowed only once; a repeated call throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputEt = null;
    target.errorTip = null;
  }
}
