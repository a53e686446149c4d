package app.dialog

import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextSwitcher

import androidx.appcompat.widget.AppCompatTextView

import app.holder.CallbackHolder
import app.ui2.SearchDialogFragment
import app.webdav.WebDavServerFragment
import crash.upload.ControlPanelBinding

import cn.talbetor.common.AppUtils2

import com.tellevo.file.R

// OnCheckedChangeListener shared by several radio groups; [kind] selects the behaviour:
// 0 - new file / new folder / .nomedia choice
// 1 - search type choice
// 2 - grid option showing or hiding a view
// 3 - WebDAV protocol (http/https) choice
// else - http/https choice rewriting the url field
class RadioCheckListener(
    @JvmField val kind: Int,
    @JvmField val holder: Any?,
) : RadioGroup.OnCheckedChangeListener {

    /**
     * Each kind expects a different holder type; a kind paired with the wrong holder throws
     * ClassCastException here.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (kind) {
            0 -> handleCreateTypeChecked(checkedId, holder as CallbackHolder)
            1 -> handleSearchTypeChecked(checkedId, holder as SearchDialogFragment)
            2 -> handleSortOrderChecked(checkedId, holder as android.view.View)
            3 -> handleProtocolChecked(checkedId, holder as WebDavServerFragment)
            else -> handleHttpProtocolChecked(checkedId, holder as ControlPanelBinding)
        }
    }

    // When user switches between new file / new folder / nomedia, update input hint & enabled state.
    private fun handleCreateTypeChecked(checkedId: Int, holder: CallbackHolder) {
        // Only the view currently shown by the switcher is updated; the other child keeps its old
        // hint and state.
        val editText = (holder.tertiary as TextSwitcher).getCurrentView() as EditText
        when (checkedId) {
            com.tellevo.file.R.id.newfile_radio -> {
                editText.visibility = View.VISIBLE
                editText.isEnabled = true
                editText.setHint(com.tellevo.file.R.string.new_file)
                editText.requestFocus()
                AppUtils2.showKeyboard(editText.context, editText)
            }
            com.tellevo.file.R.id.newdir_radio -> {
                editText.visibility = View.VISIBLE
                editText.isEnabled = true
                editText.setHint(com.tellevo.file.R.string.menu_create_dir)
                editText.requestFocus()
                AppUtils2.showKeyboard(editText.context, editText)
            }
            // With .nomedia the name is fixed, so input is disabled and the error line hidden,
            // since no typed name can be wrong.
            com.tellevo.file.R.id.nomedia_radio -> {
                editText.isEnabled = false
                editText.setHint(com.tellevo.file.R.string.nomedia)
                // The keyboard is hidden while the field is still visible, before it turns
                // INVISIBLE; INVISIBLE keeps its space, so the dialog does not resize.
                AppUtils2.hideKeyboard(editText.context, editText)
                editText.visibility = View.INVISIBLE
                val errorText = holder.quaternary as AppCompatTextView
                errorText.visibility = View.GONE
            }
        }
    }

    // When user toggles search type (files/folders/both), shows or hides the file options.
    private fun handleSearchTypeChecked(checkedId: Int, binding: SearchDialogFragment) {
        binding.searchFiles = checkedId != R.id.rbFolder
        // rbFileFolder searches both kinds, rbFolder searches folders only and hides the file
        // options, and any other id searches files only.
        when (checkedId) {
            R.id.rbFileFolder -> {
                binding.searchFiles = true
                binding.searchFolders = true
                binding.binding!!.clSize.visibility = android.view.View.VISIBLE
            }
            R.id.rbFolder -> {
                binding.binding!!.clSize.visibility = android.view.View.GONE
                binding.searchFiles = false
                binding.searchFolders = true
            }
            else -> {
                binding.binding!!.clSize.visibility = android.view.View.VISIBLE
                binding.searchFiles = true
                binding.searchFolders = false
            }
        }
    }

    // Shows the given view only while the grid option is checked.
    private fun handleSortOrderChecked(checkedId: Int, subView: android.view.View) {
        // Any id other than radioGrid hides the view, including -1 when the group's check is
        // cleared.
        if (checkedId == com.tellevo.file.R.id.radioGrid) {
            subView.visibility = View.VISIBLE
        } else {
            subView.visibility = View.GONE
        }
    }

    // WebDAV protocol selection: maps radio id to useHttps int (0 = http, 1 = https), then logs it.
    private fun handleProtocolChecked(checkedId: Int, fragment: WebDavServerFragment) {
        // An id other than rbHttp or rbHttps leaves useHttps unchanged, but the current value is
        // still logged.
        when (checkedId) {
            com.tellevo.file.R.id.rbHttp -> fragment.useHttps = 0
            com.tellevo.file.R.id.rbHttps -> fragment.useHttps = 1
        }
        org.bouncycastle.jcajce.provider.symmetric.a_2.m(fragment.useHttps, "useHttpType: ", "WebDAVServerFragment")
    }

    // http/https toggle: swaps "http://" / "https://" prefix in url field.
    private fun handleHttpProtocolChecked(checkedId: Int, binding: ControlPanelBinding) {
        val url = (binding.urlInput as EditText).text.toString()
        when (checkedId) {
            com.tellevo.file.R.id.https -> {
                if (url != null && url.startsWith("http://")) {
                    (binding.urlInput as EditText).setText(url.replace("http://", "https://"))
                }
            }
            com.tellevo.file.R.id.http -> {
                if (url != null && url.startsWith("https://")) {
                    (binding.urlInput as EditText).setText(url.replace("https://", "http://"))
                }
            }
        }
    }
}
