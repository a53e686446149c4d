/*
 * Shows a dialog for extracting an archive whose path comes from the fragment arguments, sending
 * archive requests through sendRequest and handling their answers in onRequestResult.
 * onCreateDialog detects the file type and asks for the entry list and for whether a password is
 * needed. It then works out a default target folder that does not clash with an existing one.
 * Finally it builds the view with path choices, a password field and an encoding spinner whose
 * selection requests the entries again. The OK button picks a target and sends extractZip for ZIP
 * files or extractArchive otherwise, and an event subscription held from onCreate to onDestroy
 * dismisses the dialog when an event carries this dialog's sessionId.
 */
package com.tellevo.file.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ListView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import cn.talbetor.common.ActivityUtil
import cn.talbetor.common.FileUtil

import com.tellevo.base.BaseDialogFragment2
import com.tellevo.datadroid.requestmanager.Request
import com.tellevo.file.ArchiveRequestFactory
import com.tellevo.file.R
import com.tellevo.file.base.BaseFileUtil
import com.tellevo.file.file.FileType

import java.io.File
import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable as OooO0OO_2
import bus.MediaScanner as EventBus
import event.EventMessage

import o0OoOO00.OooO0O0_2

class ZipExtractDialogFragment : BaseDialogFragment2() {
    /**
     * Random per-instance id passed to extractArchive; the listener set up in onCreate compares
     * event tags with it, so only events for this dialog's extraction dismiss it.
     */
    private val sessionId = UUID.randomUUID().toString()
    /**
     * Tag sent with every listArchiveEntries request made by the encoding spinner.
     */
    private val mainTag = "main"
    /**
     * Folder that contains the archive; it is the current-path choice and the base for
     * defaultPath.
     */
    private var parentPath: String? = null
    /**
     * Parent folder joined with the archive name up to its first dot, plus a number when that
     * folder already exists.
     */
    private var defaultPath: String? = null
    private var zipExtractedListener: OnZipExtractedListener? = null
    private var fileType: FileType? = null

    //密码相关
    private var passwordEnabled = false;
    private var passwordInput: EditText? = null
    private var passwordShowCheckBox: CheckBox? = null

