/*
 * Shows a dialog for extracting one archive: the user picks a destination folder, a filename
 * encoding and, when needed, a password, and the dialog then sends the extraction request. On
 * creation it reads the archive path from its arguments, subscribes to ZipEvent and EventMessage
 * bus traffic, and sends info and list requests. The results arrive in onRequestSuccess, which
 * shows or hides the password fields, fills the entry list and closes the dialog when extraction
 * finishes. The needPassword, extracting and taskId fields are shared by the bus handlers, the
 * request callbacks and the extract button, so a password need found by any of them changes what
 * the button does.
 */
package com.tellevo.file.fragment

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ListView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.FragmentActivity
import cn.talbetor.common.ActivityUtil
import cn.talbetor.common.FeatureFlags
import cn.talbetor.common.FileUtil
import com.tellevo.base.BaseDialogFragment2
import com.tellevo.datadroid.requestmanager.Request
import com.tellevo.file.ArchiveRequestFactory
import com.tellevo.file.R
import com.tellevo.file.base.BaseFileUtil
import com.tellevo.file.file.FileType
import bus.MediaScanner as EventBus
import event.EventMessage
import app.event.ZipEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.LogUtil
import java.io.File
import java.util.ArrayList
import java.util.UUID

/**
 * Listens to two sources at once: request results through the BaseDialogFragment2 callbacks, and
 * bus events subscribed in onCreate and onCreateView. Both subscriptions are disposed in
 * onDestroy.
 */
class SevenZipExtractDialogFragment : BaseDialogFragment2() {
    private var eventDisposable: Disposable? = null
    private var extractDisposable: Disposable? = null
    private var zipExtractedListener: OnZipExtractedListener? = null
    private var listView: ListView? = null
    private var progressBar: ContentLoadingProgressBar? = null
    private var okButton: View? = null
    /**
     * Set to true when extraction is requested. It goes back to false on a wrong password or a
     * failed extraction so the user can retry. handleZipEvent closes the dialog only while it is
     * true.
     */
    private var extracting = false
    private var zipFilePath: String? = null
    /**
     * Only ever OR-ed with results from requests or events and never reset, so once a password
     * need is seen it stays for this dialog instance.
     */
    private var needPassword = false
    private var defaultExtractPath: String? = null
    private var currentPath: String? = null
    private var passwordInput: EditText? = null
    private var passwordShowCheck: CheckBox? = null
    private var archiveType: FileType? = null
    /**
     * Random per instance. It is passed with the 7z extract request and compared with the bus
     * message tag, so only this dialog's own task can close it.
     */
    private val taskId = UUID.randomUUID().toString()
    private val mainSource: String = "main"

    /**
     * Does nothing when there is no activity or the activity lacks write-storage permission.
     * Otherwise it opens a chooser rooted at the given path, and the picked folder is written back
     * into the text view.
     */
    private fun showFolderChooser(
        extractPathEdit: TextView,
        currentPath: String
    ) {
        activity?.takeIf { BaseFileUtil.hasWriteStoragePermission(it) }?.let {
            val dialog = FolderChooserDialogFragment.newInstance(
                getString(R.string.extract_to), currentPath, false, false
            )
            dialog.callback = FolderSelectionCallback(extractPathEdit)
            dialog.show(childFragmentManager, "selectSearchFolder")
        }
    }

    /**
     * Copies the chosen folder path into the extract-path field. Dismissal and URI selection are
     * ignored, so the field keeps its old text in those cases.
     */
    private class FolderSelectionCallback(private var view: TextView) :
        FolderChooserDialogFragment.FolderChooserCallback {
        override fun onFolderSelection(fragment: FolderChooserDialogFragment, folder: String) {
            view.text = folder
        }

        override fun onFolderChooserDismissed(fragment: FolderChooserDialogFragment) {

        }

        override fun onUriSelection(fragment: FolderChooserDialogFragment, uri: Uri) {

        }
    }

    interface OnZipExtractedListener {
        fun onZipExtracted()
    }

