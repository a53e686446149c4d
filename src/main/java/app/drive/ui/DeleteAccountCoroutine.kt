/*
 * Performs a single remote job on folderPath and, through a separate entry point, streams that
 * folder's listing into ListingCollector. Both report into the DropboxMode view model: run reloads
 * viewModel.currentFolder on success and only toasts and logs on failure.
 */
package app.drive.ui

import android.util.Log
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.codec.DelegateHolder
import app.drive.listing.FolderListingFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class DeleteAccountCoroutine(
    private val client: DelegateHolder,
    private val folderPath: String,
    private val context: FragmentActivity,
    private val viewModel: DropboxMode
) {

    suspend fun run() {
        when (val result = withContext(Dispatchers.IO) { PathLookupJob(client,
            folderPath, null, 1)()
        }) {
            is FailureFolderLookup -> {
                Toast.makeText(context, "Error deleting account info!", Toast.LENGTH_SHORT).show()
                val error = result.exception
                val exceptionString = "type: ${error::class.java} + ${error.localizedMessage}"
                Log.d("DropboxVM", "Failure:$exceptionString")
            }
            is SuccessFolderLookup -> {
                viewModel.loadFolder(context, viewModel.currentFolder)
            }
        }
    }

    suspend fun runListFolder() {
        // FolderListingFlow emits into this flow, and ListingCollector consumes each emission;
        // collect returns once the flow completes.
        flow<Any?> {
            FolderListingFlow(client, folderPath, null)(this)
        }.collect(ListingCollector(context, viewModel, folderPath, 0))
    }

}
