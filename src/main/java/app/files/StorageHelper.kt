/*
 * Static helpers for several jobs: finding free TCP ports, turning paths into reversible
 * Base64-based ids, importing a PKCS12 key into an app-private ssl directory, resolving paths
 * under Android/data and Android/obb through saved Storage Access Framework tree grants, and
 * showing the system clipboard as a small virtual folder in JSON. The SAF helpers all follow one
 * path. They read the saved tree uris from the Room database and keep only trees whose grant is
 * held or can be persisted. They then match the target against each tree's document id and walk
 * child names down with findFile. importPkcs12 and savePlainEntry both hold KEYSTORE_LOCK while
 * they write. Ids made by encodePathId are read back by decodePathId, which getSafDirStats uses on
 * its input, and they appear as hash, phash and url in the clipboard JSON.
 */
package app.files

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import android.text.TextUtils
import android.util.Log
import cn.talbetor.common.DeviceUtils
import cn.talbetor.common.FileUtil
import codec.Base64Util
import com.tellevo.file.R
import com.tellevo.file.ftpservice.FTPService
import com.tellevo.file.room.FileInfoDatabase
import com.tellevo.file.vFISHv
import app.core.FileUtil2
import app.document.DocumentNode
import app.leftmenu.data.LeftMenuFile
import docfile.DocFile
import app.filebrowser2.FileScanner
import filetree.FileTreeLoader
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import p00.m_2
import app.support5.DocumentUtils
import app.support5.IoUtils
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.UnsupportedEncodingException
import java.net.ServerSocket
import java.net.URLEncoder
import java.security.Key
import java.security.KeyStore
import java.security.SecureRandom
import java.security.UnrecoverableKeyException
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.Base64
import java.util.Enumeration

