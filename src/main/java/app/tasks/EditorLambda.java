/*
 * Implements a one-argument callback that does one of three unrelated jobs, chosen by kind. Kind 0
 * opens a path in TextEditorActivity, fills the toolbar and picks a language and color scheme,
 * then loads the text through a chain built on the path. Kind 1 handles a loaded Folder for a
 * fragment by closing its action mode, painting its views and mapping the folder's items through a
 * second chain. Any other kind handles a Throwable by recording a stop reason and ending an async
 * trace section. Every branch returns the same sz.u_2.a value.
 */
package app.tasks;

import com.tellevo.file.R;

import android.net.Uri;
import android.os.Build;
import android.os.Trace;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.o0;

import app.cache.scan.DocumentColumns;
import app.crypto.misc.DocumentChecker;
import app.dispatch.ErrorCallback;

import cn.talbetor.common.AndroidVersion;
import cn.talbetor.common.FileTypeHelper;
import cn.talbetor.common.FileUtil;
import cn.talbetor.model.Folder;

import com.tellevo.file.CrashHandler;
import com.tellevo.file.editor.TextEditorActivity;
import com.tellevo.file.file.FileType;

import compat.ByteWiper;

import h00.v_2;

import app.ui.AppConstants;
import app.ui.CaseDispatcher;
import app.ui.FolderCallback;

import io.github.rosemoe.sora.widget.CodeEditor;

import iz.f_2;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import m7.d0_2;

import app.crypto.misc.m7_2;
import app.editor.LanguageEntry;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * One invoke entry point serves all three jobs, and the five fields are reread with different
 * meanings in each case. An instance must therefore be built with arguments whose types match the
 * casts of the case its kind selects, or invoke throws a ClassCastException.
 */
public final class EditorLambda implements g00.l_2 {
    public final int kind;
    public final Object arg1;
    /**
     * Read as flag in every case. In kind 0 it selects the display-name title, in kind 1 true
     * skips closing the action mode, and in the default case it allows the trace section to be
     * ended.
     */
    public final boolean useDefaultTitle;
    public final Object extra1;
    public final Object extra2;

    /**
     * General constructor used for kind 0 and the default case. extra1 must be Serializable here
     * even though invoke reads it back as a plain Object.
     */
    public EditorLambda(Object arg1, boolean useDefaultTitle, Serializable extra1, Object extra2, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.useDefaultTitle = useDefaultTitle;
        this.extra1 = extra1;
        this.extra2 = extra2;
    }