    /**
     * Each spinner selection sends an encoding request for the archive with the chosen charset
     * name. If nothing is selected it falls back to "UTF-8". zipFilePath is read from the
     * enclosing fragment when the event fires, not when the listener is built.
     */
    private inner class SpinnerItemSelectionListener(
        private val list: ArrayList<String>,
        private val fragment: SevenZipExtractDialogFragment
    ) : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parentView: AdapterView<*>?, selectedItemView: View?, position: Int, id: Long) {
            val encoding: String = list[position]
            fragment.sendRequest(
                ArchiveRequestFactory.createEncodingRequest(
                    zipFilePath, encoding, fragment.mainSource
                )
            )
        }

        override fun onNothingSelected(parentView: AdapterView<*>?) {
            fragment.sendRequest(
                ArchiveRequestFactory.createEncodingRequest(
                    zipFilePath, "UTF-8", fragment.mainSource
                )
            )
        }
    }

    fun setZipExtractedListener(listener: OnZipExtractedListener?) {
        zipExtractedListener = listener
    }

    /**
     * Removes the window title because the layout provides its own dialogTitle view, which is set
     * up at the end of onCreateView.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        ActivityUtil.setupDialogWindow(dialog, 5, true)
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Held in eventDisposable and disposed in onDestroy. Events are delivered on the main
        // thread, so dismiss() runs on the UI thread.
        eventDisposable = EventBus.getInstance()
            .toObservable(EventMessage::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Other dialogs' tasks post the same code with their own tags. The tag check
                    // keeps them from closing this one.
                    if (it.code == 40001 && it.tag == taskId) {
                        dismiss()
                    }
                }, {
                    it.printStackTrace()
                },
                Functions.EMPTY_ACTION,
                Functions.emptyConsumer()
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_fragment_7z_extract_all, container, false)
        val radios = view.findViewById<RadioGroup>(R.id.radioGroupPath)!!
        val defaultCheck = radios.findViewById<RadioButton>(R.id.default_path)!!
        val currentCheck = radios.findViewById<RadioButton>(R.id.current_path)!!

        val extras = this.arguments
        zipFilePath = extras?.getString(ARG_FILE_PATH)

        if (zipFilePath != null) {
            try {
                // The path becomes absolute only if the file exists. For a missing relative
                // argument "a/b.7z", zipFilePath stays "a/b.7z" while originalPath is the absolute
                // form. The requests and the ZipEvent filter use originalPath.
                var originalPath = zipFilePath!!
                val zipFile = File(originalPath)
                originalPath = zipFile.absolutePath
                if (zipFile.exists()) {
                    zipFilePath = originalPath
                }
                extractDisposable =
                    EventBus.getInstance().toObservable(ZipEvent::class.java).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { handleZipEvent(originalPath, this, it) },
                            { it.printStackTrace() },
                            Functions.EMPTY_ACTION,
                            Functions.emptyConsumer()
                        )
                // The detected type decides, in onExtractClicked, which request is sent and
                // whether the progress UI is used.
                archiveType = FileUtil.detectFileType(zipFilePath)
                val parentFile = zipFile.parentFile
                currentPath = parentFile?.absolutePath
                sendRequest(ArchiveRequestFactory.createInfoRequest(originalPath))
                sendRequest(
                    ArchiveRequestFactory.createListRequest(
                        originalPath,
                        null
                    )
                )
                // Strips only the last extension: "photos.tar.gz" gives "photos.tar". A name like
                // ".hidden" becomes "" because the dot is at index 0.
                var defaultName = zipFile.name
                if (defaultName.contains(".")) {
                    defaultName = defaultName.substring(0, defaultName.lastIndexOf("."))
                }
                // With currentPath "/sdcard/Download" and name "photos", this gives
                // "/sdcard/Download/photos". If currentPath already ends with "/", the name is
                // appended directly.
                val defaultFolder =
                    if (currentPath != null && !currentPath!!.endsWith("/")) "$currentPath/$defaultName" else currentPath + defaultName
                var defaultFile = File(defaultFolder)
                // Finds a free folder by appending a number with no separator. If "photos" exists
                // it tries "photos1", then "photos2", and so on until a name is unused.
                if (defaultFile.exists()) {
                    var index = 1
                    do {
                        defaultFile = File(defaultFolder + index)
                        index++
                    } while (defaultFile.exists())
                }
                defaultExtractPath = defaultFile.absolutePath

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val zipFileText = view.findViewById<TextView>(R.id.zip_path)!!
        zipFileText.text = zipFilePath
        val extractPathEdit = view.findViewById<EditText>(R.id.extract_path)!!
        // The custom-path field starts with the archive's parent directory, which is also where
        // the folder chooser opens.
        extractPathEdit.setText(currentPath)
        extractPathEdit.setOnClickListener { v -> onExtractPathClicked(this, extractPathEdit, v) }
        defaultCheck.text = defaultExtractPath
        val customCheck = radios.findViewById<RadioButton>(R.id.custom_path)!!
        customCheck.setOnCheckedChangeListener { buttonView, isChecked -> onCustomPathToggled(extractPathEdit, buttonView, isChecked) }
        passwordInput = view.findViewById<EditText>(R.id.password)!!
        passwordShowCheck = view.findViewById<CheckBox>(R.id.password_show)!!
        // The password views start hidden unless a password need is already known. Later request
        // results and ZipEvents toggle them again.
        passwordInput?.setVisibility((if (needPassword) View.VISIBLE else View.GONE))
        passwordShowCheck?.setVisibility((if (needPassword) View.VISIBLE else View.GONE))
        passwordShowCheck?.setOnCheckedChangeListener { buttonView, isChecked -> onPasswordVisibilityChanged(this, buttonView, isChecked) }
        val spinner = view.findViewById<Spinner>(R.id.encode)!!
        if (activity != null) {
            // The charset list is built on the IO dispatcher, and the adapter is attached on Main.
            // It is skipped if the activity is gone or the fragment detached by then. Until the
            // adapter is attached, the spinner has no selected item.
            CoroutineScope(Dispatchers.IO).launch {
                val list = ActivityUtil.getCharsetList()
                withContext(Dispatchers.Main) {
                    //设置界面显示
                    val activity = activity ?: return@withContext
                    if (isDetached) {
                        return@withContext
                    }
                    val adapter = ArrayAdapter(
                        activity,
                        android.R.layout.simple_spinner_item, list
                    )
                    adapter
                        .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    spinner.setAdapter(adapter)
                    spinner.setOnItemSelectedListener(
                        SpinnerItemSelectionListener(
                            list,
                            this@SevenZipExtractDialogFragment
                        )
                    )
                }
            }
        }
        listView = view.findViewById<ListView>(R.id.listView)!!
        progressBar = view.findViewById<ContentLoadingProgressBar>(R.id.progressBarAll)!!
        // Progress stays hidden until a SEVEN_Z extraction starts in onExtractClicked.
        progressBar?.hide()
        okButton = view.findViewById<View>(R.id.btnOK)!!
        okButton?.setOnClickListener { v -> onExtractClicked(extras, defaultCheck, this, currentCheck, customCheck, extractPathEdit, spinner, v) }
        view.findViewById<View>(R.id.btnCancel)!!
            .setOnClickListener { v -> onCloseClicked(this, v) }
        view.findViewById<TextView>(R.id.dialogTitle)!!.apply {
            // The title icon appears only when the feature flag is on. The text is set either way.
            if (FeatureFlags.isTitleIconEnabled()) {
                setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_unarchive_black_24dp, 0, 0, 0
                )
            }
            setText(R.string.extract_to)
        }
        return view
    }

    override fun onDestroy() {
        // Both bus subscriptions are disposed so their handlers cannot touch views or call
        // dismiss() after the fragment is destroyed.
        if (extractDisposable?.isDisposed == false) extractDisposable?.dispose()
        if (eventDisposable?.isDisposed == false) {
            eventDisposable?.dispose()
        }
        super.onDestroy()
    }

    override fun onRequestSuccess(request: Request?, result: Bundle?) {
        // Dispatches on request type. A null request or an unlisted type does nothing.
        when (request?.requestType) {
            // zip extraction result
            117 -> {
                // A wrong password clears extracting, shows a toast and keeps the dialog open. A
                // true "boolean" value closes it. The listener is notified in every other case,
                // including a null result.
                if (result != null) {
                    val wrongPassword = result.getBoolean("wrong_password")
                    val finish = result.getBoolean("boolean")
                    if (wrongPassword) {
                        extracting = false
                        showToast(getString(R.string.zip_pls_input_right_pwd))
                        return
                    } else if (finish) {
                        dismiss()
                    }
                }
                zipExtractedListener?.onZipExtracted()
            }
            // A non-empty archive comment from the result is shown as a toast.
            191 -> if (result != null) {
                val comment = result.getString("comment")
                if (!TextUtils.isEmpty(comment)) {
                    showToast("comment:$comment")
                }
            }
            190 -> if (result != null) {
                // A report that the archive is encrypted can only turn the password requirement
                // on. The views are touched only while the fragment is added.
                needPassword = (needPassword
                        || result.getBoolean("isEncrypted"))
                if (isAdded) {
                    passwordInput?.visibility = (if (needPassword) View.VISIBLE else View.GONE)
                    passwordShowCheck?.visibility = (if (needPassword) View.VISIBLE else View.GONE)
                }
            }
            173 -> if (result != null) {
                // When no password is needed and ErrCode is 2, the user is told the file could not
                // be opened as an archive. The password views are refreshed either way.
                needPassword = needPassword || result.getBoolean("hasPassword")
                val errCode = result.getInt("ErrCode")
                if (isAdded) {
                    if (!needPassword && errCode == 2) {
                        showToast("can not open file as archive")
                    }
                    passwordInput?.visibility = (if (needPassword) View.VISIBLE else View.GONE)
                    passwordShowCheck?.visibility = (if (needPassword) View.VISIBLE else View.GONE)
                }
            }
            120 -> if (result != null) {
                // The "result" string list becomes a simple adapter for the entry list. Nothing
                // happens if the list is missing or the fragment is not added.
                val list = result.getStringArrayList("result")
                if (list != null && isAdded) {
                    val adapter = ArrayAdapter(
                        activity as FragmentActivity,
                        android.R.layout.simple_spinner_item, list
                    )
                    adapter
                        .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    listView?.adapter = adapter
                }
            }
            // 7z extraction result
            170 -> if (result != null) {
                // The progress bar is hidden for every result. An ErrCode of 0 or 1 closes the
                // dialog when it is added.
                progressBar?.hide()
                val errorType = result.getInt("ErrCode")
                if (errorType <= 1 && isAdded) {
                    dismiss()
                } else {
                    if (isAdded) {
                        // On other error codes the OK button, disabled in onExtractClicked, is
                        // enabled again. A wrong password clears extracting and keeps the dialog
                        // open for another try. Otherwise the dialog is dismissed, and a password
                        // toast follows when hasPassword is set.
                        okButton?.isEnabled = true
                        val password = result.getString("password")
                        val hasPassword = result.getBoolean("hasPassword")
                        val wrongPassword = result.getBoolean("wrongPassword")
                        if (wrongPassword) {
                            extracting = false
                            showToast(getString(R.string.zip_pls_input_right_pwd))
                            return
                        } else {
                            dismiss()
                        }
                        if (hasPassword) {
                            extracting = false
                            showToast(if (!TextUtils.isEmpty(password)) "Extract wrong password!" else "Extract need password!")
                        }
                    }
                }
            }
        }
    }

    override fun onRequestError(request: Request, result: Bundle?, errorType: Int) {
        // The 7z extraction is sent as request type 176 (createSevenZipExtractRequest).
        if ((request.requestType == 170 || request.requestType == 176) && isAdded) {
            progressBar?.hide()
            okButton?.isEnabled = true
            extracting = false
            showToast("Extract failed!")
        }
    }


    companion object {
        const val TAG = "7ZExtractDF"
        const val ARG_FILE_PATH = "filePath"
        const val ARG_EXTRACT_PATH = "extractPath"
        /**
         * Only ARG_FILE_PATH is stored. ARG_EXTRACT_PATH is not set here, so onExtractClicked
         * falls back to the radio choice unless a caller adds that argument.
         */
        fun newInstance(zipFilePath: String?): SevenZipExtractDialogFragment {
            val dialog = SevenZipExtractDialogFragment()
            val args = Bundle()
            args.putString(ARG_FILE_PATH, zipFilePath)
            if (zipFilePath != null) {
                args.putString(ARG_FILE_PATH, zipFilePath)
            }
            dialog.arguments = args
            return dialog
        }

        @JvmStatic
        private fun handleZipEvent(
            originalPath: String, fragment: SevenZipExtractDialogFragment, it: ZipEvent
        ) {
            val path = it.path
            LogUtil.log(
                "path:", path, TAG
            )
            if (originalPath != path) {
                return
            }
            fragment.needPassword = fragment.needPassword || it.finished && it.encrypted
            if (fragment.isAdded) {
                fragment.passwordInput?.visibility = (if (fragment.needPassword) View.VISIBLE else View.GONE)
                if (fragment.needPassword) {
                    fragment.passwordInput?.requestFocus()
                }
                fragment.passwordShowCheck?.visibility = (if (fragment.needPassword) View.VISIBLE else View.GONE)
                if (!it.encrypted && fragment.extracting) {
                    fragment.dismiss()
                }
            }
        }

        @JvmStatic
        private fun onPasswordVisibilityChanged(
            fragment: SevenZipExtractDialogFragment, checkbox: CompoundButton, isChecked: Boolean
        ) {
            if (isChecked) {
                fragment.passwordInput?.inputType = (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
                return
            } else {
                fragment.passwordInput?.inputType = (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
            }
        }

        @JvmStatic
        private fun onExtractPathClicked(
            fragment: SevenZipExtractDialogFragment, extractPathEdit: EditText, view: View?
        ) {
            fragment.showFolderChooser(
                extractPathEdit, extractPathEdit.text.toString()
            )
        }

        @JvmStatic
        private fun onExtractClicked(
            extras: Bundle?, defaultCheck: RadioButton, fragment: SevenZipExtractDialogFragment, currentCheck: RadioButton, customCheck: RadioButton, extractPathEdit: EditText, spinner: Spinner, view: View?
        ) {
            var extractPath = extras?.getString(ARG_EXTRACT_PATH)
            if (extractPath == null) {
                if (defaultCheck.isChecked) {
                    extractPath = fragment.defaultExtractPath
                } else if (currentCheck.isChecked) {
                    extractPath = fragment.currentPath
                } else if (customCheck.isChecked) {
                    extractPath = extractPathEdit.text.toString()
                }
            }
            if (extractPath == null) {
                val zipFilePath = fragment.zipFilePath
                if (zipFilePath != null && zipFilePath.contains("/")) {
                    extractPath = zipFilePath.substring(0, zipFilePath.lastIndexOf("/"))
                }
            }
            // Null when the charset adapter has not been attached yet.
            val encode = spinner.selectedItem as String?
            val passwordInput = fragment.passwordInput
            val editable = passwordInput?.text
            var password: String? = editable.toString()
            // When a password is needed, an empty one shows a toast and stops here. When it is not
            // needed, any typed text is dropped and null is sent.
            if (fragment.needPassword && TextUtils.isEmpty(password)) {
                fragment.showToast(fragment.getString(R.string.zip_pls_input_pwd))
                return
            }
            if (!fragment.needPassword) {
                password = null
            }
            fragment.extracting = true
            // Decided before sending: archives with no known password need close at once.
            // Password-protected ones stay open so a wrong-password result can keep the dialog up.
            val dismiss = !fragment.needPassword
            // ZIP archives use the zip request without taskId or progress UI. SEVEN_Z disables OK
            // and shows progress until a result or error comes back. Every other type uses the 7z
            // request without the progress UI.
            when (fragment.archiveType) {
                FileType.ZIP -> {
                    val request = ArchiveRequestFactory.createZipRequest(fragment.zipFilePath, extractPath, encode, password)
                    fragment.sendRequest(request)
                }
                FileType.SEVEN_Z -> {
                    fragment.okButton?.isEnabled = false
                    fragment.progressBar?.show()
                    fragment.sendRequest(ArchiveRequestFactory.createSevenZipExtractRequest(fragment.zipFilePath, extractPath, encode, password, fragment.taskId))
                }
                else -> {
                    val request = ArchiveRequestFactory.createSevenZipExtractRequest(fragment.zipFilePath, extractPath, encode, password, fragment.taskId)
                    fragment.sendRequest(request)
                }
            }
            if (dismiss) {
                fragment.dismiss()
            }
        }

        @JvmStatic
        private fun onCloseClicked(
            fragment: SevenZipExtractDialogFragment, view: View?
        ) {
            fragment.dismiss()
        }

        @JvmStatic
        private fun onCustomPathToggled(
            extractPathEdit: EditText, customCheck: CompoundButton, isChecked: Boolean
        ) {
            // Hiding the custom field also clears it, so a later custom choice starts from an
            // empty path.
            extractPathEdit.visibility = (if (isChecked) View.VISIBLE else View.GONE)
            if (!isChecked) {
                extractPathEdit.setText("")
            }
        }
    }
}
