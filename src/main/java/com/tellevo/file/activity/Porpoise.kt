/*
 * Hosts one file-listing fragment chosen from the launching intent: a folder path, the storage
 * root, or a files list passed through ParcelableCache under a UUID. onCreate reads the extras,
 * sets up the toolbar and optional edge-to-edge handling, picks and attaches the fragment, and
 * then does two things only when a cached list was received: it subscribes to file deleted and
 * moved events, and it starts a loader thread. The subscriptions are kept in fields so onDestroy
 * can dispose them. Back presses reach the fragment first, and actionBarColor is shared state
 * reused by the color and system-bar methods.
 */
package com.tellevo.file.activity

import app.ui2.ConsumerAdapter
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.TransitionDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ParcelUuid
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.IntentCompat
import androidx.preference.PreferenceManager
import app.notification.ParcelableCache
import filters.Filter
import cn.talbetor.common.AndroidVersion
import cn.talbetor.common.PathUtils
import cn.talbetor.model.IFilesList
import com.tellevo.base.BaseActivity2
import com.tellevo.base.LifecycleScopes
import com.tellevo.datadroid.requestmanager.Request
import com.tellevo.file.R
import app.event.ComponentWrapper
import app.filechange.ActionDispatcher
import app.event.FileDeletedEvent
import app.event.FileMovedEvent
import factories.FragmentFactory
import app.ui.AppConstants
import handlers.FilesListLoader
import handlers.FragmentInsetsListener
import app.ui3.PorpoiseEventHandler
import app.cache.scan.SwitchCallback
import iz.n_2
import n90.n0_2
import t00.d0_2
import app.tasks.TaskCoroutine
import kotlinx.coroutines.Dispatchers
import u0.l2_2
import u0.n2_2
import u0.o2_2
import u0.s0_2
import io.reactivex.android.schedulers.AndroidSchedulers

class Porpoise : BaseActivity2(1) {
    @JvmField var fragment: AppConstants? = null
    @JvmField var toolbar: Toolbar? = null
    var appBar: View? = null
    var actionBarDrawable: LayerDrawable? = null
    // title and barColor hold titleText and actionBarColor under the names the Java steps read.
    @JvmField var title: String? = null
    var titleText: String?
        get() = title
        set(value) { title = value }
    @JvmField var filesList: IFilesList? = null
    /**
     * Set only when a list came from the cache, and gates the event subscriptions in onCreate.
     */
    var needsSubscription: Boolean = false
    var sessionDisposable: io.reactivex.disposables.Disposable? = null
    var refreshDisposable: io.reactivex.disposables.Disposable? = null
    /**
     * Starting color, replaced in onCreate by the "key_color" preference and later by each
     * applyActionBarColor call.
     */
    var actionBarColor: Int
        get() = barColor
        set(value) { barColor = value }
    @JvmField var barColor: Int = -15043642
    @JvmField val handler = Handler(Looper.getMainLooper())
    @JvmField val pendingTasks = ArrayList<Any?>()
    @JvmField val lock = Any()
    /** pendingTasks and lock under the names the list's update steps use. */
    @JvmField val items = pendingTasks
    @JvmField val itemsLock = lock

    companion object {
        const val defaultTag = 0
        const val NO_FLAG = 0
        // Like NO_FLAG, read by callers only to load this class.
        const val defaultFlags = 0
        const val requestCode = 0
        const val state = 0
        const val launchMode = 0
        const val defaultValue = 0

        /**
         * Opens this browser at [path]; nothing happens without a context or a path.
         */
        @JvmStatic
        fun go2Path(context: Context?, path: String?) {
            if (context == null || path == null) return
            val intent = Intent(context, Porpoise::class.java)
            intent.putExtra("path", path)
            context.startActivity(intent)
        }
    }