    //压缩包文件列表
    private var listView: ListView? = null
    /**
     * Created in onCreate and disposed in onDestroy.
     */
    private var subscription: OooO0OO_2? = null
    /**
     * Returns the superclass dialog when there is no activity; otherwise computes paths, starts
     * the archive requests and builds the custom dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity: FragmentActivity? = activity
        if (activity != null) {
            val args = arguments
            val filePath = args?.getString(FILE_PATH_KEY)
            try {
                if (filePath != null) {
                    val file = File(filePath)
                    // Read when OK is pressed to choose between extractZip and extractArchive.
                    fileType = FileUtil.detectFileType(filePath)
                    parentPath = file.parentFile?.absolutePath
                    //获取压缩包列表
                    sendRequest(ArchiveRequestFactory.listArchive(file.absolutePath, null))
                    //获取是否需要输入密码
                    sendRequest(ArchiveRequestFactory.checkArchivePassword(file.absolutePath))
                    //建议的解压路径，解压到与压缩包同名的目录下
                    var zipName = file.name
                    // Cuts at the first dot, so "photos.tar.gz" gives "photos".
                    if (zipName.contains(".")) {
                        zipName = zipName.substring(0, zipName.indexOf("."))
                    }
                    // Adds a separator only when the parent does not already end with one, so
                    // "/sdcard/Download" gives "/sdcard/Download/photos".
                    var endPath = if (parentPath?.endsWith("/") == false) {
                        parentPath + "/" + zipName
                    } else {
                        parentPath + zipName
                    }
                    //缘末目录是否存在，存在的话，加一个后缀数
                    val endFile = File(endPath)
                    if (endFile.exists()) {
                        //循环找到下一个可用目录
                        var suffix = 1
                        // The suffix is post-incremented, so the first candidate is "...photos1",
                        // then "...photos2", and so on until a name that does not exist is found.
                        var nextAvailableFile = File(endPath + suffix++)
                        while (nextAvailableFile.exists()) {
                            nextAvailableFile = File(endPath + suffix++)
                        }
                        defaultPath = nextAvailableFile.absolutePath
                    } else {
                        defaultPath = endFile.absolutePath
                    }
                }
            } catch (e: Exception) {
                // An exception here leaves any of fileType, parentPath or defaultPath unset, but
                // the dialog is still built below.
                e.printStackTrace()
            }
            val dialogView =
                LayoutInflater.from(activity).inflate(R.layout.dialog_fragment_zip_extract_all, null)
            dialogView.findViewById<TextView>(R.id.zip_path)!!.text = filePath
            val extractPathEditText = dialogView.findViewById<EditText>(R.id.extract_path)!!
            // Starts with the parent folder; tapping it opens the folder chooser with the current
            // text as the starting folder.
            extractPathEditText.setText(parentPath)
            extractPathEditText.setOnClickListener {
                showFolderChooser(
                    extractPathEditText,
                    extractPathEditText.text.toString()
                )
            }
            val radioGroup = dialogView.findViewById<RadioGroup>(R.id.radioGroupPath)!!
            val defaultPathRadio = radioGroup.findViewById<RadioButton>(R.id.default_path)!!
            val currentPathRadio = radioGroup.findViewById<RadioButton>(R.id.current_path)!!
            defaultPathRadio.text = defaultPath
            val customPathRadio = radioGroup.findViewById<RadioButton>(R.id.custom_path)!!
            // The path field is shown only while the custom choice is checked, and it is emptied
            // whenever that choice is unchecked.
            customPathRadio.setOnCheckedChangeListener { _, isChecked ->
                extractPathEditText.visibility = if (isChecked) View.VISIBLE else View.GONE
                if (!isChecked) {
                    extractPathEditText.setText("")
                }
            }
            this.passwordInput = dialogView.findViewById(R.id.password)
            this.passwordShowCheckBox = dialogView.findViewById(R.id.password_show)
            // Applies any password result that arrived before these views existed.
            this.passwordInput?.visibility = if (passwordEnabled) View.VISIBLE else View.GONE
            this.passwordShowCheckBox?.visibility = if (passwordEnabled) View.VISIBLE else View.GONE
            // Switches between the visible and masked password input types without changing the
            // text.
            this.passwordShowCheckBox?.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    this.passwordInput?.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                } else {
                    this.passwordInput?.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                }
            }
            val encodeSpinner = dialogView.findViewById<Spinner>(R.id.encode)!!;
            // Loads the encoding names off the main thread, then builds the spinner adapter and
            // listener on the main thread.
            CoroutineScope(Dispatchers.IO)
                .launch {
                    val encodeList: ArrayList<String> = ActivityUtil.getEncodingList()
                    withContext(Dispatchers.Main) {
                        val adapter = ArrayAdapter(
                            activity, android.R.layout.simple_spinner_item, encodeList
                        )
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        encodeSpinner.adapter = adapter
                        //选择编码格式
                        encodeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(
                                parent: AdapterView<*>?, view: View?, position: Int, id: Long
                            ) {
                                // Each selected encoding triggers a fresh entry-list request, so
                                // the list shown in listView reflects that charset.
                                val selectedRange = encodeList[position]
                                sendRequest(
                                    ArchiveRequestFactory.listArchiveEntries(
                                        filePath,
                                        selectedRange,
                                        this@ZipExtractDialogFragment.mainTag
                                    )
                                )
                            }

                            // With nothing selected, the entries are listed as UTF-8.
                            override fun onNothingSelected(parent: AdapterView<*>?) {
                                sendRequest(
                                    ArchiveRequestFactory.listArchiveEntries(
                                        filePath,
                                        "UTF-8",
                                        this@ZipExtractDialogFragment.mainTag
                                    )
                                )
                            }
                        }
                    }
                }
            listView = dialogView.findViewById(R.id.listView)
            // Configured with an icon, the extract_to title, the custom view and OK and cancel
            // handlers; whatever OooO00o() returns is the dialog shown.
            val builder = OooO0O0_2(activity, R.style.RoundShapeTheme)
            builder.OooO00o.OooO0OO = R.drawable.ic_info_outline_gray
            builder.Oooo0O0(R.string.extract_to)
            builder.Oooo0o(dialogView)
            builder.OooOoo0(
                R.string.alert_dialog_ok
            ) { dialog: DialogInterface, which: Int ->
                var extractTo =
                    args?.getString(EXTRACT_PATH_KEY, null)
                //获取目标路径
                if (extractTo == null) {
                    // An extract path in the arguments wins. Otherwise the checked radio decides
                    // between defaultPath, parentPath and the typed custom path.
                    if (defaultPathRadio.isChecked) {
                        extractTo = defaultPath
                    } else if (currentPathRadio.isChecked) {
                        extractTo = parentPath
                    } else if (customPathRadio.isChecked) {
                        extractTo = extractPathEditText.text.toString()
                    }
                }
                if (extractTo == null && filePath != null && filePath.contains("/")) {
                    extractTo = filePath.substring(0, filePath.indexOf("/"))
                }
                // Falls back to UTF-8 when the spinner has no selection, for example before the
                // encoding list has loaded.
                val zipEncode = encodeSpinner.selectedItem as String? ?: "UTF-8"
                val zipPassword = passwordInput?.text.toString()
                // Only the extractArchive calls carry sessionId, so only they can be matched by
                // the dismiss event in onCreate.
                if (fileType == FileType.ZIP) {
                    sendRequest(
                        ArchiveRequestFactory.extractZip(
                            filePath, extractTo, zipEncode, zipPassword
                        )
                    )
                } else if (fileType == FileType.SEVEN_Z) {
                    sendRequest(
                        ArchiveRequestFactory.extractArchive(
                            filePath, extractTo, zipEncode, zipPassword, sessionId
                        )
                    )
                } else {
                    sendRequest(
                        ArchiveRequestFactory.extractArchive(
                            filePath, extractTo, zipEncode, zipPassword, sessionId
                        )
                    )
                }
                // The dialog closes right after the request is sent, without waiting for the
                // result.
                dialog.dismiss()
            }
            builder.OooOOo(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            return builder.OooO00o()
        }
        return super.onCreateDialog(savedInstanceState)
    }

    /**
     * Does nothing without an activity or write-storage permission; a chosen folder replaces the
     * text of pathTextView.
     */
    private fun showFolderChooser(pathTextView: TextView, initialPath: String) {
        val activity = activity
        if (activity != null) {
            if (BaseFileUtil.hasWriteStoragePermission(activity)) {
                val fragment = FolderChooserDialogFragment.newInstance(
                    getString(R.string.extract_to), initialPath, false, false
                )
                fragment.callback = object : FolderChooserDialogFragment.FolderChooserCallback {
                    override fun onFolderSelection(
                        dialog: FolderChooserDialogFragment,
                        folder: String
                    ) {
                        pathTextView.text = folder
                    }

                    override fun onFolderChooserDismissed(dialog: FolderChooserDialogFragment) {

                    }

                    override fun onUriSelection(
                        dialog: FolderChooserDialogFragment,
                        uri: Uri
                    ) {

                    }
                }
                // Shown through childFragmentManager, so it belongs to this dialog fragment.
                fragment.show(childFragmentManager, "selectSearchFolder")
            }
        }
    }

