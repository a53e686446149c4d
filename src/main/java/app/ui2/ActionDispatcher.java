/*
 * Adapts one object to three callback interfaces and forwards each call to the wrapped target,
 * choosing the cast and the call by the integer kind fixed at construction. Callers must pair a
 * kind with a target of the matching type, since a mismatched pair fails with ClassCastException
 * only when the callback fires. Item selections from input dialogs drive the larger branches.
 * These open, rename or dismiss a task entry, confirm or cancel an action, and for an archive
 * entry extract it on an IO thread, show its properties or pick a folder to save it to.
 */
package app.ui2;

import android.net.Uri;
import android.os.Bundle;

import app.core.FileUtil2;
import app.dialog.AlertDialogBuilder;
import app.dialog.DialogItemListener;
import app.dialog.InputDialog;
import app.dispatch2.LambdaDispatcher;
import app.disposal.Callback;
import app.editor.DatabaseAction;
import app.editor.EditorWorkRunner;
import app.functions.Consumer3;
import app.functions.ErrorConsumer;
import app.handler.DialogActionHandler;
import app.holder.MultiHandler;
import app.lang.LongArrayRef;
import app.lifecycle.LifecycleScope;
import app.payload.FileActionPayload;
import app.rx.RxSources;
import app.scheduler.Threads;
import app.stream.Pipeline;
import app.stream.RxMapSource;
import app.stream.RxSource;
import app.stream.ScopedSubscriber;
import app.uithread.UiSchedulers;
import app.util.NetworkTypeFormatter;
import app.validation.NameValidator;

import cn.talbetor.common.AppUtils2;
import cn.talbetor.common.FileUtil;
import cn.talbetor.common.Md5Util;
import cn.talbetor.greendao.FileItem;

import com.tellevo.file.R;
import com.tellevo.file.vFISHv;
import com.tellevo.file.file.WebDavFile;

import java.util.List;

