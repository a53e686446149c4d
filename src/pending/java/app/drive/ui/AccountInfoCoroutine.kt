/*
 * Fetches account details and space usage through RemoteCallJob, selected by mode 0 and 1, and
 * writes each result into the matching viewModel property. The two methods are independent and can
 * run in any order. Each does its network call on Dispatchers.IO and its Toast and logging on the
 * caller's dispatcher.
 */
package app.drive.ui

import android.util.Log
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.codec.DelegateHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AccountInfoCoroutine(
    private val client: DelegateHolder,
    private val context: FragmentActivity,
    private val viewModel: DropboxMode
) {

    suspend fun runAccountInfo() {
        when (val result = withContext(Dispatchers.IO) { RemoteCallJob(client,
            null,
            0)()
        }) {
            is FailureCause -> {
                Toast.makeText(context, "Error getting account info!", Toast.LENGTH_SHORT).show()
                val error = result.exception
                val exceptionString = "type: ${error::class.java} + ${error.localizedMessage}"
                Log.d("DropboxVM", "Failure:$exceptionString")
            }
            is SuccessAccountInfo -> {
                // On failure this property is left unchanged, so any earlier value stays visible.
                viewModel.accountInfo = result.accountInfo
            }
        }
    }


    suspend fun runSpaceUsage() {
        when (val result = withContext(Dispatchers.IO) { RemoteCallJob(client,
            null,
            1)() }) {
            is FailureValue -> {
                Toast.makeText(context, "Error getting space usage info!", Toast.LENGTH_SHORT)
                    .show()
                val error = result.exception
                val exceptionString = "type: ${error::class.java} + ${error.localizedMessage}"
                Log.d("DropboxVM", "Failure:$exceptionString")
            }
            is SuccessUsage -> {
                // As with account info, a failed fetch leaves spaceUsage as it was.
                viewModel.spaceUsage = result.usage
            }
        }
    }
}
