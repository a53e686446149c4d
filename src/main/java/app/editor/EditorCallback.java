/*
 * Two result callbacks and an error callback share one class: kind picks the branch invoke runs
 * and how target, secondary, extra and fromDocument are read. Kind 0 takes a resolved path for the
 * text editor activity, titles the toolbar and picks a colour scheme and language. It then either
 * starts a background load of the file or closes the activity when the file is too large. Kind 1
 * takes a loaded folder for the file browser, releases child fragments where needed, shows the
 * folder and starts a follow-up pass over its items. Any other kind takes a Throwable, records its
 * code once and ends an async trace section.
 */
package app.editor;

import android.content.ContentResolver;
import android.os.Build;
import android.os.Trace;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.o0;

import app.core.FileUtil2;
import app.support5.DocumentUtils;
import app.ui2.CallbackFunction;
import app.ui2.FileBrowserFragment2;
import app.ui2.FragmentResultHandler;

import cn.talbetor.common.AppInfoQuery;
import cn.talbetor.common.DeviceUtils;
import cn.talbetor.common.FileTypeLookup;
import cn.talbetor.common.FileUtil;
import cn.talbetor.model.Folder;

import com.tellevo.file.CrashHandler;
import com.tellevo.file.R;
import com.tellevo.file.editor.TextEditorActivity;
import com.tellevo.file.file.FileType;

import io.github.rosemoe.sora.widget.CodeEditor;

import java.io.File;
import java.io.Serializable;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import ui.popup.TaskDispatcher;

