/*
 * Fetches either the account info or the space usage through the compat adapter and hands the
 * outcome to the view model. caseIdx picks the query, and the call runs on Dispatchers.IO inside
 * withContext. Once it returns, the result is matched in the caller's coroutine context. A failure
 * shows a short toast and logs the exception class and message under DropboxVM, while a success
 * stores the returned object on the view model as filesClient or continueClient. The secondary
 * constructor ignores its completion argument.
 */
package app.sync

import android.util.Log
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AccountInfoCoroutine(private val caseIdx: Int, private val client: app.compat2.CompatAdapter, private val activity: FragmentActivity, private val viewModel: DropboxFileViewModel) :
    suspend (CoroutineScope) -> Unit {
    /** The form the Java callers build (DropboxFileViewModel.loadAccount and refreshFiles). */
    constructor(client: app.compat2.CompatAdapter, activity: FragmentActivity, viewModel: DropboxFileViewModel, completion: kotlin.coroutines.Continuation<*>?, caseIdx: Int) :
        this(caseIdx, client, activity, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        // 0 loads the account info, anything else the space usage
        when (caseIdx) {
            0 -> {
                // ConfigWrapper(client, 0) is the block withContext runs. A result of any type
                // other than ConflictResolveTask fails the cast with ClassCastException, and a
                // ConflictResolveTask that is neither subtype below falls through with no effect.
                val accResult =
                    withContext(
                        Dispatchers.IO,
                        ConfigWrapper(client, 0),
                    ) as ConflictResolveTask
                when (accResult) {
                    is AccountFailure -> {
                        Toast.makeText(
                            activity,
                            "Error getting account info!",
                            Toast.LENGTH_SHORT,
                        ).show()
                        val e = accResult.exception
                        // For an IOException with message "timeout" the logged line reads
                        // "Failure:type: class java.io.IOException + timeout".
                        val rs = "type: ${e.javaClass} + ${e.localizedMessage}"
                        Log.d("DropboxVM", "Failure:$rs")
                    }
                    is AccountSuccess -> {
                        val info = accResult.accountInfo
                        viewModel.filesClient = info as wb.b
                    }
                }
            }

            else -> {
                val spaceResult =
                    withContext(
                        Dispatchers.IO,
                        ConfigWrapper(client, 1),
                    ) as UsageResult
                when (spaceResult) {
                    is UsageFailure -> {
                        Toast.makeText(
                            activity,
                            "Error getting space usage info!",
                            Toast.LENGTH_SHORT,
                        ).show()
                        val e = spaceResult.exception
                        val rs = "type: ${e.javaClass} + ${e.localizedMessage}"
                        Log.d("DropboxVM", "Failure:$rs")
                    }
                    is UsageSuccess -> {
                        val du = spaceResult.usage
                        // Like the account branch, the usage object must be a wb.h_2 or the cast
                        // throws, and it replaces whatever continueClient held.
                        viewModel.continueClient = du as wb.h_2
                    }
                }
            }
        }
    }
}
