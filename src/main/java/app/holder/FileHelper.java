/*
 * A two-slot holder whose untyped fields first and second mean something different for each role
 * the class plays. Those roles are a cross-process file lock, an auth-service call, a directory
 * lister, a server-socket factory, a KEM decapsulator, view-history storage, a stream decryptor, a
 * binary XML chunk reader and several async callbacks. Each method casts the two slots to the
 * types it expects, so the constructor used and the method later called must agree, or a
 * ClassCastException follows. Some roles mutate the slots: lockFile stores its channel in second
 * and readChunk pushes and pops the stack held there. One instance therefore serves a single role.
 */
package app.holder;

import dramerex.c3_2;
import dramerex.iv;
import dramerex.jn1;
import dramerex.n21;
import dramerex.q21;
import dramerex.u21;
import dramerex.wm_2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.o0;
import androidx.lifecycle.x0_2;

import cn.talbetor.common.AppUtils2;
import cn.talbetor.common.FileTypeLookup;
import cn.talbetor.common.Md5Util;
import cn.talbetor.greendao.FileItem;
import cn.talbetor.greendao.ViewHistory;

import app.support.ViewHistoryDao;
import cn.talbetor.model.Folder;
import cn.talbetor.room.AppDatabase_Impl;

import com.tellevo.file.R;
import com.tellevo.file.Whale;
import com.tellevo.file.WhaleUpdateRunnable;
import com.tellevo.file.vFISHv;
import com.tellevo.file.aidl.IFileItem;
import com.tellevo.file.aidl.IFoldervService;
import com.tellevo.file.file.FileType;
import com.tellevo.file.su.libsu.SuHelper;
import com.google.android.gms.internal.auth.k0;

import app.ui2.FileActionCallback2;
import app.ui2.FileBrowserFragment2;
import app.ui2.ResultCallback3;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.net.ServerSocket;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.CancellationException;

import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLServerSocketFactory;

import crypto.params.KemParameters;
import crypto.params.KemPrivateKey;
import crypto.engine.KemEngine;
import poly.Poly;
import polyvec.PolyVec;

import org.json.JSONArray;
import org.json.JSONObject;

import app.support4.FileFragments;

import app.split.ActionDispatcher;

import app.sync.FileOpsCoroutine;
import app.sync.DropboxFileViewModel;

import app.support5.FileListParser;
import app.support5.ShellCommand;

import convert.FileItemFactory;
import app.core.FileUtil2;
import app.transfer.StringCallback;
import model.ItemListException;
import runnables.UiTask;
import sorting.ListSorter;
import tasks.ShareTask;

/**
 * The class implements many unrelated callback and factory interfaces so that one object can be
 * handed to any of them. Only the interface method that matches what the constructor put in the
 * slots may be called on a given instance.
 */
public final class FileHelper implements kj.d_2, StringCallback, fe.i, io.reactivex.functions.Function<Object, Object>, kh.e_2, o20.d_2, ResultCallback3, bp.b, ViewHistoryDao {
    /**
     * Primary slot, typed per role. Examples: a FileChannel for acquireLock/unlock, a String path
     * for lockFile, a KemPrivateKey for decapsulate, an Integer after setKeySize, the listener
     * list for readChunk, the request string for the auth call.
     */
    public Object first;
    /**
     * Secondary slot. Examples: the FileLock from acquireLock, the FileChannel opened by lockFile,
     * the KemEngine for decapsulate, the Stack of open tag names for readChunk, the Bundle for the
     * auth call.
     */
    public Object second;

    /**
     * Both slots start as zeroed ten-element int arrays.
     */
    public FileHelper() {
        this.first = new int[10];
        this.second = new int[10];
    }

    /**
     * The arguments are stored swapped: value goes to second and serializable to first. Java picks
     * this overload whenever the second argument's static type is Serializable, such as a String
     * or Integer. So new FileHelper(a, "x") stores "x" in first and a in second, the reverse of
     * the two-Object constructor.
     */
    public FileHelper(Object value, Serializable serializable) {
        this.second = value;
        this.first = serializable;
    }

    public FileHelper(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Stores the private key in first and selects the engine by the key's rank offset by 2. Rank 2
     * uses ENGINES[0], rank 3 ENGINES[1] and rank 4 ENGINES[2]. A rank outside the table's range
     * throws ArrayIndexOutOfBoundsException.
     */
    public FileHelper(KemPrivateKey privateKey) {
        // Checked before anything reads privateKey.parameters, so a null key gives this clear
        // message.
        if (privateKey == null)
        {
            throw new NullPointerException("'privateKey' cannot be null");
        }
        this.first = privateKey;
        KemParameters pubKey = privateKey.parameters;
        this.second = KemEngine.ENGINES[pubKey.rank - 2];
    }

    /**
     * Leaves both slots null; the int only selects this overload.
     */
    public FileHelper(int ignored) {
    }

    /**
     * Takes an exclusive lock on a lock file in the app's files directory. FileChannel.lock blocks
     * until no other process holds the lock, so this call can wait indefinitely. On success the
     * channel goes into first and the lock into second, which is the layout unlock expects.
     */
    public static FileHelper acquireLock(Context context) {
        FileChannel channel = null;
        FileLock lock = null;
        try {
            File file = new File(context.getFilesDir(), "generatefid.lock");
            // "rw" mode creates the lock file if it does not exist yet.
            channel = new RandomAccessFile(file, "rw").getChannel();
            // Throws OverlappingFileLockException if this JVM already holds an overlapping lock on
            // the same file, for example from another thread.
            lock = channel.lock();
            return new FileHelper(channel, lock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            // The lock is released before its channel is closed; each step is guarded because
            // either may be null depending on where the failure happened.
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException ignored) {
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                }
            }
        }
        // Null means no lock was taken, so unlock must not be called on the result.
        return null;
    }

