/*
 * Builds a themed dialog where the user picks the file list's sort field, sort direction, grid or
 * list view, grid column count and whether hidden files show. Arguments from the factory methods
 * seed one DisplayOptions instance, and the widget listeners edit that same instance as the user
 * changes things. Five sort radios pair by index with five direction check boxes, and only the box
 * paired with the selected radio stays enabled. On OK the checked radios are read back, the
 * options are written to the "preferences_user" shared preferences and the instance is handed to
 * the registered listener, but only if a listener was set.
 */
package com.tellevo.file.fragment

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSeekBar

import cn.talbetor.common.ActivityUtil
import cn.talbetor.common.ScreenUtil

import com.tellevo.base.BaseDialogFragment2
import com.tellevo.datadroid.requestmanager.Request
import com.tellevo.file.R
import com.tellevo.file.activity.FragmentContainerActivity
import com.tellevo.file.file.DisplayOptions
import com.tellevo.file.file.SortField
import com.tellevo.file.file.ViewMode

import dialogs.ThemedDialogBuilder

class SortDialogFragment : BaseDialogFragment2() {
    private var sortChangedListener: OnSortChangedListener? = null
    /**
     * Shared mutable state for every listener below; starts from DisplayOptions defaults and is
     * overwritten from the arguments, and the listener receives this same object.
     */
    private var display = DisplayOptions()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = activity
        // With no host activity there is nothing to inflate against, so the base class dialog is
        // returned instead.
        if (context != null) {
            val root = LayoutInflater.from(context).inflate(R.layout.dialog_fragment_sort, null)
            // The grid/list switch is hidden unless the caller passed true for
            // KEY_GRID_LIST_SWITCH.
            val gridListSwitch = root.findViewById<View>(R.id.gridListSwitch)!!
            root.findViewById<View>(R.id.btnIconSetting)!!.setOnClickListener {
                startActivity(Intent(it.context, FragmentContainerActivity::class.java))
            }
            val columnSet = root.findViewById<View>(R.id.column_set)!!
            val tvColumn = root.findViewById<TextView>(R.id.tv_column)!!
            val gridColumnSet = root.findViewById<AppCompatSeekBar>(R.id.grid_column)!!
            // The seek bar runs 0..max and is shifted by one, so columns range 1..max+1; for max
            // 4, progress 2 means 3 columns.
            val max = ScreenUtil.maxGridColumn(context)
            gridColumnSet.max = max
            gridColumnSet.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    display.gridColumn = progress + 1
                    tvColumn.text = "" + display.gridColumn
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}

                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })
            val checkHidden = root.findViewById<CheckBox>(R.id.showHidden)!!
            checkHidden.setOnCheckedChangeListener { _, isChecked ->
                display.showHidden = isChecked
            }
            val radioDefault = root.findViewById<RadioButton>(R.id.radioDefault)!!
            val radioName = root.findViewById<RadioButton>(R.id.radioName)!!
            val radioDate = root.findViewById<RadioButton>(R.id.radioTime)!!
            val radioSize = root.findViewById<RadioButton>(R.id.radioSize)!!
            val radioType = root.findViewById<RadioButton>(R.id.radioType)!!
            val checkDefault = root.findViewById<CheckBox>(R.id.checkDefault)!!
            val checkName = root.findViewById<CheckBox>(R.id.checkBoxName)!!
            val checkDate = root.findViewById<CheckBox>(R.id.checkBoxTime)!!
            val checkSize = root.findViewById<CheckBox>(R.id.checkBoxSize)!!
            val checkType = root.findViewById<CheckBox>(R.id.checkBoxType)!!
            val radios = arrayOf(radioDefault, radioName, radioDate, radioSize, radioType)
            val asc_desc = arrayOf(checkDefault, checkName, checkDate, checkSize, checkType)
            // Exclusive selection is enforced here by hand. Unchecking the other radios calls this
            // listener again with isChecked false, and the early return stops that from recursing.
            // Picking a new field always resets the direction to ascending.
            val onCheckTypeChangeListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
                if (!isChecked) {
                    return@OnCheckedChangeListener
                }
                for (i in radios.indices) {
                    val radioButton = radios[i]
                    val checkBox = asc_desc[i]
                    if (radioButton != buttonView) {
                        radioButton.isChecked = false
                        checkBox.isChecked = false
                        checkBox.isEnabled = false
                    } else {
                        checkBox.isEnabled = true
                        display.sortAscend = true
                        checkBox.isChecked = true
                    }
                }
            }
            val radioGrid = root.findViewById<RadioGroup>(R.id.radioGroupDisplay)!!
            val rb_grid = radioGrid.findViewById<RadioButton>(R.id.radioGrid)!!
            val rb_list = radioGrid.findViewById<RadioButton>(R.id.radioList)!!
            // Keeps the column row visible only in grid mode; it also fires when the mode radios
            // are set below, so the row matches the starting mode.
            radioGrid.setOnCheckedChangeListener { _, checkedId ->
                if (checkedId == R.id.radioGrid) {
                    columnSet.visibility = View.VISIBLE
                } else {
                    columnSet.visibility = View.GONE
                }
            }
            // Without arguments the dialog starts in grid mode and all other state keeps its
            // defaults.
            var displayType = ViewMode.GRID.ordinal
            val arguments = arguments
            if (arguments != null) {
                val gridList = arguments.getBoolean(KEY_GRID_LIST_SWITCH, false)
                gridListSwitch.visibility = if (gridList) View.VISIBLE else View.GONE
                // Missing keys fall back to the current DisplayOptions values, so a partial Bundle
                // still works.
                var sortType = arguments.getInt(KEY_IS_SORT_TYPE, display.sortField.ordinal)
                displayType = arguments.getInt(KEY_DISPLAY_TYPE, display.viewMode.ordinal)
                display.sortAscend = arguments.getBoolean(KEY_IS_SORT_ASCEND, display.sortAscend)
                display.showHidden = arguments.getBoolean(KEY_SHOW_HIDDEN, display.showHidden)
                display.gridColumn = arguments.getInt(KEY_GRID_COLUMN, display.gridColumn)
                // Clamped so progress never exceeds the bar's max. For gridColumn 7 and max 4,
                // progress becomes 4, and the progress listener then rewrites gridColumn to 5.
                gridColumnSet.progress = Math.min(max, display.gridColumn - 1)
                tvColumn.text = "" + display.gridColumn
                // Only 0..4 map to a field; any other value leaves sortField unchanged and, in the
                // loop below, checks no radio.
                when (sortType) {
                    0 -> {
                        display.setSortField(SortField.NONE)
                    }
                    1 -> {
                        display.setSortField(SortField.NAME)
                    }
                    2 -> {
                        display.setSortField(SortField.LASTMODIFYTIME)
                    }
                    3 -> {
                        display.setSortField(SortField.SIZE)
                    }
                    4 -> {
                        display.setSortField(SortField.TYPE)
                    }
                    else -> {
                    }
                }
                // Runs before the radio and check box listeners are attached, so seeding the
                // widgets neither resets sortAscend to true nor updates the arrow text. That is
                // why the text is set by hand here.
                for (i in radios.indices) {
                    radios[i].isChecked = sortType == i
                    val checkBox = asc_desc[i]
                    checkBox.isChecked = false
                    checkBox.text = ARROW_DOWN
                    checkBox.isEnabled = false
                    if (sortType == i) {
                        checkBox.isEnabled = true
                        checkBox.isChecked = display.sortAscend
                        checkBox.text = if (display.sortAscend) ARROW_UP else ARROW_DOWN
                    }
                }
                checkHidden.isChecked = display.showHidden
            }
            for (radioButton in radios) {
                radioButton.setOnCheckedChangeListener(onCheckTypeChangeListener)
            }
            // Always flips the arrow on the clicked box, but changes sortAscend only for the box
            // whose radio is checked. Boxes cleared by the radio listener therefore leave the
            // direction alone.
            val onCheckAscDescChangeListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
                buttonView.text = if (isChecked) ARROW_UP else ARROW_DOWN
                for (i in asc_desc.indices) {
                    val radioButton = radios[i]
                    val checkBox = asc_desc[i]
                    if (radioButton.isChecked && checkBox == buttonView) {
                        display.sortAscend = isChecked
                    }
                }
            }
            for (checkBox in asc_desc) {
                checkBox.setOnCheckedChangeListener(onCheckAscDescChangeListener)
            }
            // Maps the stored ordinal back to a ViewMode; an unknown ordinal leaves the default
            // mode in place.
            for (viewMode in ViewMode.values()) {
                if (viewMode.ordinal == displayType) {
                    display.setViewMode(viewMode)
                    break
                }
            }
            val viewMode = display.viewMode
            // Any mode other than LIST is shown as grid.
            if (viewMode == ViewMode.GRID) {
                rb_grid.isChecked = true
                rb_list.isChecked = false
            } else if (viewMode == ViewMode.LIST) {
                rb_list.isChecked = true
                rb_grid.isChecked = false
            } else {
                rb_grid.isChecked = true
                rb_list.isChecked = false
            }
            val builder = ThemedDialogBuilder(context, R.style.RoundShapeTheme)
            builder.setIcon(R.drawable.ic_sort_gray)
            builder.setTitle(R.string.display)
            builder.setView(root)
            builder.setPositiveButton(R.string.alert_dialog_ok) { dialog, which ->
                if (sortChangedListener != null) {
                    // Index of the first checked sort radio, or radios.size if none is checked
                    var index = 0
                    for (radioButton in radios) {
                        if (radioButton.isChecked) {
                            break
                        }
                        index++
                    }
                    // An index of radios.size means no radio was checked, and sortField keeps its
                    // value.
                    when (index) {
                        4 -> {
                            display.setSortField(SortField.TYPE)
                        }
                        3 -> {
                            display.setSortField(SortField.SIZE)
                        }
                        2 -> {
                            display.setSortField(SortField.LASTMODIFYTIME)
                        }
                        1 -> {
                            display.setSortField(SortField.NAME)
                        }
                        0 -> {
                            display.setSortField(SortField.NONE)
                        }
                        else -> {
                        }
                    }
                    // If neither mode radio is checked, the view mode stays as it was.
                    val activeButton = radioGrid.checkedRadioButtonId
                    if (activeButton == R.id.radioGrid) {
                        display.setViewMode(ViewMode.GRID)
                    } else if (activeButton == R.id.radioList) {
                        display.setViewMode(ViewMode.LIST)
                    }
                    // Stored under the same keys used for the arguments, so the saved values can
                    // seed the next dialog. commit writes synchronously before the listener is
                    // told. A missing activity skips saving but still notifies.
                    val sharedPreferences = activity?.getSharedPreferences("preferences_user", Context.MODE_PRIVATE)
                    val editor = sharedPreferences?.edit()
                    editor?.putBoolean(KEY_IS_SORT_ASCEND, display.sortAscend)
                    editor?.putBoolean(KEY_SHOW_HIDDEN, display.showHidden)
                    editor?.putInt(KEY_GRID_COLUMN, display.gridColumn)
                    editor?.putInt(KEY_IS_SORT_TYPE, display.sortField.ordinal)
                    editor?.putInt(KEY_DISPLAY_TYPE, display.viewMode.ordinal)
                    editor?.commit()
                    // The listener gets the dialog's own DisplayOptions instance rather than a
                    // copy.
                    sortChangedListener?.onSortChanged(display)
                }
                // Dismisses whether or not a listener was present, so OK always closes the dialog.
                dialog.dismiss()
            }
            val dialog = builder.create()
            ActivityUtil.setDialogSize(dialog, 50, true)
            return dialog
        }
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onRequestSuccess(request: Request, data: Bundle) {
        //Nothing.
    }

    override fun onRequestFailure(request: Request, data: Bundle, errorCode: Int) {
        //Nothing.
    }

    /**
     * Must be called before OK is pressed; otherwise the choice is neither saved nor reported.
     */
    fun setOnSortChangedListener(listener: OnSortChangedListener?) {
        sortChangedListener = listener
    }

    interface OnSortChangedListener {
        fun onSortChanged(display: DisplayOptions)
    }

    companion object {
        const val TAG = "SortDialogFragment"
        /**
         * Direction labels: a checked box means ascending and shows the up arrow, an unchecked one
         * shows the down arrow.
         */
        const val ARROW_UP = "\u2b06"
        const val ARROW_DOWN = "\u2b07"
        /**
         * These keys name both the argument Bundle entries and the shared preference entries.
         */
        const val KEY_IS_SORT_TYPE = "key_is_sort_type"
        const val KEY_IS_SORT_ASCEND = "key_is_sort_ascend"
        const val KEY_DISPLAY_TYPE = "key_displayType"
        const val KEY_SHOW_HIDDEN = "key_show_hidden"
        const val KEY_GRID_COLUMN = "key_grid_column"
        const val KEY_GRID_LIST_SWITCH = "key_gridListSwitch"

        @JvmStatic
        fun newInstance(sortType: Int, sortAscend: Boolean, displayType: Int, gridListSwitch: Boolean, gridColumn: Int, showHidden: Boolean): SortDialogFragment {
            val sortDialogFragment = SortDialogFragment()
            val args = Bundle()
            args.putInt(KEY_IS_SORT_TYPE, sortType)
            args.putBoolean(KEY_IS_SORT_ASCEND, sortAscend)
            args.putInt(KEY_DISPLAY_TYPE, displayType)
            args.putBoolean(KEY_SHOW_HIDDEN, showHidden)
            args.putInt(KEY_GRID_COLUMN, gridColumn)
            args.putBoolean(KEY_GRID_LIST_SWITCH, gridListSwitch)
            sortDialogFragment.arguments = args
            return sortDialogFragment
        }

        @JvmStatic
        fun newInstanceForDisplay(display: DisplayOptions, gridListSwitch: Boolean): SortDialogFragment {
            val sortDialogFragment = SortDialogFragment()
            val args = Bundle()
            args.putInt(KEY_IS_SORT_TYPE, display.sortField.ordinal)
            args.putBoolean(KEY_IS_SORT_ASCEND, display.sortAscend)
            args.putInt(KEY_DISPLAY_TYPE, display.viewMode.ordinal)
            args.putBoolean(KEY_SHOW_HIDDEN, display.showHidden)
            args.putInt(KEY_GRID_COLUMN, display.gridColumn)
            args.putBoolean(KEY_GRID_LIST_SWITCH, gridListSwitch)
            sortDialogFragment.arguments = args
            return sortDialogFragment
        }
    }
}
