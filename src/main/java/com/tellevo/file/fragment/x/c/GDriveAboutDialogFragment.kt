/*
 * Shows a dialog with the signed-in Drive account's name, email, avatar and storage quota, built
 * from the About object the caller assigns to `about` before the dialog is created. `about` is
 * read only while onCreateDialog runs, but the three listeners are looked up when a view is
 * clicked, so they can be assigned later. Each clickable view forwards its click to the matching
 * listener, if one is set, and then dismisses the dialog.
 */
package com.tellevo.file.fragment.x.c

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import cn.talbetor.base.BaseDialogFragment
import cn.talbetor.common.FileUtil
import com.tellevo.file.R
import com.foxykeep.datadroid.requestmanager.Request
import com.google.api.services.drive.model.About
import databinding.GDriveAboutDialogBinding
import u540.u528_2
import uf4b.u782_2

class GDriveAboutDialogFragment : BaseDialogFragment() {

    /**
     * Stays null until onCreateDialog inflates it; its root is then handed to the dialog builder.
     */
    private var binding: GDriveAboutDialogBinding? = null

    /**
     * If this is null when the dialog is created, the layout's views keep their default content
     * and get no click handlers.
     */
    var about: About? = null

    var onSignOutClickListener: View.OnClickListener? = null
    var onTrashClickListener: View.OnClickListener? = null
    var onStorageClickListener: View.OnClickListener? = null

    /**
     * Left empty: the dialog fills its views from fields the caller sets, not from request
     * results.
     */
    override fun onRequestSuccess(request: Request?, resultData: Bundle?) {

    }

    override fun onRequestFailed(request: Request?, resultData: Bundle?, errorCode: Int) {

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = activity
        // Without a host activity there is no context to inflate the layout, so the base class
        // builds the dialog instead.
        return if (activity != null) {
            binding = GDriveAboutDialogBinding.inflate(LayoutInflater.from(activity))
            binding?.apply {
                val about = about
                if (about != null) {
                    nameText.text = about.user.displayName
                    emailText.text = about.user.emailAddress
                    // Load the account photo, falling back to the default icon
                    u782_2.ؠ(avatar)
                        .ԫ(about.user?.photoLink)
                        .ށ()
                        .ࢻ(R.drawable.ic_baseline_sentiment_very_satisfied_24)
                        .ޔ(R.drawable.ic_baseline_sentiment_very_satisfied_24)
                        .ޖ(R.drawable.ic_baseline_sentiment_very_satisfied_24)
                        .ჾ(avatar)

                    trashView.setOnClickListener {
                        this@GDriveAboutDialogFragment.onTrashClickListener?.onClick(it)
                        dismiss()
                    }
                    // When the quota is absent, the bar, usage text and trash text keep their
                    // layout defaults.
                    about.storageQuota?.let { quota ->
                        val usage = quota.usage
                        val limit = quota.limit ?: 0L
                        // Integer percentage computed in Long arithmetic, so large byte counts
                        // don't overflow: usage 2,500,000,000 of limit 15,000,000,000 gives
                        // 250,000,000,000 / 15,000,000,000 = 16. A missing or zero limit gives 0
                        // rather than dividing by zero.
                        storageBar.progress = if (limit > 0) (usage * 100 / limit).toInt() else 0
                        usageText.text = "${FileUtil.formatFileSize(usage)} / ${FileUtil.formatFileSize(limit)}"
                        trashView.text = FileUtil.formatFileSize(quota.usageInDriveTrash).toString()
                        val usageInDrive = quota.usageInDrive
                        Log.e(TAG, "usageInDrive:" + FileUtil.formatFileSize(usageInDrive))
                    }
                    signOutButton.setOnClickListener {
                        this@GDriveAboutDialogFragment.onSignOutClickListener?.onClick(it)
                        dismiss()
                    }

                    // The bar and the usage text both route to onStorageClickListener.
                    storageBar.setOnClickListener {
                        this@GDriveAboutDialogFragment.onStorageClickListener?.onClick(it)
                        dismiss()
                    }
                    usageText.setOnClickListener {
                        this@GDriveAboutDialogFragment.onStorageClickListener?.onClick(it)
                        dismiss()
                    }
                }
            }

            // binding was assigned just above, so the non-null assertion holds here. The confirm
            // button only dismisses the dialog.
            val builder = u528_2(activity, R.style.RoundShapeTheme)
                .ޛ(binding!!.root)
                .ސ(R.string.confirm) { dialog, _ ->
                    dialog.dismiss()
                }
                .ލ {

                }
            val dialog = builder.Ϳ()
            dialog
        } else {
            super.onCreateDialog(savedInstanceState)
        }
    }

    companion object {
        private const val KEY_NAME = "name"
        private const val KEY_EMAIL = "email"
        private const val TAG = "GDriveAboutDF"
        /**
         * Only non-null values go into the arguments. `about` and the listeners are not part of
         * them and must still be assigned on the returned instance.
         */
        fun newInstance(name: String?, email: String?): GDriveAboutDialogFragment {
            val args = Bundle().apply {
                if (name != null) putString(KEY_NAME, name)
                if (email != null) putString(KEY_EMAIL, email)
            }
            val fragment = GDriveAboutDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
