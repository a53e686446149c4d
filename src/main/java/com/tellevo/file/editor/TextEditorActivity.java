/*
 * Hosts a text editor screen on top of the inherited editor activity, using the inherited fields
 * fileUri, file, encoding, confirmOnExit and immersiveEnabled. Loading starts in initViews as a
 * coroutine on the io dispatcher, and the options menu then drives editing, searching, display
 * toggles, file info and saving. saveFile picks one of three reactive save chains from the form of
 * the URI. For external-storage document URIs under scoped storage, it first calls
 * checkStorageAccess, which may ask for a persisted tree grant on the Android/data or Android/obb
 * folders. Several dialogs share DialogOptionListener, and the integer passed with it tells each
 * use apart.
 */
package com.tellevo.file.editor;

import app.core.FileUtil2;

import dramerex.c3_2;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.j_2;
import androidx.appcompat.widget.Toolbar;

import cn.talbetor.common.AppInfoQuery;
import cn.talbetor.common.DeviceUtils;
import cn.talbetor.common.FileUtil;

import com.tellevo.file.R;
import com.tellevo.file.activity.TextViewer;
import com.tellevo.file.vFISHv;
import com.google.android.material.appbar.AppBarLayout;

import util.Preconditions;

import app.editor.BaseEditorActivity;
import app.editor.DialogOptionListener;
import app.editor.FileLoadCallback;
import app.editor.FileSaveCallback;
import app.editor.ActionDispatcher;
import app.editor.DatabaseAction;
import app.editor.SaveResultHandler;
import app.editor.TaskSuspendLambda;
import app.editor.Languages;
import app.editor.LanguageEntry;
import app.editor.ColorSchemes;
import app.editor.SchemeEntry;
import app.editor.RetryFunction;

import intrinsics.Intrinsics;

import operators.JustSource;
import operators.TransferClient;

import io.github.rosemoe.sora.widget.CodeEditor;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Iterator;

import builders.AlertDialogBuilder;

import editorwidget.TextSearcher;
import editorwidget.WallpaperInserter;

import org.bouncycastle.jcajce.provider.symmetric.a_2;

import async.CoroutineLauncher;
import async.DispatcherProvider;

import scheduling.DefaultDispatcher;
import scheduling.IoDispatcher;

import collections.CollectionUtils;

import app.dialog.DismissClickListener;
import app.dispatch.CallbackAdapter;
import app.dispatch2.LambdaDispatcher;
import editortext.BaseViewModel;
import observers.CaptureSession;

import functions.CompletionAction;

import materialdialogs.DialogBuilder;
import materialdialogs.InputDialog;

import app.filebrowser2.DocumentsViewModel;

import app.support5.DocumentUtils;

import mainthread.UiSchedulers;

import schedulers.WorkerSchedulers;

import reactive.RxSource;

/**
 * Final editor activity whose menu handlers, dialogs and save chains all read the same inherited
 * URI, file and dirty-flag state.
 */
public final class TextEditorActivity extends BaseEditorActivity {

    public static final int defaultMode = 0;
    /**
     * Both constants are 0, because REQUEST_CODE is defined as defaultMode.
     */
    public static final int REQUEST_CODE = defaultMode;

    @Override
    public final void confirmExit() {
        // Asks whether to save before leaving, with three choices: save, discard and cancel.
        String title = getString(R.string.save);
        Uri uri = this.fileUri;
        // The message is built from the save label, the URI path (or null when there is no URI)
        // and a trailing question mark.
        String message = c3_2.v(title, " ", uri != null ? uri.getPath() : null, " ?");
        AlertDialogBuilder builder = new AlertDialogBuilder(this, R.style.RoundShapeTheme);
        final j_2 params = builder.alertParams;
        params.e = getTitle();
        params.c = R.drawable.ic_save_black_24px;
        params.g = message;
        // Save and discard share one listener class and differ only by the integer tag, 5 here and
        // 6 below.
        builder.setPositiveButton(R.string.save, new DialogOptionListener(this, 5));
        DialogOptionListener dialogOptionListener = new DialogOptionListener(this, 6);
        // The discard button is set on the params object directly, not through a builder setter,
        // and gets its label from the params' own context.
        params.l = params.a.getText(R.string.discard);
        params.m = dialogOptionListener;
        // Cancel uses a separate dismiss listener, so no save or discard path runs.
        builder.setNegativeButton(R.string.cancel, new DismissClickListener(6));
        builder.show();
    }