    @Override
    public Object a(IBinder iBinder) throws IOException, kh.a_2 {
        int ignored = com.google.android.gms.internal.auth.c0_2.j;
        k0 authService = null;
        if (iBinder != null) {
            // queryLocalInterface returns the in-process implementation when the binder lives in
            // this process. Otherwise the binder is wrapped in a proxy tagged with the same
            // descriptor string.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.auth.IAuthManagerService");
            authService = queryLocalInterface instanceof k0 ? (k0) queryLocalInterface : new com.google.android.gms.internal.auth.o_2(iBinder, "com.google.android.auth.IAuthManagerService", 2);
        }
        // The request string comes from first and the extra options from second.
        String str = (String) this.first;
        Bundle bundle = (Bundle) this.second;
        com.google.android.gms.internal.auth.o_2 proxy = (com.google.android.gms.internal.auth.o_2) authService;
        Parcel obtain = Parcel.obtain();
        // The interface token must be written first, then the string and then the bundle, in the
        // order the service reads them.
        obtain.writeInterfaceToken(proxy.c);
        obtain.writeString(str);
        com.google.android.gms.internal.auth.c_2.b(obtain, bundle);
        // Sends transaction code 2 and receives the reply parcel.
        Parcel reply = proxy.M2(obtain, 2);
        Bundle bundle2 = (Bundle) com.google.android.gms.internal.auth.c_2.a(reply, Bundle.CREATOR);
        // The reply is recycled only after the Bundle has been read out of it.
        reply.recycle();
        if (bundle2 != null) {
            String string = bundle2.getString("Error");
            // A true booleanResult means success and returns null. Otherwise the service's Error
            // string becomes the message of the thrown kh.a_2.
            if (bundle2.getBoolean("booleanResult")) {
                return null;
            }
            throw new kh.a_2(string);
        } else {
            // A reply with no Bundle is logged and reported as an IOException rather than as a
            // service error.
            kh.b.c.c("Service call returned null.");
            throw new IOException("Service unavailable.");
        }
    }

