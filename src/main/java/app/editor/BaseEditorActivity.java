/*
 * Runs a code-editor screen. onCreate inflates the layout, checks that each needed child view
 * exists, and stores them in a ReceiveBinding that later methods read through getBinding. It then
 * sets up the symbol bar and the search and replace buttons, and reads the launching intent. From
 * the intent it either loads passed text on a worker thread, or resolves a file URI through an Rx
 * chain that works on the IO scheduler and delivers on the main thread. setContent puts text into
 * the editor and closes the progress dialog; applyLanguage and applyColorScheme change
 * highlighting and can start a background job that saves the choice.
 */
package app.editor;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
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

import cn.talbetor.common.AppInfoQuery;
import cn.talbetor.common.DeviceUtils;

import com.tellevo.base.BaseAppCompatActivity;
import com.tellevo.editor.sora84.R;
import com.tellevo.file.MultiDispatcher;
import com.tellevo.file.editor.TextEditorActivity;
import com.google.android.material.appbar.AppBarLayout;

import app.account.AccountHolder;
import app.action.ActionHandler;
import app.compat.CancelButtonListener;
import app.compat.ChartTheme;
import app.compat.ClearTimeListener;
import app.compat.InsetsHelper;
import app.compat.SearchButtonListener;
import app.core2.FragmentMemoryBinding;
import app.core2.MemoryHandle;
import app.coroutines.BuildersKt;
import app.coroutines.Dispatchers;
import app.coroutines.dispatch.DefaultDispatcher;
import app.coroutines.dispatch.DispatcherHolder;
import app.dispatch.CallbackAdapter;
import app.dispatch3.ResultHolder;
import app.filebrowser2.DocumentsViewModel;
import app.func.Callback;
import app.language.EditorLanguage;
import app.language.TextLanguage;
import app.rx.CaptureSession;
import app.rx.Observable;
import app.rx.SchedulerHolder;
import app.rx.Schedulers;
import app.rx.SubscribeOperator;
import app.rx.UpstreamSource;
import app.screen.ReceiveBinding;
import app.sora.ColorScheme;
import app.sora.ReplaceTask;
import app.sora.Searcher;
import app.sora.SymbolClickListener;
import app.support5.DocumentUtils;
import app.support5.ViewFinder;
import app.task.MultiRunnable;
import app.ui.TextChangeWatcher;
import app.util.CounterRef;
import app.util.Intrinsics;
import app.util.Iterables;
import app.util.LongArrayRef;
import util.Preconditions;
import app.wrapper.DatabaseHolder;

import io.github.rosemoe.sora.widget.CodeEditor;
import io.github.rosemoe.sora.widget.SymbolInputView;

import java.io.File;
import java.util.List;
import java.util.WeakHashMap;

/**
 * onCreate casts this to TextEditorActivity whenever an intent is present, so concrete subclasses
 * must be that type for loading to work.
 */
public abstract class BaseEditorActivity extends BaseAppCompatActivity {
    public boolean dirty;
    public File file;
    public Uri fileUri;
    public String cacheKey;
    /**
     * When true, back and home presses call confirmExit instead of leaving at once.
     */
    public boolean confirmOnExit;
    public ReceiveBinding binding;
    public ActionBar actionBar;
    /**
     * Extension of the opened file, set while its path is resolved; a language or scheme choice is
     * saved only when this is non-null and at most five characters long.
     */
    public String languageCode;
    /**
     * Charset passed to readFileText; the encoding dialog replaces it before rereading the file.
     */
    public String encoding = "UTF-8";
    /** Set once the charset of the opened file has been detected, so detection runs only once. */
    public boolean charsetDetected;
    /**
     * Ids read from preferences for the current extension, where -1 means nothing stored; onCreate
     * resets both to -1 before each load from an intent.
     */
    public int savedLanguageId = -1;
    public int savedColorSchemeId = -1;
    /**
     * Attached to the editor by setContent after each new text is set.
     */
    public final DatabaseHolder eventListener = new DatabaseHolder(this);

    public abstract void confirmExit();

    public abstract void initViews();

