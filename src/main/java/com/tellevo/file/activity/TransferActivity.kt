/*
 * Hosts one transfer fragment chosen by the "type_id" extra and tints the bars with a color tied
 * to that type. onCreate reads title, type, host and port from the intent, builds the toolbar,
 * creates and attaches the fragment, then paints the action bar and optionally sets up
 * edge-to-edge insets. Back presses, the home button and the close item all ask the current
 * fragment first through OnFragmentBackListener, and finish the activity when it declines.
 */
package com.tellevo.file.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.TransitionDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.tellevo.base.BaseActivity2
import com.tellevo.base.OnFragmentBackListener
import com.tellevo.datadroid.requestmanager.Request
import com.tellevo.file.R
import com.tellevo.file.fragment.TransferSendFragment
import com.tellevo.file.fragment.TransferReceiveFragment as TransferFragmentFactory
import androidx.fragment.app.Fragment as BinderConnection
import app.ui3.ActionHandler
import n90.n0_2
import u0.l2_2
import u0.n2_2
import u0.o2_2
import u0.s0_2
import util.DimensionUtils

class TransferActivity : BaseActivity2(1) {
    var typeId: Int = 0
    var host: String? = null
    var port: Int = 0
    @JvmField
    var toolbar: Toolbar? = null
    /**
     * Set once in onCreate, and it must implement OnFragmentBackListener because the back and menu
     * paths cast it without checking.
     */
    var currentFragment: BinderConnection? = null
    /**
     * Starts as the primary color, and types 1, 2 and 3 replace it before the bar is painted.
     */
    var primaryColor: Int = 0
    var actionBarDrawable: LayerDrawable? = null

    companion object {
        const val defaultTag = 0

        /** Opens the transfer screen with the given title, in mode typeId (0 send, 1 receive). */
        @JvmStatic
        fun start(context: Context?, title: String?, typeId: Int) {
            context ?: return
            val intent = Intent(context, TransferActivity::class.java)
            intent.putExtra("title_name", title)
            intent.putExtra("type_id", typeId)
            context.startActivity(intent)
        }
    }

    init {
        Handler()
    }

    /** Shows title in the toolbar (the peer's name once it has logged in). */
    fun setTitle2(title: String) {
        toolbar?.setTitle(title)
    }

