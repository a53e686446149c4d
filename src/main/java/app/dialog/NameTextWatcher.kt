/*
 * Each edit of the name field resets the inline error and the positive button, then takes the
 * candidate name from the checked radio button or the visible field. Only names that are
 * non-empty, valid and free of ".." reach a RemoteTaskPoller, started on a fresh thread together
 * with the parent path, the radio choice, the holder and the dialog reference.
 */
package app.dialog

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.RadioGroup
import android.widget.TextSwitcher
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity

import app.cancel.CancelToken
import app.holder.CallbackHolder
import app.inputdialog.ButtonType
import app.inputdialog.InputDialog
import app.runtime.LongArrayRef
import app.text.StringSearch

import cn.talbetor.common.FileUtil

import com.tellevo.file.R
import com.tellevo.file.file.JsonServerFile

// TextWatcher of the new file / folder dialog: validates the typed name and
// checks it on a background thread.
class NameTextWatcher(
    @JvmField val activity: FragmentActivity,
    @JvmField val file: JsonServerFile,
    @JvmField val dialogRef: LongArrayRef,
    @JvmField val holder: CallbackHolder,
    @JvmField val parentPath: String?,
    @JvmField val controller: CancelToken,
) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}

    // afterTextChanged: hides the error, re-enables the positive button and validates
    // the name (not empty, valid filename, no ".."); a valid name is checked in the background.
    override fun afterTextChanged(editable: Editable?) {
        val errorText = this.holder.quaternary as AppCompatTextView
        errorText.visibility = View.GONE
        // dialogRef may hold null, in which case the button step is skipped.
        val dialog = this.dialogRef.element as InputDialog?
        if (dialog != null) {
            val positiveButton = dialog.getActionButton(ButtonType.POSITIVE)
            if (positiveButton != null) {
                positiveButton.isEnabled = true
            }
        }
        val radioGroup = this.holder.secondary as RadioGroup
        val checkedId = radioGroup.checkedRadioButtonId
        // With the .nomedia radio checked, the typed text is ignored and ".nomedia" is validated
        // instead.
        val newName = if (checkedId == R.id.nomedia_radio) {
            ".nomedia"
        } else {
            val tertiary = (this.holder.tertiary as TextSwitcher).getCurrentView()
            (tertiary as TextView).text.toString()
        }
        // An empty name leaves the button enabled and shows no error; it is reported only when the
        // positive button is pressed.
        if (TextUtils.isEmpty(newName)) {
            return
        }
        if (!FileUtil.isValidFileName(newName)) {
            val errorMsg = this.activity.getResources().getString(
                com.tellevo.file.R.string.file_name_could_not_contains
            ) + " \\/?*<>|\":"
            errorText.visibility = View.VISIBLE
            errorText.text = errorMsg
            return
        }
        // A name with ".." anywhere, e.g. "a..b", returns with no error shown and no check
        // started.
        if (StringSearch.search(newName, "..", false)) {
            return
        }
        val runnable = RemoteTaskPoller(
            this.parentPath,
            newName,
            this.file,
            this.controller,
            this.activity,
            checkedId,
            this.holder,
            this.dialogRef
        )
        // Each qualifying edit starts a new thread and none is cancelled here, so several checks
        // can run at once.
        Thread(runnable).start()
    }
}