    @Override
    public final void onDataReady() {
        // Hands the current document to the viewer, marked as coming from the editor.
        Intent intent = new Intent(this, TextViewer.class);
        intent.putExtra("fromEditor", true);
        Uri uri = this.fileUri;
        // When there is no URI, no viewer is started and this activity is not finished, so the
        // user stays in the editor.
        if (uri != null) {
            intent.setData(uri);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Returns true for any URI that is not an external-storage document. For such a document, it
     * returns false only when the path lies under Android/data or Android/obb, direct access is
     * not possible and no persisted tree grant exists. When request is true in that case, it also
     * opens the tree picker.
     */
    public final boolean checkStorageAccess(boolean request) {
        String documentPath;
        boolean isExternal = isExternalStorageUri();
        boolean granted = true;
        if (isExternal) {
            String[] projection = DocumentsViewModel.DOCUMENT_PROJECTION;
            Uri uri = this.fileUri;
            Intrinsics.checkNotNull(uri);
            // The document URI is turned into a file path here, so the path can be tested against
            // the Android/data and Android/obb folders.
            documentPath = DocumentUtils.getPath(this, uri);
        } else {
            documentPath = null;
        }
        boolean hasAccess = true;
        if (isExternal) {
            vFISHv instance = vFISHv.getInstance();
            Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
            if (FileUtil2.isUnderAndroidDataDir(instance, documentPath)) {
                // When the device can reach these folders directly, access is granted at once. The
                // permission is persisted on the current URI if there is one.
                if (DeviceUtils.canAccessDirectly()) {
                    Uri uri2 = this.fileUri;
                    if (uri2 != null) {
                        String[] projection = DocumentsViewModel.DOCUMENT_PROJECTION;
                        DocumentUtils.persistUriPermission(this, uri2);
                        return true;
                    }
                    return true;
                }
                String[] projection = DocumentsViewModel.DOCUMENT_PROJECTION;
                // Otherwise, access depends on an existing persisted grant for the Android/data
                // tree.
                hasAccess = DocumentUtils.hasPersistedAccess(this, "primary:Android/data");
                if (!hasAccess && request) {
                    // The picker opens only when request is true, so callers that pass false get a
                    // plain yes-or-no check with no UI.
                    DocumentUtils.openTreePicker(202030, this, "primary:Android/data");
                }
            } else {
                // Same steps as the Android/data case, with the Android/obb tree and its own
                // request code.
                if (FileUtil2.isUnderAndroidObbDir(instance, documentPath)) {
                    if (DeviceUtils.canAccessDirectly()) {
                        Uri uri3 = this.fileUri;
                        if (uri3 != null) {
                            String[] projection = DocumentsViewModel.DOCUMENT_PROJECTION;
                            DocumentUtils.persistUriPermission(this, uri3);
                            return true;
                        }
                        return true;
                    }
                    String[] projection = DocumentsViewModel.DOCUMENT_PROJECTION;
                    hasAccess = DocumentUtils.hasPersistedAccess(this, "primary:Android/obb");
                    if (!hasAccess && request) {
                        DocumentUtils.openTreePicker(202036, this, "primary:Android/obb");
                    }
                }
            }
            // A path outside both folders leaves hasAccess at true, so ordinary external documents
            // pass.
            granted = hasAccess;
        }
        return granted;
    }

    public final void showStorageWarning() {
        // Checks with request set to false, so the picker never opens from here. The OK and cancel
        // buttons go to DialogOptionListener tags 3 and 4, which decide what happens next.
        if (!checkStorageAccess(false)) {
            DialogOptionListener dialogOptionListener = new DialogOptionListener(this, 3);
            AlertDialogBuilder builder = new AlertDialogBuilder(this, R.style.RoundShapeTheme);
            builder.setTitle(R.string.warning);
            final j_2 params = builder.alertParams;
            params.c = R.drawable.ic_help_black_24dp;
            params.g = "Storage Authorization required";
            builder.setPositiveButton(R.string.ok, dialogOptionListener);
            builder.setNegativeButton(R.string.cancel, new DialogOptionListener(this, 4));
            builder.show();
        }
    }

    public final boolean isExternalStorageUri() {
        Uri uri = this.fileUri;
        // All four conditions must hold: a URI is present, storage is scoped, the scheme is
        // content in any letter case, and the authority matches the external-storage documents
        // provider exactly.
        if (uri != null && DeviceUtils.isScopedStorage() && "content".equalsIgnoreCase(uri.getScheme()) && "com.android.externalstorage.documents".equals(uri.getAuthority())) {
            return true;
        }
        return false;
    }

    /**
     * Decodes the whole file at path in the given charset. If that fails for any reason, it copies
     * fileUri into a cache file and decodes that instead, and it returns null only when the direct
     * read fails and there is no URI.
     */
    public final String readFileText(String path, String encoding) {
        try {
            Intrinsics.checkNotNullParameter(path, "path");
            Intrinsics.checkNotNullParameter(encoding, "charset");
            try {
                // The whole file is read into memory at once, so a large file uses memory in
                // proportion to its size.
                byte[] bytes = Files.readAllBytes(Paths.get(path));
                Intrinsics.checkNotNull(bytes);
                // An unknown charset name makes Charset.forName throw, and that also lands in the
                // catch. The fallback calls forName with the same name again, so the error comes
                // back out of the fallback.
                Charset forName = Charset.forName(encoding);
                Intrinsics.checkNotNullExpressionValue(forName, "forName(...)");
                return new String(bytes, forName);
            } catch (Exception e) {
                e.printStackTrace();
                // Fall back to a cached copy of the uri's content
                Uri uri = this.fileUri;
                if (uri != null) {
                    // The fallback copies the URI's content into the cache and reads that copy by
                    // its path.
                    String cachePath = FileUtil.copyUriToCache(this, uri);
                    Intrinsics.checkNotNullExpressionValue(cachePath, "saveUriToCacheFile(...)");
                    byte[] cachedBytes = Files.readAllBytes(Paths.get(cachePath));
                    Intrinsics.checkNotNull(cachedBytes);
                    Charset forName2 = Charset.forName(encoding);
                    Intrinsics.checkNotNullExpressionValue(forName2, "forName(...)");
                    return new String(cachedBytes, forName2);
                }
                return null;
            }
        } catch (Throwable thrown) {
            // Anything thrown, including a checked IOException from the fallback, is rethrown
            // unchanged and not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Saves through one of three chains of the same shape: emit this.file, map it through a
     * FileSaveCallback on the io scheduler, and handle success or error on the main-thread
     * scheduler. closeAfterSave and the dialog are passed on to the callbacks, which act on them
     * after the save.
     */
    public final void saveFile(DialogInterface dialogInterface, boolean closeAfterSave) {
        Uri uri = this.fileUri;
        // A null URI gives a null scheme, so it is not a content URI and falls to the later
        // branches.
        boolean isContent = "content".equals(uri != null ? uri.getScheme() : null);
        // All three chains share this completion action.
        CompletionAction completeAction = Preconditions.decoderPool;
        if (isContent) {
            // First branch: the URI scheme is exactly "content". The callback and dispatcher tags
            // (0, 3, 1, 4, 5) select this branch's save and result handling.
            showProgress(getResources().getString(R.string.save));
            JustSource source = RxSource.just(this.file);
            FileSaveCallback saveCallback = new FileSaveCallback(this, closeAfterSave, 0);
            ActionDispatcher mapper = new ActionDispatcher(3, saveCallback);
            RxSource task = new TransferClient(source, mapper, 2).subscribeOn(WorkerSchedulers.io).observeOn(UiSchedulers.mainThread());
            SaveResultHandler resultHandler = new SaveResultHandler(this, dialogInterface, closeAfterSave, 1);
            ActionDispatcher onSuccess = new ActionDispatcher(4, resultHandler);
            FileLoadCallback errorCallback = new FileLoadCallback(this, 5);
            ActionDispatcher onError = new ActionDispatcher(5, errorCallback);
            // Subscribing starts the chain. The method returns at once, and the outcome arrives
            // later through onSuccess or onError.
            task.subscribe(new CaptureSession(onSuccess, onError, completeAction));
            return;
        }
        // The lowercase content scheme was handled above, so this branch runs only for a content
        // scheme written in another letter case.
        if (isExternalStorageUri()) {
            // Without access, the save stops and only the warning dialog is shown.
            if (!checkStorageAccess(false)) {
                showStorageWarning();
                return;
            }
            Uri uri2 = this.fileUri;
            // A save needs both a URI and a file, and this branch uses callback tags 2, 7, 2 and
            // 8.
            if (uri2 != null && this.file != null) {
                showProgress(getResources().getString(R.string.save));
                JustSource source = RxSource.just(this.file);
                FileSaveCallback saveCallback = new FileSaveCallback(this, closeAfterSave, 2);
                ActionDispatcher mapper = new ActionDispatcher(7, saveCallback);
                RxSource task = new TransferClient(source, mapper, 2).subscribeOn(WorkerSchedulers.io).observeOn(UiSchedulers.mainThread());
                SaveResultHandler resultHandler = new SaveResultHandler(this, dialogInterface, closeAfterSave, 2);
                ActionDispatcher onSuccess = new ActionDispatcher(8, resultHandler);
                FileLoadCallback errorCallback = new FileLoadCallback(this, 3);
                // Unlike the other branches, errors here go through a CallbackAdapter and not an
                // ActionDispatcher.
                CallbackAdapter onError = new CallbackAdapter(29, errorCallback);
                task.subscribe(new CaptureSession(onSuccess, onError, completeAction));
                return;
            } else if (uri2 != null) {
                // When there is a URI but no file, the URI is shown in a short toast and nothing
                // is saved.
                Toast.makeText(this, String.valueOf(uri2), 0).show();
                return;
            } else {
                return;
            }
        }
        // Default branch for file or other non-content URIs, using tags 1, 0, 0, 1, 4 and 2.
        showProgress(getResources().getString(R.string.save));
        JustSource source = RxSource.just(this.file);
        FileSaveCallback saveCallback = new FileSaveCallback(this, closeAfterSave, 1);
        ActionDispatcher mapper = new ActionDispatcher(0, saveCallback);
        RxSource task = new TransferClient(source, mapper, 2).subscribeOn(WorkerSchedulers.io).observeOn(UiSchedulers.mainThread());
        SaveResultHandler resultHandler = new SaveResultHandler(this, dialogInterface, closeAfterSave, 0);
        ActionDispatcher onSuccess = new ActionDispatcher(1, resultHandler);
        FileLoadCallback errorCallback = new FileLoadCallback(this, 4);
        ActionDispatcher onError = new ActionDispatcher(2, errorCallback);
        task.subscribe(new CaptureSession(onSuccess, onError, completeAction));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // In immersive mode, the app bar gets the primary colour as its background.
        if (this.immersiveEnabled) {
            ((AppBarLayout) getBinding().appBar).setBackgroundResource(R.color.primary);
        }
        ((Toolbar) getBinding().toolbar).setTitle(R.string.text_editor);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        // The returned value is the base class's result, so the base class can still add items or
        // refuse the menu.
        getMenuInflater().inflate(R.menu.menu_text_editor, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        int itemId = menuItem.getItemId();
        if (itemId == android.R.id.home) {
            // 8 is View.GONE. If the search panel is showing, the first press of Home only closes
            // it.
            if (((LinearLayout) getBinding().searchPanel).getVisibility() != 8) {
                ((LinearLayout) getBinding().searchPanel).setVisibility(8);
                TextSearcher searcher = ((CodeEditor) getBinding().editor).getSearcher();
                if (searcher != null) {
                    // Passing null to the searcher clears the current search.
                    searcher.search(null);
                }
                return true;
            }
            // When confirmOnExit is set, Home asks before leaving and does not finish at once.
            if (this.confirmOnExit) {
                confirmExit();
                return true;
            }
            // After finish, control still falls through to the base class handler at the end.
            finish();
        } else if (itemId == R.id.text_save) {
            // Saves with no dialog to dismiss and without closing afterwards.
            saveFile(null, false);
        } else if (itemId == R.id.text_save_as) {
            checkStorageAccess(false);
        } else if (itemId == R.id.text_encoding) {
            // Lists the encodings from the txt_viewer_encodings array; choosing one goes to
            // DialogOptionListener tag 0.
            AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this, R.style.RoundShapeTheme);
            alertDialogBuilder.setTitle(R.string.encoding);
            int encodings = R.array.txt_viewer_encodings;
            DialogOptionListener dialogOptionListener = new DialogOptionListener(this, 0);
            j_2 alertParams = alertDialogBuilder.alertParams;
            alertParams.r = alertParams.a.getResources().getTextArray(encodings);
            alertParams.t = dialogOptionListener;
            alertDialogBuilder.create().show();
        } else if (itemId == R.id.text_undo) {
            ((CodeEditor) getBinding().editor).a0();
        } else if (itemId == R.id.text_redo) {
            ((CodeEditor) getBinding().editor).V();
        } else if (itemId == R.id.goto_end) {
            ((CodeEditor) getBinding().editor).X(((CodeEditor) getBinding().editor).getText().a.size() - 1, ((CodeEditor) getBinding().editor).getText().g(((CodeEditor) getBinding().editor).getText().a.size() - 1), true);
        } else if (itemId == R.id.move_up) {
            ((CodeEditor) getBinding().editor).Q();
        } else if (itemId == R.id.move_down) {
            ((CodeEditor) getBinding().editor).N();
        } else if (itemId == R.id.move_left) {
            ((CodeEditor) getBinding().editor).O();
        } else if (itemId == R.id.move_right) {
            ((CodeEditor) getBinding().editor).P();
        } else if (itemId == R.id.search_panel_st) {
            // Opening the panel clears both text fields and any earlier search before showing it.
            // Closing it hides the panel and also clears the search.
            if (((LinearLayout) getBinding().searchPanel).getVisibility() == 8) {
                ((EditText) getBinding().searchEditor).setText("");
                ((EditText) getBinding().replaceEditor).setText("");
                TextSearcher searcher2 = ((CodeEditor) getBinding().editor).getSearcher();
                if (searcher2 != null) {
                    searcher2.search(null);
                }
                ((LinearLayout) getBinding().searchPanel).setVisibility(0);
                // The checked state follows whether the panel is visible.
                menuItem.setChecked(true);
            } else {
                ((LinearLayout) getBinding().searchPanel).setVisibility(8);
                TextSearcher searcher3 = ((CodeEditor) getBinding().editor).getSearcher();
                if (searcher3 != null) {
                    searcher3.search(null);
                }
                menuItem.setChecked(false);
            }
        } else if (itemId == R.id.search_am) {
            ((EditText) getBinding().searchEditor).setText("");
            ((EditText) getBinding().replaceEditor).setText("");
            ((CodeEditor) getBinding().editor).getSearcher().search(null);
            CodeEditor codeEditor = (CodeEditor) getBinding().editor;
            // Opens an action mode on the editor after clearing the fields and the search.
            codeEditor.startActionMode(new WallpaperInserter(0, codeEditor));
        } else if (itemId == R.id.text_wordwrap) {
            // The new checked state is set first, and that state is then applied to the editor.
            menuItem.setChecked(!menuItem.isChecked());
            ((CodeEditor) getBinding().editor).setWordwrap(menuItem.isChecked());
        } else if (itemId == R.id.editor_line_number) {
            ((CodeEditor) getBinding().editor).setLineNumberEnabled(!((CodeEditor) getBinding().editor).B);
            // The checked state is read back from the editor after the setter runs, so the menu
            // shows the editor's actual state. The same is done for the two toggles below.
            menuItem.setChecked(((CodeEditor) getBinding().editor).B);
        } else if (itemId == R.id.pin_line_number) {
            ((CodeEditor) getBinding().editor).setPinLineNumber(!((CodeEditor) getBinding().editor).L);
            menuItem.setChecked(((CodeEditor) getBinding().editor).L);
        } else if (itemId == R.id.magnifier) {
            ((CodeEditor) getBinding().editor).setMagnifierEnabled(!((CodeEditor) getBinding().editor).P);
            menuItem.setChecked(((CodeEditor) getBinding().editor).P);
        } else if (itemId == R.id.text_info) {
            // Builds a properties text, shows it in a dialog and then fills in more detail off the
            // main thread.
            StringBuffer buffer = new StringBuffer();
            boolean isExternal = isExternalStorageUri();
            String absolutePath = null;
            // Size and absolute path are known only for a local file. For an external document URI
            // they are left out and absolutePath stays null.
            if (!isExternal) {
                File file = this.file;
                if (file != null) {
                    long length = file.length();
                    File file2 = this.file;
                    Intrinsics.checkNotNull(file2);
                    absolutePath = file2.getAbsolutePath();
                    // One line holds the size in two formats followed by the word for bytes.
                    buffer.append(a_2.j(FileUtil2.formatFileSize(length), "  (", FileUtil2.formatSize(length), " ", getString(R.string.bytes)).append(")").toString());
                    buffer.append('\n');
                    buffer.append(absolutePath);
                    buffer.append('\n');
                }
            }
            Uri uri = this.fileUri;
            if (uri != null) {
                String path;
                if (!isExternal) {
                    path = uri.getPath();
                } else {
                    String[] projection = DocumentsViewModel.DOCUMENT_PROJECTION;
                    path = DocumentUtils.getPath(this, uri);
                }
                // The URI's path is added only when it differs from the file's absolute path.
                // Example: a local file /sdcard/a.txt with a file URI of the same path gives the
                // size line, then /sdcard/a.txt, then a blank line, then "Uri:" and the URI, then
                // "Charset:" and the encoding.
                if (!Intrinsics.areEqual(path, absolutePath)) {
                    buffer.append('\n');
                    buffer.append(path);
                }
                buffer.append("\n\nUri:\n");
                Uri uri2 = this.fileUri;
                Intrinsics.checkNotNull(uri2);
                buffer.append(uri2.toString());
                buffer.append('\n');
            }
            buffer.append("\nCharset:");
            buffer.append(this.encoding);
            buffer.append('\n');
            // A line holding only an asterisk marks the document when confirmOnExit is set.
            if (this.confirmOnExit) {
                buffer.append("\n*\n");
            }
            String chars = buffer.toString();
            Intrinsics.checkNotNullExpressionValue(chars, "toString(...)");
            DialogBuilder dialogBuilder = new DialogBuilder(this);
            dialogBuilder.title(R.string.property);
            dialogBuilder.iconRes(R.drawable.ic_info);
            dialogBuilder.content(chars);
            dialogBuilder.positiveText(R.string.confirm);
            dialogBuilder.buttonCallback = new RetryFunction(1);
            InputDialog infoDialog = dialogBuilder.build();
            // The dialog shows at once with the basic text, before the editor-based work below has
            // finished.
            infoDialog.show();
            JustSource editorSource = RxSource.just((CodeEditor) getBinding().editor);
            DatabaseAction infoAction = new DatabaseAction(chars, 0);
            ActionDispatcher mapper = new ActionDispatcher(6, infoAction);
            // Works on the editor with the prepared text on the computation scheduler. The result
            // goes to a LambdaDispatcher bound to the open dialog, and errors go to an
            // AppInfoQuery.
            RxSource task = new TransferClient(editorSource, mapper, 2).subscribeOn(WorkerSchedulers.computation).observeOn(UiSchedulers.mainThread());
            LambdaDispatcher dialogUpdater = new LambdaDispatcher(6, infoDialog);
            ActionDispatcher onSuccess = new ActionDispatcher(12, dialogUpdater);
            AppInfoQuery errorQuery = new AppInfoQuery(12);
            ActionDispatcher onError = new ActionDispatcher(13, errorQuery);
            task.subscribe(new CaptureSession(onSuccess, onError, Preconditions.decoderPool));
        } else if (itemId == R.id.switch_language) {
            AlertDialog.Builder builderTitle = new AlertDialog.Builder(this).setTitle(R.string.switch_language);
            Iterable iterable = Languages.entries;
            // The list is presized from the collection's size, with 10 used when that size is
            // unknown.
            ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                arrayList.add(((LanguageEntry) it.next()).label);
            }
            // Passing -1 leaves no item preselected. A choice goes to DialogOptionListener tag 1,
            // and cancel has no listener, so it only closes the dialog.
            builderTitle.setSingleChoiceItems((CharSequence[]) arrayList.toArray(new String[0]), -1, new DialogOptionListener(this, 1)).setNegativeButton(android.R.string.cancel, (DialogInterface.OnClickListener) null).show();
        } else if (itemId == R.id.switch_colors) {
            AlertDialog.Builder singleChoiceItems2 = new AlertDialog.Builder(this).setTitle(R.string.switch_color_scheme);
            Iterable iterable2 = ColorSchemes.schemes;
            ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable2, 10));
            Iterator it2 = iterable2.iterator();
            while (it2.hasNext()) {
                arrayList2.add(((SchemeEntry) it2.next()).label);
            }
            // Same as the language list, but for colour schemes and DialogOptionListener tag 2.
            singleChoiceItems2.setSingleChoiceItems((CharSequence[]) arrayList2.toArray(new String[0]), -1, new DialogOptionListener(this, 2)).setNegativeButton(android.R.string.cancel, (DialogInterface.OnClickListener) null).show();
        }
        // Branches that do not return early also reach the base class handler.
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        MenuItem itemFindItem = menu.findItem(R.id.text_encoding);
        if (itemFindItem != null) {
            // The encoding item is hidden while confirmOnExit is set, and save is enabled only in
            // that state.
            itemFindItem.setVisible(!this.confirmOnExit);
        }
        MenuItem itemFindItem2 = menu.findItem(R.id.text_save);
        if (itemFindItem2 != null) {
            itemFindItem2.setEnabled(this.confirmOnExit);
        }
        MenuItem itemFindItem3 = menu.findItem(R.id.text_undo);
        if (itemFindItem3 != null) {
            BaseViewModel baseViewModel = ((CodeEditor) getBinding().editor).d0.f;
            // Undo needs undo support and a stack pointer above zero. Example: with 3 recorded
            // actions, a pointer of 0 disables undo and a pointer of 3 enables it.
            itemFindItem3.setEnabled(baseViewModel.undoEnabled && baseViewModel.stackPointer > 0);
        }
        MenuItem itemFindItem4 = menu.findItem(R.id.text_redo);
        if (itemFindItem4 != null) {
            BaseViewModel baseViewModel2 = ((CodeEditor) getBinding().editor).d0.f;
            // Redo needs the pointer below the action count. With 3 actions, a pointer of 3
            // disables redo and a pointer of 2 enables it.
            itemFindItem4.setEnabled(baseViewModel2.undoEnabled && baseViewModel2.stackPointer < baseViewModel2.actions.size());
        }
        MenuItem itemFindItem5 = menu.findItem(R.id.search_panel_st);
        if (itemFindItem5 != null) {
            // 0 is View.VISIBLE, so the check mark shows whether the search panel is open.
            itemFindItem5.setChecked(((LinearLayout) getBinding().searchPanel).getVisibility() == 0);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public final void initViews() {
        DefaultDispatcher defaultDispatcher = DispatcherProvider.defaultDispatcher;
        // Loading runs as a coroutine in a scope built on the io dispatcher. This method returns
        // before the task finishes.
        CoroutineLauncher.launch(CoroutineLauncher.scopeOf(IoDispatcher.INSTANCE), null, null, new TaskSuspendLambda(this, null, 0), 3);
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure removes the cast, so the throwable leaves unchanged. The declared
        // RuntimeException return type lets callers write throw sneakyThrow(...), which the
        // compiler accepts as the end of that path.
        throw (T) thrown;
    }
}
