/*
 * Builds a dialog for choosing how a file list is sorted and shown: sort field, ascending or
 * descending order, hidden files, grid or list display and grid column count. Initial values come
 * from the fragment arguments and are copied into sortState, which is then reflected in the radio
 * buttons, check boxes, seek bar and column label. Listeners get this fragment and share sortState
 * with it. They are attached only after the initial states are set, and the OK listener receives
 * the sort radio buttons and the display group so it can read the final choice.
 */
package app.ui2

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.j_2
import androidx.appcompat.widget.AppCompatSeekBar
import dramerex.g_2
import alert.AlertDialogBuilder
import app.listeners.GroupCheckedListener
import com.tellevo.base.RequestDialogFragment
import com.tellevo.datadroid.requestmanager.Request
import com.tellevo.file.CheckedListener
import com.tellevo.file.R
import com.tellevo.file.file.DisplaySetting
import com.tellevo.file.file.DisplayType
import cn.talbetor.common.AppUtils2
import cn.talbetor.common.Constants

open class ContainerFragment : RequestDialogFragment() {

    @JvmField
    var sortCallback: SortCallback? = null
    @JvmField
    val sortState = DisplaySetting()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without an attached activity the dialog falls back to the base implementation, with none
        // of the sort controls.
        val activity = activity ?: return super.onCreateDialog(savedInstanceState)
        var displayTypePos: Int
        // Both arrays are parallel and use the same slot order: default, name, time, size, type.
        val checkBoxList: Array<CheckBox?> = arrayOfNulls(5)
        val rbArray: Array<RadioButton?> = arrayOfNulls(5)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_fragment_sort, null)
        val gridListSwitch: View = view.findViewById<View>(R.id.gridListSwitch)!!
        view.findViewById<View>(R.id.btnIconSetting)!!.setOnClickListener(IconSettingClick(this))
        val columnSet = view.findViewById<View>(R.id.column_set)
        val columnSetCount = view.findViewById<TextView>(R.id.tv_column)!!
        val columnSetting = view.findViewById<AppCompatSeekBar>(R.id.grid_column)!!

        // The seek bar's progress is the column count minus one, so a grid of 3 columns shows
        // progress 2; the max comes from this value.
        val maxGridColumn = Constants.getColumnCount(activity)

        columnSetting.max = maxGridColumn
        columnSetting.setOnSeekBarChangeListener(SeekBarListener(this, columnSetCount, 0))
        val showHidden = view.findViewById<CheckBox>(R.id.showHidden)!!
        showHidden.setOnCheckedChangeListener(CheckedListener(5,this))

        rbArray[0] = view.findViewById(R.id.radioDefault)
        rbArray[1] = view.findViewById(R.id.radioName)
        rbArray[2] = view.findViewById(R.id.radioTime)
        rbArray[3] = view.findViewById(R.id.radioSize)
        rbArray[4] = view.findViewById(R.id.radioType)

        checkBoxList[0] = view.findViewById(R.id.checkDefault)
        checkBoxList[1] = view.findViewById(R.id.checkBoxName)
        checkBoxList[2] = view.findViewById(R.id.checkBoxTime)
        checkBoxList[3] = view.findViewById(R.id.checkBoxSize)
        checkBoxList[4] = view.findViewById(R.id.checkBoxType)

        val args = arguments
        if (args != null) {
            // The grid/list switch is shown only when the argument is true; with no arguments it
            // keeps its layout visibility.
            gridListSwitch.visibility = if (args.getBoolean("key_gridListSwitch", false)) View.VISIBLE else View.GONE

            // A missing key falls back to a value derived from the current sortState.sortType.
            val sortTypeNum = args.getInt("key_is_sort_type", g_2.z(sortState.sortType))

            displayTypePos = args.getInt("key_displayType", sortState.displayType.ordinal)

            sortState.isAscend = args.getBoolean("key_is_sort_ascend", sortState.isAscend)
            sortState.showHidden = args.getBoolean("key_show_hidden", sortState.showHidden)

            sortState.gridColumn = args.getInt("key_grid_column", sortState.gridColumn)

            // The progress is capped at the seek bar's max, while the label still shows the stored
            // column count.
            columnSetting.progress = Math.min(maxGridColumn, sortState.gridColumn - 1)
            columnSetCount.text = "${sortState.gridColumn}"

            // The stored sortType is one-based: position 0 becomes 1 and position 4 becomes 5. Any
            // other number leaves sortType unchanged.
            when (sortTypeNum) {
                0 -> sortState.sortType = 1
                1 -> sortState.sortType = 2
                2 -> sortState.sortType = 3
                3 -> sortState.sortType = 4
                4 -> sortState.sortType = 5
            }
            // Only the check box for the selected position is enabled, and it shows the order. For
            // example, sortTypeNum 2 with isAscend true checks radioTime and enables checkBoxTime,
            // checked and labelled ⬆. All other boxes are reset to unchecked, disabled and ⬇.
            for (index in 0..4) {
                rbArray[index]!!.isChecked = (sortTypeNum == index)
                val checkBox = checkBoxList[index]!!
                checkBox.isChecked = false
                checkBox.text = "⬇"
                checkBox.isEnabled = false
                if (sortTypeNum == index) {
                    checkBox.isEnabled = true
                    checkBox.isChecked = sortState.isAscend
                    checkBox.text = if (sortState.isAscend) "⬆" else "⬇"
                }
            }
            showHidden.isChecked = sortState.showHidden
        } else {
            // Without arguments, sortState keeps its defaults and the controls keep their layout
            // states.
            displayTypePos = 0
        }
        // The same listener class serves the radio buttons (mode 0) and the check boxes (mode 1),
        // using the same arrays.
        val rbCategory3 = RadioGroupCheckListener(rbArray, checkBoxList, this, 0)
        val radioGroupDisplay = view.findViewById<RadioGroup>(R.id.radioGroupDisplay)!!

        val radioGrid = radioGroupDisplay.findViewById<RadioButton>(R.id.radioGrid)!!
        val radioList = radioGroupDisplay.findViewById<RadioButton>(R.id.radioList)!!

        // This listener is attached before the grid and list buttons are set below, so it also
        // receives that initial change.
        radioGroupDisplay.setOnCheckedChangeListener(GroupCheckedListener(2,columnSet))
        // If no DisplayType has the stored ordinal, displayType keeps its current value.
        for (type in DisplayType.values()) {
            if (type.ordinal == displayTypePos) {
                sortState.displayType = type
                break
            }
        }

        // Ordinal 1 selects list; 0 and any other ordinal select grid.
        when (sortState.displayType.ordinal) {
            0 -> {
                radioGrid.isChecked = true
                radioList.isChecked = false
            }
            1 -> {
                radioList.isChecked = true
                radioGrid.isChecked = false
            }
            else -> {
                radioGrid.isChecked = true
                radioList.isChecked = false
            }
        }

        // Attaching these listeners only now keeps the programmatic isChecked changes above from
        // triggering them.
        for (i in 0..4) {
            val v = rbArray[i]!!
            v.setOnCheckedChangeListener(rbCategory3)
        }
        val checkCategory = RadioGroupCheckListener(rbArray, checkBoxList, this, 1)

        for (i in 0..4) {
            val v: CheckBox = checkBoxList[i]!!
            v.setOnCheckedChangeListener(checkCategory)
        }
        val builder = AlertDialogBuilder(activity, R.style.RoundShapeTheme)
        val alert = builder.params as j_2
        alert.c = R.drawable.ic_sort_gray
        builder.setTitle(R.string.display)
        alert.u = view
        val okListener = OkClickListener(this, rbArray, radioGroupDisplay,1)
        builder.setPositiveButton(R.string.alert_dialog_ok, okListener)
        val dialog = builder.create()
        AppUtils2.setDialogBlur(dialog, 50, true)
        return dialog
    }

    /**
     * Request results are not acted on by this dialog.
     */
    override fun onRequestSuccess(request: Request, bundle: Bundle) {

    }

    override fun onRequestError(request: Request, bundle: Bundle, i: Int) {
    }
}
