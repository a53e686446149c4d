/*
 * Hosts a CodeEditor-based text editor screen: it builds the view binding, then loads content
 * either from a "text" extra or from a file Uri. Loading shows a progress indicator, runs a
 * background step, and ends in loadContent, which installs the text and hides the indicator.
 * Language and color-scheme choices go through applyLanguage and applyColorScheme. When the file
 * extension is short enough, the index is stored in preferences so TextEditorCallback can read it
 * back later. The search panel's buttons drive the editor's searcher, and back/home first close
 * that panel before leaving. onCreate casts this to TextEditorActivity, so only that subclass can
 * run it.
 */
package app.tasks;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import app.binding.EditorBinding;
import app.config.Constants;
import app.core2.DispatchHandler;
import app.dispatch.ErrorHandler;
import app.folder.ops.TaskRunnable;
import app.task.SwitchingCallback;
import app.text.TextWatcherAdapter;
import app.ui2.MultiAdapter;
import app.util.UriHelper;

import cn.talbetor.common.AndroidVersion;

import com.tellevo.base.BaseActivity;
import com.tellevo.editor.sora84.R;
import com.tellevo.file.CallbackDispatcher;
import com.tellevo.file.editor.TextEditorActivity;
import com.google.android.material.appbar.AppBarLayout;

import io.github.rosemoe.sora.widget.CodeEditor;
import io.github.rosemoe.sora.widget.SymbolInputView;

import java.io.File;
import java.util.List;
import java.util.WeakHashMap;

import oy.h0;

import t00.n0_2;

import u0.e1;
import u0.l2_2;
import u0.n2_2;
import u0.o2_2;
import u0.s0_2;
import app.editor.LanguageEntry;
import app.editor.SchemeEntry;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlinx.coroutines.Dispatchers;

public abstract class SoraTextEditorActivity extends BaseActivity {
    public EditorBinding binding;
    public ActionBar actionBar;
    public boolean backNavigable;
    /**
     * Key from makeCacheKey for the current document; loadContent replaces it, and a "new" intent
     * sets it from an empty path.
     */
    public String cacheKey;
    public boolean changed;
    /**
     * Charset used when the file is read; the encoding dialog in TextEditorDialogClickListener
     * replaces it and reloads the file.
     */
    public String charset = "UTF-8";
    /**
     * -1 means no stored scheme; TextEditorCallback kind 2 fills it from preferences keyed by the
     * file extension.
     */
    public int colorSchemeId = -1;
    public File file;
    public String fileExtension;
    public Uri fileUri;
    /**
     * -1 means no stored language; filled the same way as colorSchemeId.
     */
    public int languageId = -1;
    /**
     * One shared listener, attached to the editor each time loadContent installs new text.
     */
    public final DispatchHandler eventListener = new DispatchHandler(14, this);

    /**
     * Builds the key from the path's hash plus its length, e.g. a path of 6 characters gives hash
     * + "_6"; a null path gives a null key.
     */
    public static String makeCacheKey(String path) {
        if (path == null) {
            return null;
        }
        return AndroidVersion.hash(path) + "_" + path.length();
    }

    public final EditorBinding getBinding() {
        return this.binding;
    }

    /**
     * Final step of every load: installs the text, reattaches the event listener and records
     * cacheKey. It then hides the progress indicator that showLoading opened. Pass setLanguage
     * true to reset the editor to the default cy.a(0) language before the text is set.
     */
    public final void loadContent(String content, String cacheKey, boolean setLanguage) {
        if (setLanguage) {
            ((CodeEditor) getBinding().codeEditor).setEditorLanguage(new cy.a(0));
        }
        ((CodeEditor) getBinding().codeEditor).setText(content);
        ((CodeEditor) getBinding().codeEditor).setEventListener(this.eventListener);
        this.cacheKey = cacheKey;
        hideLoading();
    }

