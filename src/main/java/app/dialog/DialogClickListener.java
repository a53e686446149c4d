/*
 * Routes a dialog button press to one of three actions, chosen by kind, which each constructor
 * fixes. Kind 0 opens the copy-to dialog for one item. Kind 1 starts ShowMessageTask mode 0 on a
 * new thread with the file manager and list, then ends the browser's action mode. Kind 2, which
 * reaches default, creates a file, folder or .nomedia entry from the add-file dialog's inputs. The
 * four Object fields hold different types per kind, so each branch casts them back to what its
 * constructor stored.
 */
package app.dialog;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.FileItem;

import com.tellevo.base.ToastRunnable;
import com.tellevo.file.R;
import com.tellevo.file.file.JsonServerFile;
import com.tellevo.file.vFISHv;

import app.collections.ListUtils;
import app.core2.FragmentMemoryBinding;
import app.wrapper.DelegatingHolder;
import app.path.PathUtils;
import model.ItemListException;
import app.root.PathPermission;
import app.support5.FileHolder;
import app.support5.ShellCommand;
import app.dispatch.TaskRunnable;
import app.ui2.AddFileDialog;
import app.ui2.FileBrowserFragment2;
import app.ui2.FileCreator;
import app.ui2.TransferCallback;

import java.io.File;
import java.util.ArrayList;

public final class DialogClickListener implements DialogInterface.OnClickListener {
  /**
   * Set only by the constructors to 0, 1 or 2. The value 2 has no case of its own and runs the
   * default branch.
   */
  public final int kind;

  /**
   * The next four fields are shared slots whose runtime type depends on kind; for kind 2,
   * fileManager holds the AddFileDialog and host holds the activity.
   */
  public final Object host;
  public final Object fileManager;
  public final Object input;
  public final Object extra;

  public DialogClickListener(FragmentActivity host,
                             JsonServerFile fileManager,
                             String input,
                             FileItem extra) {
    kind = 0;

    this.host = host;
    this.fileManager = fileManager;
    this.input = input;
    this.extra = extra;
  }

