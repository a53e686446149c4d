/*
 * Value type pairing a content URI with whether changes to its descendants also count; equality
 * and hashing use both fields, so it works as a set or map key.
 */
package app.work.constraints

import android.net.Uri

class ContentUriTrigger(val uri: Uri, val triggersForDescendants: Boolean) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (javaClass != other?.javaClass) {
            return false
        }
        other as ContentUriTrigger
        if (uri != other.uri) {
            return false
        }
        return triggersForDescendants == other.triggersForDescendants
    }

    override fun hashCode(): Int {
        return uri.hashCode() * 31 + triggersForDescendants.hashCode()
    }
}
