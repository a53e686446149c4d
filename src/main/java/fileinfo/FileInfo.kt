/*
 * The file text helpers of the chat screen's document rows: a size as list text and the
 * extension of a name (see format.SizeFormatter and files.FileNames).
 */
package fileinfo

object FileInfo {
    @JvmStatic
    fun formatSize(size: Long): String = format.SizeFormatter.formatSize(size)

    @JvmStatic
    fun extension(name: String?): String? = files.FileNames.getExtension(name)
}
