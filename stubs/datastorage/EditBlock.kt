/*
 * Stand-in for androidx.datastore's edit transform (datastore is not served as a usable jar): the
 * caller's block runs on a copy of the current snapshot, and the edited copy is the new snapshot.
 */
package datastorage

import settings.Settings

class EditBlock(
    private val block: Function1<*, *>,
    completion: Any?,
) : suspend (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(current: Any?): Any? {
        val edited = (current as Settings).copy()
        (block as (Any?) -> Any?).invoke(edited)
        return edited
    }
}