    /**
     * Lists the directory path s, trying sources from most to least privileged. The order is the
     * root remote file system, then the root folder service, then ls run through a shell and su,
     * then a plain File listing. The first non-empty source wins. Its entries are converted to
     * FileItems with icons, cover URIs and source types, then sorted by the fragment's list state
     * into the returned Folder.
     */
    @Override
    public Object apply(Object obj) throws RemoteException {
        String s = (String) obj;
        FileBrowserFragment2 fileBrowserFragment2 = (FileBrowserFragment2) this.second;
        // Read up front but used only by the plain File fallback.
        boolean isExternal = AppUtils2.isExternalStorageMounted();
        Folder folder = new Folder();
        folder.setAbsPath(s);
        // Starts as whether su is available; it is reassigned after the root attempts to mean that
        // they actually produced entries, and it later selects source type 10.
        boolean isRootAvailable = SuHelper.isSuAvailable();

        ArrayList list = null;
        if (isRootAvailable) {
            // Start time for the elapsed-milliseconds log written after the folder-service
            // fallback.
            long p1 = System.currentTimeMillis();
            list = new ArrayList();

            com.topjohnwu.superuser.internal.r_2 remoteFS = SuHelper.remoteFS;
            nw.a_2 aceFile = null;
            if (remoteFS != null) {
                aceFile = remoteFS.a(s);
            } else {
                Log.e("libsu", "getFile error: remoteFS null");
            }
            nw.a_2[] aceFiles = null;
            if (aceFile != null) {
                aceFiles = aceFile.a_4();
            }

            if (aceFiles != null) {
                for (nw.a_2 aceFile1 : aceFiles) {
                    IFileItem item = FileItemFactory.create(aceFile1, false);
                    // isChecked marks an entry as listed with root; it is copied into
                    // setListByRoot during conversion.
                    item.isChecked = true;
                    // changeTime is later stored as the item's length, so this matches
                    // non-directories of 1 to 9,437,184 bytes (9 × 1,048,576). Such files get a
                    // loopback URL on SuHelper.statusCode carrying the encoded path and an MD5 of
                    // SuHelper.tag plus the path. That URL later becomes the cover image URI.
                    if (!item.directory && item.changeTime > 0 && item.changeTime <= 9_437_184L) {
                        String pwd = Md5Util.hash(SuHelper.tag + item.path);
                        item.extension = dramerex.g_2.p(new StringBuilder("http://127.0.0.1:")
                                .append(SuHelper.statusCode).append("/file?p="), android.net.Uri.encode(item.path), "&pw=", pwd);
                    }
                    // For non-empty files named with .apk or .APK this overwrites any URL set
                    // above. A 2,000-byte APK therefore ends up with the icon URL, not the file
                    // URL.
                    if (!item.directory && item.changeTime > 0) {
                        if (p00.u_2.k(item.name, ".apk", false) || p00.u_2.k(item.name, ".APK", false)) {
                            String pwd = Md5Util.hash(SuHelper.tag + item.path);
                            item.extension = dramerex.g_2.p(new StringBuilder("http://127.0.0.1:")
                                    .append(SuHelper.statusCode).append("/apkIcon?p="), android.net.Uri.encode(item.path), "&pw=", pwd);
                        }
                    }
                    list.add(item);
                }
                if (!list.isEmpty()) {
                    Log.i("libsu", "listFS: " + list.size());
                }
            }

            // Runs only when the remote file system yielded nothing; the bound folder service is
            // asked for the same path.
            if (list.isEmpty()) {
                IFoldervService fileService = SuHelper.fileService;
                if (fileService != null) {
                    List files = fileService.list(s, false);
                    if (files != null) {
                        list.addAll(files);
                    }
                } else {
                    Log.e("libsu", "list: foldervService null");
                }
                Log.e("libsu", "list: " + s + " " + (System.currentTimeMillis() - p1) + " ms");
            }

            // From here on, root counts as available only if some root source returned at least
            // one entry.
            isRootAvailable = !list.isEmpty();
        }

        // Without root, list is still null, so fileItems becomes a fresh empty list.
        ArrayList<IFileItem> fileItems = (list == null || list.isEmpty()) ? new ArrayList() : list;
        // The flag starts false; the shell callback holds it, and it is read later to choose
        // source type 13.
        g00.r_2 rootEnable = new g00.r_2(0);

        // The ls fallback runs only when both root sources returned nothing or root was
        // unavailable.
        if (fileItems.isEmpty()) {
            vFISHv.getInstance().initializeInteractiveShell();
            FileActionCallback2 fileActionCallback = new FileActionCallback2(4, fileItems, rootEnable);

            try {
                // Single-quote the path so the shell takes it literally
                String quoted = s.replace("'", "'\\''");
                // -a includes the "." and ".." entries; they are dropped during conversion.
                String command = "ls -l -a '" + quoted + "'";
                List executor = ShellCommand.execute(command);

                // When su is available the same command also runs as root, and whichever output
                // has more lines is kept. For example, 3 unprivileged lines versus 40 root lines
                // means the root output is parsed.
                if (SuHelper.isSuAvailable()) {
                    String[] strArr = {command};
                    com.topjohnwu.superuser.internal.u_2 suRequestBuilder = new com.topjohnwu.superuser.internal.u_2();
                    suRequestBuilder.a(strArr);
                    List taskResults = suRequestBuilder.c().a;
                    if (taskResults == null) {
                        taskResults = Collections.EMPTY_LIST;
                    }
                    if (taskResults != null && !taskResults.isEmpty() && taskResults.size() > executor.size()) {
                        executor = taskResults;
                    }
                }

                for (Object lineObj : executor) {
                    String line = (String) lineObj;
                    // Error lines are skipped instead of being handed to the parser.
                    if (!line.contains("Permission denied")) {
                        IFileItem fileItem = FileListParser.parseLine(line);
                        if (fileItem != null) {
                            // Avoids a double slash: parent "/" with name "etc" gives "/etc",
                            // while "/data" with "app" gives "/data/app".
                            if ("/".equals(s)) {
                                fileItem.path = s + fileItem.name;
                            } else {
                                fileItem.path = s + "/" + fileItem.name;
                            }
                            // A non-blank link target marks a symlink, and whether it points to a
                            // directory is asked of the shell. Otherwise symlinkTarget holds the
                            // mode string, also stored as the permission below. A mode such as
                            // "drwxr-xr-x" means a directory, and anything else falls back to
                            // File.isDirectory.
                            if (fileItem.linkTarget.trim().length() > 0) {
                                fileItem.directory = ShellCommand.isDirectory(0, fileItem.linkTarget);
                            } else {
                                boolean isLink = fileItem.symlinkTarget.startsWith("d");
                                if (!isLink) {
                                    File workingDir = new File(fileItem.path);
                                    isLink = workingDir.isDirectory();
                                }
                                fileItem.directory = isLink;
                            }
                            fileItem.isChecked = true;
                            // The callback was built around fileItems and rootEnable; the entries
                            // it collects are what the conversion loop below reads.
                            fileActionCallback.onFileItemReceived(fileItem);
                        }
                    }
                }
            } catch (ItemListException e) {
                // A parse failure is only printed; whatever was collected before it is kept.
                e.printStackTrace();
            }
        }

        ArrayList<FileItem> arrayList5 = new ArrayList();
        folder.setAbsPath(s);
        folder.setName(FileUtil2.getNameFromPath(s));
        folder.items = arrayList5;

        // Last resort: a plain File listing using the object in first, converted directly to
        // FileItems.
        if (fileItems.isEmpty()) {
            File[] files = FileUtil2.listFiles((o0) this.first, s);
            for (File file : files) {
                arrayList5.add(FileFragments.createFileItem(file, null, isExternal, FileBrowserFragment2.isSelectMode));
            }
            folder.items = arrayList5;
            ListSorter.sort(arrayList5, fileBrowserFragment2.getListState());
        } else {
            int resId = R.drawable.ic_folder;
            for (IFileItem fileItem : fileItems) {
                FileItem item = new FileItem();
                // Drops the "." and ".." entries that ls -a adds.
                if (!".".equals(fileItem.name) && !"..".equals(fileItem.name)) {
                    item.setName(fileItem.name);
                    item.setAbsPath(fileItem.path);
                    item.setIsDirectory(fileItem.directory);
                    // Parsed fields map across by position: accessedTime becomes lastModified and
                    // changeTime becomes length, matching the size check made when the URL was
                    // attached.
                    item.setLastModified(fileItem.accessedTime);
                    item.setLength(fileItem.changeTime);
                    item.setPermisson(fileItem.symlinkTarget);
                    item.setIsHidden(fileItem.hidden);
                    item.setListByRoot(fileItem.isChecked);
                    item.setCount(1);
                    item.setIsRemote(false);
                    boolean isSymlink = false;
                    // Only leading whitespace is stripped from the link target, so "  /system/bin
                    // " is stored as "/system/bin ".
                    if (!TextUtils.isEmpty(fileItem.linkTarget)) {
                        isSymlink = true;
                        String linkTarget = fileItem.linkTarget;
                        if (linkTarget != null) {
                            int strLen = linkTarget.length();
                            if (strLen != 0) {
                                int start = 0;
                                while (start != strLen) {
                                    char ch = linkTarget.charAt(start);
                                    if (!Character.isWhitespace(ch)) {
                                        break;
                                    }
                                    start++;
                                }
                                linkTarget = linkTarget.substring(start);
                            }
                        }
                        item.setLink(linkTarget);
                    }

                    // The default icon is replaced by the file type's icon when the extension is
                    // known, and by the jpg icon for any image MIME type. Directories get the
                    // folder or folder-link icon.
                    int iconResId = R.drawable.otherfile;
                    FileType fileType = null;
                    if (!item.isDir()) {
                        String extension = FileUtil2.getFileExtensionFromPath(fileItem.name);
                        fileType = FileTypeLookup.findIgnoreCase(extension);
                        if (fileType != null) {
                            iconResId = fileType.iconRes;
                        }
                        String mimeType = FileUtil2.getMimeType(fileItem.name, false);
                        if ("image".equals(mimeType)) {
                            iconResId = R.drawable.icon_jpg;
                        }
                    } else {
                        iconResId = isSymlink ? R.drawable.folder_link : resId;
                        // Matches exactly "/sdcard" ignoring case; "/sdcard/" or a deeper path
                        // keeps the folder icon.
                        if ("/sdcard".equalsIgnoreCase(item.getAbsPath())) {
                            iconResId = R.drawable.sdcard;
                        }
                    }

                    String iconUri = c3_2.j(iconResId, "drawable://");
                    // The suffix is the FileType ordinal, 0 when the extension is unknown, and -1
                    // for every directory.
                    int fileTypeIndex = 0;
                    if (fileType != null) {
                        fileTypeIndex = fileType.ordinal();
                    }
                    if (item.isDir()) {
                        fileTypeIndex = -1;
                    }
                    item.setSuffix(fileTypeIndex);
                    // A loopback URL attached earlier takes precedence; the drawable icon URI is
                    // used only when none was set.
                    item.setCoverImgUri(fileItem.extension);
                    if (TextUtils.isEmpty(item.getCoverImgUri())) {
                        item.setCoverImgUri(iconUri);
                    }
                    // Root listings get source type 10 and shell-callback listings get 13; plain
                    // listings keep the default.
                    if (isRootAvailable) {
                        item.setSourceType(10);
                    } else if (rootEnable.a) {
                        item.setSourceType(13);
                    }
                    arrayList5.add(item);
                }
            }

            // The folder's header item, when present, gets the same root flag and source type as
            // its entries.
            if (isRootAvailable) {
                FileItem headerItem = folder.fileItem;
                if (headerItem != null) {
                    headerItem.setListByRoot(Boolean.TRUE);
                }
                FileItem headerItem2 = folder.fileItem;
                if (headerItem2 != null) {
                    headerItem2.setSourceType(10);
                }
            } else if (rootEnable.a) {
                FileItem headerItem = folder.fileItem;
                if (headerItem != null) {
                    headerItem.setListByRoot(Boolean.TRUE);
                }
                FileItem headerItem2 = folder.fileItem;
                if (headerItem2 != null) {
                    headerItem2.setSourceType(13);
                }
            }
            folder.items = arrayList5;
            ListSorter.sort(arrayList5, fileBrowserFragment2.getListState());
        }
        return folder;
    }

