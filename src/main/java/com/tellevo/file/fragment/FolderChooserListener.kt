/*
 * Handles the results of a folder chooser for DolphinFolderFragment. A plain path opens the cut
 * dialog right away. A tree URI first shows a paste confirmation dialog, and only its positive
 * button opens CutCopyDialogFragment2 with the fragment's clip items. Both selection paths close
 * the contextual action bar through finishCab. Dismissing the chooser sends a dismiss request
 * through the fragment instead.
 */
package com.tellevo.file.fragment

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.core.content.res.ResourcesCompat
import cn.talbetor.common.FeatureFlags
import com.afollestad.dialogs.MaterialDialog
import com.tellevo.file.ArchiveRequestFactory
import com.tellevo.file.R
import com.tellevo.file.fragment.x.DocumentVM
import app.ui.CopyDialogFragment
import app.documents.DocumentFile
import app.documents.TreeDocumentFile
import app.ui2.CutCopyDialogFragment2
import o00Oo00.OooO00o_2

internal class FolderChooserListener(
    private val fragment: DolphinFolderFragment
) : FolderChooserDialogFragment.FolderChooserCallback {

    override fun onFolderSelection(dialog: FolderChooserDialogFragment, folder: String) {
        // The dialog is registered in the fragment's child fragment manager under the tag
        // "cutDialogFragment".
        CopyDialogFragment.show(folder, true, fragment.childFragmentManager, "cutDialogFragment")
        fragment.finishCab()
    }

    override fun onUriSelection(dialog: FolderChooserDialogFragment, uri: Uri?) {
        val context = fragment.getActivity()
        // All three conditions must hold. Otherwise the selection is dropped silently, and the
        // action bar stays open.
        if (uri != null && context != null && FeatureFlags.isUseDocumentFileSupport()) {
            // The paste target is the URI of the document resolved from the selection.
            var targetUri: Uri = uri
            targetUri = (DocumentFile.fromTreeUri(context, uri) as TreeDocumentFile).uri
            // The permission call takes the raw tree URI, not the resolved targetUri. Its return
            // value becomes the first part of the dialog text.
            val persistResult = DocumentVM.FILE_OPS.takePersistableUri(context, uri)
            var message = persistResult

            var pasteIcon: Drawable? = null
            val res = context.getResources()
            val pasteRes = R.drawable.ic_content_paste_white
            val baseDrawable = ResourcesCompat.getDrawable(res, pasteRes, null)
            // If the drawable cannot be loaded, the dialog is simply built without an icon.
            if (baseDrawable != null) {
                val textColorRes = R.color.textDayNight
                val tintedDrawable = baseDrawable
                val color = ResourcesCompat.getColor(context.getResources(), textColorRes, null)
                // The icon is tinted with the day/night text color so it matches the dialog
                // content.
                tintedDrawable.setTint(color)
                pasteIcon = tintedDrawable
            }

            val pasteActionTitle = android.R.string.paste
            val pasteLabelRes = android.R.string.paste
            // The result is the persist result, a blank line, then "(<targetUri>) ?", so the user
            // sees where the paste will go.
            val confirmText = StringBuilder()
                .append(message)
                .append("\n\n(")
                .append(targetUri)
                .append(") ?")
                .toString()
            // The title and the positive button both use the platform's "paste" string.
            val builder = MaterialDialog.Builder(context).title(pasteActionTitle).icon(pasteIcon).content(confirmText).positiveText(pasteLabelRes)
            val cancelRes = R.string.cancel
            // Cancel and back-dismiss only close the dialog. Only the positive button starts the
            // paste.
            builder.negativeText(cancelRes)
                .onNegative { dialog, action -> dismissPasteDialog(dialog, action) }
                .onPositive { dialog, action -> startUriPaste(targetUri, fragment, dialog, action) }
                .cancelListener { di -> dismissDialog(di) }
                .show()
            // This runs as soon as the dialog is shown, before the user confirms or cancels.
            fragment.finishCab()
        }
    }

    override fun onFolderChooserDismissed(dialog: FolderChooserDialogFragment) {
        // The factory builds the request, and the fragment dispatches it.
        fragment.sendRequest(ArchiveRequestFactory.createDismissRequest())
    }

    private fun dismissDialog(dialog: DialogInterface) {
        dialog.dismiss()
    }

    private fun dismissPasteDialog(dialog: MaterialDialog, action: OooO00o_2) {
        dialog.dismiss()
    }

    /**
     * The confirmed URI and the fragment's current clip items go to the cut/copy dialog, and then
     * the confirmation closes.
     */
    private fun startUriPaste(targetUri: Uri, fragment: DolphinFolderFragment, dialog: MaterialDialog, action: OooO00o_2) {
        CutCopyDialogFragment2.show(
            targetUri,
            DolphinFolderFragment.getClipItems(),
            fragment.childFragmentManager,
            "2UriOptionsMovePasteDF"
        )
        dialog.dismiss()
    }
}
