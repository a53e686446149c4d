/*
 * Reacts to encoding spinners in two dialogs. Mode 0, set by the PropertyDialogFragment
 * constructor, sends the file browser back to its current path and innerPath with the chosen
 * encoding. Mode 1, set by the ExtractAllDialog constructor, sends request 120 for the dialog's
 * zip path with the chosen charset. items holds the spinner's strings, indexed by the selected
 * position.
 */
package app.ui2;

import android.view.View;
import android.widget.AdapterView;

import com.tellevo.base.RequestDialogFragment;
import com.tellevo.datadroid.requestmanager.Request;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SpinnerSelectListener implements AdapterView.OnItemSelectedListener {

  public final int mode;
  public final RequestDialogFragment owner;
  public final java.util.List items;

  public SpinnerSelectListener(ArrayList arrayList, ExtractAllDialog extractAllDialog) {
    mode = 1;
    this.items = arrayList;
    this.owner = extractAllDialog;
  }

  public SpinnerSelectListener(PropertyDialogFragment fileListFragment, java.util.List arrayList) {
    mode = 0;
    this.owner = fileListFragment;
    this.items = arrayList;
  }

  private void ignoreNothingSelected(AdapterView adapterView) {
  }

  @Override // android.widget.AdapterView.OnItemSelectedListener
  public final void onNothingSelected(AdapterView adapterView) {
    // With no selection, mode 0 does nothing and mode 1 still sends request 120, using UTF-8 as
    // the charset.
    switch (mode) {
      case 0:
        break;
      default: {

        ExtractAllDialog wizardLayout2 = (ExtractAllDialog) this.owner;
        String str = wizardLayout2.zipPath;
        String str2 = wizardLayout2.tag;
        Request request = new Request(120);
        request.putString("zipPath", str);
        request.putString("charset", "UTF-8");
        // session_uid is added only when the dialog has a tag, so an untagged dialog sends the
        // request without it.
        if (str2 != null) {
          request.putString("session_uid", str2);
        }
        wizardLayout2.sendRequest(request);
      }

    }
  }

  @SuppressWarnings("unchecked")
  @Override // android.widget.AdapterView.OnItemSelectedListener
  public final void onItemSelected(
      AdapterView<?> adapterView,
      View view,
      int i,
      long j) {

    switch (mode) {
      case 0: {
        // The cast requires items to hold Strings, and position i must lie within items.
        String encoding = (String) items.get(i);
        FileChangeListener changeListener = ((PropertyDialogFragment) this.owner).mainModel;
        // Without a main model or an inner path the choice is dropped, and charset is not stored
        // either.
        if (changeListener != null) {
          FileBrowserFragment fileListFragment2 = changeListener.fragment;
          String str = fileListFragment2.innerPath;
          if (str != null) {
            // The encoding is stored on the fragment and also passed to navigateWithCharset with
            // its path and innerPath.
            fileListFragment2.charset = encoding;
            fileListFragment2.navigateWithCharset(fileListFragment2.path, str, encoding);
            return;
          }
          return;
        }
        return;
      }
      default: {
        // This throws if the spinner reports a null view; mode 0 makes no such check.
        Intrinsics.checkNotNullParameter(view, "view");
        String charset = (String) items.get(i);

        ExtractAllDialog wizardLayout2 = (ExtractAllDialog) this.owner;
        String str2 = wizardLayout2.zipPath;
        String str3 = wizardLayout2.tag;
        Request request = new Request(120);
        request.putString("zipPath", str2);
        // A null item leaves the charset key out, whereas onNothingSelected always sends UTF-8.
        if (charset != null) {
          request.putString("charset", charset);
        }
        if (str3 != null) {
          request.putString("session_uid", str3);
        }
        wizardLayout2.sendRequest(request);
      }

    }
  }
}