    @Override
    public void onResult(String name, String path, boolean isDirectory, long size, long lastModified, boolean selected, boolean checked, Long createdTime, Long modifiedTime) {
        DropboxFileViewModel dropboxFileViewModel = (DropboxFileViewModel) this.first;
        o0 activity = (o0) this.second;
        String currentPath = dropboxFileViewModel.currentPath3;
        ly.i requestConfig = new ly.i(8);
        // Nothing happens when no credential can be loaded from the activity.
        mb.b credential = DropboxFileViewModel.loadCredential(activity);
        if (credential != null) {
            k20.c_2 client = new k20.c_2(requestConfig, credential);
            // The adapter is also kept in the static DropboxFileViewModel.pendingRequest before
            // the coroutine starts, so other code can reach the request in flight.
            app.compat2.CompatAdapter requestBuilder = DropboxFileViewModel.pendingRequest = new app.compat2.CompatAdapter(client);
            // Launches FileOpsCoroutine in a scope obtained from the view model, passing the
            // current directory, the request adapter, the selected path and the activity.
            s00.d0_2.x(x0_2.f(dropboxFileViewModel), null, null, new FileOpsCoroutine(currentPath, requestBuilder, path, activity, dropboxFileViewModel, null), 3);
        }
    }

    @Override
    public ServerSocket create() throws IOException {
        // The server socket comes from the factory in first; second optionally holds the protocol
        // list.
        SSLServerSocket socket = (SSLServerSocket) ((SSLServerSocketFactory) this.first).createServerSocket();
        String[] protocols = (String[]) this.second;
        // A null list enables every protocol the socket supports instead of its defaults.
        if (protocols != null) {
            socket.setEnabledProtocols(protocols);
        } else {
            socket.setEnabledProtocols(socket.getSupportedProtocols());
        }
        // Server mode with client authentication neither requested nor required, so clients
        // connect without certificates.
        socket.setUseClientMode(false);
        socket.setWantClientAuth(false);
        socket.setNeedClientAuth(false);
        return socket;
    }

    public wm.x_2 buildParams() throws GeneralSecurityException {
        // first must already hold an Integer, typically set through setKeySize, and second the
        // variant; either missing throws before anything is built.
        Integer keySize = (Integer) this.first;
        if (keySize == null) {
            throw new GeneralSecurityException("Key size is not set");
        }
        if ((wm.n_2) this.second == null) {
            throw new GeneralSecurityException("Variant is not set");
        }
        return new wm.x_2(keySize, (wm.n_2) this.second);
    }

    @Override
    public void onFailure2(IOException exception) {
        Whale whale = (Whale) this.second;
        // Posts UI update runnable mode 1, then queues a ShareTask for the URL in first on the
        // activity's main handler.
        whale.runOnUiThread(new WhaleUpdateRunnable(this, 1));
        Handler handler = whale.mainHandler;
        String url = (String) this.first;
        handler.post(new ShareTask(22, this, url));
    }

