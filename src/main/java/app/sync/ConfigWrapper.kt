/*
 * The Dropbox users call of the about screen, run as a coroutine body: mode 0 fetches the current
 * account (AccountSuccess / AccountFailure), any other mode the space usage (UsageSuccess /
 * UsageFailure), through the users routes of the client the adapter holds.
 */
package app.sync

import app.compat2.CompatAdapter
import kotlinx.coroutines.CoroutineScope

class ConfigWrapper(private val client: CompatAdapter, private val mode: Int) : suspend (CoroutineScope) -> Any {
    override suspend fun invoke(scope: CoroutineScope): Any {
        val users = (client.delegate as k20.c_2).d as s3.d_2
        return if (mode == 0) {
            try {
                AccountSuccess(users.k())
            } catch (e: hb.o_2) {
                AccountFailure(e)
            }
        } else {
            try {
                UsageSuccess(users.l())
            } catch (e: hb.o_2) {
                UsageFailure(e)
            }
        }
    }
}