    public abstract void onDataReady();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.actionBar = getSupportActionBar();
        if (this.actionBar != null) {
            this.actionBar.setDisplayHomeAsUpEnabled(true);
            this.actionBar.setBackgroundDrawable(new ColorDrawable(0x66FFFFFF));
            this.actionBar.setDisplayShowTitleEnabled(false);
            this.actionBar.setDisplayShowTitleEnabled(true);
        }
        // Inflated with no parent; the root is later cast to CoordinatorLayout and passed to
        // setContentView.
        View view = this.getLayoutInflater().inflate(R.layout.text_editor, (ViewGroup) null, false);
        // viewId always holds the id looked up last, so if any lookup below returns null, the
        // exception at the end of onCreate names that exact missing view.
        int viewId = R.id.appBar;
        AppBarLayout appBar = (AppBarLayout) ViewFinder.findChild(view, viewId);
        if (appBar != null) {
            viewId = R.id.code_editor;
            CodeEditor codeEditor = (CodeEditor) ViewFinder.findChild(view, viewId);
            if (codeEditor != null) {
                viewId = R.id.ll;
                LinearLayout ll = (LinearLayout) ViewFinder.findChild(view, viewId);
                if (ll != null) {
                    viewId = R.id.replace_editor;
                    EditText replaceEditor = (EditText) ViewFinder.findChild(view, viewId);
                    if (replaceEditor != null) {
                        viewId = R.id.search_editor;
                        EditText searchEditor = (EditText) ViewFinder.findChild(view, viewId);
                        if (searchEditor != null) {
                            viewId = R.id.search_gotoLast;
                            AppCompatButton gotoLast = (AppCompatButton) ViewFinder.findChild(view, viewId);
                            if (gotoLast != null) {
                                viewId = R.id.search_gotoNext;
                                AppCompatButton gotoNext = (AppCompatButton) ViewFinder.findChild(view, viewId);
                                if (gotoNext != null) {
                                    viewId = R.id.search_panel;
                                    LinearLayout searchPanel = (LinearLayout) ViewFinder.findChild(view, viewId);
                                    if (searchPanel != null) {
                                        viewId = R.id.search_replace;
                                        AppCompatButton replace = (AppCompatButton) ViewFinder.findChild(view, viewId);
                                        if (replace != null) {
                                            viewId = R.id.search_replaceAll;
                                            AppCompatButton replaceAll = (AppCompatButton) ViewFinder.findChild(view, viewId);
                                            if (replaceAll != null) {
                                                viewId = R.id.symbol_input;
                                                // The symbol bar is only checked for presence here;
                                                // it is fetched again with findViewById after
                                                // setContentView, because the binding has no field
                                                // for it.
                                                if ((SymbolInputView) ViewFinder.findChild(view, viewId) != null) {
                                                    viewId = R.id.toolbar;
                                                    Toolbar toolbar = (Toolbar) ViewFinder.findChild(view, viewId);
                                                    if (toolbar != null) {
                                                        CoordinatorLayout root = (CoordinatorLayout) view;
                                                        // Every view reached this point non-null, so the
                                                        // binding holds all required children before
                                                        // anything else reads it through getBinding.
                                                        ReceiveBinding binding = new ReceiveBinding(0);
                                                        binding.root = root;
                                                        binding.appBar = appBar;
                                                        binding.editor = codeEditor;
                                                        binding.searchLayout = ll;
                                                        binding.replaceEditor = replaceEditor;
                                                        binding.searchEditor = searchEditor;
                                                        binding.gotoLastButton = gotoLast;
                                                        binding.gotoNextButton = gotoNext;
                                                        binding.searchPanel = searchPanel;
                                                        binding.replaceButton = replace;
                                                        binding.replaceAllButton = replaceAll;
                                                        binding.toolbar = toolbar;
                                                        this.binding = binding;
                                                        // Must come before the toolbar and editor setup
                                                        // below, which reach the views through the binding
                                                        // set just above.
                                                        this.setContentView((CoordinatorLayout) this.getBinding().root);
                                                        // In immersive mode the root stops fitting system
                                                        // windows, and inset listeners on the app bar and
                                                        // search layout handle the padding instead.
                                                        if (immersiveEnabled) {
                                                            ((CoordinatorLayout) this.getBinding().root).setFitsSystemWindows(false);
                                                            AppBarLayout appBarLayout = (AppBarLayout) this.getBinding().appBar;
                                                            MultiDispatcher callback = new MultiDispatcher(29);
                                                            WeakHashMap listenerMap = ChartTheme.listenerMap;
                                                            InsetsHelper.setListener(appBarLayout, callback);
                                                            InsetsHelper.setListener((LinearLayout) this.getBinding().searchLayout, new RetryFunction(0));
                                                            Window window = this.getWindow();
                                                            AccountHolder controller = new AccountHolder(this.getWindow().getDecorView());
                                                            // Picks one of three status bar helpers by API level
                                                            // (35 and up, 30 to 34, below 30); each one is asked
                                                            // for non-light status bar icons.
                                                            if (Build.VERSION.SDK_INT >= 35) {
                                                                (new CancelButtonListener(window, controller)).setLightStatusBars(false);
                                                            } else if (Build.VERSION.SDK_INT >= 30) {
                                                                (new SearchButtonListener(window, controller)).setLightStatusBars(false);
                                                            } else {
                                                                (new ClearTimeListener(window, controller)).setLightStatusBars(false);
                                                            }
                                                        }

                                                        ((Toolbar) this.getBinding().toolbar).setElevation(0.0F);
                                                        // The toolbar is installed as the support action bar
                                                        // after it has been added to the content view.
                                                        this.setSupportActionBar((Toolbar) this.getBinding().toolbar);
                                                        // The up arrow is copied from the drawer toggle
                                                        // delegate only when that delegate exists; otherwise
                                                        // the toolbar keeps its default navigation icon.
                                                        ActionBarDrawerToggle.Delegate drawerToggle = this.getDrawerToggleDelegate();
                                                        if (drawerToggle != null) {
                                                            ((Toolbar) this.getBinding().toolbar).setNavigationIcon(drawerToggle.getThemeUpIndicator());
                                                        }

                                                        ((CodeEditor) this.getBinding().editor).setEditorLanguage(new TextLanguage(0));
                                                        ((CodeEditor) this.getBinding().editor).setTypefaceText(Typeface.createFromAsset(this.getAssets(), "JetBrainsMono-Regular.ttf"));
                                                        ((CodeEditor) this.getBinding().editor).setLigatureEnabled(true);
                                                        SymbolInputView symbolInputView = (SymbolInputView) this.findViewById(R.id.symbol_input);
                                                        CodeEditor editor = (CodeEditor) this.getBinding().editor;
                                                        symbolInputView.getClass();
                                                        // The holder wraps the editor, and the symbol view
                                                        // receives it before any button is added.
                                                        ResultHolder holder = new ResultHolder(2, false);
                                                        holder.value = editor;
                                                        symbolInputView.a = holder;
                                                        // Labels shown on the symbol bar and the text each one inserts
                                                        String[] symbols = new String[]{"->", "{", "}", "(", ")", ",", ".", ";", "\"", "?", "+", "-", "*", "/"};
                                                        // Paired with symbols by index: the arrow label
                                                        // inserts a tab, the opening brace inserts a brace
                                                        // pair, and each other label inserts itself.
                                                        String[] inserts = new String[]{"\t", "{}", "}", "(", ")", ",", ".", ";", "\"", "?", "+", "-", "*", "/"};
                                                        // Both arrays have 14 entries, so 14 buttons are
                                                        // created, one per index.
                                                        int count = Math.max(symbols.length, inserts.length);
                                                        int index = 0;

                                                        for (; index < count; ++index) {
                                                            Context context = symbolInputView.getContext();
                                                            // Each button uses the small button style with a
                                                            // transparent background and takes its text color
                                                            // from the symbol view.
                                                            Button button = new Button(context, (AttributeSet) null, android.R.attr.buttonStyleSmall);
                                                            button.setText(symbols[index]);
                                                            button.setBackground(new ColorDrawable(0));
                                                            button.setTextColor(symbolInputView.b);
                                                            symbolInputView.addView(button, new LinearLayout.LayoutParams(-2, -1));
                                                            // Each listener receives the full inserts array and
                                                            // its own index. For example, the button at index 1,
                                                            // labelled with an opening brace, is paired with the
                                                            // brace pair.
                                                            button.setOnClickListener(new SymbolClickListener(symbolInputView, inserts, index));
                                                        }

                                                        EditText searchInput = (EditText) this.getBinding().searchEditor;
                                                        // The search field gets a change watcher bound to
                                                        // this activity.
                                                        searchInput.addTextChangedListener(new TextChangeWatcher(5, this));
                                                        ((AppCompatButton) this.getBinding().gotoLastButton).setOnClickListener(this::gotoLast);
                                                        ((AppCompatButton) this.getBinding().gotoNextButton).setOnClickListener(this::gotoNext);
                                                        ((AppCompatButton) this.getBinding().replaceButton).setOnClickListener(this::replace);
                                                        ((AppCompatButton) this.getBinding().replaceAllButton).setOnClickListener(this::replaceAll);
                                                        Intent intent = this.getIntent();
                                                        if (intent != null) {
                                                            // Fields are set on the cast reference. Language,
                                                            // scheme and language code are cleared so that a
                                                            // previous file's choices do not carry over into
                                                            // this load.
                                                            TextEditorActivity activity = (TextEditorActivity) this;
                                                            activity.languageCode = null;
                                                            activity.savedLanguageId = -1;
                                                            activity.savedColorSchemeId = -1;
                                                            // Both fields start at -1 and are handed to the load
                                                            // callback together with pathRef.
                                                            LongArrayRef longRef = new LongArrayRef(0);
                                                            longRef.value = -1L;
                                                            longRef.a = -1L;

                                                            // The intent data URI is the default source. A
                                                            // "path" extra replaces it only when that path names
                                                            // an existing regular file, so a wrong path leaves
                                                            // the data URI in place.
                                                            activity.fileUri = intent.getData();
                                                            String path = intent.getStringExtra("path");
                                                            if (!TextUtils.isEmpty(path)) {
                                                                File file = new File(path);
                                                                if (file.isFile()) {
                                                                    activity.fileUri = Uri.fromFile(file);
                                                                }
                                                            }

                                                            String text = intent.getStringExtra("text");
                                                            // A new document gets a cache key built from an
                                                            // empty path instead of a real file path, and an
                                                            // empty toolbar title.
                                                            boolean isnew = intent.getBooleanExtra("new", false);
                                                            if (isnew) {
                                                                activity.cacheKey = buildCacheKey("");
                                                                ((Toolbar) activity.getBinding().toolbar).setTitle("");
                                                            }

                                                            // Text passed in the intent takes priority: when it
                                                            // is present, the URI is not read, even if one was
                                                            // supplied.
                                                            if (!TextUtils.isEmpty(text)) {
                                                                activity.loadTextAsync(text);
                                                            } else {
                                                                // With neither text nor a URI, nothing is loaded and
                                                                // the editor stays empty.
                                                                if (activity.fileUri != null) {
                                                                    // For external storage URIs the real file path is
                                                                    // looked up first, on the calling thread, and both
                                                                    // fields of pathRef hold it; otherwise pathRef keeps
                                                                    // its defaults.
                                                                    boolean external = activity.isExternalStorageUri();
                                                                    CounterRef pathRef = new CounterRef(0);
                                                                    if (external) {
                                                                        String[] columns = DocumentsViewModel.DOCUMENT_PROJECTION;
                                                                        Uri uri = activity.fileUri;
                                                                        Intrinsics.checkNotNull(uri);
                                                                        pathRef.value = DocumentUtils.getFilePath(activity, uri);
                                                                        pathRef.a = pathRef.value;
                                                                    }

                                                                    // The progress dialog stays open until the load path
                                                                    // calls showProgressDone.
                                                                    activity.showProgress("... " + activity.fileUri);
                                                                    UpstreamSource source = Observable.just(activity.fileUri);
                                                                    // Action 2 of FileLoadCallback resolves the path and
                                                                    // reads the saved language and scheme ids; through
                                                                    // the mapper and subscribeOn it runs on the IO
                                                                    // scheduler.
                                                                    FileLoadCallback resolvePath = new FileLoadCallback(activity, 2);
                                                                    CallbackAdapter mapper = new CallbackAdapter(26, resolvePath);
                                                                    SubscribeOperator operator = new SubscribeOperator(source, mapper, 2);
                                                                    // Results and errors are observed on the main
                                                                    // thread, so EditorCallback can touch the views
                                                                    // directly.
                                                                    Observable observable = operator.subscribeOn(SchedulerHolder.ioScheduler).observeOn(Schedulers.mainThread());
                                                                    EditorCallback onLoaded = new EditorCallback(activity, external, pathRef, longRef, 0);
                                                                    CallbackAdapter onNext = new CallbackAdapter(27, onLoaded);
                                                                    AppInfoQuery errorHandler = new AppInfoQuery(10);
                                                                    CallbackAdapter onError = new CallbackAdapter(28, errorHandler);
                                                                    ActionHandler onComplete = Preconditions.decoderPool;
                                                                    // The subscription starts the work. onNext receives
                                                                    // the resolved path together with the external flag,
                                                                    // pathRef and longRef; onError goes to the
                                                                    // AppInfoQuery handler.
                                                                    observable.subscribe(new CaptureSession(onNext, onError, onComplete));
                                                                    // Called right after subscribing, so the warning
                                                                    // runs while the file is still loading, not after
                                                                    // it.
                                                                    activity.showStorageWarning();
                                                                }
                                                            }
                                                        }

                                                        // The normal exit; the throw below is reached only
                                                        // when one of the nested view lookups failed.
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

        // The message uses the resource name of viewId, the last id looked up, which is the one
        // that came back null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    /**
     * Returns null for a null path. Otherwise it joins the hash with the path length: a
     * seven-character path gives the hash followed by "_7".
     */
    public static String buildCacheKey(String path) {
        return path != null ? DeviceUtils.hash(path) + "_" + path.length() : null;
    }

    /** buildCacheKey under the name the load and save tasks use. */
    public static String makeCacheKey(String path) {
        return buildCacheKey(path);
    }

    /**
     * isnew resets the language to plain text before the text is set. The event listener and cache
     * key are then replaced, and the progress dialog is closed last.
     */
    public final void setContent(String sequence, String uiKey, boolean isnew) {
        if (isnew) {
            ((CodeEditor) this.getBinding().editor).setEditorLanguage(new TextLanguage(0));
        }

        ((CodeEditor) this.getBinding().editor).setText(sequence);
        ((CodeEditor) this.getBinding().editor).setEventListener(this.eventListener);
        this.cacheKey = uiKey;
        this.showProgressDone();
    }

    /**
     * index selects an entry in Languages.entries. save asks for the choice to be persisted, which
     * needs a usable language code and an index from 0 to 8.
     */
    public final void applyLanguage(int index, boolean save) {
        LanguageEntry base = Languages.langC;
        CodeEditor editor = (CodeEditor) this.getBinding().editor;
        // An index out of range, including -1 for "nothing saved", falls back to the plain text
        // language instead of failing.
        LanguageEntry entry = (LanguageEntry) Iterables.getOrNull(index, Languages.entries);
        if (entry == null) {
            entry = Languages.langText;
        }

        // A new language object is built on each call through the entry's factory.
        EditorLanguage language = (EditorLanguage) entry.create.invoke();
        editor.setEditorLanguage(language);
        // Only entries that carry a built-in scheme change colors; others keep the current scheme.
        Callback cb = entry.builtinScheme;
        if (cb != null) {
            editor.setColorScheme((ColorScheme) cb.invoke());
        }

        if (save) {
            String name = this.languageCode;
            // Saving is skipped when the extension is unknown or longer than five characters, or
            // when the index is outside 0 to 8. For example, index 9 is applied but not stored.
            if (name != null && name.length() <= 5 && index >= 0 && index < 9) {
                DefaultDispatcher defaultDispatcher = Dispatchers.main;
                SavePreferenceJob job = new SavePreferenceJob(this, index, null, 0);
                // The save job runs in a scope on the IO dispatcher, so preference writes stay off
                // the main thread; the job's third argument, 0, differs from the 1 used for color
                // schemes.
                BuildersKt.launch(BuildersKt.scopeOf(DispatcherHolder.io), null, null, job, 3);
            }
        }

    }

    /**
     * Same pattern as applyLanguage, but an out-of-range colorset leaves the scheme unchanged, and
     * only 0 to 6 can be saved.
     */
    public final void applyColorScheme(int colorset, boolean saved) {
        List colorSchemeset = ColorSchemes.schemes;
        CodeEditor editor = (CodeEditor) this.getBinding().editor;
        SchemeEntry entry = (SchemeEntry) Iterables.getOrNull(colorset, ColorSchemes.schemes);
        if (entry != null) {
            editor.setColorScheme((ColorScheme) entry.create.invoke());
        }

        if (saved) {
            String item = this.languageCode;
            if (item != null && item.length() <= 5 && colorset >= 0 && colorset < 7) {
                DefaultDispatcher defaultDispatcher = Dispatchers.main;
                SavePreferenceJob job = new SavePreferenceJob(this, colorset, null, 1);
                BuildersKt.launch(BuildersKt.scopeOf(DispatcherHolder.io), null, null, job, 3);
            }
        }

        // Runs after any scheme change, even a skipped one, and only when both of the editor's
        // fields are non-null.
        CodeEditor editorView = (CodeEditor) this.getBinding().editor;
        FragmentMemoryBinding memoryBinding = editorView.e0;
        if (memoryBinding != null) {
            MemoryHandle handle = editorView.d0;
            if (handle != null) {
                memoryBinding.bind(handle);
            }
        }
    }

    /**
     * Searcher failures, such as a search that was never started, are printed and swallowed so
     * that a button tap cannot crash the screen.
     */
    public final void gotoLast(View v) {
        try {
            ((CodeEditor) this.getBinding().editor).getSearcher().gotoPrevious();
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    public final void gotoNext(View v) {
        try {
            ((CodeEditor) this.getBinding().editor).getSearcher().gotoNext(true);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For these two request codes, any result code other than -1 shows the save failure toast.
        // The super call still runs for every request.
        if (((requestCode == 202030) || (requestCode == 202036)) && resultCode != -1) {
            Toast.makeText(this, "can not save file", 1).show();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onBackPressed() {
        // A back press first closes an open search panel and stops the search; only when the panel
        // is already at visibility 8 does the press lead to leaving.
        if (((LinearLayout) this.getBinding().searchPanel).getVisibility() != 8) {
            ((LinearLayout) this.getBinding().searchPanel).setVisibility(8);
            Searcher searcherz = ((CodeEditor) this.getBinding().editor).getSearcher();
            if (searcherz != null) {
                searcherz.stopSearch(null);
            }

        } else {
            // With confirmOnExit set, the subclass decides whether to leave; the default back
            // handling is not called in that case.
            if (this.confirmOnExit) {
                this.confirmExit();
            } else {
                super.onBackPressed();
            }

        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParam(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        // Only logs the new orientation; the layout is not rebuilt here.
        switch (newConfig.orientation) {
            case 1:
                Log.i("SoraTextEditorActivity", "onConfigurationChanged: PORTRAIT");
                break;

            case 2:
                Log.i("SoraTextEditorActivity", "onConfigurationChanged: LANDSCAPE");
                break;

            default:
                Log.i("SoraTextEditorActivity", "onConfigurationChanged:" + newConfig.orientation);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParam(item, "item");
        // For this item id the same order as the back press applies: close the search panel, then
        // confirm, then finish.
        if (item.getItemId() == 16908332) {
            if (((LinearLayout) this.getBinding().searchPanel).getVisibility() != 8) {
                ((LinearLayout) this.getBinding().searchPanel).setVisibility(8);
                Searcher searcherz = ((CodeEditor) this.getBinding().editor).getSearcher();
                if (searcherz != null) {
                    searcherz.stopSearch(null);
                }

                return true;
            }

            if (this.confirmOnExit) {
                this.confirmExit();
                return true;
            }

            // After finish, the call still falls through to super.onOptionsItemSelected.
            this.finish();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Replaces the current match with the replace field's text; errors are printed and ignored.
     */
    public final void replace(View v) {
        try {
            ((CodeEditor) this.getBinding().editor).getSearcher().replaceCurrent(((EditText) this.getBinding().replaceEditor).getText().toString());
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    public final void replaceAll(View v) {
        try {
            Searcher searcherz = ((CodeEditor) this.getBinding().editor).getSearcher();
            String item = ((EditText) this.getBinding().replaceEditor).getText().toString();
            // Without a search string this throws, and the catch below only prints it, so the tap
            // has no other effect.
            if (searcherz.searchText == null) {
                throw new IllegalStateException("search text has not been set");
            }

            CodeEditor ex = searcherz.editor;
            // The progress dialog is indeterminate and not cancelable, and it is handed to
            // ReplaceTask along with the search and replace strings; the replacing then runs in
            // that task.
            new ReplaceTask(searcherz, searcherz.searchText, item, ProgressDialog.show(ex.getContext(), "Replacing", "Editor is now replacing texts, please wait", true, false)).start();
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * Throws if it is called before onCreate has stored the binding, for example when a required
     * view was missing.
     */
    public final ReceiveBinding getBinding() {
        ReceiveBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }

        Intrinsics.throwUninitialized("binding");
        throw null;
    }

    /**
     * Shows a progress dialog, then processes the text on a new thread through MultiRunnable. The
     * dialog is closed later by the path that ends in setContent or an error handler.
     */
    public final void loadTextAsync(String text) {
        this.showProgress("...");
        MultiRunnable task = new MultiRunnable(12, (TextEditorActivity) this, text);
        new Thread(task).start();
    }

    /** Closes the progress dialog once the work is done (dismissProgress, under the callers' name). */
    public final void showProgressDone() {
        dismissProgress();
    }

    /** onDataReady under the name the dialog listeners use (hand the file to the viewer). */
    public final void onEditorReady() {
        onDataReady();
    }

    /** setContent under the name the dialog click listener uses. */
    public final void onDialogConfirmed(String sequence, String uiKey, boolean isnew) {
        setContent(sequence, uiKey, isnew);
    }
}