    // Decapsulates the shared secret from an encapsulation with the stored private key
    public byte[] decapsulate(byte[] bArr) {
        // The encapsulation must be exactly engine.cipherTextBytes bytes, since every read below indexes into it
        // without further bounds checks.
        int length = bArr.length;
        // The engine chosen by the constructor supplies the sizes and the encryption routine.
        KemEngine engine = (KemEngine) this.second;
        int cipherTextBytes = engine.cipherTextBytes;
        androidx.appcompat.app.a0_2 indCpa = engine.indCpa;
        if (length != cipherTextBytes) {
            throw new IllegalArgumentException("encapsulation wrong length");
        }
        KemPrivateKey privateKey = (KemPrivateKey) this.first;
        int secretKeyBytes = engine.secretKeyBytes;
        byte[] encoded = privateKey.getEncoded();
        // Bytes 0–31 receive the recovered message; bytes 32–63 receive 32 bytes copied from the
        // key.
        byte[] message = new byte[64];
        KemEngine params = (KemEngine) indCpa.b_2;
        int k = params.rank;
        // tVec receives the decompressed first part of the encapsulation; encodedVec receives the
        // secret vector decoded from the key.
        PolyVec tVec = new PolyVec(k, 19);
        PolyVec encodedVec = new PolyVec(k, 19);
        short[] arr2 = new short[256];
        Poly mulCoeffs = new Poly(19);
        short[] mv = (short[]) mulCoeffs.coeffs;
        Poly[] tvs = (Poly[]) tVec.polys;
        // Rank 4 packs eight 11-bit values into every 11 bytes, 352 bytes per polynomial.
        // Otherwise four 10-bit values fill every 5 bytes, 320 bytes per polynomial.
        if (tvs.length == 4) {
            int pos = 0;
            for (int i = 0; i < tvs.length; i++) {
                for (int n5 = 0; n5 < 32; n5++) {
                    int b0 = bArr[pos] & 0xff;
                    int b1 = bArr[pos + 1] & 0xff;
                    int b2 = bArr[pos + 2] & 0xff;
                    // t2 joins the top two bits of byte 2 with byte 3 before the shifts that
                    // assemble the third value.
                    int t2 = b2 >> 6 | (short) (bArr[pos + 3] & 0xff) << 2;
                    int b4 = bArr[pos + 4] & 0xff;
                    int b5 = bArr[pos + 5] & 0xff;
                    int b6 = bArr[pos + 6] & 0xff;
                    int t5 = b6 >> 7 | (short) (bArr[pos + 7] & 0xff) << 1;
                    int b8 = bArr[pos + 8] & 0xff;
                    int b9 = bArr[pos + 9] & 0xff;
                    short[] coeff = {(short) (b0 | (short) b1 << 8), (short) (b1 >> 3 | (short) b2 << 5),
                            (short) (t2 | (short) (b4 << 10)), (short) (b4 >> 1 | (short) b5 << 7),
                            (short) (b5 >> 4 | (short) b6 << 4), (short) (t5 | (short) (b8 << 9)),
                            (short) (b8 >> 2 | (short) b9 << 6),
                            (short) (b9 >> 5 | (short) (bArr[pos + 10] & 0xff) << 3)};
                    pos += 11;
                    for (int n11 = 0; n11 < 8; n11++) {
                        Poly poly = tvs[i];
                        // Masking keeps only 11 bits, because shifted shorts carry stray high
                        // bits, and the result is x·3329/2048 rounded. For example, 1024 gives
                        // (1024·3329+1024)>>11 = 1665.
                        short value = (short) ((coeff[n11] & 0x7ff) * 3329 + 1024 >> 11);
                        ((short[]) poly.coeffs)[n5 * 8 + n11] = value;
                    }
                }
            }
        } else {
            int pos = 0;
            for (int i = 0; i < tvs.length; i++) {
                for (int n13 = 0; n13 < 64; n13++) {
                    int b0 = bArr[pos] & 0xff;
                    int b1 = bArr[pos + 1] & 0xff;
                    int b2 = bArr[pos + 2] & 0xff;
                    int b3 = bArr[pos + 3] & 0xff;
                    short[] coeff = {(short) (b0 | (short) (b1 << 8)), (short) (b1 >> 2 | (short) (b2 << 6)),
                            (short) (b2 >> 4 | (short) (b3 << 4)),
                            (short) (b3 >> 6 | (short) ((bArr[pos + 4] & 0xff) << 2))};
                    pos += 5;
                    for (int n17 = 0; n17 < 4; n17++) {
                        Poly poly = tvs[i];
                        // Same rounding for 10 bits: 512 gives (512·3329+512)>>10 = 1665.
                        short value = (short) ((coeff[n17] & 0x3ff) * 3329 + 512 >> 10);
                        ((short[]) poly.coeffs)[n13 * 4 + n17] = value;
                    }
                }
            }
        }
        // The second part starts at params.polyVecCompressedBytes. With k == 4, every 5 bytes hold eight 5-bit values;
        // otherwise each byte holds two 4-bit values, low nibble first.
        int off = params.polyVecCompressedBytes;
        if (k == 4) {
            for (int n20 = 0; n20 < 32; n20++) {
                int n21 = bArr[off] & 0xff;
                int n22 = bArr[off + 1] & 0xff;
                int n23 = bArr[off + 2] & 0xff;
                int n24 = bArr[off + 3] & 0xff;
                int n25 = bArr[off + 4] & 0xff;
                byte[] v2 = {(byte) n21, (byte) (n21 >> 5 | n22 << 3), (byte) (n22 >> 2), (byte) (n22 >> 7 | n23 << 1),
                        (byte) (n23 >> 4 | n24 << 4), (byte) (n24 >> 1), (byte) (n24 >> 6 | n25 << 2), (byte) (n25 >> 3)};
                off += 5;
                for (int n26 = 0; n26 < 8; n26++) {
                    // 5-bit values scale by 3329/32 with rounding: 16 gives (16·3329+16)>>5 =
                    // 1665.
                    arr2[n20 * 8 + n26] = (short) ((v2[n26] & 0x1f) * 3329 + 16 >> 5);
                }
            }
        } else {
            for (int n26 = 0; n26 < 128; n26++) {
                int n27 = n26 * 2;
                byte b = bArr[off];
                // Each nibble scales by 3329/16 with rounding: 8 gives (8·3329+8)>>4 = 1665.
                arr2[n27] = (short) ((short) (b & 0xf) * 3329 + 8 >> 4);
                arr2[n27 + 1] = (short) ((short) ((b & 0xff) >> 4) * 3329 + 8 >> 4);
                off++;
            }
        }
        // The secret vector is decoded from the start of the encoded key.
        encodedVec.decode(0, encoded);
        // The first part is transformed, multiplied against the secret vector and accumulated into
        // mulCoeffs, then transformed back. The loop below then replaces each coefficient with the
        // second part minus that product.
        tVec.ntt();
        PolyVec.multiplyAccumulate(mulCoeffs, encodedVec, tVec, params);
        mulCoeffs.inverseNtt();
        for (int n30 = 0; n30 < 256; n30++) {
            mv[n30] = (short) (arr2[n30] - mv[n30]);
        }
        // Coefficients are reduced and normalized first so the range test below sees canonical
        // values.
        mulCoeffs.reduce();
        mulCoeffs.normalize();
        for (int n31 = 0; n31 < 32; n31++) {
            message[n31] = 0;
            for (int n32 = 0; n32 < 8; n32++) {
                short value = mv[n31 * 8 + n32];
                // The sign bit of (value−2497 & 832−value) is set only when both differences are
                // negative, i.e. value is 833–2496, and this is found without a branch. So 1665
                // yields bit 1 and 0 yields bit 0, with bits packed low bit first.
                message[n31] = (byte) ((byte) ((value - 2497 & 832 - value) >>> 31 << n32) | message[n31]);
            }
        }
        // Copies key bytes from secretKeyBytes−64 up to secretKeyBytes−32 into message bytes
        // 32–63.
        System.arraycopy(encoded, secretKeyBytes - 64, message, 32, 32);
        byte[] kr = new byte[64];
        // hashG fills all 64 bytes of kr from message; bytes 0–31 are the candidate secret.
        KemEngine.hashG(message, kr);
        // The message is encrypted again with the key material and kr, and the result is compared
        // with the received encapsulation.
        byte[] array2 = indCpa.v(engine.encryptionParams, encoded, message, kr);
        // Starting from the XOR of the lengths makes a size mismatch count as a difference; after
        // the loop, n38 is zero only when every byte matched.
        int n38 = array2.length ^ bArr.length;
        for (int n39 = 0; n39 != array2.length; n39++) {
            n38 |= bArr[n39] ^ array2[n39];
        }
        byte[] array3 = new byte[32];
        x40.i0_2 keccakDigest = new x40.i0_2(256);
        // The fallback secret hashes the 32 key bytes ending at secretKeyBytes, then the whole
        // encapsulation, into 32 bytes.
        keccakDigest.f(secretKeyBytes - 32, encoded, 32);
        keccakDigest.f(0, bArr, engine.cipherTextBytes);
        keccakDigest.c(0, array3, 32);
        // A zero low byte gives mask 0. Any other low byte gives −1: for example, 5 yields −5>>24
        // = −1, all bits set.
        int n40 = 0 - (n38 & 0xff) >> 24;
        for (int n41 = 0; n41 != 32; n41++) {
            // With mask −1 the fallback hash replaces the candidate; with 0 the candidate stays,
            // again with no branch on the comparison.
            kr[n41] = (byte) (array3[n41] & n40 | kr[n41] & ~n40);
        }
        // Only the first 32 bytes of kr form the shared secret returned.
        return org.bouncycastle.util.Arrays.copyOfRange(kr, 0, 32);
    }