    override fun onBackPressed() {
        val currentFragment = currentFragment
        if (currentFragment != null) {
            // If the fragment declines, the activity finishes and the superclass back handling
            // still runs; if it consumes the press, nothing else happens. With no fragment, only
            // the superclass runs.
            if (!(currentFragment as OnFragmentBackListener).onFragmentBack()) {
                finish()
            } else {
                return
            }
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var title_name: String? = null
        val intent = getIntent()
        if (intent != null) {
            title_name = intent.getStringExtra("title_name")
            typeId = intent.getIntExtra("type_id", 0)
            host = intent.getStringExtra("host")
            port = intent.getIntExtra("port", 0)
        }
        // An empty title extra is turned into null so that the default transfer_and_share string
        // is shown.
        if (TextUtils.isEmpty(title_name)) {
            title_name = null
        }
        setContentView(R.layout.activity_for_fragment_has_bg)

        getColor(R.color.primary)
        DimensionUtils.dpToPx(resources, 128 shr 2)
        primaryColor = getColor(R.color.primary)
        toolbar = findViewById<View>(R.id.toolbar) as Toolbar

        if (!TextUtils.isEmpty(title_name)) {
            toolbar?.setTitle(title_name)
        } else {
            toolbar?.setTitle(R.string.transfer_and_share)
        }

        setSupportActionBar(toolbar)

        val dt = drawerToggleDelegate
        if (dt != null) {
            val drawable = dt.themeUpIndicator
            toolbar?.setNavigationIcon(drawable)
        }

        // Type 0 sends with default arguments and the primary color. Types 1 and 2 use the factory
        // with true or false and color2 or color1. Type 3 sends to the given host and port with
        // color3. Any other value behaves like 1 but keeps the primary color.
        when (typeId) {
            0 -> {
                val f2 = TransferSendFragment()
                val arguments = Bundle()
                arguments.putBoolean("enableLazyLoad", false)
                f2.arguments = arguments
                currentFragment = f2
            }

            1 -> {
                currentFragment = TransferFragmentFactory.newInstance(true)
                this.primaryColor = resources.getColor(R.color.color2, null)
            }

            2 -> {
                currentFragment = TransferFragmentFactory.newInstance(false)
                this.primaryColor = resources.getColor(R.color.color1, null)
            }

            3 -> {
                // Type 3 needs the "host" extra, because a missing one leaves host null and the !!
                // throws. A missing port falls back to 0.
                val g = host!!
                val h = port
                val f5 = TransferSendFragment()
                val arguments2 = Bundle()
                arguments2.putBoolean("enableLazyLoad", false)
                arguments2.putInt("type", 3)
                arguments2.putString("host", g)
                arguments2.putInt("port", h)
                f5.arguments = arguments2
                currentFragment = f5
                this.primaryColor = resources.getColor(R.color.color3, null)
            }

            else -> {
                currentFragment = TransferFragmentFactory.newInstance(true)
            }
        }

        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        val fragment = currentFragment!!
        transaction.replace(R.id.fragmentLayout, fragment, null)
        transaction.commit()

        // actionBarDrawable is still null during the first onCreate, so the direct-set branch is
        // taken and the 200 ms fade branch is not.
        val barColor = primaryColor
        val actionBar = supportActionBar
        val colorDrawable = ColorDrawable(barColor)
        val bottomDrawable = resources.getDrawable(R.drawable.actionbar_bottom, null)
        val newActionBarDrawable = LayerDrawable(arrayOf(colorDrawable, bottomDrawable))
        if (actionBarDrawable == null) {
            actionBar?.setBackgroundDrawable(newActionBarDrawable)
        } else {
            val transitionDrawable = TransitionDrawable(arrayOf(actionBarDrawable!!, newActionBarDrawable))
            actionBar?.setBackgroundDrawable(transitionDrawable)
            transitionDrawable.startTransition(200)
        }
        actionBarDrawable = newActionBarDrawable
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false)
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
        toolbar?.setBackgroundColor(barColor)
        this.primaryColor = barColor
        setThemeColor(barColor)
        // Only in edge-to-edge mode is the appBar view looked up, given ActionHandler(23) through
        // s0_2.c and painted with the final color. The insets controller is then chosen by SDK
        // level (35 and up, 30 to 34, or older), with c(false) called on it.
        if (edgeToEdge) {
            val view = findViewById<View>(R.id.appBar)
            val windowInsetsListener = ActionHandler(23)
            s0_2.c(view, windowInsetsListener)
            view?.setBackgroundColor(this.primaryColor)

            val activityWindow = window
            val decorView = window.decorView
            val keyboardController = n0_2(decorView)
            val insetsController = if (Build.VERSION.SDK_INT >= 35) {
                o2_2(activityWindow, keyboardController)
            } else if (Build.VERSION.SDK_INT >= 30) {
                n2_2(activityWindow, keyboardController)
            } else {
                l2_2(activityWindow, keyboardController)
            }
            insetsController.c(false)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflates menu_close, and onPrepareOptionsMenu then adjusts which of its items are
        // visible.
        getMenuInflater().inflate(R.menu.menu_close, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id != android.R.id.home) {
            if (id == R.id.action_switch_page) {
                // action_switch_page is always hidden in onPrepareOptionsMenu
                throw NullPointerException()
            } else if (id == R.id.action_close) {
                // Close and home follow the same rule: the fragment may consume the press and
                // return true, otherwise the activity finishes and the item still passes to the
                // superclass.
                val currentFragment = currentFragment
                if (currentFragment != null && (currentFragment as OnFragmentBackListener).onFragmentBack()) {
                    return true
                }
                finish()
            }
        } else {
            val currentFragment2 = currentFragment
            if (currentFragment2 != null && (currentFragment2 as OnFragmentBackListener).onFragmentBack()) {
                return true
            }
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // findItem returns null when the menu has no such item, hence the safe call.
        val item = menu.findItem(R.id.action_switch_page)
        item?.setVisible(false)
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Request results are ignored by this activity.
     */
    override fun onRequestFinished(request: Request?, result: Bundle?) {}
}