// The helpers are one object so that Java and Kotlin callers both reach them as StorageHelper.name.
object StorageHelper {
/**
 * Asks the system for an ephemeral port by binding a ServerSocket to port 0 and reading the port
 * it was given, then closes the socket. If binding fails, the result is 0. The port is only known
 * to be free at that moment, so another process can take it before the caller binds it.
 */
@JvmStatic
fun findFreePort(): Int {
    var socket: ServerSocket? = null
    var port = 0

    // The socket stays null if the constructor throws, and closeQuietly in finally accepts null,
    // so both paths end the same way.
    try {
        socket = ServerSocket(0)

        port = socket.localPort
    } catch (ex: Throwable) {
        ex.printStackTrace()
    } finally {
        IoUtils.closeQuietly(socket)
    }

    return port
}

/**
 * Checks a port by binding it and closing at once. A port that is in use gives an IOException and
 * false. An out-of-range number makes the constructor throw too, and the Throwable branch also
 * returns false. As with findFreePort, the answer is only true for that moment.
 */
@JvmStatic
fun isPortFree(port: Int): Boolean {
    val socket: ServerSocket
    try {
        socket = ServerSocket(port)
    } catch (ex: IOException) {
        ex.printStackTrace()
        return false
    } catch (throwable: Throwable) {
        throwable.printStackTrace()
        return false
    }
    IoUtils.closeQuietly(socket)
    return true
}

/**
 * Reverses encodePathId. Each BASE64_REPLACEMENTS pair is applied backwards, putting element 0
 * where element 1 stands, in array order. The text is then Base64-decoded and made into a String.
 * Empty input and any decode failure both return an empty string, so callers can't tell a bad id
 * from an empty path.
 */
@JvmStatic
fun decodePathId(pathId: String): String {
    if (TextUtils.isEmpty(pathId)) {
        return ""
    }

    var encodeText: String = pathId
    for (i in BASE64_REPLACEMENTS.indices) {
        val replace = BASE64_REPLACEMENTS[i]
        encodeText = encodeText.replace(replace.get(1), replace.get(0))
    }

    try {
        // toByteArray and String(bytes) use the platform default charset, which is UTF-8 on
        // Android, so this matches the bytes encodePathId produced.
        return String(Base64.getDecoder().decode((encodeText.toByteArray())))
    } catch (ex: Throwable) {
    }

    return ""
}

/**
 * Pairs of (standard Base64 text, id text). encodePathId replaces element 0 with element 1, and
 * decodePathId replaces element 1 with element 0. Both callers depend on this order, so a new pair
 * changes every id already handed out.
 */
@JvmField
val BASE64_REPLACEMENTS = arrayOf(arrayOf("+", ""), arrayOf("-", ""), arrayOf("/", ""), arrayOf(".", ""), arrayOf("=", ""))

/**
 * Turns text into an id by Base64-encoding its bytes with the standard encoder and then applying
 * every BASE64_REPLACEMENTS pair in order. Empty input gives an empty id. For example,
 * "/clipboard" is 10 bytes, which becomes the 16-character Base64 text "L2NsaXBib2FyZA==" before
 * the replacements run.
 */
@JvmStatic
fun encodePathId(text: String): String {
    if (TextUtils.isEmpty(text)) {
        return ""
    }

    // 第 1 步：字符串 转 byte数组
    val byteArray: ByteArray = text.toByteArray()

    // 第 2 步：byte数组 进行base64编码
    val bytes: ByteArray = Base64.getEncoder().encode(byteArray)

    // 第 3 步：字节数组 转 字符串
    var base64encodeText = String(bytes)

    // 第 4 步，替换
    for (i in BASE64_REPLACEMENTS.indices) {
        // The pairs run one after another on the growing result, so each later pair sees the
        // output of the earlier ones.
        val replace = BASE64_REPLACEMENTS[i]
        base64encodeText = base64encodeText.replace(replace.get(0), replace.get(1))
    }
    return base64encodeText
}

// the same encoding under the name SafFile uses for its hash, phash and tmb ids
@JvmStatic
fun hash(text: String): String = encodePathId(text)

// imports a PKCS12 key and stores it as files/ssl/custom.p12 under a fresh random password
@JvmStatic
fun importPkcs12(context: Context, input: InputStream?, password: CharArray): NameNormalizer {
    // Failures carry a numeric code: 3 for missing, empty, malformed or unwritable data; 4 for a
    // wrong password or an unreadable private key; 1 when there is no usable key entry; and 2 when
    // the leaf certificate's dates fail.
    if (input == null) {
        throw SafException(3, "no input")
    }

    // readStreamBytes refuses input over 1 MiB with code 3. The caller's stream is read to its end
    // but not closed here.
    val bytes: ByteArray = readStreamBytes(input)
    if (bytes.isEmpty()) {
        throw SafException(3, "empty file")
    }

    // 1. parse PKCS12
    val chainKeyStore: KeyStore
    try {
        chainKeyStore = KeyStore.getInstance("PKCS12")
        val `in`: InputStream = ByteArrayInputStream(bytes)
        try {
            chainKeyStore.load(`in`, password)
        } finally {
            closeQuietly(`in`)
        }
    } catch (ex: Throwable) {
        // unrecoverable key = wrong password
        var unwrapped: Throwable? = ex
        var wrongPassword = false
        while (unwrapped != null) {
            if (unwrapped is UnrecoverableKeyException) {
                wrongPassword = true
                break
            }
            unwrapped = unwrapped.cause
        }
        if (wrongPassword) {
            throw SafException(4, "wrong password", ex)
        }
        throw SafException(3, "not a valid pkcs12", ex)
    }

    // 2. find private key entry
    val alias: String?
    try {
        // findKeyAlias returns the first key entry in enumeration order, so a store with several
        // keys imports only that one.
        alias = findKeyAlias(chainKeyStore)
    } catch (ex: Throwable) {
        throw SafException(3, "cannot list aliases", ex)
    }
    if (alias == null) {
        throw SafException(1, "no key entry")
    }
    val privateKey: Key?
    try {
        // The store password is reused for the key entry, so a file whose key has a separate
        // password fails here with code 4.
        privateKey = chainKeyStore.getKey(alias, password)
    } catch (ex: UnrecoverableKeyException) {
        throw SafException(4, "wrong key password", ex)
    } catch (ex: Throwable) {
        throw SafException(4, "cannot read private key", ex)
    }
    if (privateKey == null) {
        throw SafException(1, "null key")
    }

    // fall back to the single certificate when there is no chain
    val chain: Array<Certificate?>
    try {
        // When no chain is stored for the alias, the alias's single certificate is used as a
        // one-element chain. If that is absent too, the empty chain is rejected with code 3 below.
        val stored: Array<Certificate?>? = chainKeyStore.getCertificateChain(alias)
        if (stored == null || stored.isEmpty()) {
            val single: Certificate? = chainKeyStore.getCertificate(alias)
            chain = if (single == null) arrayOf() else arrayOf(single)
        } else {
            chain = stored
        }
    } catch (ex: Throwable) {
        throw SafException(3, "cannot read certificate chain", ex)
    }
    // 3. refuse expired certs (leaf only)
    if (chain.isEmpty()) {
        throw SafException(3, "no x509 certificate")
    }
    // Only the leaf certificate, chain[0], is checked for type and dates. Any intermediate
    // certificates are copied as they are.
    val leaf = chain[0]
    if (leaf !is X509Certificate) {
        throw SafException(3, "no x509 certificate")
    }
    try {
        // checkValidity compares against the device clock, so a wrongly set clock can raise code 2
        // for a certificate that is otherwise fine.
        leaf.checkValidity()
    } catch (ex: java.security.cert.CertificateExpiredException) {
        throw SafException(2, "expired", ex)
    } catch (ex: java.security.cert.CertificateNotYetValidException) {
        throw SafException(2, "not yet valid", ex)
    }

    // 4. write custom.p12 with a fresh random password
    val randomBytes: ByteArray = ByteArray(16)
    // The 16 random bytes become 32 lowercase hex characters. The v < 16 branch pads single
    // digits, so byte 0x0a adds "0a" rather than "a", and the password always has exactly 32
    // characters.
    SecureRandom().nextBytes(randomBytes)
    val sb: StringBuilder = StringBuilder(32)
    for (i in 0 until 16) {
        val v: Int = randomBytes[i].toInt() and 0xff
        if (v < 16) {
            sb.append('0')
        }
        sb.append(Integer.toHexString(v))
    }
    val keyPassword: CharArray = sb.toString().toCharArray()
    // The file swap and the values.txt update both happen under KEYSTORE_LOCK, so another
    // savePlainEntry caller can't run between the new custom.p12 appearing and its password being
    // stored.
    synchronized(KEYSTORE_LOCK) {
        val custom: File = File(getSslDir(context), "custom.p12")
        val tmp: File = File(getSslDir(context), "custom.p12.tmp")
        var out: OutputStream? = null
        try {
            val writing: KeyStore = KeyStore.getInstance("PKCS12")
            // load(null, null) creates an empty in-memory store. setKeyEntry throws on a KeyStore
            // that was never loaded.
            writing.load(null, null)
            // The key entry is protected by keyPassword, and store below protects the whole file
            // with the same value. That is why only this one password is saved.
            writing.setKeyEntry(alias, privateKey, keyPassword, chain)
            // The store is written to custom.p12.tmp first, so a failure while writing leaves the
            // current custom.p12 untouched.
            out = FileOutputStream(tmp) // truncate
            writing.store(out, keyPassword)
            out.flush()
        } catch (ex: Throwable) {
            // out is closed before the delete so the file handle is released. The close in finally
            // then runs a second time, which closeQuietly tolerates.
            closeQuietly(out)
            // a failed (or partial) write must never leave a half-written tmp behind
            tmp.delete()
            throw SafException(3, "write keystore failed", ex)
        } finally {
            closeQuietly(out)
        }
        // renameTo may not replace an existing target, so the old custom.p12 is deleted first.
        // Between that delete and the rename, no custom.p12 exists at all.
        if (custom.exists() && custom.delete() == false) {
            tmp.delete()
            throw SafException(3, "cannot replace custom keystore", null)
        }
        if (tmp.renameTo(custom) == false) {
            tmp.delete()
            throw SafException(3, "cannot rename custom keystore", null)
        }

        // store the new password and mode
        savePlainEntry(context, "password", String(keyPassword))
        // Each savePlainEntry call rereads and rewrites values.txt. It also takes KEYSTORE_LOCK
        // again, which works because JVM monitors are reentrant. The password is written before
        // the mode.
        savePlainEntry(context, "mode", 1.toString())
    }
    // The first argument, 1, is the same value just saved as mode. readKeyInfo builds the same
    // type with 0.
    return NameNormalizer(1, getCommonName(leaf), getSubjectAltNames(leaf))
}

/**
 * Returns true when path equals, or lies below, <data root>/<own package>. The trailing "/" in the
 * prefix test stops a sibling such as "<pkg>x" from matching "<pkg>". If the root is null, the
 * prefix starts with "null/" and ordinary paths don't match.
 */
@JvmStatic
fun isPrimaryStoragePath(context: Context, path: String?): Boolean {
    var basePath: String? = FileUtil.getAndroidDataRoot(context)
    if (basePath != null) {
        basePath = FileUtil.normalizePath(basePath)
    }
    val targetPackageName: String = context.getPackageName()
    val packagePath: String = basePath + "/" + targetPackageName

    // Only the root is normalized, not path, so the caller must pass path in the same form: no
    // trailing or doubled slashes.
    if (path != null && (path == packagePath || path.startsWith(packagePath + "/", false))) {
        return true
    }

    return false
}

/**
 * Same test as isPrimaryStoragePath, but against the obb root. For example, "<obb
 * root>/<pkg>/main.obb" is true and "<obb root>/<pkg>2/main.obb" is false.
 */
@JvmStatic
fun isSecondaryStoragePath(context: Context, path: String?): Boolean {
    var basePath: String? = FileUtil.getAndroidObbRoot(context)
    if (basePath != null) {
        basePath = FileUtil.normalizePath(basePath)
    }
    val targetPackageName: String = context.getPackageName()
    val packagePath: String = basePath + "/" + targetPackageName
    if (path != null && (path == packagePath || path.startsWith(packagePath + "/", false))) {
        return true
    }
    return false
}

// true when the path lies under Android/data or Android/obb and has to go through SAF
@JvmStatic
fun isRestrictedAndroidPath(path: String?): Boolean {
    // Outside scoped storage, nothing counts as restricted.
    if (DeviceUtils.isScopedStorage()) {
        val instance: vFISHv = vFISHv.getInstance()
        // && binds tighter than ||. So the data and obb checks run when the app can't reach its
        // own dirs, or when the path is outside both of its own package dirs. Otherwise
        // own-package paths stay on direct file access.
        if (!DeviceUtils.canAccessOwnAppDirs() || !isPrimaryStoragePath(instance, path) && !isSecondaryStoragePath(instance, path)) {
            if (FileUtil2.isUnderAndroidDataDir(instance, path)) {
                return true
            }
            return FileUtil2.isUnderAndroidObbDir(instance, path)
        }
    }
    return false
}

// The callers' other name for isRestrictedAndroidPath.
@JvmStatic
fun isAccessiblePath(path: String?): Boolean = isRestrictedAndroidPath(path)

/**
 * base64字符串
 */
@JvmStatic
fun encodeUrlSafe(`val`: String): String? {
    // URL-encodes as UTF-8, then Base64-encodes with Base64Util. If an exception occurs, the
    // method returns whatever str holds at that point: the raw input if URL-encoding failed, or
    // the URL-encoded text if Base64Util threw.
    var str = `val`
    try {
        // 推荐用URLEncoder.encode()对特殊字符进行转换
        str = URLEncoder.encode(str, "UTF-8")
        return Base64Util.encode(str)
    } catch (e: UnsupportedEncodingException) {
        e.printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return str
}

/**
 * Throws SafException code 1 when the store has no key entry. That exception is rethrown unchanged
 * so the generic catch doesn't rewrap it. Any other failure, such as a store that was never
 * loaded, becomes code 3.
 */
@JvmStatic
fun requirePrivateKeyEntry(store: KeyStore) {
    try {
        if (findKeyAlias(store) == null) {
            throw SafException(1, "no private key entry")
        }
    } catch (e: SafException) {
        throw e
    } catch (e: Throwable) {
        throw SafException(3, "cannot list aliases", e)
    }
}

/**
 * Loads the bundled R.raw.fv resource into a new KeyStore. Errors from getInstance and load reach
 * the caller unwrapped, and the resource stream is closed either way.
 */
@JvmStatic
fun loadBuiltinKeyStore(context: Context): KeyStore {
    val ks: KeyStore = KeyStore.getInstance("")
    var input: InputStream? = null
    try {
        input = context.getResources().openRawResource(R.raw.fv)
        ks.load(input, "BUILTIN_KEYSTORE_PASSWORD".toCharArray())
    } finally {
        closeQuietly(input)
    }
    return ks
}

/**
 * Returns the first alias in enumeration order that is a key entry, skipping certificate-only
 * entries, or null when there is none. aliases() throws if the store was never loaded.
 */
@JvmStatic
fun findKeyAlias(store: KeyStore): String? {
    val aliases: Enumeration<String> = store.aliases()
    while (aliases.hasMoreElements()) {
        val alias: String = aliases.nextElement()
        if (store.isKeyEntry(alias)) {
            return alias
        }
    }
    return null
}

// reads the whole stream, refusing anything larger than 1 MiB
@JvmStatic
fun readStreamBytes(input: InputStream): ByteArray {
    // Reads in 8 KiB chunks and checks the running total before each chunk is kept. For example,
    // 128 full reads reach exactly 1,048,576 bytes and pass, but one more byte fails. SafException
    // is rethrown first so it keeps its own message rather than being rewrapped by the IOException
    // branch.
    val out: ByteArrayOutputStream = ByteArrayOutputStream()
    val buf: ByteArray = ByteArray(8 * 1024)
    var total: Int = 0
    try {
        var n: Int
        while ((input.read(buf).also({ n = it })) != -1) {
            total += n
            if (total > 1048576) {
                throw SafException(3, "file too large")
            }
            out.write(buf, 0, n)
        }
    } catch (safex: SafException) {
        throw safex
    } catch (ex: IOException) {
        throw SafException(3, "read failed", ex)
    }
    return out.toByteArray()
}

// copies the bundled keystore resource to files/ssl/builtin.bks once
@JvmStatic
fun materializeBuiltinKeystore(context: FTPService): File {
    // An existing non-empty builtin.bks is returned at once, so the resource is copied only the
    // first time or after the file is emptied or removed.
    val dest: File = File(getSslDir(context), "builtin.bks")
    if (dest.exists() && dest.length() > 0) {
        return dest
    }
    // The copy goes to builtin.bks.tmp and is renamed afterwards, so an interrupted copy never
    // leaves a short builtin.bks for the length check above to accept.
    val tmp: File = File(getSslDir(context), "builtin.bks.tmp")
    var input: InputStream? = null
    var out: OutputStream? = null
    try {
        input = context.getResources().openRawResource(R.raw.fv)
        out = FileOutputStream(tmp)
        val buf: ByteArray = ByteArray(8 * 1024)
        var n: Int
        while ((input.read(buf).also({ n = it })) != -1) {
            out.write(buf, 0, n)
        }
        out.flush()
    } finally {
        closeQuietly(input)
        closeQuietly(out)
    }
    // a stale dest must be removed first or the rename fails
    if (dest.exists() && dest.delete() == false) {
        // A failed delete is only logged. The rename below then decides whether the call succeeds.
        Log.w("SslCertStore", "cannot delete stale builtin keystore")
    }
    if (tmp.renameTo(dest) == false) {
        throw IOException("cannot materialize builtin keystore")
    }
    return dest
}

// 通过保存的 SAF 授权找到覆盖 targetPath 的树，返回 targetPath 对应的 Uri、路径等信息
@JvmStatic
fun findSafFileInfo(context: Context, targetPath: String?): SafFile? {
    // 通过保存的 uris 读取文件对象
    val leftMenuFiles = FileInfoDatabase.getInstance(context).leftMenuFileDao().getAll()
    // 先检查一下 uris 是否为空
    if (leftMenuFiles == null || leftMenuFiles.isEmpty()) {
        return null
    }

    for (leftMenuFile in leftMenuFiles) {
        // Each saved LeftMenuFile path holds a tree uri string granted through SAF.
        val _uri: String? = (leftMenuFile as LeftMenuFile).path
        var uri: Uri?
        try {
            uri = Uri.parse(_uri)
        } catch (ex: Exception) {
            ex.printStackTrace()
            uri = null
        }

        // 检查是否拥有 uri 权限
        try {
            // A tree whose grant isn't currently held gets one try at persistPermission and is
            // skipped if that returns false. An exception during the check is only logged, and the
            // tree is still considered.
            if (uri == null || DocumentUtils.hasPersistedPermission(context, uri) == false) {
                if (DocumentUtils.persistUriPermission(context, uri!!) == false) {
                    continue
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        val docId: String? = DocumentUtils.getTreeDocumentId(context, uri!!)
        // 再检查通过权限是不是可以操作目标文件
        if (targetPath != null && docId != null && (targetPath == docId || targetPath.startsWith(docId + "/", false))) {
            val sub: String = targetPath.substring(docId.length)
            Log.e("SAFLoaderHelper", "docId:" + docId + " idDoc:" + targetPath + "" + _uri + " sub:" + sub)
            var file: DocumentNode?
            try {
                file = DocumentNode.fromUri(context, uri)
            } catch (ex: Throwable) {
                ex.printStackTrace()
                file = null
            }

            var result: SafFile? = null
            if (file != null) {
                var root: DocumentNode = file
                val relative: String = m_2.S(sub, '/')

                // With a slash present, every part except the last must resolve to a node, by
                // findFile or by the Android fallback below. Any part that fails makes the whole
                // lookup return null.
                if (relative.contains('/')) {
                    // 分割路径
                    val parts = m_2.L(relative, charArrayOf('/'))
                    // 最后一项通常用来处理 文件名 或 文件夹
                    val name = parts[parts.size - 1] as String
                    for (part in parts.subList(0, parts.size - 1)) {
                        val _tmp = part as String
                        // 先尝试在子文件列表中，通过名字更快的定位子文件夹或文件
                        val dir: DocumentNode? = root.findFile(_tmp)
                        if (dir != null) {
                            root = dir
                            continue
                        }

                        // 尝试直接打开 Android/data 或 Android/obb 文档
                        val docUri: Uri = root.getUri()
                        val rootDocId: String? = DocumentUtils.getTreeDocumentId(context, docUri)
                        if ("primary:Android" == rootDocId) {
                            if ("data" == _tmp) {
                                Log.e("SAFLoaderHelper", "ANDROID data ==============")
                                val dataUri: Uri = DocumentsContract.buildDocumentUriUsingTree(docUri, "primary:Android/data")
                                var dataRoot: DocumentNode? = null
                                try {
                                    dataRoot = DocumentNode.fromUri(context, dataUri)
                                } catch (e: Throwable) {
                                    e.printStackTrace()
                                }
                                if (dataRoot != null) {
                                    root = dataRoot
                                    continue
                                }
                            } else if ("" == _tmp) {
                                Log.e("SAFLoaderHelper", "ANDROID obb ==============")
                                val obbUri: Uri = DocumentsContract.buildDocumentUriUsingTree(docUri, "primary:Android/obb")
                                var obbRoot: DocumentNode? = null
                                try {
                                    obbRoot = DocumentNode.fromUri(context, obbUri)
                                } catch (e: Throwable) {
                                    e.printStackTrace()
                                }
                                if (obbRoot != null) {
                                    root = obbRoot
                                    continue
                                }
                            }
                        }
                        // 路径中的文件夹不存在
                        return null
                    }

                    // The last part may name either a file or a directory. Either is returned, but
                    // a missing one gives null.
                    val dir: DocumentNode? = root.findFile(name)
                    if (dir != null) {
                        // 找到子文件
                        root = dir
                    } else {
                        return null
                    }
                } else {
                    // An empty relative leaves root at the tree root, and that root itself is
                    // described in the result.
                    if (TextUtils.isEmpty(relative) == false) {
                        // 先尝试通过名字更快的定位子文件夹或文件
                        val dir: DocumentNode? = root.findFile(relative)
                        if (dir != null) {
                            // 找到子文件
                            root = dir
                        } else {
                            val rootDocId: String? = DocumentUtils.getTreeDocumentId(context, uri)
                            if ("primary:Android" == rootDocId) {
                                if ("data" == relative) {
                                    Log.e("SAFLoaderHelper", "ANDROID data ==============")
                                    val dataUri: Uri = DocumentsContract.buildDocumentUriUsingTree(uri, "primary:Android/data")
                                    var dataRoot: DocumentNode? = null
                                    try {
                                        dataRoot = DocumentNode.fromUri(context, dataUri)
                                    } catch (e: Throwable) {
                                        e.printStackTrace()
                                    }
                                    if (dataRoot != null) {
                                        root = dataRoot
                                    }
                                } else if ("" == relative) {
                                    Log.e("SAFLoaderHelper", "ANDROID obb ==============")
                                    val obbUri: Uri = DocumentsContract.buildDocumentUriUsingTree(uri, "primary:Android/obb")
                                    var obbRoot: DocumentNode? = null
                                    try {
                                        obbRoot = DocumentNode.fromUri(context, obbUri)
                                    } catch (e: Throwable) {
                                        e.printStackTrace()
                                    }
                                    if (obbRoot != null) {
                                        root = obbRoot
                                    }
                                }
                            }
                        }
                        // 文件不存在
                        if (root === file) return null
                    }
                }

                val nodeUri: Uri = root.getUri()
                // SafFile gets both the resolved node uri and the tree uri it was found under.
                // docPath is whatever plain path getFilePath can derive and may be null.
                val docPath: String? = DocumentUtils.getFilePath(context, root.getUri())

                result = SafFile(nodeUri, docPath, root.getName(), root.getType(), root.length(), root.lastModified(), root.isDirectory(), root.canRead(), root.canWrite(), root.isFile(), uri)
            }
            return result
        }
    }

    return null
}

// opens a stream on the document at targetPath inside a saved SAF tree; null for directories
@JvmStatic
fun openSafFileStream(context: Context, targetPath: String?): SafFileStream? {
    // 通过保存的 uris 读取文件对象
    val leftMenuFiles = FileInfoDatabase.getInstance(context).leftMenuFileDao().getAll()
    // Finds the tree the same way as findSafFileInfo. The difference is that a single-name miss
    // has no Android fallback: root stays at the tree root, and the directory check below decides.
    var result: SafFileStream? = null
    if (leftMenuFiles == null || leftMenuFiles.isEmpty()) {
        return result
    }

    for (leftMenuFile in leftMenuFiles) {
        val _uri: String? = (leftMenuFile as LeftMenuFile).path
        var uri: Uri?
        try {
            uri = Uri.parse(_uri)
        } catch (ex: Exception) {
            ex.printStackTrace()
            uri = null
        }

        // 检查是否拥有 uri 权限
        try {
            if (uri == null || DocumentUtils.hasPersistedPermission(context, uri) == false) {
                if (DocumentUtils.persistUriPermission(context, uri!!) == false) {
                    continue
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        val docId: String? = DocumentUtils.getTreeDocumentId(context, uri!!)
        if (targetPath != null && docId != null && (targetPath == docId || targetPath.startsWith(docId + "/", false))) {
            val sub: String = targetPath.substring(docId.length)
            Log.e("SAFLoaderHelper", "docId:" + docId + " idDoc:" + targetPath + "" + _uri + " sub:" + sub)
            var file: DocumentNode?
            try {
                file = DocumentNode.fromUri(context, uri)
            } catch (ex: Throwable) {
                ex.printStackTrace()
                file = null
            }
            if (file != null) {
                var root: DocumentNode = file
                val relative: String = m_2.S(sub, '/')
                if (relative.contains('/')) {
                    val parts = m_2.L(relative, charArrayOf('/'))
                    val lastName = parts[parts.size - 1] as String
                    for (part in parts.subList(0, parts.size - 1)) {
                        val _tmp = part as String
                        val dir: DocumentNode? = root.findFile(_tmp)
                        if (dir != null) {
                            root = dir
                            continue
                        }
                        val docUri: Uri = root.getUri()
                        if ("primary:Android" == DocumentUtils.getTreeDocumentId(context, docUri)) {
                            if ("data" == _tmp) {
                                Log.e("SAFLoaderHelper", "ANDROID data ==============")
                                val dataUri: Uri = DocumentsContract.buildDocumentUriUsingTree(docUri, "primary:Android/data")
                                var dataRoot: DocumentNode? = null
                                try {
                                    dataRoot = DocumentNode.fromUri(context, dataUri)
                                } catch (e: Throwable) {
                                    e.printStackTrace()
                                }
                                if (dataRoot != null) {
                                    root = dataRoot
                                    continue
                                }
                            } else if ("" == _tmp) {
                                Log.e("SAFLoaderHelper", "ANDROID obb ==============")
                                val obbUri: Uri = DocumentsContract.buildDocumentUriUsingTree(docUri, "primary:Android/obb")
                                var obbRoot: DocumentNode? = null
                                try {
                                    obbRoot = DocumentNode.fromUri(context, obbUri)
                                } catch (e: Throwable) {
                                    e.printStackTrace()
                                }
                                if (obbRoot != null) {
                                    root = obbRoot
                                    continue
                                }
                            }
                        }
                        return result
                    }
                    val dir: DocumentNode? = root.findFile(lastName)
                    if (dir != null) {
                        root = dir
                    } else {
                        return result
                    }
                } else if (!TextUtils.isEmpty(relative)) {
                    val dir: DocumentNode? = root.findFile(relative)
                    if (dir != null) {
                        root = dir
                    }
                }
                // Directories yield null, the same as a missing target, so callers can't tell the
                // two apart.
                if (root.isDirectory()) {
                    return result
                }
                // openInputStream may return null, and that null is stored as is. A non-null
                // stream is handed to the caller inside SafFileStream, and the caller has to close
                // it.
                val inputStream: InputStream? = context.getContentResolver().openInputStream(root.getUri())
                val type: String? = root.getType()
                val displayName: String? = root.getName()
                val length: Long = root.length()
                result = SafFileStream()
                result.path = targetPath
                result.type = type
                result.name = displayName
                result.inputStream = inputStream
                result.length = length
            }
            return result
        }
    }
    return result
}

/**
 * Returns the first saved tree whose document id equals idDoc or is a "/"-bounded prefix of it.
 * Grant handling matches findSafFileInfo, and sub is computed only for the log line.
 */
@JvmStatic
fun findRootUriForDocId(ctx: Context, idDoc: String): Uri? {
    // 通过保存的 uris 读取文件对象
    val leftMenuFiles = FileInfoDatabase.getInstance(ctx).leftMenuFileDao().getAll()
    // 先检查一下 uris 是否为空
    if (leftMenuFiles == null || leftMenuFiles.isEmpty()) {
        return null
    }

    for (leftMenuFile in leftMenuFiles) {
        val _uri: String? = (leftMenuFile as LeftMenuFile).path
        var uri: Uri?
        try {
            uri = Uri.parse(_uri)
        } catch (ex: Exception) {
            ex.printStackTrace()
            uri = null
        }

        // 检查是否拥有 uri 权限
        try {
            if (uri == null || DocumentUtils.hasPersistedPermission(ctx, uri) == false) {
                if (DocumentUtils.persistUriPermission(ctx, uri!!) == false) {
                    continue
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        val rootDocId: String? = DocumentUtils.getTreeDocumentId(ctx, uri!!)
        // 再检查通过权限是不是可以操作目标文件
        if (rootDocId != null && (idDoc == rootDocId || idDoc.startsWith(rootDocId + "/", false))) {
            val sub: String = idDoc.substring(rootDocId.length)
            Log.e("SAFLoaderHelper", "docId:" + rootDocId + " idDoc:" + idDoc + "" + _uri + " sub:" + sub)
            return uri
        }
    }

    return null
}

// lists the children of the document at sub inside the given tree
@JvmStatic
fun listSafFiles(ctx: Context, uri: Uri, sub: String): ArrayList<SafFile> {
    // Unlike findSafFileInfo, this walks every part of a multi-part sub, including the last,
    // because the final node is listed rather than returned. An unresolved part or a failed
    // fromUri gives an empty list, not null.
    Log.e("SAFLoaderHelper", "uri:" + uri + "  sub:" + sub)
    val list: ArrayList<SafFile> = ArrayList()
    var file: DocumentNode?
    try {
        file = DocumentNode.fromUri(ctx, uri)
    } catch (e1: Throwable) {
        e1.printStackTrace()
        file = null
    }
    if (file != null) {
        var root: DocumentNode = file
        val relative: String = m_2.S(sub, '/')
        if (relative.contains('/')) {
            for (part in m_2.L(relative, charArrayOf('/'))) {
                val _tmp = part as String
                val dir: DocumentNode? = root.findFile(_tmp)
                if (dir != null) {
                    root = dir
                    continue
                }
                val docUri: Uri = root.getUri()
                if ("primary:Android" == DocumentUtils.getTreeDocumentId(ctx, docUri)) {
                    if ("data" == _tmp) {
                        Log.e("SAFLoaderHelper", "ANDROID data ==============")
                        val dataUri: Uri = DocumentsContract.buildDocumentUriUsingTree(docUri, "primary:Android/data")
                        var dataRoot: DocumentNode? = null
                        try {
                            dataRoot = DocumentNode.fromUri(ctx, dataUri)
                        } catch (e2: Throwable) {
                            e2.printStackTrace()
                        }
                        if (dataRoot != null) {
                            root = dataRoot
                            continue
                        }
                    } else if ("" == _tmp) {
                        Log.e("SAFLoaderHelper", "ANDROID obb ==============")
                        val obbUri: Uri = DocumentsContract.buildDocumentUriUsingTree(docUri, "primary:Android/obb")
                        var obbRoot: DocumentNode? = null
                        try {
                            obbRoot = DocumentNode.fromUri(ctx, obbUri)
                        } catch (e2: Throwable) {
                            e2.printStackTrace()
                        }
                        if (obbRoot != null) {
                            root = obbRoot
                            continue
                        }
                    }
                }
                return list
            }
        } else if (!TextUtils.isEmpty(relative)) {
            val dir: DocumentNode? = root.findFile(relative)
            if (dir != null) {
                root = dir
            } else if ("primary:Android" == DocumentUtils.getTreeDocumentId(ctx, uri)) {
                if ("data" == relative) {
                    Log.e("SAFLoaderHelper", "ANDROID data ==============")
                    val dataUri: Uri = DocumentsContract.buildDocumentUriUsingTree(uri, "primary:Android/data")
                    var dataRoot: DocumentNode? = null
                    try {
                        dataRoot = DocumentNode.fromUri(ctx, dataUri)
                    } catch (e2: Throwable) {
                        e2.printStackTrace()
                    }
                    if (dataRoot != null) {
                        root = dataRoot
                    }
                } else if ("" == relative) {
                    Log.e("SAFLoaderHelper", "ANDROID obb ==============")
                    val obbUri: Uri = DocumentsContract.buildDocumentUriUsingTree(uri, "primary:Android/obb")
                    var obbRoot: DocumentNode? = null
                    try {
                        obbRoot = DocumentNode.fromUri(ctx, obbUri)
                    } catch (e2: Throwable) {
                        e2.printStackTrace()
                    }
                    if (obbRoot != null) {
                        root = obbRoot
                    }
                }
            }
            // No child and no fallback matched, so there is nothing to list.
            if (root === file) return list
        }
        // A null from listFiles gives an empty list. Each child is cast to DocumentNode, and each
        // SafFile records the tree uri that was passed in.
        val children: Array<DocFile>? = root.listFiles()
        if (children != null) {
            for (node in children) {
                val child = node as DocumentNode
                val childUri: Uri = child.getUri()
                val childPath: String? = DocumentUtils.getFilePath(ctx, child.getUri())
                list.add(SafFile(childUri, childPath, child.getName(), child.getType(), child.length(), child.lastModified(), child.isDirectory(), child.canRead(), child.canWrite(), child.isFile(), uri))
            }
        }
    }
    return list
}

// resolves the parent document uri, falling back to cutting the uri string
@JvmStatic
fun getParentUri(hv: vFISHv, uri: Uri): Uri? {
    // Asks the DocumentNode for its parent first. Only when that gives nothing does it cut the uri
    // string at the last occurrence of a fixed marker and parse the prefix. A string without the
    // marker, or a failed parse, leaves null.
    var parentUri: Uri? = null
    var node: DocumentNode?
    try {
        node = DocumentNode.fromUri(hv, uri)
    } catch (e: Throwable) {
        e.printStackTrace()
        node = null
    }
    if (node != null) {
        val parent: DocumentNode? = node.parent
        if (parent != null) {
            parentUri = parent.getUri()
        }
    }
    if (parentUri == null) {
        try {
            val s: String = uri.toString()
            if (s.contains("")) {
                val cut: String = s.substring(0, s.lastIndexOf(""))
                parentUri = Uri.parse(cut)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return parentUri
}

// getParentUri under the name the apk icon fetcher calls it by
@JvmStatic
fun resolveParentUri(hv: vFISHv, uri: Uri): Uri? = getParentUri(hv, uri)

// counts folders, files and bytes below each of the given (encoded) paths
@JvmStatic
fun getSafDirStats(ctx: Context, paths: HashSet<String>): String {
    // Each path is decoded with decodePathId and mapped to a primary doc id. Paths outside
    // Android/data and Android/obb are dropped. Two paths that map to the same doc id keep only
    // the one stored last.
    val docIds: HashMap<String, String> = HashMap(paths.size)
    for (path in paths) {
        val docId: String? = toPrimaryDocId(ctx, decodePathId(path))
        if (docId != null) {
            docIds.put(docId, path)
        }
    }
    val result = JSONObject()
    val sizes = JSONObject()
    var totalDirs = 0L
    var totalFiles = 0L
    var totalSize = 0L
    for (docId in docIds.keys) {
        val stats = JSONObject()
        // A doc id with no saved tree grant is skipped and is left out of both the totals and
        // sizes.
        val rootUri: Uri = findRootUriForDocId(ctx, docId) ?: continue
        val childrenUri: Uri = DocumentsContract.buildChildDocumentsUriUsingTree(rootUri, docId)
        val scanner = FileScanner(ctx, FileTreeLoader.load(childrenUri), null, false)
        synchronized(scanner) {
            scanner.scan(true, false)
        }
        // files, dirs and extraDirs are read after scan returns, so the scanner has finished
        // filling them.
        @Suppress("UNCHECKED_CAST")
        val files = scanner.allFileList as List<app.filebrowser2.DocFileInfo>
        val dirs = scanner.folderInThread
        val extraDirs = scanner.dirEmpty
        var size = 0L
        var lastModified = 0L
        for (item in files) {
            size += item.size
            val modified: Long = item.modTime
            if (modified > lastModified) {
                lastModified = modified
            }
        }
        totalSize += size
        // The directory count adds folderInThread and dirEmpty, so folders the scanner reports as
        // empty are counted as well.
        val dirCount: Long = dirs.size.toLong() + extraDirs.size
        val fileCount: Int = files.size
        totalDirs += dirCount
        totalFiles += fileCount.toLong()
        try {
            stats.put("dirCnt", dirCount)
            stats.put("fileCnt", fileCount)
            stats.put("size", size)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        sizes.put("" + docIds.get(docId), stats)
    }
    try {
        // Output has the shape {"dirCnt":3,"fileCnt":10,"size":4096,"sizes":{"<encoded
        // path>":{"dirCnt":...,"fileCnt":...,"size":...}}}. The per-path keys are the ids the
        // caller passed in, not doc ids.
        result.put("dirCnt", totalDirs)
        result.put("fileCnt", totalFiles)
        result.put("size", totalSize)
        result.put("sizes", sizes)
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    return result.toString()
}

// maps each parent document id below BASE_ROOT to its path, walking up from path
@JvmStatic
fun collectParentDocIds(path: String?, BASE_ROOT: String): HashMap<String, String> {
    // Walks upward from path. Each step converts the current path with pathToDocId and keeps ids
    // that start with BASE_ROOT but differ from it, mapped to that path. The walk stops at
    // BASE_ROOT or when no "/" is left, so BASE_ROOT itself never appears in the map.
    val map: HashMap<String, String> = HashMap()
    var current: String? = path
    while (current != null && current.contains('/')) {
        val docId: String? = DocumentUtils.pathToDocId(current)
        if (!TextUtils.isEmpty(docId)) {
            if (docId!!.startsWith(BASE_ROOT, false) && BASE_ROOT != docId) {
                map.put(docId, current)
            }
        }
        if (BASE_ROOT == docId) {
            break
        }
        // Cutting at the last "/" moves one level up. The result then passes through m_2.S before
        // the next round.
        val parent: String = current.substring(0, current.lastIndexOf('/'))
        current = m_2.S(parent, '/')
    }
    return map
}

/**
 * The offsets 13 and 12 are the lengths of "/Android/data" and "/Android/obb". For example,
 * "/storage/emulated/0/Android/data/pkg/f" gives suffix "/pkg/f" and doc id
 * "primary:Android/data/pkg/f". Paths under neither directory return null.
 */
@JvmStatic
fun toPrimaryDocId(ctx: Context, targetPath: String): String? {
    if (FileUtil2.isUnderAndroidDataDir(ctx, targetPath)) {
        // 先取 SD 卡在 Android/data/ 下的路径
        val suffix: String = targetPath.substring(targetPath.indexOf("/Android/data") + 13)
        val docId: String = "primary:Android/data" + suffix
        DocumentUtils.hasPersistedAccess(ctx, "primary:Android/data")
        return docId
    } else if (FileUtil2.isUnderAndroidObbDir(ctx, targetPath)) {
        // 先取 SD 卡在 Android/obb/ 下的路径
        val suffix: String = targetPath.substring(targetPath.indexOf("/Android/obb") + 12)
        val docId: String = "primary:Android/obb" + suffix
        DocumentUtils.hasPersistedAccess(ctx, "primary:Android/obb")
        return docId
    }

    return null
}

/**
 * Each subject-alt-name entry is a [type, value] list. Only String values are kept, and byte-array
 * values are dropped. A certificate without the extension, or one that fails to parse, gives an
 * empty list.
 */
@JvmStatic
fun getSubjectAltNames(cert: X509Certificate): ArrayList<String> {
    val names: ArrayList<String> = ArrayList()
    val sans: Collection<List<*>?>
    try {
        sans = cert.getSubjectAlternativeNames() ?: return names
    } catch (ignored: Throwable) {
        return names
    }
    for (entry in sans) {
        if (entry == null || entry.size < 2) {
            continue
        }
        val v: Any? = entry.get(1)
        if (v is String) {
            names.add(v)
        }
    }
    return names
}

@JvmStatic
fun getCommonName(cert: X509Certificate): String {
    // getName() returns the subject in RFC 2253 form, with the parts separated by commas.
    val dn: String = cert.getSubjectX500Principal().getName()
    // scan the comma-separated parts of the subject
    val parts: Array<String> = dn.split(",").toTypedArray()
    for (i in parts.indices) {
        val p: String = parts[i].trim()
        // For the first trimmed part longer than three characters whose first three match the
        // prefix ignoring case, the rest after those three is returned trimmed. With no such part,
        // the whole DN is returned.
        if (p.length > 3 && p.regionMatches(0, "", 0, 3, true)) {
            return p.substring(3).trim()
        }
    }
    return dn
}

@JvmStatic
fun readKeyInfo(store: KeyStore): NameNormalizer {
    // Uses the first key entry's certificate. A store with no key entry, or with a non-X509
    // certificate, gives mode 0, an empty name and an empty list.
    val alias: String? = findKeyAlias(store)
    if (alias == null) {
        return NameNormalizer(0, "", java.util.Collections.emptyList<String>())
    }
    val cert: Certificate? = store.getCertificate(alias)
    if (cert !is X509Certificate) {
        return NameNormalizer(0, "", java.util.Collections.emptyList<String>())
    }
    val x509: X509Certificate = cert
    return NameNormalizer(0, getCommonName(x509), getSubjectAltNames(x509))
}

@JvmStatic
fun getSslDir(context: Context): File {
    // Creates files/ssl when missing. A failed mkdirs is only logged, so the later file writes in
    // that directory are where the failure shows.
    val dir: File = File(context.getFilesDir(), "ssl")
    if (dir.exists() == false && (dir.mkdirs() == false)) {
        Log.w("SslCertStore", "cannot create ssl dir")
    }
    return dir
}

// writes one entry of files/ssl/values.txt under the keystore lock
@JvmStatic
fun savePlainEntry(context: Context, key: String, value: String?) {
    // updatePlainEntry reads, filters and rewrites the whole file. Two writers without the lock
    // could each read the old content, and one entry would be lost.
    synchronized(KEYSTORE_LOCK) {
        updatePlainEntry(context, key, value)
    }
}

// rewrites (or removes, when value==null) one entry of files/ssl/values.txt
@JvmStatic
fun updatePlainEntry(context: Context, key: String, value: String?) {
    // values.txt holds one key=value per line. Entries for key are dropped, and the new one is
    // appended at the end, so order shifts. For example, "mode=0\npassword=x\n" updated with
    // ("mode", "1") becomes "password=x\nmode=1\n". Lines without "=", or starting with it, are
    // kept unchanged.
    val lines: MutableList<String> = ArrayList()
    val f: File = File(getSslDir(context), "values.txt")
    if (f.exists()) {
        var fis: FileInputStream? = null
        try {
            fis = FileInputStream(f)
            // readStreamBytes limits values.txt to 1 MiB. A larger file goes to the catch below.
            val data: ByteArray = readStreamBytes(fis)
            val text: String = String(data, Charsets.UTF_8)
            for (line in text.split("\n")) {
                val l: String = line.trim()
                if (l.length == 0) {
                    continue
                }
                val idx: Int = l.indexOf('=')
                if (idx > 0 && l.substring(0, idx) == key) {
                    continue  // replaced by the new value (or removed when value==null)
                }
                lines.add(l)
            }
        } catch (ex: Throwable) {
            Log.w("SslCertStore", "read plain file failed", ex)
        } finally {
            closeQuietly(fis)
        }
    }
    if (value != null) {
        lines.add(key + "=" + value)
    }
    val sb: StringBuilder = StringBuilder()
    for (i in lines.indices) {
        sb.append(lines.get(i)).append('\n')
    }
    var fos: FileOutputStream? = null
    try {
        fos = FileOutputStream(f) // truncate and rewrite
        fos.write(sb.toString().toByteArray(Charsets.UTF_8))
        fos.flush()
    } catch (ex: Throwable) {
        Log.w("SslCertStore", "write plain file failed", ex)
    } finally {
        closeQuietly(fos)
    }
}

/**
 * Accepts null and swallows anything close throws, so it can be called twice on the same stream.
 */
@JvmStatic
fun closeQuietly(c: Closeable?) {
    if (c == null) {
        return
    }
    try {
        c.close()
    } catch (ignored: Throwable) {
    }
}

/**
 * The monitor shared by importPkcs12 and savePlainEntry for keystore and values.txt writes.
 */
@JvmField
val KEYSTORE_LOCK: Any = Any()

@JvmStatic
fun getClipboardRoot(): JSONObject? {
    // Describes the virtual /clipboard directory. Its hash is encodePathId("/clipboard"), it also
    // serves as root, and it is readable but not writable.
    val dir: JSONObject = JSONObject()
    try {
        val name: String = "/clipboard"
        val hash: String = encodePathId(name)
        dir.put("isowner", false)
        dir.put("hash", hash)
        dir.put("mime", "directory")
        dir.put("", System.currentTimeMillis() / 1000)
        dir.put("size", 0)
        dir.put("read", 1)
        dir.put("write", 0)
        dir.put("locked", 1)
        dir.put("isroot", 1)
        dir.put("name", "")
        dir.put("volumeid", "lclipboard")
        dir.put("root", hash)
        dir.put("url", hash + "")
    } catch (e: JSONException) {
        e.printStackTrace()
    }

    return dir
}

@JvmStatic
fun getClipboardItems(ctx: Context): JSONArray? {
    val items: JSONArray = JSONArray()

    // Each clip item becomes one entry with hash encodePathId("/clipboard/<index>"), named by its
    // 1-based position, for example index 0 becomes "1.txt". The text is taken from getText, then
    // getUri, then coerceToText.
    val clipboard: ClipboardManager = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip: ClipData? = clipboard.getPrimaryClip()
    if (clip != null) {
        val cnt: Int = clip.getItemCount()
        Log.e("FinderClipboard", "count: " + cnt)
        for (i in 0..<cnt) {
            val item: ClipData.Item? = clip.getItemAt(i)

            var text: String? = null

            // Gets the clipboard as text.
            val cs: CharSequence? = item?.getText()
            if (cs != null) {
                text = cs.toString()
            } else {
                // Gets the clipboard as a URI.
                val uri: Uri? = item?.getUri()
                if (uri != null) {
                    text = uri.toString()
                }
            }
            if (text == null) {
                try {
                    // Gets the clipboard as formatted text.
                    text = item!!.coerceToText(ctx).toString()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            val dir: JSONObject = JSONObject()
            try {
                val path: String = "/clipboard/" + i
                val hash: String = encodePathId(path)
                // size counts characters, not bytes, so non-ASCII text reports fewer than its
                // UTF-8 length.
                val size: Long = if (text != null) text.length.toLong() else 0

                // Only index 0 is owned, readable and writable, matching setClipboardText, which
                // writes only item 0.
                dir.put("isowner", (if (i == 0) true else false))
                dir.put("hash", hash)
                dir.put("mime", "text/*")
                dir.put("", System.currentTimeMillis() / 1000)
                dir.put("size", size)
                dir.put("read", (if (i == 0) 1 else 0))
                dir.put("write", (if (i == 0) 1 else 0))
                dir.put("locked", 1)
                dir.put("name", (i + 1).toString() + ".txt")
                dir.put("volumeid", "lclipboard")
                dir.put("phash", encodePathId("/clipboard"))
                dir.put("", encodePathId("res://" + R.drawable.txt))
                dir.put("url", hash + "")
            } catch (ex: JSONException) {
                ex.printStackTrace()
            }

            items.put(dir)
        }
    }

    // An empty or missing clip still gets an item 0 placeholder with size 0, so the listing has
    // something to write into.
    if (items.length() < 1) {
        val name: String = 1.toString() + ".txt"
        val item: JSONObject = JSONObject()

        try {
            val path: String = "/clipboard/" + 0
            val hash: String = encodePathId(path)

            item.put("isowner", true)
            item.put("hash", hash)
            item.put("mime", "text/*")
            item.put("", System.currentTimeMillis() / 1000)
            item.put("size", 0L)
            item.put("read", 1)
            item.put("write", 1)
            item.put("locked", 1)
            item.put("name", name)
            item.put("volumeid", "lclipboard")
            item.put("phash", encodePathId("/clipboard"))
            item.put("", encodePathId("res://" + R.drawable.txt))
            item.put("url", hash + "")

            items.put(item)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    return items
}

@JvmStatic
fun getClipboardText(ctx: Context, targetPath: String): String? {
    val clipboard: ClipboardManager = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    // 获取对应的 item 内容
    val itemStr: String = targetPath.substring("/clipboard/".length)
    // The index is the text after the "/clipboard/" prefix length. A non-numeric index returns
    // null.
    val item: Int = try {
        Integer.parseInt(itemStr)
    } catch (e: Exception) {
        e.printStackTrace()
        -1
    }
    if (item < 0) {
        return null
    }

    // With no primary clip, the result stays an empty string rather than null.
    var text: String? = ""
    val clip: ClipData? = clipboard.getPrimaryClip()
    if (clip != null) {
        val clipData: ClipData.Item? = clip.getItemAt(item)
        //获取剪切板中的数据

        val cnt: Int = clip.getItemCount()
        if (cnt == 0) {
            text = ""
        } else {
            text = null
            // Gets the clipboard as text.
            val cs: CharSequence? = clipData?.getText()
            if (cs != null) {
                text = cs.toString()
            } else {
                // Gets the clipboard as a URI.
                val uri: Uri? = clipData?.getUri()
                if (uri != null) {
                    text = uri.toString()
                }
            }
            if (text == null) {
                try {
                    // Gets the clipboard as formatted text.
                    text = clipData!!.coerceToText(ctx).toString()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }
    return text
}

// only item 0 can be written; it replaces the primary clip
@JvmStatic
fun setClipboardText(ctx: Context, text: String, paths: String?) {
    val dir: JSONObject = JSONObject()

    val clipboard: ClipboardManager = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // 获取对应的 item 内容
    val itemStr: String = text.substring("/clipboard/".length)
    val item: Int = try {
        Integer.parseInt(itemStr)
    } catch (e: Exception) {
        e.printStackTrace()
        -1
    }
    if (item == 0) {
        // Replaces the whole primary clip with a single plain-text item labelled "text". Any other
        // index changes nothing.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", paths))
        try {
            val path: String = "/clipboard/" + item
            val hash: String = encodePathId(path)
            val size: Long = if (paths != null) paths.length.toLong() else 0

            dir.put("isowner", true)
            dir.put("hash", hash)
            dir.put("mime", "text/*")
            dir.put("", System.currentTimeMillis() / 1000)
            dir.put("size", size)
            dir.put("read", 1)
            dir.put("write", 1)
            dir.put("locked", 1)
            dir.put("name", (item + 1).toString() + ".txt")
            dir.put("volumeid", "lclipboard")
            dir.put("phash", encodePathId("/clipboard"))
            dir.put("", encodePathId("res://" + R.drawable.txt))
            dir.put("url", hash + "")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
}