    public void saveHistory(ViewHistory viewHistoryRoom) {
        // first holds the Room database; the insert runs through yi.la.c with the flags false,
        // true, the opposite order from loadHistory.
        AppDatabase_Impl roomDatabase = (AppDatabase_Impl) this.first;
        ActionDispatcher callback = new ActionDispatcher(13, this, viewHistoryRoom);
        yi.la.c(roomDatabase, false, true, callback);
    }

    @Override
    public Object get() {
        // Each call takes a fresh dispatcher from the provider in second and builds new helper
        // objects, so separate calls share none of them.
        Context appContext = (Context) ((c9.d_2) this.first).a;
        vz.h_2 blockingDispatcher = (vz.h_2) ((javax.inject.Provider) this.second).get();
        xc.b3_2 sdkJsonFlow = new xc.b3_2(3);
        vx.b preferenceDataStore = new vx.b(14, sdkJsonFlow);
        u.p_2 scope = s00.d0_2.a(blockingDispatcher);
        d5.p_2 actionExecutor = new d5.p_2(appContext, 4);
        return zo.o_2.b(cp.j_2.a, preferenceDataStore, scope, actionExecutor);
    }

    @Override // ViewHistoryDao
    public void insert(ViewHistory viewHistory) {
        // Delegates so the DAO interface and direct callers share one write path.
        saveHistory(viewHistory);
    }

    @Override // ViewHistoryDao
    public ViewHistory getLatest() {
        // getLatest and latest both delegate to loadHistory.
        return loadHistory();
    }

    public ViewHistory latest() {
        return loadHistory();
    }

    public ViewHistory loadHistory() {
        AppDatabase_Impl roomDatabase = (AppDatabase_Impl) this.first;
        ActionClickListener callback = new ActionClickListener(13);
        // Runs the query callback through yi.la.c with the flags true, false, and the result is
        // cast to ViewHistory.
        ViewHistory history = (ViewHistory) yi.la.c(roomDatabase, true, false, callback);
        return history;
    }

    /**
     * Opens the path in first and blocks until an exclusive lock is granted. Once a channel sits
     * in second, later calls return at once, so the lock is taken only once per holder.
     * FileOutputStream truncates any existing content of the file.
     */
    public void lockFile() throws IOException {
        String filePath = (String) this.first;
        if (((FileChannel) this.second) == null) {
            try {
                File file = new File(filePath);
                File parent = file.getParentFile();
                // Missing parent directories are created so opening the file does not fail on a
                // fresh install path.
                if (parent != null) {
                    parent.mkdirs();
                }
                FileOutputStream fos = new FileOutputStream(file);
                FileChannel channel = fos.getChannel();
                // Stored before locking so the catch block can close the channel if lock throws.
                this.second = channel;
                if (channel != null) {
                    channel.lock();
                }
            } catch (Throwable th) {
                FileChannel channel2 = (FileChannel) this.second;
                if (channel2 != null) {
                    channel2.close();
                }
                // second is reset so a later call retries from scratch instead of treating the
                // failed channel as locked.
                this.second = null;
                throw new IllegalStateException(dramerex.g_2.y("Unable to lock file: '", filePath, "'."), th);
            }
        }
    }

    public void onResult(q0.f_2 typefaceResult) {
        com.airbnb.epoxy.g0_2 executor = (com.airbnb.epoxy.g0_2) this.second;
        vx.b callback = (vx.b) this.first;
        // Status 0 means the typeface loaded, and the callback receives it. Any other status is
        // forwarded unchanged to the failure runnable. Both paths run on the executor held in
        // second.
        int status = typefaceResult.b;
        if (status == 0) {
            Typeface typeface = typefaceResult.a;
            executor.execute(new ol.y_2(5, callback, typeface));
        } else {
            executor.execute(new androidx.viewpager2.widget.o_2(callback, status, 9));
        }
    }