    /**
     * Applies the language at idx. If the lookup returns null, it falls back to TEXT_LANG. It also
     * applies the language's built-in color scheme if there is one, which replaces any scheme
     * chosen earlier. When saveLanguage is set, the index is persisted in the background
     * (SavePreferenceCoroutine kind 0). This happens only for a non-null extension of at most 5
     * characters and idx 0 to 8. For example, extension "java" with idx 3 is saved, while idx 9 or
     * extension "markdown" is not.
     */
    public final void applyLanguage(int idx, boolean saveLanguage) {
        LanguageEntry languageEntry = EditorLanguages.C_LANG;
        CodeEditor codeEditor = (CodeEditor) getBinding().codeEditor;
        LanguageEntry languageEntry2 = (LanguageEntry) tz.j_2.z(idx, EditorLanguages.languages);
        if (languageEntry2 == null) {
            languageEntry2 = EditorLanguages.TEXT_LANG;
        }
        codeEditor.setEditorLanguage((ay.d_2) languageEntry2.create.invoke());
        kotlin.jvm.functions.Function0<Object> action = languageEntry2.builtinScheme;
        if (action != null) {
            codeEditor.setColorScheme((oy.o_2) action.invoke());
        }
        if (saveLanguage) {
            String str = this.fileExtension;
            if (str != null && str.length() <= 5 && idx >= 0) {
                if (idx < 9) {
                    a10.e_2 dispatchers = n0_2.a;
                    t00.d0_2.x(t00.d0_2.a(Dispatchers.getIO()), null, null, new SavePreferenceCoroutine(this, idx, null, 0), 3);
                }
            }
        }
    }

    /**
     * Applies the scheme at idx. A null lookup leaves the current scheme unchanged. When
     * isLastSelected is set, the index is persisted (SavePreferenceCoroutine kind 1) under the
     * same extension rule as applyLanguage, but only for idx 0 to 6.
     */
    public final void applyColorScheme(int idx, boolean isLastSelected) {
        List list = ColorSchemes.entries;
        CodeEditor codeEditor = (CodeEditor) getBinding().codeEditor;
        SchemeEntry schemeEntry = (SchemeEntry) tz.j_2.z(idx, ColorSchemes.entries);
        if (schemeEntry != null) {
            codeEditor.setColorScheme((oy.o_2) schemeEntry.create.invoke());
        }
        if (isLastSelected) {
            String str = this.fileExtension;
            if (str != null && str.length() <= 5 && idx >= 0) {
                if (idx < 7) {
                    a10.e_2 dispatchers = n0_2.a;
                    t00.d0_2.x(t00.d0_2.a(Dispatchers.getIO()), null, null, new SavePreferenceCoroutine(this, idx, null, 1), 3);
                }
            }
        }
        // After the scheme change, the editor's d0 is passed to its e0 again via m when both are
        // present. If either is null, this step is skipped.
        CodeEditor codeEditor2 = (CodeEditor) getBinding().codeEditor;
        my.l_2 extractCallback = codeEditor2.e0;
        if (extractCallback != null) {
            my.c_2 textLines = codeEditor2.d0;
            if (textLines != null) {
                extractCallback.m(textLines);
            }
        }
    }

