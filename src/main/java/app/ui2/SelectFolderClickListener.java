/*
 * Lets the user pick a folder for the settings text field. With write-storage permission it opens
 * a FolderChooserDialog seeded with the field's current text; otherwise it deals with the
 * permission first.
 */
package app.ui2;

import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentActivity;

import app.core.FileUtil2;
import app.screen.SettingsBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SelectFolderClickListener implements View.OnClickListener {

  public final SettingsFragment fragment;

  public SelectFolderClickListener(SettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    SettingsBinding settingsBinding = this.fragment.binding;
    // A missing binding throws the same uninitialized-property error a Kotlin lateinit mBinding
    // would.
    if (settingsBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mBinding");
      throw null;
    }
    AppCompatEditText appCompatEditText = settingsBinding.textInput1;

    // String.valueOf turns a null Editable into the text "null" instead of failing.
    String folderPath = String.valueOf(appCompatEditText.getText());
    FragmentActivity fragmentActivity = this.fragment.getActivity();
    if (fragmentActivity == null) {
      return;
    }
    if (FileUtil2.hasStoragePermission(fragmentActivity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
      FolderChooserDialog newInstance = FolderChooserDialog.newInstance(null, folderPath, false);
      newInstance.listener = new androidx.appcompat.app.a0_2(this.fragment, appCompatEditText);

      newInstance.show(this.fragment.getChildFragmentManager(), "selectHttpFolder");
    } else if (this.fragment.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")) {
      Log.e("HttpServerFragment", "shouldShowRequestPermissionRationale: WRITE_EXTERNAL_STORAGE");
    } else {
      // Request code 110 identifies this request when the fragment's onRequestPermissionsResult
      // runs. The chooser does not open on this click.
      this.fragment.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 110);
    }
  }
}