    // Handles one chunk of a binary XML document; returns true when parsing should stop
    @SuppressWarnings("unchecked")
    public boolean readChunk(m20.BinaryXmlReader reader) throws IOException {
        // Names of the start tags not yet closed; they form the element path checked by the
        // listeners.
        Stack<String> stack = (Stack<String>) this.second;
        int data = reader.readInt();
        // A value of −1 ends the loop by returning true.
        if (data == -1) {
            return true;
        }
        switch (data) {
            case 524291: {
                // One more word is read and discarded.
                reader.readInt();
                return false;
            }
            case 524672: {
                // The size word counts bytes including the two words already consumed, so a size
                // of 40 skips 40/4 − 2 = 8 ints. A size below 8 throws.
                int count = reader.readInt() / 4 - 2;
                if (count < 0) {
                    throw new IOException("Invalid resource map chunk size");
                }
                for (int i3 = 0; i3 < count; i3++) {
                    reader.readInt();
                }
                return false;
            }
            case 1048832: {
                reader.a(true);
                return false;
            }
            case 1048833: {
                reader.a(false);
                return false;
            }
            case 1048834: {
                // Skips three words and the namespace, reads the tag name, then takes the
                // attribute count from the low 16 bits of the next word but one.
                reader.readInt();
                reader.readInt();
                reader.readInt();
                reader.c();
                String tagName = reader.d();
                reader.readInt();
                int attributeCount = reader.readInt() & 0xffff;
                reader.readInt();
                ConflictResolveTask[] arr = new ConflictResolveTask[attributeCount];
                for (int i5 = 0; i5 < attributeCount; i5++) {
                    ConflictResolveTask attr = new ConflictResolveTask(21, false);
                    attr.namespace = reader.c();
                    attr.name = reader.d();
                    // Each attribute is five words. The raw value read here is replaced in every
                    // branch below according to the type word.
                    attr.value = reader.d();
                    int type = reader.readInt();
                    int data2 = reader.readInt();
                    // Type 50331656 treats data as a string-pool index, and a negative index means
                    // null. Type 268435464 becomes decimal text. Type 16777224 becomes
                    // "@id/0x7F010002" for data 0x7F010002. Anything else becomes "(type/data)" in
                    // hex.
                    if (type == 50331656) {
                        if (data2 < 0) {
                            attr.value = null;
                        } else if (reader.a == null || data2 >= reader.a.length) {
                            throw new IOException("String index out of range: " + data2);
                        } else {
                            attr.value = reader.a[data2];
                        }
                    } else if (type != 268435464) {
                        if (type == 16777224) {
                            attr.value = String.format("@id/0x%08X", Integer.valueOf(data2));
                        } else {
                            attr.value = String.format("(0x%08X/0x%08X)", Integer.valueOf(type), Integer.valueOf(data2));
                        }
                    } else {
                        attr.value = Integer.toString(data2);
                    }
                    arr[i5] = attr;
                }
                // The path is "//" followed by each open tag and "/": at the top level it is "//",
                // and directly inside manifest it is "//manifest/".
                StringBuilder sb = new StringBuilder("//");
                for (String name : stack) {
                    sb.append(name);
                    sb.append("/");
                }
                String pathStr = sb.toString();
                for (l20.ManifestListener listener : (ArrayList<l20.ManifestListener>) this.first) {
                    l20.ApkManifestInfo manifestInfo = listener.a;
                    boolean isRoot = "//".equals(pathStr);
                    boolean isManifest = "manifest".equals(tagName);
                    // package, versionName and versionCode are taken only from a manifest element
                    // at the top level; uses-sdk values are captured at any depth.
                    if (isRoot && isManifest) {
                        for (int i6 = 0; i6 < attributeCount; i6++) {
                            ConflictResolveTask attr = arr[i6];
                            String first = attr.name;
                            String second = attr.value;
                            if ("package".equals(first)) {
                                manifestInfo.c = second;
                            } else if ("versionName".equals(first)) {
                                manifestInfo.a = second;
                            } else if ("versionCode".equals(first)) {
                                manifestInfo.b = second;
                            }
                        }
                    } else if ("uses-sdk".equals(tagName)) {
                        for (int i7 = 0; i7 < attributeCount; i7++) {
                            ConflictResolveTask attr = arr[i7];
                            String first = attr.name;
                            String second = attr.value;
                            if ("minSdkVersion".equals(first)) {
                                manifestInfo.d = second;
                            } else if ("targetSdkVersion".equals(first)) {
                                manifestInfo.e = second;
                            } else if ("maxSdkVersion".equals(first)) {
                                manifestInfo.f = second;
                            }
                        }
                    }
                }
                // Pushed after the listeners run, so the path they saw contains only the parents.
                stack.push(tagName);
                return false;
            }
            case 1048835: {
                reader.readInt();
                reader.readInt();
                reader.readInt();
                reader.c();
                reader.d();
                // Assumes end tags balance start tags; an extra end tag makes pop throw
                // EmptyStackException.
                stack.pop();
                return false;
            }
            case 1048836: {
                Object[] textArgs = {reader.d()};
                reader.readInt();
                reader.readInt();
                // Text content is printed, not stored.
                System.out.printf("# Text \"%s\"%n", textArgs);
                return false;
            }
            case 1835009: {
                int chunkSize = reader.readInt();
                int stringCount = reader.readInt();
                int styleCount = reader.readInt();
                reader.readInt();
                int stringsStart = reader.readInt();
                int stylesStart = reader.readInt();
                // Every count and offset is checked against the chunk size before arrays are sized
                // from them.
                if (chunkSize < 0 || stringCount < 0 || styleCount < 0
                        || stringCount > chunkSize / 4 || styleCount > chunkSize / 4
                        || stringsStart < 0 || stringsStart > chunkSize || stylesStart > chunkSize) {
                    throw new IOException("Invalid string pool header");
                }
                int[] off = new int[stringCount];
                for (int i17 = 0; i17 < stringCount; i17++) {
                    off[i17] = reader.readInt();
                }
                // Style offsets are read only to move past them.
                int[] styleOffsets = new int[styleCount];
                for (int i20 = 0; i20 < styleCount; i20++) {
                    styleOffsets[i20] = reader.readInt();
                }
                // String data runs up to the styles when present, else to the chunk end. chunkSize
                // 1000 with stringsStart 200 and no styles gives 800 bytes, read right after the
                // offset tables.
                int dataSize = chunkSize - stringsStart;
                if (stylesStart > 0) {
                    dataSize = stylesStart - stringsStart;
                }
                if (dataSize < 0) {
                    throw new IOException("Invalid string pool size");
                }
                byte[] data3 = new byte[dataSize];
                for (int i23 = 0; i23 < dataSize; i23++) {
                    data3[i23] = (byte) reader.read();
                }
                reader.a = new String[stringCount];
                for (int i2 = 0; i2 < stringCount; i2++) {
                    String[] strings = reader.a;
                    int offset = off[i2];
                    String s;
                    // A negative offset stores null rather than a string.
                    if (offset < 0) {
                        s = null;
                    } else {
                        // At least two bytes must remain for the length prefix.
                        if (offset > dataSize - 2) {
                            throw new IOException("String offset out of range: " + offset);
                        }
                        // A little-endian 16-bit character count; its chars, two bytes each, must
                        // fit in the remaining data.
                        int charCount = data3[offset + 1] << 8 & 0xff00 | data3[offset] & 0xff;
                        if (charCount * 2 > dataSize - offset - 2) {
                            throw new IOException("String length out of range: " + charCount);
                        }
                        byte[] data5 = new byte[charCount * 2];
                        for (int i19 = 0; i19 < charCount; i19++) {
                            int target = i19 * 2;
                            int source = offset + 2 + target;
                            // Each little-endian char is swapped, because Java's "UTF-16" decoder
                            // reads big-endian without a byte-order mark. Bytes 41 00 become 00
                            // 41, decoded as "A".
                            data5[target + 1] = data3[source];
                            data5[target] = data3[source + 1];
                        }
                        s = new String(data5, "UTF-16");
                    }
                    strings[i2] = s;
                }
                return false;
            }
            default: {
                // An unknown chunk prints its next eight words and stops parsing.
                System.out.printf("Unknown Chunk ID 0x%08X (%d)%n", Integer.valueOf(data), Integer.valueOf(data));
                for (int i2 = 0; i2 < 8; i2++) {
                    int u = reader.readInt();
                    System.out.printf("Unknown/%s = 0x%08X (%d)%n", "debug", Integer.valueOf(u), Integer.valueOf(u));
                }
                return true;
            }
        }
    }

