/*
 * Updates the zip options of an archive dialog when the archive type spinner changes. The zip
 * checkbox shows only for a zip type, and the password field and show-hidden checkbox show only
 * when that checkbox is also checked.
 */
package app.ui2;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;

import com.tellevo.file.R;

public final class ArchiveTypeSelectedListener implements AdapterView.OnItemSelectedListener {
    public final ZipCreateDialogFragment owner;

    public final CheckBox zipCheck;

    public final EditText passwordEdit;

    public final CheckBox showHiddenCheck;

    public ArchiveTypeSelectedListener(final ZipCreateDialogFragment owner, final CheckBox zipCheck, final EditText passwordEdit, final CheckBox showHiddenCheck) {
        this.owner = owner;
        this.zipCheck = zipCheck;
        this.passwordEdit = passwordEdit;
        this.showHiddenCheck = showHiddenCheck;
    }

    @Override
    public final void onItemSelected(final AdapterView adapterView, final View view, final int n, final long n2) {
        // The position n indexes R.array.archive_type, so the spinner's entries must follow that
        // array's order; the match ignores case, so ZIP and Zip both count.
        if ("zip".equalsIgnoreCase(owner.getResources().getStringArray(R.array.archive_type)[n])) {
            zipCheck.setVisibility(View.VISIBLE);
            if (zipCheck.isChecked()) {
                passwordEdit.setVisibility(View.VISIBLE);
                showHiddenCheck.setVisibility(View.VISIBLE);
                return;
            }
            passwordEdit.setVisibility(View.GONE);
            showHiddenCheck.setVisibility(View.GONE);
            return;
        }
        // Any other type hides all three views; text already typed in the password field is not
        // cleared.
        zipCheck.setVisibility(View.GONE);
        passwordEdit.setVisibility(View.GONE);
        showHiddenCheck.setVisibility(View.GONE);
    }

    /**
     * Having no selection leaves the views as they were.
     */
    @Override
    public final void onNothingSelected(final AdapterView adapterView) {
    }
}