    /**
     * Fixes kind to 1 and places the path, fragment manager and fragment in arg1, extra1 and
     * extra2, matching the casts in case 1.
     */
    public EditorLambda(boolean useDefaultTitle, String path, o0 fragmentManager, AppConstants fragment) {
        this.kind = 1;
        this.useDefaultTitle = useDefaultTitle;
        this.arg1 = path;
        this.extra1 = fragmentManager;
        this.extra2 = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Stays null unless the extension lookup in kind 0 finds an entry, which is what triggers
        // the TEXT_LANG fallback.
        LanguageEntry languageEntry = null;
        io.reactivex.functions.Action emptyAction = ez.c_2.b;
        boolean flag = this.useDefaultTitle;
        Object owner = this.arg1;
        Object first = this.extra1;
        sz.u_2 unit = sz.u_2.a;
        Object second = this.extra2;
        switch (this.kind) {
            case 0:
                TextEditorActivity textEditorActivity = (TextEditorActivity) owner;
                v_2 subtitleRef = (v_2) first;
                h00.u_2 transferState = (h00.u_2) second;
                String path = (String) obj;
                int requestCode = TextEditorActivity.REQUEST_CODE;
                textEditorActivity.dismissProgress();
                // A failure to build the File is logged and recorded rather than thrown. The null
                // and exists check below then skips the toolbar and language setup.
                try {
                    textEditorActivity.file = new File(path);
                } catch (Exception e) {
                    e.printStackTrace();
                    CrashHandler.recordException2(e);
                }
                File file = textEditorActivity.file;
                if (file != null && file.exists()) {
                    Uri uri = textEditorActivity.fileUri;
                    // Title order: a content-scheme fileUri wins and shows the uri's file name
                    // with the whole uri as subtitle. Otherwise flag selects the resolved display
                    // name with subtitleRef.a as subtitle, and otherwise the local name and
                    // absolute path are shown. Comparing the literal against a possibly null
                    // scheme avoids dereferencing a null fileUri.
                    if ("content".equals(uri != null ? uri.getScheme() : null)) {
                        Toolbar toolbar = (Toolbar) textEditorActivity.getBinding().toolbar;
                        Uri contentUri = textEditorActivity.fileUri;
                        h00.k_2.c(contentUri);
                        toolbar.setTitle(FileUtil.getFileName(contentUri.toString()));
                        ((Toolbar) textEditorActivity.getBinding().toolbar).setSubtitle(String.valueOf(textEditorActivity.fileUri));
                    }
                    else if (flag) {
                        Toolbar toolbar = (Toolbar) textEditorActivity.getBinding().toolbar;
                        String[] projection = DocumentColumns.PROJECTION;
                        Uri documentUri = textEditorActivity.fileUri;
                        h00.k_2.c(documentUri);
                        toolbar.setTitle(DocumentChecker.getDisplayName(textEditorActivity, documentUri));
                        ((Toolbar) textEditorActivity.getBinding().toolbar).setSubtitle((CharSequence) subtitleRef.a);
                    }
                    else {
                        Toolbar toolbar2 = (Toolbar) textEditorActivity.getBinding().toolbar;
                        File file2 = textEditorActivity.file;
                        h00.k_2.c(file2);
                        toolbar2.setTitle(file2.getName());
                        Toolbar toolbar3 = (Toolbar) textEditorActivity.getBinding().toolbar;
                        File file3 = textEditorActivity.file;
                        h00.k_2.c(file3);
                        toolbar3.setSubtitle(file3.getAbsolutePath());
                    }
                    File loadedFile = textEditorActivity.file;
                    h00.k_2.c(loadedFile);
                    // The length is kept in transferState.a so that both the size gate below and
                    // FileReadFunction, which receives transferState, see the same value. When the
                    // file is missing, the field keeps whatever it held before.
                    transferState.a = loadedFile.length();
                    FileType fileType = FileTypeHelper.findByNameIgnoreCase(ByteWiper.getExtension(textEditorActivity.file));
                    int colorSchemeId = textEditorActivity.savedColorSchemeId;
                    // Negative ids skip this step, so only scheme ids from 0 up are applied.
                    if (colorSchemeId > -1) {
                        textEditorActivity.applyColorScheme(colorSchemeId, false);
                    }
                    int languageId = textEditorActivity.savedLanguageId;
                    // An explicit languageId takes precedence. Only when it is negative and the
                    // extension resolves to a FileType is a language chosen from the extension.
                    if (languageId > -1) {
                        textEditorActivity.applyLanguage(languageId, false);
                    }
                    else if (fileType != null) {
                        LanguageEntry defaultEntry = EditorLanguages.C_LANG;
                        CodeEditor codeEditor = (CodeEditor) textEditorActivity.getBinding().editor;
                        String extension = q00.n_2.R(fileType.extension).toString();
                        if (extension != null) {
                            // The key is lower-cased with Locale.ROOT so the map lookup does not
                            // change with the device locale. For example, a FileType extension of
                            // "JAVA" is looked up as "java".
                            String lowerCase = q00.n_2.G(extension, ".").toLowerCase(Locale.ROOT);
                            languageEntry = (LanguageEntry) ((Map) EditorLanguages.extensionMap).get(lowerCase);
                        }
                        // Unknown extensions fall back to TEXT_LANG. The entry's create factory
                        // supplies the editor language, and builtinScheme, when present, supplies
                        // the color scheme.
                        if (languageEntry == null) {
                            languageEntry = EditorLanguages.TEXT_LANG;
                        }
                        codeEditor.setEditorLanguage((ay.d_2) languageEntry.create.invoke());
                        f00.a_2 scheme = languageEntry.builtinScheme;
                        if (scheme != null) {
                            codeEditor.setColorScheme((oy.o_2) scheme.invoke());
                        }
                    }
                }

                long length = transferState.a;
                // Lengths from 0 through 33,554,432 bytes go on to be loaded, and anything else
                // ends the activity. For example, 33,554,432 passes while 33,554,433 fails.
                if (0 <= length && length < 33554433) {
                    textEditorActivity.showProgress(path + "\n\n" + textEditorActivity.fileUri);
                    // The path is mapped through FileReadFunction via dispatcher kind 11, which
                    // lands in CallbackDispatcher.apply's default branch and yields a String.
                    // Results go to accept kind 12, a TextEditorCallback, and errors to kind 13,
                    // an ErrorCallback.
                    iz.j_2 justSource = xy.b.e(path);
                    FileReadFunction fileReadFunction = new FileReadFunction(path, textEditorActivity, transferState, 0);
                    CallbackDispatcher mapper = new CallbackDispatcher(11, fileReadFunction);
                    xy.b observable = new f_2(justSource, mapper, 2).k(Schedulers.computation()).f(AndroidSchedulers.mainThread());
                    TextEditorCallback textEditorCallback = new TextEditorCallback(textEditorActivity, 6);
                    CallbackDispatcher onNext = new CallbackDispatcher(12, textEditorCallback);
                    ErrorCallback errorCallback = new ErrorCallback(10);
                    CallbackDispatcher onError = new CallbackDispatcher(13, errorCallback);
                    observable.i(new gz.c_2(onNext, onError, emptyAction));
                } else {
                    // Oversized files never reach the read chain: the editor is marked ready, a
                    // short toast is shown and the activity finishes.
                    textEditorActivity.onDataReady();
                    Toast.makeText(textEditorActivity, "Too large to edit", 0).show();
                    textEditorActivity.finish();
                }
                return unit;
            case 1:
                String folderPath = (String) owner;
                o0 fragmentManager = (o0) first;
                AppConstants fragment = (AppConstants) second;
                Folder folder = (Folder) obj;
                boolean initialized = AppConstants.sInitialized;
                List list = folder.items;
                // With flag false, the action mode is closed on newer APIs only when none of the
                // three ByteWiper pane checks returns true for folderPath. On older APIs it is
                // closed whenever one is active.
                if (!flag) {
                    if (AndroidVersion.isNewApi()) {
                        boolean inFirstPane = ByteWiper.matchesFirstPane(fragmentManager, folderPath);
                        boolean inSecondPane = ByteWiper.matchesSecondPane(fragmentManager, folderPath);
                        boolean inThirdPane = ByteWiper.matchesThirdPane(fragmentManager, folderPath);
                        if (!inFirstPane && !inSecondPane && !inThirdPane && fragment.actionMode != null) {
                            fragment.finishActionMode();
                        }
                    }
                    else if (fragment.actionMode != null) {
                        fragment.finishActionMode();
                    }
                }
                // Each view is painted only when it is non-null, so a fragment without a content
                // or empty view is left as is.
                if (ByteWiper.usesFolderBackground(folderPath)) {
                    View view = fragment.contentView;
                    if (view != null) {
                        view.setBackgroundResource(R.color.folderBgDayNight);
                    }
                    View view2 = fragment.emptyView;
                    if (view2 != null) {
                        view2.setBackgroundResource(R.color.folderBgDayNight);
                    }
                }
                // showFolder runs before the item chain, so the folder is shown even when its item
                // list is null or empty. In that case the chain is skipped entirely.
                fragment.showFolder(folder);
                if (list != null && list.size() > 0) {
                    // Items are mapped with CaseDispatcher kind 1 wrapped in i2.p_2. Results go to
                    // FolderCallback kind 3 and errors go to CaseDispatcher kind 2.
                    iz.j_2 listSource = xy.b.e(list);
                    CaseDispatcher itemMapper = new CaseDispatcher(1);
                    i2.p_2 mapFunction = new i2.p_2(25, itemMapper);
                    xy.b folderObservable = new f_2(listSource, mapFunction, 2).k(Schedulers.computation()).f(AndroidSchedulers.mainThread());
                    FolderCallback folderCallback = new FolderCallback(fragment, 3);
                    i2.p_2 onNextFolder = new i2.p_2(26, folderCallback);
                    CaseDispatcher errorHandler = new CaseDispatcher(2);
                    i2.p_2 onErrorFolder = new i2.p_2(27, errorHandler);
                    folderObservable.i(new gz.c_2(onNextFolder, onErrorFolder, emptyAction));
                }
                return unit;
            default:
                l7.r_2 wrapper = (l7.r_2) owner;
                String traceName = (String) first;
                d0_2 job = (d0_2) second;
                Throwable throwable = (Throwable) obj;
                // An m7.t_2 carries its stop reason in field a. compareAndSet keeps a reason only
                // while wrapper.c still holds -256, so wrapper.b() runs only for the call that
                // wins that swap.
                if (throwable instanceof m7.t_2) {
                    int stopReason = ((m7.t_2) throwable).a;
                    if (wrapper.c.compareAndSet(-256, stopReason)) {
                        wrapper.b();
                    }
                }
                // The section is ended only when flag is set and a name was given. The hash code
                // of job.a_2 is passed as the int identifying the section.
                if (flag && traceName != null) {
                    l7.g_2 tracer = job.f.o;
                    int hashCode = job.a_2.hashCode();
                    tracer.getClass();
                    if (Build.VERSION.SDK_INT >= 29) {
                        Trace.endAsyncSection(m7_2.c(traceName), hashCode);
                    } else {
                        String sectionName = m7_2.c(traceName);
                        try {
                            // Older platforms only expose asyncTraceEnd through reflection
                            if (m7_2.d == null) {
                                Class[] parameterTypes = {long.class, String.class, int.class};
                                m7_2.d = Trace.class.getMethod("asyncTraceEnd", parameterTypes);
                            }
                            Method method = m7_2.d;
                            if (method == null) {
                                throw new IllegalArgumentException("Required value was null.");
                            }
                            // asyncTraceEnd is static, so the receiver is null, and m7_2.a
                            // supplies the long first argument.
                            method.invoke(null, m7_2.a, sectionName, hashCode);
                        } catch (Exception e) {
                            m7_2.a("asyncTraceEnd", e);
                        }
                    }
                }
                return unit;
        }
    }
}
