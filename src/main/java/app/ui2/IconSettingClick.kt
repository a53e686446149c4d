/*
 * The sort dialog's icon setting button: opens the icon settings screen
 * (FragmentContainerActivity) from the fragment's context, as SortDialogFragment's same button does.
 */
package app.ui2

import android.content.Intent
import android.view.View
import com.tellevo.file.activity.FragmentContainerActivity

class IconSettingClick(private val fragment: ContainerFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.startActivity(Intent(view.context, FragmentContainerActivity::class.java))
    }
}