public final class EditorCallback implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final Object target;
    public final boolean fromDocument;
    public final Object secondary;
    public final Object extra;

    /**
     * The roles of the three Object fields depend on the chosen kind; the four-argument
     * constructor at the end always builds kind 1.
     */
    public EditorCallback(Object target, boolean fromDocument, Serializable secondary, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.fromDocument = fromDocument;
        this.secondary = secondary;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0: {
                TextEditorActivity activity = (TextEditorActivity) target;
                g00.v_2 fileSize = (g00.v_2) secondary;
                g00.u_2 counter = (g00.u_2) extra;
                // Target must be the activity, secondary a holder whose a field gives the subtitle
                // for document paths, and extra a holder whose a field receives the file length.
                String path = (String) p0;

                rz.u_2 unitResult = rz.u_2.a;
                // 32 MiB, or 33554432 bytes; the size check below still admits a file of exactly
                // this size.
                int MAX_FILE_SIZE_TO_EDIT = 32 * 1024 * 1024;
                activity.dismissProgress();
                // A null path makes the File constructor throw NullPointerException, which is
                // reported here, and activity.file keeps its earlier value.
                try {
                    activity.file = new File(path);
                } catch (Exception e) {
                    e.printStackTrace();
                    CrashHandler.reportToCrashlytics(e);
                }

                // If the file is missing, the toolbar, length and language are left untouched, and
                // the size check below uses whatever counter.a already held.
                if (activity.file != null && activity.file.exists()) {
                    // A content URI takes priority over fromDocument when choosing the title.
                    if (ContentResolver.SCHEME_CONTENT.equals(activity.fileUri == null ? null : activity.fileUri.getScheme())) {
                        ((Toolbar) activity.getBinding().toolbar).setTitle(FileUtil.getFileName(activity.fileUri.toString()));
                        ((Toolbar) activity.getBinding().toolbar).setSubtitle(String.valueOf(activity.fileUri));
                    } else if (fromDocument) {
                        ((Toolbar) activity.getBinding().toolbar).setTitle(DocumentUtils.getDisplayName(activity, activity.fileUri));
                        ((Toolbar) activity.getBinding().toolbar).setSubtitle((CharSequence) fileSize.a);
                    } else {
                        ((Toolbar) activity.getBinding().toolbar).setTitle(activity.file.getName());
                        ((Toolbar) activity.getBinding().toolbar).setSubtitle(activity.file.getAbsolutePath());
                    }

                    counter.a = activity.file.length();

                    FileType fileType = FileTypeLookup.findIgnoreCase(FileUtil2.getFileExtension(activity.file));

                    // An id of -1 or below means none was saved. A saved language skips detection
                    // from the extension. A saved scheme is applied first, so a detected
                    // language's built-in scheme still replaces it afterwards.
                    if (activity.savedColorSchemeId > -1) {
                        activity.applyColorScheme(activity.savedColorSchemeId, false);
                    }

                    if (activity.savedLanguageId > -1) {
                        activity.applyLanguage(activity.savedLanguageId, false);
                    } else if (fileType != null) {
                        LanguageEntry langEntry = null;

                        CodeEditor editor = (CodeEditor) activity.getBinding().editor;
                        String typeStr = fileType.name();
                        typeStr = p00.m_2.R(typeStr).toString();
                        if (typeStr != null) {
                            typeStr = p00.m_2.G(typeStr, ".");
                            // Lowercasing with Locale.ROOT keeps the map key independent of the
                            // device locale.
                            typeStr = typeStr.toLowerCase(Locale.ROOT);
                            langEntry = (LanguageEntry) ((Map) Languages.extensionMap).get(typeStr);
                        }

                        // Types with no entry in the extension map fall back to the plain-text
                        // language.
                        if (langEntry == null) {
                            langEntry = Languages.langText;
                        }

                        editor.setEditorLanguage((zx.d_2) langEntry.create.invoke());

                        f00.a_2 scheme = langEntry.builtinScheme;
                        if (scheme != null) {
                            ny.n_2 builtinScheme = (ny.n_2) scheme.invoke();
                            editor.setColorScheme(builtinScheme);
                        }

                    }
                }
                long size = counter.a;

                // Example: a length of 33554432 passes and 33554433 fails. A negative length also
                // fails, so the activity shows the message and finishes instead of loading.
                if (0 <= size && size < MAX_FILE_SIZE_TO_EDIT + 1) {
                    activity.showProgress(path + "\n\n" + activity.fileUri);
                    hz.j_2 source = wy.b.e(path);
                    // An ActionDispatcher of kind 9 maps the path through this runner, and its
                    // apply returns the runner's String. Results reach FileLoadCallback through
                    // kind 10 and errors reach AppInfoQuery through kind 11, both via
                    // ActionDispatcher.accept.
                    EditorWorkRunner runner = new EditorWorkRunner(path, activity, counter, 0);
                    ActionDispatcher mapper = new ActionDispatcher(9, runner);
                    wy.b apply = new hz.f_2(source, mapper, 2).k(oz.e_2.b).f(yy.b.a());
                    FileLoadCallback loadCallback = new FileLoadCallback(activity, 6);
                    ActionDispatcher onNext = new ActionDispatcher(10, loadCallback);
                    AppInfoQuery errorQuery = new AppInfoQuery(11);
                    ActionDispatcher onError = new ActionDispatcher(11, errorQuery);
                    apply.i(new fz.c_2(onNext, onError, dz.c_2.b));

                } else {
                    activity.onDataReady();
                    Toast.makeText(activity, "Too large to edit", Toast.LENGTH_SHORT).show();
                    activity.finish();
                }
                return unitResult;
            }
            case 1: {
                String currentPath = (String) target;
                o0 context = (o0) secondary;
                FileBrowserFragment2 browser = (FileBrowserFragment2) extra;
                // Target is the path the folder came from, secondary the fragment context and
                // extra the browser fragment, matching the four-argument constructor.
                Folder folder = (Folder) p0;

                boolean copyPending = FileBrowserFragment2.copyPending;
                List fileItems = folder.items;

                // With scoped storage, the child fragment is kept while the path is under the
                // Android, Android/data or Android/obb directory as judged by FileUtil2, and
                // released elsewhere. Without scoped storage it is released whenever present.
                // Document-based paths never release it here.
                if (!fromDocument) {
                    if (DeviceUtils.isScopedStorage()) {
                        boolean isUnderAndroidDir = FileUtil2.isUnderAndroidDir(context, currentPath);
                        boolean isUnderAndroidDataDir = FileUtil2.isUnderAndroidDataDir(context, currentPath);
                        boolean isUnderAndroidObbDir = FileUtil2.isUnderAndroidObbDir(context, currentPath);

                        if (!isUnderAndroidDir && !isUnderAndroidDataDir && !isUnderAndroidObbDir) {
                            if (browser.subFragment != null) {
                                browser.releaseChildFragment();
                            }
                        }
                    } else if (browser.subFragment != null) {
                        browser.releaseChildFragment();
                    }
                }

                // Backgrounds are restyled only when the path exists, and each recycler view is
                // optional.
                boolean folderExists = FileUtil2.pathExists(currentPath);
                if (folderExists) {
                    if (browser.gridRecycler != null) {
                        browser.gridRecycler.setBackgroundResource(R.color.folderBgDayNight);
                    }
                    if (browser.dragSelectRecycler != null) {
                        browser.dragSelectRecycler.setBackgroundResource(R.color.folderBgDayNight);
                    }
                }

                browser.showFolder(folder);

                // A null or empty item list skips the second pass. Otherwise the items are fed
                // through TaskDispatcher kinds 23, 24 and 25 for mapping, results and errors.
                if (fileItems != null && fileItems.size() > 0) {
                    hz.j_2 source = wy.b.e(fileItems);

                    CallbackFunction mapFunction = new CallbackFunction(0);
                    TaskDispatcher mapper = new TaskDispatcher(23, mapFunction);
                    wy.b apply = new hz.f_2(source, mapper, 2).k(oz.e_2.b).f(yy.b.a());
                    FragmentResultHandler resultHandler = new FragmentResultHandler(browser, 3);
                    TaskDispatcher onNext = new TaskDispatcher(24, resultHandler);
                    CallbackFunction errorFunction = new CallbackFunction(1);
                    TaskDispatcher onError = new TaskDispatcher(25, errorFunction);
                    apply.i(new fz.c_2(onNext, onError, dz.c_2.b));
                }

                return rz.u_2.a;
            }
            default: {
                l7.r_2 state = (l7.r_2) target;
                String path = (String) secondary;
                m7.e0_2 error = (m7.e0_2) extra;
                // Target is the state holder, secondary the path, and extra the object whose a
                // field keys the trace section.
                Throwable throwable = (Throwable) p0;

                if (throwable instanceof m7.u_2) {
                    int errorCode = ((m7.u_2) throwable).a;
                    // -256 marks an unset code, so only the first coded error is stored and only
                    // that one triggers state.b(). Example: errors with codes 5 then 7 leave 5
                    // stored.
                    if (state.c.compareAndSet(-256, errorCode)) {
                        state.b();
                    }
                }

                if (fromDocument && path != null) {
                    // The trace cookie is the hash code of error.a, so it matches only a section
                    // begun with the same cookie.
                    int sessionId = error.a.hashCode();
                    if (Build.VERSION.SDK_INT >= 29) {
                        u6.a_2.b(sessionId, zi.o7_2.c(path));
                    } else {
                        // Before API 29, asyncTraceEnd is reached through reflection.
                        String label = zi.o7_2.c(path);
                        try {
                            // The reflective Method is looked up once and cached in zi.o7_2.d. Any
                            // lookup or invoke failure goes to zi.o7_2.a instead of escaping.
                            if (zi.o7_2.d == null) {
                                Class<?>[] parameterTypes = new Class<?>[]{
                                        Long.TYPE, String.class, Integer.TYPE
                                };
                                zi.o7_2.d = Trace.class.getMethod("asyncTraceEnd", parameterTypes);
                            }

                            zi.o7_2.d.invoke(null, zi.o7_2.a, label, sessionId);
                        } catch (Exception e) {
                            zi.o7_2.a("asyncTraceEnd", e);
                        }
                    }

                }

                return rz.u_2.a;
            }
        }
    }

    public EditorCallback(boolean fromDocument, String currentPath, o0 context, FileBrowserFragment2 browser) {
        this.kind = 1;
        this.fromDocument = fromDocument;
        this.target = currentPath;
        this.secondary = context;
        this.extra = browser;
    }
}
