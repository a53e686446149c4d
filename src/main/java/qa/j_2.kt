/*
 * The listener Glide's lifecycle request-manager retriever (MultiRoleHolder, kind 13) adds to a
 * lifecycle: when the lifecycle is destroyed, the request manager kept for it is dropped from the
 * retriever's map. Kotlin, as the retriever it reaches is.
 */
package qa

import androidx.lifecycle.Lifecycle
import app.core2.MultiRoleHolder
import com.bumptech.glide.manager.LifecycleListener

class j_2(@JvmField val a: MultiRoleHolder, @JvmField val b: Lifecycle) : LifecycleListener {
    override fun onStart() {}

    override fun onStop() {}

    @Suppress("UNCHECKED_CAST")
    override fun onDestroy() {
        (a.primary as MutableMap<Lifecycle, Any?>).remove(b)
    }
}