    /**
     * Asks the searcher for the previous match. Any failure, such as calling it with no active
     * search, is only printed and the UI stays as it is.
     */
    public final void gotoLast(View button) {
        try {
            ((CodeEditor) getBinding().codeEditor).getSearcher().a();
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public final void gotoNext(View button) {
        try {
            ((CodeEditor) getBinding().codeEditor).getSearcher().b(true);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For either request code, any result other than RESULT_OK (-1) shows the failure toast.
        // super still receives every result.
        if ((requestCode == 202030 || requestCode == 202036) && resultCode != -1) {
            Toast.makeText(this, "can not save file", 1).show();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onBackPressed() {
        // An open search panel (not GONE) takes the back press. The panel is hidden, the
        // searcher's query is cleared with d(null), and the activity stays open.
        if (((LinearLayout) getBinding().searchPanel).getVisibility() != 8) {
            ((LinearLayout) getBinding().searchPanel).setVisibility(8);
            oy.s_2 searcher = ((CodeEditor) getBinding().codeEditor).getSearcher();
            if (searcher != null) {
                searcher.d(null);
                return;
            }
            return;
        }
        // With backNavigable set, the subclass decides what back does; otherwise the default
        // handling runs.
        if (this.backNavigable) {
            handleBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int i = newConfig.orientation;
        if (i != 1) {
            if (i != 2) {
                Log.i("SoraTextEditorActivity", "onConfigurationChanged:" + i);
            } else {
                Log.i("SoraTextEditorActivity", "onConfigurationChanged: LANDSCAPE");
            }
        } else {
            Log.i("SoraTextEditorActivity", "onConfigurationChanged: PORTRAIT");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // actionBar is read before setSupportActionBar is called further down. The field therefore
        // keeps the bar available at this point, not the toolbar installed later.
        ActionBar supportActionBar = getSupportActionBar();
        this.actionBar = supportActionBar;
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            ActionBar bar = this.actionBar;
            if (bar != null) {
                bar.setBackgroundDrawable(new ColorDrawable(1728053247));
            }
            ActionBar bar1 = this.actionBar;
            if (bar1 != null) {
                bar1.setDisplayShowTitleEnabled(false);
            }
            ActionBar bar2 = this.actionBar;
            if (bar2 != null) {
                bar2.setDisplayShowTitleEnabled(true);
            }
        }
        // Each required view is looked up in turn, and id always holds the view being sought. If
        // any lookup returns null, control falls to the end of the method, which throws a
        // NullPointerException naming that resource.
        View view = getLayoutInflater().inflate(R.layout.text_editor, null, false);
        int id = R.id.appBar;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, id);
        if (appBarLayout != null) {
            id = R.id.code_editor;
            CodeEditor editor = (CodeEditor) ViewBindings.findChildViewById(view, id);
            if (editor != null) {
                id = R.id.ll;
                LinearLayout ll = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (ll != null) {
                    id = R.id.replace_editor;
                    EditText replaceEditor = (EditText) ViewBindings.findChildViewById(view, id);
                    if (replaceEditor != null) {
                        id = R.id.search_editor;
                        EditText searchEditor = (EditText) ViewBindings.findChildViewById(view, id);
                        if (searchEditor != null) {
                            id = R.id.search_gotoLast;
                            AppCompatButton gotoLastButton = (AppCompatButton) ViewBindings.findChildViewById(view, id);
                            if (gotoLastButton != null) {
                                id = R.id.search_gotoNext;
                                AppCompatButton gotoNextButton = (AppCompatButton) ViewBindings.findChildViewById(view, id);
                                if (gotoNextButton != null) {
                                    id = R.id.search_panel;
                                    LinearLayout searchPanel = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                    if (searchPanel != null) {
                                        id = R.id.search_replace;
                                        AppCompatButton replaceButton = (AppCompatButton) ViewBindings.findChildViewById(view, id);
                                        if (replaceButton != null) {
                                            id = R.id.search_replaceAll;
                                            AppCompatButton replaceAllButton = (AppCompatButton) ViewBindings.findChildViewById(view, id);
                                            if (replaceAllButton != null) {
                                                id = R.id.symbol_input;
                                                // symbol_input is only checked for presence here; it
                                                // is fetched again with findViewById below because
                                                // the binding has no field for it.
                                                if ((SymbolInputView) ViewBindings.findChildViewById(view, id) != null) {
                                                    id = R.id.toolbar;
                                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                                                    if (toolbar != null) {
                                                        CoordinatorLayout root = (CoordinatorLayout) view;
                                                        EditorBinding editorBinding = new EditorBinding(0);
                                                        editorBinding.root = root;
                                                        editorBinding.appBar = appBarLayout;
                                                        editorBinding.codeEditor = editor;
                                                        editorBinding.ll = ll;
                                                        editorBinding.replaceEditor = replaceEditor;
                                                        editorBinding.searchEditor = searchEditor;
                                                        editorBinding.searchGotoLast = gotoLastButton;
                                                        editorBinding.searchGotoNext = gotoNextButton;
                                                        editorBinding.searchPanel = searchPanel;
                                                        editorBinding.searchReplace = replaceButton;
                                                        editorBinding.searchReplaceAll = replaceAllButton;
                                                        editorBinding.toolbar = toolbar;
                                                        this.binding = editorBinding;
                                                        setContentView((CoordinatorLayout) getBinding().root);
                                                        // In edge-to-edge mode the root stops fitting system
                                                        // windows. Inset listeners on the app bar and ll
                                                        // then handle the insets instead.
                                                        if (edgeToEdge) {
                                                            ((CoordinatorLayout) getBinding().root).setFitsSystemWindows(false);
                                                            AppBarLayout appbar = (AppBarLayout) getBinding().appBar;
                                                            CallbackDispatcher listener = new CallbackDispatcher(25);
                                                            WeakHashMap weakHashMap = e1.a;
                                                            s0_2.c(appbar, listener);
                                                            s0_2.c((LinearLayout) getBinding().ll, new CallbackDispatcher(26));
                                                            Window window = getWindow();
                                                            View decorView = getWindow().getDecorView();
                                                            n90.n0_2 callback = new n90.n0_2(decorView);
                                                            // Picks the window insets controller for the SDK
                                                            // level (35 and up, 30 and up, otherwise the
                                                            // oldest), then calls c(false) on it.
                                                            int sdk = Build.VERSION.SDK_INT;
                                                            (sdk >= 35 ? new o2_2(window, callback)
                                                                    : sdk >= 30 ? new n2_2(window, callback)
                                                                    : new l2_2(window, callback)).c(false);
                                                        }
                                                        ((Toolbar) getBinding().toolbar).setElevation(0.0f);
                                                        setSupportActionBar((Toolbar) getBinding().toolbar);
                                                        ActionBarDrawerToggle.Delegate drawerToggleDelegate = getDrawerToggleDelegate();
                                                        if (drawerToggleDelegate != null) {
                                                            ((Toolbar) getBinding().toolbar)
                                                                    .setNavigationIcon(drawerToggleDelegate.getThemeUpIndicator());
                                                        }
                                                        ((CodeEditor) getBinding().codeEditor).setEditorLanguage(new cy.a(0));
                                                        ((CodeEditor) getBinding().codeEditor).setTypefaceText(Typeface.createFromAsset(getAssets(), "JetBrainsMono-Regular.ttf"));
                                                        ((CodeEditor) getBinding().codeEditor).setLigatureEnabled(true);
                                                        // The symbol bar forwards inserts to the editor
                                                        // through the MultiAdapter.
                                                        SymbolInputView symbolInputView = (SymbolInputView) findViewById(R.id.symbol_input);
                                                        CodeEditor codeEditor = (CodeEditor) getBinding().codeEditor;
                                                        MultiAdapter multiAdapter = new MultiAdapter(4);
                                                        multiAdapter.target = codeEditor;
                                                        symbolInputView.a = multiAdapter;
                                                        // strArr holds the button labels, and strArr2 holds
                                                        // the text inserted at the same index. For example,
                                                        // "->" inserts a tab and "{" inserts "{}". Both
                                                        // arrays must stay the same length as the loop
                                                        // bound.
                                                        String[] strArr = {"->", "{", "}", "(", ")", ",", ".", ";", "\"", "?", "+", "-", "*", "/"};
                                                        String[] strArr2 = {"\t", "{}", "}", "(", ")", ",", ".", ";", "\"", "?", "+", "-", "*", "/"};
                                                        // Both arrays have 14 entries; the loop reads
                                                        // strArr[i] and strArr2[i], so a longer bound would
                                                        // throw ArrayIndexOutOfBoundsException.
                                                        int max = Math.max(14, 14);
                                                        for (int i = 0; i < max; i++) {
                                                            Button button = new Button(symbolInputView.getContext(), null, android.R.attr.buttonStyleSmall);
                                                            button.setText(strArr[i]);
                                                            button.setBackground(new ColorDrawable(0));
                                                            button.setTextColor(symbolInputView.b);
                                                            // Each button is WRAP_CONTENT wide and MATCH_PARENT
                                                            // tall.
                                                            symbolInputView.addView(button, new LinearLayout.LayoutParams(-2, -1));
                                                            button.setOnClickListener(new h0(symbolInputView, strArr2, i));
                                                        }
                                                        ((EditText) getBinding().searchEditor).addTextChangedListener(new TextWatcherAdapter(5, this));
                                                        ((AppCompatButton) getBinding().searchGotoLast).setOnClickListener(this::gotoLast);
                                                        ((AppCompatButton) getBinding().searchGotoNext).setOnClickListener(this::gotoNext);
                                                        ((AppCompatButton) getBinding().searchReplace).setOnClickListener(this::replace);
                                                        ((AppCompatButton) getBinding().searchReplaceAll).setOnClickListener(this::replaceAll);
                                                        Intent intent = getIntent();
                                                        if (intent != null) {
                                                            // Only works when the concrete activity is a
                                                            // TextEditorActivity; any other subclass fails this
                                                            // cast with ClassCastException.
                                                            TextEditorActivity activity = (TextEditorActivity) this;
                                                            // Clears the extension and stored indices so values
                                                            // from an earlier document never carry over;
                                                            // TextEditorCallback kind 2 sets them again.
                                                            activity.languageCode = null;
                                                            activity.savedLanguageId = -1;
                                                            activity.savedColorSchemeId = -1;
                                                            h00.u_2 longRef = new h00.u_2(0);
                                                            longRef.a = -1L;
                                                            // The Uri from the intent data is used unless a
                                                            // "path" extra names an existing regular file, which
                                                            // then takes precedence.
                                                            activity.fileUri = intent.getData();
                                                            String path = intent.getStringExtra("path");
                                                            if (!TextUtils.isEmpty(path)) {
                                                                File pathFile = new File(path);
                                                                if (pathFile.isFile()) {
                                                                    activity.fileUri = Uri.fromFile(pathFile);
                                                                }
                                                            }
                                                            String text = intent.getStringExtra("text");
                                                            // A "new" document gets a key from an empty path and
                                                            // an empty title.
                                                            if (intent.getBooleanExtra("new", false)) {
                                                                activity.cacheKey = makeCacheKey("");
                                                                ((Toolbar) activity.getBinding().toolbar).setTitle("");
                                                            }
                                                            // Non-empty "text" wins over any file: the file Uri
                                                            // is not loaded at all.
                                                            if (!TextUtils.isEmpty(text)) {
                                                                activity.loadTextAsync(text);
                                                                return;
                                                            }
                                                            if (activity.fileUri != null) {
                                                                boolean contentUri = activity.isExternalStorageUri();
                                                                h00.v_2 objectRef = new h00.v_2(0);
                                                                // For content Uris, UriHelper's result is kept in
                                                                // objectRef so FileLoadedCallback can use it after
                                                                // loading.
                                                                if (contentUri) {
                                                                    String[] entries = Constants.ENTRIES;
                                                                    Uri uri = activity.fileUri;
                                                                    objectRef.a = UriHelper.resolve(activity, uri);
                                                                }
                                                                activity.showProgress("... " + activity.fileUri);
                                                                // Pipeline: the Uri is mapped by TextEditorCallback
                                                                // kind 2 (path resolution and stored language and
                                                                // scheme). The result then goes to
                                                                // FileLoadedCallback together with the content flag
                                                                // and both refs. Errors go to ErrorHandler 9.
                                                                iz.j_2 source = xy.b.e(activity.fileUri);
                                                                TextEditorCallback pathCallback = new TextEditorCallback(activity, 2);
                                                                SwitchingCallback mapper = new SwitchingCallback(28, pathCallback);
                                                                xy.b observable = new iz.f_2(source, mapper, 2).k(Schedulers.computation()).f(AndroidSchedulers.mainThread());
                                                                FileLoadedCallback loadedCallback = new FileLoadedCallback(activity, contentUri, objectRef, longRef, 0);
                                                                SwitchingCallback onNext = new SwitchingCallback(29, loadedCallback);
                                                                ErrorHandler errorHandler = new ErrorHandler(9);
                                                                ConsumerWrapper onError = new ConsumerWrapper(0, errorHandler);
                                                                io.reactivex.functions.Action onComplete = ez.c_2.b;
                                                                observable.i(new gz.c_2(onNext, onError, onComplete));
                                                                // onLoadStarted runs right after the subscription is
                                                                // made, so the load may still be in progress.
                                                                activity.showStorageWarning();
                                                            }
                                                        }
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a binding lookup above returned null; id names the view that was
        // missing.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home mirrors onBackPressed: it closes an open search panel first, then defers to
        // handleBack. Otherwise it finishes the activity and still returns super's result.
        if (item.getItemId() == android.R.id.home) {
            if (((LinearLayout) getBinding().searchPanel).getVisibility() != 8) {
                ((LinearLayout) getBinding().searchPanel).setVisibility(8);
                oy.s_2 searcher = ((CodeEditor) getBinding().codeEditor).getSearcher();
                if (searcher != null) {
                    searcher.d(null);
                }
                return true;
            }
            if (this.backNavigable) {
                handleBack();
                return true;
            }
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Replaces the current match with the replace field's text. Failures are only printed.
     */
    public final void replace(View button) {
        try {
            ((CodeEditor) getBinding().codeEditor).getSearcher().c(((EditText) getBinding().replaceEditor).getText().toString());
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * Replaces every match of the searcher's current query. Without a query it throws
     * IllegalStateException, which the catch only prints.
     */
    public final void replaceAll(View button) {
        try {
            oy.s_2 searcher = ((CodeEditor) getBinding().codeEditor).getSearcher();
            String text = ((EditText) getBinding().replaceEditor).getText().toString();
            if (searcher.b == null) {
                throw new IllegalStateException("search text has not been set");
            }
            // The progress dialog is indeterminate and cannot be cancelled. The oy.r_2 thread
            // receives the dialog along with the query and the replacement text.
            ProgressDialog dialog = ProgressDialog.show(searcher.a.getContext(), "Replacing", "Editor is now replacing texts, please wait", true, false);
            String str = searcher.b;
            new oy.r_2(searcher, str, text, dialog).start();
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * Called by back and home when backNavigable is set and the search panel is closed.
     */
    public abstract void handleBack();

    public abstract void onEditorReady();

    public abstract void onTextReady();

    /**
     * Shows the progress indicator, then hands the text to TaskRunnable kind 13 on a new thread,
     * so large texts are not prepared on the UI thread.
     */
    public final void loadFromText(String text) {
        showLoading("...");
        new Thread(new TaskRunnable(13, (TextEditorActivity) this, text)).start();
    }
}
