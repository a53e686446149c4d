/*
 * Stores a theme choice in shared preferences, reads it back, and then runs a StringCoroutine on
 * the main dispatcher with that string. typeId 0 stores "light", 1 stores "dark" and any other
 * value stores "default". The third StringCoroutine argument is 0, 1 or 2 to match the branch. The
 * caller suspends until the main-thread step completes.
 */
package app.ui

import cn.talbetor.common.AndroidVersion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implements a suspend function type taking a CoroutineScope, so an instance can be passed
 * directly where such a block is expected.
 */
class ThemePrefCoroutine(
    private val context: androidx.fragment.app.o0,
    private val typeId: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        when (typeId) {
            0 -> {
                AndroidVersion.putPreference(
                    context,
                    "themePref",
                    "light"
                )
                // The read-back fallback is the same string just written, and getString returns
                // the fallback when the key is absent, so the value is non-null and the let block
                // runs.
                val separator: String?
                separator = context.getSharedPreferences("DolphinAndroidCommon", 0)
                    .getString("themePref", "light")
                separator?.let {
                    // withContext runs the StringCoroutine on Dispatchers.Main and resumes here
                    // only after it finishes.
                    withContext(
                        Dispatchers.Main,
                        StringCoroutine(
                            it,
                            null,
                            0
                        ) as suspend CoroutineScope.() -> Any?
                    )
                }


            }


            1 -> {
                AndroidVersion.putPreference(
                    context,
                    "themePref",
                    "dark"
                )
                val separator: String?
                separator = context.getSharedPreferences("DolphinAndroidCommon", 0)
                    .getString("themePref", "dark")
                separator?.let {
                    withContext(
                        Dispatchers.Main,
                        StringCoroutine(
                            it,
                            null,
                            1
                        ) as suspend CoroutineScope.() -> Any?
                    )
                }


            }


            else -> {
                AndroidVersion.putPreference(
                    context,
                    "themePref",
                    "default"
                )
                val separator: String?
                separator = context.getSharedPreferences("DolphinAndroidCommon", 0)
                    .getString("themePref", "default")
                separator?.let {
                    withContext(
                        Dispatchers.Main,
                        StringCoroutine(
                            it,
                            null,
                            2
                        ) as suspend CoroutineScope.() -> Any?
                    )
                }


            }


        }
    }
}