// Routes each callback to the wrapped target selected by kind.
public final class ActionDispatcher
    implements DialogItemListener, Consumer3, ErrorConsumer {
  /**
   * Selects the branch in each of accept, apply and onItemAction. The same value means different
   * things in each method, and a value a switch does not list falls to that switch's default
   * branch.
   */
  public final int kind;
  /**
   * Object the call is forwarded to; its runtime type must match what the kind's branch casts it
   * to.
   */
  public final Object target;

  public ActionDispatcher(int index, Object obj) {
    this.kind = index;
    this.target = obj;
  }

  /**
   * Consumer side: passes obj to the target's invoke and discards any result. A kind this switch
   * does not list, such as 0 or 1, lands in the default and is treated as a CallbackFunction.
   */
  @Override
  public void accept(Object obj) {
    int index = this.kind;
    Object target = this.target;
    boolean z = FileBrowserFragment2.copyPending;
    switch (index) {
      case 2:
        ((TreeMapLayoutCallback) target).invoke(obj);
        break;
      case 4:
        ((FragmentResultHandler) target).invoke(obj);
        break;
      case 6:
        ((FragmentResultHandler) target).invoke(obj);
        break;
      case 9:
        ((AppSelectCallback) target).invoke(obj);
        break;
      case 10:
        ((CallbackFunction) target).invoke(obj);
        break;
      case 11:
        ((CallbackFunction) target).invoke(obj);
        break;
      case 13:
        ((ListResultFunction) target).invoke(obj);
        break;
      case 14:
        ((FragmentResultHandler) target).invoke(obj);
        break;
      case 16:
        ((app.split.ActionDispatcher) target).invoke(obj);
        break;
      case 18:
        ((FragmentResultHandler) target).invoke(obj);
        break;
      case 19:
        ((FragmentResultHandler) target).invoke(obj);
        break;
      case 20:
        ((CallbackFunction) target).invoke(obj);
        break;
      case 21:
        ((EditorWorkRunner) target).invoke(obj);
        break;
      case 22:
        ((FragmentResultHandler) target).invoke(obj);
        break;
      case 23:
        ((CallbackFunction) target).invoke(obj);
        break;
      case 24:
        ((CallbackFunction) target).invoke(obj);
        break;
      case 25:
        ((CallbackFunction) target).invoke(obj);
        break;
      case 26:
        ((FragmentResultHandler) target).invoke(obj);
        break;
      case 27:
        ((FragmentResultHandler) target).invoke(obj);
        break;
      default:
        ((CallbackFunction) target).invoke(obj);
        break;
    }
  }

  /**
   * Function side: kinds 3 and 5 run the target only for its effect and answer Boolean false. The
   * others return the target's result cast to the type that branch expects, and an unlisted kind
   * is treated as a DatabaseAction returning a List.
   */
  @Override
  public Object apply(Object obj) {
    int index = this.kind;
    Object target = this.target;
    boolean z = FileBrowserFragment2.copyPending;
    switch (index) {
      case 3:
        ((StringCallbackAdapter) target).invoke(obj);
        return false;
      case 5:
        ((LambdaDispatcher) target).invoke(obj);
        return false;
      case 8:
        return (Boolean) ((FolderLoadLambda) target).invoke(obj);
      case 12:
        return (List) ((DatabaseAction) target).invoke(obj);
      case 15:
        return (List) ((CallbackFunction) target).invoke(obj);
      case 17:
        return (Uri) ((LambdaDispatcher) target).invoke(obj);
      default:
        return (List) ((DatabaseAction) target).invoke(obj);
    }
  }

  /**
   * Reacts to the item index i chosen in an input dialog; an index outside the values a branch
   * checks does nothing.
   */
  @Override
  public void onItemAction(InputDialog inputDialog, int i) {
    int index = this.kind;
    Object obj = this.target;
    boolean z = FileBrowserFragment2.copyPending;
    switch (index) {
      case 0:
        // Kind 0: item 0 opens the task, item 1 shows a name-input dialog and item 2 dismisses the
        // task.
        MultiModeTask task = (MultiModeTask) obj;
        if (i == 0) {
          task.open();
          break;
        } else if (i == 1) {
          String fileName = (String) task.second;
          // The message joins the parent of the path in task.fourth with the name in task.second.
          // For example, if getParentPath turns "/dav/a/old.txt" into "/dav/a" and the name is
          // "old.txt", the message is "/dav/a/old.txt".
          String message =
              FileUtil.concatPath(FileUtil.getParentPath((String) task.fourth), (String) task.second);
          FileBrowserFragment2 owner = (FileBrowserFragment2) task.first;
          AlertDialogBuilder builder = new AlertDialogBuilder(owner.getActivity());
          builder.setTitle(R.string.menu_rename);
          builder.setMessage(message);
          builder.inputType = 1;
          builder.setPositiveButton(R.string.confirm);
          builder.setNegativeButton(R.string.cancel);
          builder.cancelable = true;
          builder.confirmCallback = new DialogActionHandler(8);
          String filePath = (String) task.fourth;
          WebDavFile file = (WebDavFile) task.fifth;
          String extraValue = (String) task.third;
          // The input callback receives the owner, the current name, the path, the WebDavFile and
          // task.third, so it can act on the entered name without going back to the task.
          builder.inputCallback =
              new RenameCallback(owner, fileName, filePath, file, extraValue, 1);
          builder.cancelOnTouchOutside = false;
          // Prefills the field with the current name and checks what is typed with a NameValidator
          // built from that same name.
          builder.setInput(
              owner.getString(
                  R.string.menu_rename),
              fileName,
              new NameValidator(
                  fileName, 5));
          InputDialog dialog = builder.build();
          // The listener is attached after build because it needs the built dialog instance.
          dialog.dialogItemListener =
              new DialogSelectionListener(dialog, fileName, 1);
          AppUtils2.setDialogBlur(dialog, 5, true);
          dialog.show();
          break;
        } else if (i == 2) {
          task.dismiss();
          break;
        }
        break;
      case 1:
        // Kind 1: item 0 cancels and item 1 confirms, so cancel comes first in the item order.
        ActionCallback callback = (ActionCallback) obj;
        if (i == 0) {
          callback.onCancel();
          break;
        } else if (i == 1) {
          callback.onConfirm();
          break;
        }
        break;
      default:
        // Any other kind treats the target as a FileActionPayload for an entry inside an archive.
        // Items 0 and 3 extract the entry, 1 shows its properties and 2 saves it to a chosen
        // folder.
        FileActionPayload payload = (FileActionPayload) obj;
        String path = (String) payload.path;
        String name = (String) payload.name;
        FileBrowserFragment2 fragment = (FileBrowserFragment2) payload.fragment;
        if (i == 0) {
          fragment.showProgress("... " + name);
          // The temp directory is named by the MD5 of the archive path, so the same archive path
          // always maps to the same directory.
          String hash = Md5Util.hashOf(path);
          String absolutePath = FileUtil2.getExternalTempDir(
              vFISHv.getInstance(),
              hash).getAbsolutePath();
          // Wraps the entry name in a one-item source and maps it through the extractor on the IO
          // scheduler. The result is then delivered on the main thread, where UI work is allowed.
          RxSource source = RxSources.just(name);
          ArchiveExtractFunction extractor =
              new ArchiveExtractFunction(fragment, path, absolutePath, 1);
          LambdaAdapter mapper = new LambdaAdapter(27, extractor);
          Pipeline pipeline = new RxMapSource(source, mapper, 2)
              .subscribeOn(Threads.IO)
              .observeOn(UiSchedulers.mainThread());
          // Binds the subscription to a scope taken from the fragment's lifecycle.
          LifecycleScope scope = NetworkTypeFormatter.attachTo(fragment.getLifecycle());
          FileActionCallback resultCallback = new FileActionCallback(fragment, name, 2);
          LambdaAdapter onNext = new LambdaAdapter(28, resultCallback);
          CallbackFunction errorFunction = new CallbackFunction(18);
          // On error the error function runs first, and then the result callback is still called
          // with an empty string. Success and failure therefore both end in the same callback.
          LambdaAdapter onError = new LambdaAdapter(23, (kotlin.jvm.functions.Function1<Object, Object>) th -> { errorFunction.invoke(th); return resultCallback.invoke(""); });
          new ScopedSubscriber(1, pipeline, (Callback) scope.target)
              .subscribe(onNext, onError);
        } else if (i == 1) {
          FileItem item =
              (FileItem) ((LongArrayRef) payload.item).value;
          Bundle bundle = new Bundle();
          // A missing length is reported as 0 rather than causing a failure.
          long length =
              item.getLength() != null
                  ? item.getLength().longValue()
                  : 0;
          // Adds only the fields that are present. With both set the text reads
          // "compressed:<size>\n\nin\n<path>\n", and with neither it is empty.
          StringBuilder sb = new StringBuilder();
          if (item.getTotalSpace() != null) {
            sb
                .append("compressed:")
                .append(
                    FileUtil.formatSizeWithUnit(
                        fragment,
                        item.getTotalSpace().longValue()))
                .append("\n");
          }
          if (item.getAttachedFilePath() != null) {
            sb.append(
                    "\nin\n")
                .append(
                    item.getAttachedFilePath())
                .append("\n");
          }
          // These flags describe a single file that is not local, not a directory, not readable
          // here and not an iterator task. The property dialog reads them by these keys.
          bundle.putBoolean(
              "key_file_isSingle", true);
          bundle.putString(
              "filePath", item.getAbsPath());
          bundle.putBoolean(
              "key_file_showRead", false);
          bundle.putLong(
              "key_file_length", length);
          bundle.putLong(
              "key_lastModifiedTime",
              item.getLastModified().longValue());
          bundle.putString(
              "key_file_type",
              item.contentType);
          bundle.putString(
              "string", sb.toString());
          bundle.putBoolean(
              "key_file_isLocalFile", false);
          bundle.putBoolean(
              "key_file_iteratorTask", false);
          bundle.putBoolean(
              "key_file_isDirectory", false);
          fragment.showPropertyDialog(
              bundle);
        } else if (i == 2) {
          // Opens a folder chooser that starts at the default root. The MultiHandler listener
          // carries the entry name, the fragment and the archive path for handling the chosen
          // folder.
          FolderChooserDialog newInstance =
              FolderChooserDialog
                  .newInstance(
                      fragment.getString(
                          R.string.save),
                      FileUtil2.getDefaultRootPath(),
                      false);
          newInstance.listener =
              new MultiHandler(17, name, fragment, path);
          newInstance.show(
              fragment.getChildFragmentManager(),
              "SaveZipItem");
        } else if (i == 3) {
          // Runs the same pipeline as item 0, differing only in extractor mode 0, result callback
          // mode 1 and the adapter kinds.
          fragment.showProgress("... " + name);
          String hash = Md5Util.hashOf(path);
          String absolutePath = FileUtil2.getExternalTempDir(
              vFISHv.getInstance(),
              hash).getAbsolutePath();
          RxSource source = RxSources.just(name);
          ArchiveExtractFunction extractor =
              new ArchiveExtractFunction(fragment, path, absolutePath, 0);
          LambdaAdapter mapper = new LambdaAdapter(24, extractor);
          Pipeline pipeline = new RxMapSource(source, mapper, 2)
              .subscribeOn(Threads.IO)
              .observeOn(UiSchedulers.mainThread());
          LifecycleScope scope = NetworkTypeFormatter.attachTo(fragment.getLifecycle());
          FileActionCallback resultCallback = new FileActionCallback(fragment, name, 1);
          LambdaAdapter onNext = new LambdaAdapter(25, resultCallback);
          CallbackFunction errorFunction = new CallbackFunction(19);
          LambdaAdapter onError = new LambdaAdapter(26, (kotlin.jvm.functions.Function1<Object, Object>) th -> { errorFunction.invoke(th); return resultCallback.invoke(""); });
          new ScopedSubscriber(1, pipeline, (Callback) scope.target)
              .subscribe(onNext, onError);
        }
        break;
    }
  }
}