    override fun onBackPressed() {
        val f = fragment
        // The fragment gets the first chance at back, and only when it returns false does the
        // default handling run.
        if (f != null && f.onBackPressed()) return
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var path: String? = null
        val intent = getIntent()
        if (intent != null) {
            path = intent.getStringExtra("path")
            // The UUID is the key under which the launcher parked a files list in ParcelableCache.
            val uuid = IntentCompat.getParcelableExtra(intent, "uuid", ParcelUuid::class.java) as ParcelUuid?
            titleText = intent.getStringExtra("title")
            if (uuid != null) {
                // If the cache yields nothing, filesList stays null and the path or root fragment
                // is used instead of the list fragment.
                filesList = ParcelableCache.take(uuid.uuid) as IFilesList?
                if (TextUtils.isEmpty(this.titleText)) {
                    val list = filesList
                    this.titleText = list?.title
                }
            }
        }

        setContentView(R.layout.activity_for_fragment)

        appBar = findViewById(R.id.appBar)
        // Painted with the starting color here, before the preference color is read below, so with
        // edge-to-edge the app bar is repainted by applyActionBarColor at the end of onCreate.
        appBar?.setBackgroundColor(actionBarColor)
        val fragmentLayout: View = findViewById(R.id.fragmentLayout)!!
        if (edgeToEdge) {
            val ab = appBar
            if (ab != null) {
                val windowInsetsListener = SwitchCallback(26)
                s0_2.c(ab, windowInsetsListener)
                s0_2.c(fragmentLayout, SwitchCallback(27))

                val window = this.window
                val decorView = this.window.decorView
                val keyboardController = n0_2(decorView)
                // The controller class is picked by SDK level (35 and up, 30 to 34, or older),
                // each gets the window and the decor-view wrapper, and c(false) is then called on
                // whichever was built.
                val insetsController = if (Build.VERSION.SDK_INT >= 35) {
                    o2_2(window, keyboardController)
                } else if (Build.VERSION.SDK_INT >= 30) {
                    n2_2(window, keyboardController)
                } else {
                    l2_2(window, keyboardController)
                }
                insetsController.c(false)
            }
        }
        actionBarColor = PreferenceManager.getDefaultSharedPreferences(this).getInt("key_color", actionBarColor)
        toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        // Title precedence is the fixed string, then a non-empty path, then a non-empty titleText;
        // for example, path "/sdcard/Download" with title "Recent" shows "Recent".
        toolbar?.setTitle(R.string.frag_apps)
        if (!TextUtils.isEmpty(path)) {
            toolbar?.setTitle(path)
        }
        if (!TextUtils.isEmpty(titleText)) {
            toolbar?.setTitle(titleText)
        }
        val dt = drawerToggleDelegate
        if (dt != null) {
            val drawable = dt.themeUpIndicator
            toolbar?.setNavigationIcon(drawable)
        }

        val s = PathUtils.getRootPath()
        // Without a cached list, a non-empty path opens that folder relative to the root path and
        // otherwise the root itself is shown; with a list, a "list" fragment is switched to
        // showing filesList and prepared before it is attached.
        if (filesList == null) {
            fragment = if (!TextUtils.isEmpty(path)) {
                FragmentFactory.forPath(path, null, s, true)
            } else {
                FragmentFactory.forRoot(s)
            }
        } else {
            val f = FragmentFactory.create("list", false)
            fragment = f
            f.useFilesList()
            f.prepareForDisplay()
            needsSubscription = true
        }

        // Each subscription combines a ComponentWrapper observable for one event type with a scope
        // taken from this activity's lifecycle, and uses a PorpoiseEventHandler variant (0 for
        // deleted, 1 for moved) as handler. Both results are stored so onDestroy can dispose them.
        if (needsSubscription) {
            val deletedEvents = ActionDispatcher.getInstance().getProvider(FileDeletedEvent::class.java).f(AndroidSchedulers.mainThread())
            val deletedScope = LifecycleScopes.from(lifecycle)
            sessionDisposable = n_2(1, deletedEvents, deletedScope.a_2 as hz.a)
                .h(ConsumerAdapter(10, PorpoiseEventHandler(this, 0)), ConsumerAdapter(11, Filter(26)))
            val movedEvents = ActionDispatcher.getInstance().getProvider(FileMovedEvent::class.java).f(AndroidSchedulers.mainThread())
            val movedScope = LifecycleScopes.from(lifecycle)
            refreshDisposable = n_2(1, movedEvents, movedScope.a_2 as hz.a)
                .h(ConsumerAdapter(12, PorpoiseEventHandler(this, 1)), ConsumerAdapter(9, Filter(27)))
        }

        fragment?.setUserVisibleHint(true)
        val f2 = fragment
        if (f2 != null) {
            val fm = supportFragmentManager
            // Adds the fragment into fragmentLayout through a transaction built directly on the
            // support fragment manager.
            val transaction = fm.beginTransaction()
            transaction.add(R.id.fragmentLayout, f2, null)
            transaction.commit()
        }
        // Runs after the preference color was loaded, so the toolbar, action bar, app bar and
        // system bars all take the stored color.
        applyActionBarColor(actionBarColor)
        applyBarColors(actionBarColor)
        if (AndroidVersion.isSupported()) {
            fragmentLayout.setOnApplyWindowInsetsListener(FragmentInsetsListener(this, fragmentLayout))
        }
        val fl = filesList
        if (fl != null) {
            // The loader runs on its own thread and is started only in the cached-list case, after
            // the fragment has been handed to the transaction.
            Thread(FilesListLoader(this, 1)).start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val q = sessionDisposable
        // Each disposable is disposed only when it exists and its isDisposed check is false, and
        // pendingTasks is emptied afterwards.
        if (q != null && !q.isDisposed) {
            val q2 = sessionDisposable
            if (q2 != null) q2.dispose()
        }
        val r = refreshDisposable
        if (r != null && !r.isDisposed) {
            val r2 = refreshDisposable
            if (r2 != null) r2.dispose()
        }
        pendingTasks.clear()
    }

    override fun onMultiWindowModeChanged(isInMultiWindowMode: Boolean) {
        // System bars are recomputed from the current color whenever multi-window mode changes,
        // and the two-argument overload below does the same.
        applyBarColors(actionBarColor)
        super.onMultiWindowModeChanged(isInMultiWindowMode)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The home button finishes the activity outright, without offering the fragment the
            // back press that onBackPressed would.
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        // Launches a TaskCoroutine for this activity on every resume, before calling through to
        // the superclass.
        d0_2.x(d0_2.a(Dispatchers.IO), null, null, TaskCoroutine(this, 17) as Function2<Any?, Any?, Any?>, 3)
        super.onResume()
    }

    /**
     * Request results are ignored by this activity.
     */
    override fun onRequestFinished(request: Request?, result: Bundle?) {}

    /**
     * Builds the bar background as the solid color layered over actionbar_bottom. The first call
     * sets it directly, and later calls cross-fade from the previous layer over 200 ms.
     */
    fun applyActionBarColor(color: Int) {
        val actionBar = supportActionBar
        val colorDrawable = ColorDrawable(color)
        val bottomDrawable = resources.getDrawable(R.drawable.actionbar_bottom, null)
        val newActionBarDrawable = LayerDrawable(arrayOf(colorDrawable, bottomDrawable))
        if (actionBarDrawable == null) {
            actionBar?.setBackgroundDrawable(newActionBarDrawable)
        } else {
            val transitionDrawable = TransitionDrawable(arrayOf(actionBarDrawable!!, newActionBarDrawable))
            actionBar?.setBackgroundDrawable(transitionDrawable)
            transitionDrawable.startTransition(200)
        }
        // Kept only to serve as the starting layer of the next fade.
        actionBarDrawable = newActionBarDrawable
        actionBar?.setDisplayShowTitleEnabled(false)
        actionBar?.setDisplayShowTitleEnabled(true)
        toolbar?.setBackgroundColor(color)
        // Stored so later system-bar updates and the next fade start from this color.
        actionBarColor = color
        if (edgeToEdge) {
            appBar?.setBackgroundColor(color)
        }
    }

    override fun onMultiWindowModeChanged(isInMultiWindowMode: Boolean, newConfig: Configuration) {
        applyBarColors(actionBarColor)
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig)
    }
}
