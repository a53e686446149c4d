/*
 * Receives the pages of a Dropbox folder listing (mode 0) or search (mode 1) for path: each
 * ListingLoaded hands the entries gathered so far to the view model's folder data; a
 * ListingFailed shows a Toast and logs the error.
 */
package app.drive.ui

import android.util.Log
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.FlowCollector

class ListingCollector(
    private val context: FragmentActivity,
    private val viewModel: DropboxMode,
    private val path: String?,
    private val mode: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (value) {
            is ListingLoaded -> viewModel.folderLive.j(value.list)
            is ListingFailed -> {
                val what = if (mode == 0) "listing" else "searching"
                Toast.makeText(context, "Error $what $path !", Toast.LENGTH_SHORT).show()
                val error = value.exception
                Log.d("DropboxVM", "Failure:type: ${error::class.java} + ${error.localizedMessage}")
            }
        }
    }
}