  @Override
  public final void onClick(DialogInterface di, int which) {
    switch (kind) {
  case 0: {
  // The single item is wrapped in a one-element ArrayList because the dialog takes a list; the
  // true flag and the null last argument are passed unchanged.
  FileDialogs.showCopyToDialog((FragmentActivity)host,
    (JsonServerFile)fileManager, (String)input, true, (ArrayList) ListUtils.toList(new FileItem[]{(FileItem)extra}), null);
  di.dismiss();
  return;
}

  case 1: {
        final DelegatingHolder holder = (DelegatingHolder)host;
        final FragmentMemoryBinding binding = (FragmentMemoryBinding)input;
        final JsonServerFile fileManager = (JsonServerFile)this.fileManager;
        final ArrayList fileList = (ArrayList)extra;
        final ShowMessageTask deleteFile = new ShowMessageTask(0, fileManager, fileList);
        
  // The task runs off the UI thread and is not awaited, so action mode ends and the empty view is
  // hidden while it may still be running.
  final Thread thread = new Thread(deleteFile);
    
    thread.start();
  final FileBrowserFragment2 fragment = (FileBrowserFragment2)holder.target;
  fragment.dismissActionMode();
  TextView emptyView = (TextView)binding.emptyView;
  emptyView.setVisibility(View.GONE);
        di.dismiss();
        return;
}

  default: {
      AddFileDialog addFileDialog = (AddFileDialog)fileManager;
      final TextSwitcher pathInput = (TextSwitcher)input;
      final RadioGroup typeViewGroup = (RadioGroup)extra;
      FragmentActivity activity = (FragmentActivity)host;
      
      // The name is read from whichever child the TextSwitcher currently shows.
      TextView textView = (TextView)pathInput.getCurrentView();
      String name = textView.getText().toString();
      int checkedRadioButtonId = typeViewGroup.getCheckedRadioButtonId();
      
      // Only typed names are checked; choosing .nomedia discards the text and skips both checks.
      if (checkedRadioButtonId != R.id.nomedia_radio) {
          // nomedia_radio değilse
          if (TextUtils.isEmpty(name)) {
              // The toast is posted to the owner activity's UI thread and is skipped when
              // getActivity returns null; either way the method returns before di.dismiss() is
              // reached.
              int messageId = R.string.please_input_file_name;
              FragmentActivity ownerActivity = addFileDialog.getActivity();
              if (ownerActivity != null) {
                  ownerActivity.runOnUiThread(new ToastRunnable(ownerActivity, messageId, 1));
              }
              return;
          }
          if (!FileUtil.isValidFileName(name)) {
              // The message appends the characters that the name check refuses, so the user sees
              // what to remove.
              addFileDialog.showLongToast(textView.getContext().getString(R.string.file_name_could_not_contains) + " \\/?*<>|\":");
              return;
          }
      } else {
          // nomedia_radio ise
          name = ".nomedia";
      }
      
      // An empty path becomes "/", which ends with a slash, so the next step takes the first
      // branch.
      if (TextUtils.isEmpty(addFileDialog.path)) {
          addFileDialog.path = "/";
      }
      
      // The helper that receives an extra "/" argument is used only when path does not already end
      // with a slash; savedName is the result either way.
      if (addFileDialog.path.endsWith("/")) {
          addFileDialog.savedName = dramerex.g_2.o(new StringBuilder(), addFileDialog.path, name);
      } else {
          addFileDialog.savedName = dramerex.g_2.p(new StringBuilder(), addFileDialog.path, "/", name);
      }
      
      File file = new File(addFileDialog.savedName);
      // Any existing entry at savedName, file or directory, stops creation before dismissal.
      if (file.exists()) {
          addFileDialog.showLongToast("" + addFileDialog.getString(R.string.file_name_exist));
          return;
      }
      
      if (checkedRadioButtonId == R.id.newfile_radio) {
          // Dosya oluşturma kısmı
          addFileDialog.isBusy = true;
          if (FileUtil.isValidPath(addFileDialog.savedName)) {
              final FragmentActivity activity2 = addFileDialog.getActivity();
              if (activity2 == null) {
                  return;
              }
              // A registered callback is told the name first; when doWorkInListener is set,
              // nothing more happens here and the dialog is not dismissed.
              final TransferCallback fileHolder = addFileDialog.fileHolder;
              if (fileHolder != null) {
                  fileHolder.onError(name);
                  if (addFileDialog.doWorkInListener) {
                      return;
                  }
              }
              // Paths the app cannot write directly are created through the root shell
              boolean rootAccess = FileHolder.isRootAccess();
              // Without root access this is false and the worker-thread path runs. With root, the
              // shell is used for a system path, a root child outside the sdcard, or a path
              // outside both the sdcard and the external SD.
              boolean isSystemPath = (rootAccess && (PathUtils.isSystemPath(addFileDialog.path) || 
                      (PathUtils.isRootChild(addFileDialog.path) && !PathUtils.isSdcardPath(addFileDialog.path)) || 
                      (!PathUtils.isSdcardPath(addFileDialog.path) && 
                      !vFISHv.getInstance().inExternalSD(addFileDialog.path))));
              
              if (isSystemPath) {
                  try {
                      String path = addFileDialog.savedName;
                      // Whatever save returns for the new file's path is handed back to restore
                      // after the command, unless it is null.
                      String saveOriginPermission = PathPermission.save(path);
                      // Each ' becomes '\'' so a name containing quotes stays one argument inside
                      // the single-quoted shell word.
                      // "ok" is printed only when the command succeeded; otherwise the user is told.
                      if (!ShellCommand.run("touch '" + path.replace("'", "'\\''") + "' && echo ok").contains("ok")) {
                          addFileDialog.showLongToast(addFileDialog.getString(R.string.file_create_failed));
                      }
                      if (saveOriginPermission != null) {
                          PathPermission.restore(saveOriginPermission);
                      }
                  } catch (ItemListException e) {
                      e.printStackTrace();
                  }
                  // After a shell attempt, successful or not, the callback gets onCancel and the
                  // method returns without dismissing the dialog.
                  TransferCallback fileHolder2 = addFileDialog.fileHolder;
                  if (fileHolder2 != null) {
                      fileHolder2.onCancel();
                  }
                  return;
              }
              // Ordinary paths are created by ShowMessageTask mode 18 on a new thread, and the
              // dialog is dismissed below without waiting for it.
              final Thread thread3 = new Thread(new ShowMessageTask(18, addFileDialog, activity2));
              thread3.start();
          } else {
              // Shown when isValidPath rejects savedName; execution then continues to di.dismiss()
              // below.
              addFileDialog.showToast("请输入正确的格式(不包含//)!");
          }
      } else if (checkedRadioButtonId == R.id.newdir_radio) {
          // Dizin oluşturma
          addFileDialog.isBusy = false;
          if (FileUtil.isValidPath(addFileDialog.savedName)) {
              final FragmentActivity activity3 = addFileDialog.getActivity();
              if (activity3 == null) {
                  return;
              }
              final TransferCallback fileHolder3 = addFileDialog.fileHolder;
              if (fileHolder3 != null) {
                  fileHolder3.onMessage(name);
                  if (addFileDialog.doWorkInListener) {
                      return;
                  }
              }
              
              boolean rootAccess2 = FileHolder.isRootAccess();
              boolean isSystemPath2 = false;
              if (rootAccess2) {
                  isSystemPath2 = (PathUtils.isSystemPath(addFileDialog.path) || 
                          (PathUtils.isRootChild(addFileDialog.path) && !PathUtils.isSdcardPath(addFileDialog.path)) || 
                          (!PathUtils.isSdcardPath(addFileDialog.path) && 
                          !vFISHv.getInstance().inExternalSD(addFileDialog.path)));
              }
              
              if (isSystemPath2) {
                  try {
                      // Unlike the file branch, the saved permission belongs to the parent
                      // directory, and the quoted argument is built from path, "/" and name rather
                      // than from savedName: path "/system/app" and name "x" give "/system/app/x".
                      String path2 = addFileDialog.path;
                      String saveOriginPermission2 = PathPermission.save(path2);
                      if (!ShellCommand.run("mkdir '" + (path2 + "/" + name).replace("'", "'\\''") + "' && echo ok").contains("ok")) {
                          addFileDialog.showLongToast(addFileDialog.getString(R.string.file_create_failed));
                      }
                      if (saveOriginPermission2 != null) {
                          PathPermission.restore(saveOriginPermission2);
                      }
                  } catch (ItemListException e2) {
                      e2.printStackTrace();
                  }
                  TransferCallback fileHolder4 = addFileDialog.fileHolder;
                  if (fileHolder4 != null) {
                      fileHolder4.onCancel();
                  }
                  return;
              }
              // Mode 2 of FileCreator receives the File built from savedName, which the existence
              // check above has already tested.
              final Thread thread4 = new Thread(new FileCreator(addFileDialog, activity3, file, 2));
              thread4.start();
          } else {
              addFileDialog.showToast("请输入正确的格式(不包含//)!");
          }
      } else if (checkedRadioButtonId == R.id.nomedia_radio) {
          // nomedia_radio işlemi
          FragmentActivity activity4 = addFileDialog.getActivity();
          if (activity4 == null) {
              return;
          }
          // TaskRunnable mode 24 gets both the dialog's own activity and the host activity; an
          // existing .nomedia was already refused above.
          final Thread thread5 = new Thread(new TaskRunnable(24, addFileDialog, activity4, activity));
          thread5.start();
      }
      // Reached after a worker thread was started, after a path-format toast, or when no radio
      // button matched.
      di.dismiss();
      return;
  }
    }
  }

  /**
   * Kind 1 constructor: host supplies the fragment through target, and input supplies the empty
   * view.
   */
  public DialogClickListener(DelegatingHolder host,
                             FragmentMemoryBinding input,
                             JsonServerFile fileManager,
                             ArrayList extra) {
    kind = 1;

    this.host = host;
    this.input = input;
    this.fileManager = fileManager;
    this.extra = extra;
  }

  /**
   * Kind 2 constructor: fileManager is the add-file dialog, input holds the name, and extra holds
   * the type choice.
   */
  public DialogClickListener(AddFileDialog fileManager,
                             TextSwitcher input,
                             RadioGroup extra,
                             FragmentActivity host) {
    kind = 2;

    this.fileManager = fileManager;
    this.input = input;
    this.extra = extra;
    this.host = host;
  }
}