    /**
     * Counterpart of acquireLock: the lock in second is released before the channel in first is
     * closed. Failures are only logged.
     */
    public void unlock() {
        try {
            ((FileLock) this.second).release();
            ((FileChannel) this.first).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    public void setKeySize(int num) throws InvalidAlgorithmParameterException {
        // Only 16- or 32-byte keys pass; the value is boxed into first for buildParams.
        if (num != 16 && num != 32) {
            String msg = String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported", num);
            throw new InvalidAlgorithmParameterException(msg);
        }
        this.first = num;
    }

    @Override
    public int n(int start, byte[] buffer, int length) throws r20.a_2 {
        if (length < 0) {
            throw new r20.a_2("invalid length specified to decrpyt data");
        }
        int index = start;
        while (index < start + length) {
            byte b = buffer[index];
            // The cipher state in first advances once per byte, so chunks must be passed in stream
            // order.
            q20.b rc4Cypher = (q20.b) this.first;
            // The key byte is taken before c receives the decrypted byte, so these two calls
            // must stay in this order.
            int keyByte = 255 & rc4Cypher.a();
            byte decrypted = (byte) (keyByte ^ b);
            rc4Cypher.c(decrypted);
            buffer[index] = decrypted;
            ++index;
        }
        return length;
    }

    @Override
    public void onComplete(kj.i appSetIdInfoTask) {
        // Resumes the continuation in second exactly once: with the info and the elapsed time in
        // milliseconds on success, with an internal-error result when cancelled, or with the
        // task's exception otherwise.
        if (appSetIdInfoTask.i()) {
            jh.b appSetIdInfo = (jh.b) appSetIdInfoTask.g();
            long elapsed = yi.qe_2.g(SystemClock.elapsedRealtime(), kotlin.time.DurationUnit.MILLISECONDS);
            iv result = new iv(appSetIdInfo, elapsed);
            ((s00.m_2) this.second).resumeWith(new u21(result));
            return;
        }

        boolean isCanceled = ((kj.q_2) appSetIdInfoTask).d;
        if (isCanceled) {
            wm_2 logger = (wm_2) this.first;
            logger.b.a("AppSet Id task was cancelled", new CancellationException("AppSet Id task was cancelled"));
            ((s00.m_2) this.second).resumeWith(new q21("Gms Task for getting AppSetId was cancelled", jn1.INTERNAL_ERROR));
            return;
        }
        Exception exception = appSetIdInfoTask.f();
        // A failed task with no exception gets a synthetic one so the failure result always
        // carries a cause.
        if (exception == null) {
            exception = new Exception("AppSet Id task wasn't successful or cancelled, but had no exception.");
        }
        wm_2 logger = (wm_2) this.first;
        logger.b.a("Task failed while getting AppSet Id", exception);
        ((s00.m_2) this.second).resumeWith(new n21(exception, null, null, 6));
    }

    @Override
    public void onSuccess(String response) {
        Activity activity = (Whale) this.second;
        // UI update runnable mode 0 is posted before parsing, whether or not the response parses.
        activity.runOnUiThread(new WhaleUpdateRunnable(this, 0));
        try {
            JSONObject object = new JSONObject(response);
            // The first flag defaults to 1, and only value 1 posts the URL. The protocol defaults
            // to http and is lowercased, and the port defaults to 80.
            int enabled = object.optInt("tellevo.com", 1);
            String protocol = object.optString("p", "http").toLowerCase();
            JSONArray addresses = object.optJSONArray("i");
            int port = object.optInt("po", 80);
            String extra = object.optString("u");
            object.optString("pe");
            StringBuilder builder = new StringBuilder();
            if (addresses != null) {
                if (addresses.length() == 1) {
                    builder.append(protocol);
                    builder.append("://");
                    builder.append(addresses.optString(0));
                    if (!"http".equals(protocol) || port != 80) {
                        builder.append(":");
                        builder.append(port);
                    }
                } else if (addresses.length() > 1) {
                    builder.append(protocol);
                    builder.append("://");
                    builder.append(addresses.optString(0));
                    if (!"http".equals(protocol) || port != 80) {
                        builder.append(":");
                        builder.append(port);
                    }
                }
            }
            // An empty or missing address array still posts, with an empty URL, when the flag is
            // 1.
            if (enabled == 1) {
                String url = builder.toString();
                activity.runOnUiThread(new UiTask(12, this, url, extra));
            }
        } catch (Exception e) {
            // Malformed JSON is printed and otherwise ignored; only the first UI update has run by
            // then.
            e.printStackTrace();
        }
    }
}
