/*
 * Shows an account dialog with name, email, avatar and storage usage, taken from `accountInfo` and
 * `spaceUsage`, which the caller assigns before the dialog is created. The two are handled
 * independently. The account views and their storage click handlers are set only when
 * `accountInfo` is present. The usage text, storage bar and trash visibility depend only on
 * `spaceUsage`. Clicks forward to the caller's listeners, looked up at click time, and then
 * dismiss the dialog; the finished dialog is passed through blurDimDialog before it is returned.
 */
package com.tellevo.file.fragment.x.dropbox

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import cn.talbetor.base.BaseDialogFragment
import cn.talbetor.common.FileUtil
import com.tellevo.file.R
import com.foxykeep.datadroid.requestmanager.Request
import databinding.DropBoxAboutDialogBinding
import u447.u780_2
import u3af.u78c_2
import u540.u528_2
import uf4b.u782_2

class DropBoxAboutDialogFragment : BaseDialogFragment() {

    private var binding: DropBoxAboutDialogBinding? = null

    /**
     * Read once in onCreateDialog. If it is null, the name, email, avatar and the trash and
     * storage click handlers are left unset.
     */
    var accountInfo: u780_2? = null
    /**
     * If it is null, the usage text keeps its layout default and the trash view stays visible.
     */
    var spaceUsage: u78c_2? = null

    var onSignOutClickListener: View.OnClickListener? = null
    var onTrashClickListener: View.OnClickListener? = null
    var onStorageClickListener: View.OnClickListener? = null

    override fun onRequestSuccess(request: Request?, resultData: Bundle?) {

    }

    override fun onRequestFailed(request: Request?, resultData: Bundle?, errorCode: Int) {

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = activity
        return if (activity != null) {
            binding = DropBoxAboutDialogBinding.inflate(LayoutInflater.from(activity))
            binding?.apply {
                val account = accountInfo
                if (account != null) {
                    nameText.text = account.ԫ()?.Ԩ()
                    emailText.text = account.ԩ()
                    // Load the account photo, falling back to the default icon
                    u782_2.ؠ(avatar)
                        .ԫ(account.Ԭ())
                        .ށ()
                        .ࢻ(R.drawable.ic_baseline_sentiment_very_satisfied_24)
                        .ޔ(R.drawable.ic_baseline_sentiment_very_satisfied_24)
                        .ޖ(R.drawable.ic_baseline_sentiment_very_satisfied_24)
                        .ჾ(avatar)

                    trashView.setOnClickListener {
                        this@DropBoxAboutDialogFragment.onTrashClickListener?.onClick(it)
                        dismiss()
                    }
                    // Overwrites the name set above with the same value, followed by two spaces
                    // and the `name` of account.Ԯ().
                    nameText.text = "${account.ԫ()?.Ԩ()}  ${account.Ԯ().name}"

                    storageBar.setOnClickListener {
                        this@DropBoxAboutDialogFragment.onStorageClickListener?.onClick(it)
                        dismiss()
                    }
                    usageText.setOnClickListener {
                        this@DropBoxAboutDialogFragment.onStorageClickListener?.onClick(it)
                        dismiss()
                    }
                }
                spaceUsage?.let {
                    // The bar is shown only when an individual allocation is known
                    storageBar.visibility = View.INVISIBLE
                    // Builds the usage text in order: the used size, then " / " and the allocated
                    // size when allocation.Ԭ() is true, then a new line starting with "Team:" when
                    // allocation.Ԯ() is true.
                    val sb = StringBuilder()
                    val used = it.Ԩ()
                    sb.append(FileUtil.formatFileSize(used))
                    val allocation = it.Ϳ()
                    if (allocation != null) {
                        if (allocation.Ԭ()) {
                            sb.append(" / ")
                            val allocated = allocation.ԩ().Ϳ()
                            sb.append(FileUtil.formatFileSize(allocated))
                            storageBar.visibility = View.VISIBLE
                            // Long arithmetic, so no overflow for byte counts: used 3,000,000,000
                            // of allocated 15,000,000,000 gives 300,000,000,000 / 15,000,000,000 =
                            // 20.
                            storageBar.progress = (used * 100 / allocated).toInt()
                        }
                        if (allocation.Ԯ()) {
                            sb.append("\nTeam:")
                            // The team line shows the figures from allocation.Ԫ() as its used /
                            // allocated pair, apart from the account's own used size.
                            val teamUsed = allocation.Ԫ().Ԩ()
                            sb.append(FileUtil.formatFileSize(teamUsed)).append(" / ")
                            val teamAllocated = allocation.Ԫ().Ϳ()
                            sb.append(FileUtil.formatFileSize(teamAllocated))
                        }
                        if (allocation.ԭ()) {

                        }
                    }
                    usageText.text = sb.toString()
                    // The trash view is hidden whenever usage data is present; an invisible view
                    // takes no clicks, so the trash handler set above can't fire.
                    trashView.visibility = View.INVISIBLE
                }
                // This is wired outside the accountInfo check, so sign-out works even when no
                // account data was assigned.
                signOutButton.setOnClickListener {
                    this@DropBoxAboutDialogFragment.onSignOutClickListener?.onClick(it)
                    dismiss()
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
            blurDimDialog(dialog, 5, true)
            dialog
        } else {
            super.onCreateDialog(savedInstanceState)
        }
    }

    companion object {
        private const val KEY_NAME = "name"
        private const val KEY_EMAIL = "email"
        private const val TAG = "DropBoxAboutDF"
        /**
         * Only non-null values go into the arguments. `accountInfo`, `spaceUsage` and the
         * listeners must still be assigned on the returned instance.
         */
        fun newInstance(name: String?, email: String?): DropBoxAboutDialogFragment {
            val args = Bundle().apply {
                if (name != null) putString(KEY_NAME, name)
                if (email != null) putString(KEY_EMAIL, email)
            }
            val fragment = DropBoxAboutDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
