/*
 * A document opened from a saved SAF tree (openSafFileStream): its path, MIME type, display
 * name, open input stream and length.
 */
package app.files

import java.io.InputStream

class SafFileStream {
    var path: String? = null
    var type: String? = null
    var name: String? = null
    var inputStream: InputStream? = null
    var length: Long = 0L
}