    /**
     * Dispatches on the request type number; types not listed here are ignored.
     */
    override fun onRequestResult(request: Request?, bundle: Bundle?) {
        if (request != null) {
            when (request.requestType) {
                // A "result" string list fills listView with one row per name.
                120 -> {
                    val resultFileNames =
                        bundle?.getStringArrayList("result")
                    // isAdded guards the activity!! below, since results can come back after the
                    // fragment is detached.
                    if (resultFileNames != null && isAdded) {
                        val activity = activity!!
                        val adapter = ArrayAdapter(
                            activity, android.R.layout.simple_spinner_item, resultFileNames
                        )
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        listView?.adapter = adapter
                    }
                    return
                }

                190 -> {
                    if (bundle != null) {
                        // Sets the flag from the "isEncrypted" key. When the fragment is not
                        // added, only the flag changes, and the views pick it up when they are
                        // built.
                        passwordEnabled = passwordEnabled || bundle.getBoolean("isEncrypted")
                        if (isAdded) {
                            passwordInput?.visibility = if (passwordEnabled) View.VISIBLE else View.GONE
                            passwordShowCheckBox?.visibility = if (passwordEnabled) View.VISIBLE else View.GONE
                            return
                        }
                    }
                }

                173 -> {
                    if (bundle != null) {
                        // Same handling as the previous case, reading the "hasPassword" key
                        // instead.
                        passwordEnabled = passwordEnabled || bundle.getBoolean("hasPassword")
                        if (isAdded) {
                            passwordInput?.visibility = if (passwordEnabled) View.VISIBLE else View.GONE
                            passwordShowCheckBox?.visibility = if (passwordEnabled) View.VISIBLE else View.GONE
                            return
                        }
                    }
                }

                117 -> {
                    // Only notifies the listener; a null listener means nothing happens.
                    zipExtractedListener?.onZipExtracted()
                    return
                }
            }
        }
    }

    override fun onRequestProgress(request: Request, bundle: Bundle, keepResult: Int) {
        //TODO 展示解压进度
    }

    /**
     * Replaces any earlier listener; null clears it.
     */
    fun setOnZipExtractedListener(listener: OnZipExtractedListener?) {
        zipExtractedListener = listener
    }

    interface OnZipExtractedListener {
        fun onZipExtracted()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //监听解压事件
        subscription = EventBus.getInstance()
            .toObservable(EventMessage::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ event: EventMessage ->
                if (event.code == 40001) {
                    // Events with code 40001 dismiss the dialog only when their tag equals this
                    // instance's sessionId.
                    if (this.sessionId == event.tag) {
                        dismiss()
                    }
                }
            }, { throwable: Throwable ->
                throwable.printStackTrace()
            })
    }

    override fun onDestroy() {
        // Disposes only when the subscription exists and is still active.
        if (subscription?.isDisposed == false) {
            subscription?.dispose()
        }
        super.onDestroy()
    }

    companion object {
        const val FILE_PATH_KEY = "filePath"
        const val EXTRACT_PATH_KEY = "extractPath"
        /**
         * Stores the archive path under FILE_PATH_KEY. A null path leaves onCreateDialog with no
         * file work, so no requests are sent and no default path is computed.
         */
        fun newInstance(filePath: String?): ZipExtractDialogFragment {
            val zipExtractDialogFragment = ZipExtractDialogFragment()
            val args = Bundle()
            args.putString(FILE_PATH_KEY, filePath)
            if (filePath != null) {
                args.putString(FILE_PATH_KEY, filePath)
            }
            zipExtractDialogFragment.arguments = args
            return zipExtractDialogFragment
        }
    }
}
