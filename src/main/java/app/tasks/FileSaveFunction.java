/*
 * Saves the editor's text for TextEditorActivity in one of three ways chosen by kind; any other
 * kind instead shows a url on the receive screen. Kind 0 writes straight to the content uri, kind 1
 * writes a File and falls back to the uri, and kind 2 writes a File and then copies it over the
 * uri. The save kinds return a Boolean that CallbackDispatcher.apply hands back. When a save
 * counts as successful and keepState is false, cacheKey is recomputed from the saved text and
 * backNavigable is cleared.
 */
package app.tasks;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.cache.scan.DocumentColumns;
import app.crypto.misc.IoUtils;

import cn.talbetor.common.FileUtil;

import compat.ProgressListener;
import app.editor.BaseEditorActivity;
import com.tellevo.file.editor.TextEditorActivity;
import com.tellevo.file.vFISHv;

import compat.ByteWiper;

import app.screen.ReceiveBinding;

import app.ui2.BluetoothFragment;

import io.github.rosemoe.sora.widget.CodeEditor;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.apache.commons.io.IOUtils;


public final class FileSaveFunction implements g00.l_2 {
    /**
     * When true, the save kinds leave cacheKey and backNavigable unchanged. The server kind
     * appends it to the displayed url after "&ap=".
     */
    public final boolean keepState;
    public final Object target;
    public final int kind;

    public FileSaveFunction(Object target, boolean keepState, int kind) {
        this.kind = kind;
        this.target = target;
        this.keepState = keepState;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            // Starts true and is lowered only when no output stream opens (kind 0) or nothing was
            // copied (kind 2).
            boolean success = true;
            boolean keep = this.keepState;
            switch (this.kind) {
                case 0:
                    TextEditorActivity textEditorActivity = (TextEditorActivity) this.target;
                    File file = (File) obj;
                    int requestCode = TextEditorActivity.REQUEST_CODE;
                    String text = ((CodeEditor) textEditorActivity.getBinding().editor).getText().toString();
                    ContentResolver contentResolver = textEditorActivity.getContentResolver();
                    Uri uri = textEditorActivity.fileUri;
                    h00.k_2.c(uri);
                    OutputStream outputStream = contentResolver.openOutputStream(uri);
                    // A null stream counts as a failed save. The charset comes from the activity
                    // when the platform supports it, and UTF-8 is used otherwise.
                    if (outputStream != null) {
                        try {
                            IOUtils.write(text, outputStream, Charset.isSupported(textEditorActivity.encoding) ? Charset.forName(textEditorActivity.encoding) : StandardCharsets.UTF_8);
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                wi.z_2.a(outputStream, th);
                            }
                        }
                        outputStream.close();
                    } else {
                        success = false;
                    }
                    if (success) {
                        // After a successful save, the file field is rebuilt from the path
                        // FileUtil.getPath resolves for the uri, so later code sees that path.
                        String savedPath = FileUtil.getPathFromUri(textEditorActivity, textEditorActivity.fileUri);
                        textEditorActivity.file = new File(savedPath);
                        if (!keep) {
                            textEditorActivity.cacheKey = BaseEditorActivity.makeCacheKey(text);
                            textEditorActivity.confirmOnExit = false;
                        }
                    }
                    return Boolean.valueOf(success);
                case 1:
                    TextEditorActivity textEditorActivity2 = (TextEditorActivity) this.target;
                    File file2 = (File) obj;
                    int requestCode2 = TextEditorActivity.REQUEST_CODE;
                    String text2 = ((CodeEditor) textEditorActivity2.getBinding().editor).getText().toString();
                    Charset forName = Charset.isSupported(textEditorActivity2.encoding) ? Charset.forName(textEditorActivity2.encoding) : StandardCharsets.UTF_8;
                    String charsetName = textEditorActivity2.encoding;
                    // The local write is tried first. Only when writeText returns false and a uri
                    // exists is the text written to the uri in "rwt" mode, which truncates the
                    // document so shorter text leaves no old tail. This kind returns FALSE only
                    // when the local write fails and no uri exists.
                    if (!FileUtil.writeTextFile(file2, text2, charsetName)) {
                        Uri uri2 = textEditorActivity2.fileUri;
                        if (uri2 != null) {
                            try (OutputStream uriStream = textEditorActivity2.getContentResolver().openOutputStream(uri2, "rwt")) {
                                IOUtils.write(text2, uriStream, forName);
                            }
                        } else {
                            return Boolean.FALSE;
                        }
                    }
                    if (!keep) {
                        textEditorActivity2.cacheKey = BaseEditorActivity.makeCacheKey(text2);
                        textEditorActivity2.confirmOnExit = false;
                    }
                    return Boolean.TRUE;
                case 2:
                    TextEditorActivity textEditorActivity3 = (TextEditorActivity) this.target;
                    File file3 = (File) obj;
                    int requestCode3 = TextEditorActivity.REQUEST_CODE;
                    String text3 = ((CodeEditor) textEditorActivity3.getBinding().editor).getText().toString();
                    // A failed write of file3 makes this kind report false. The zero-length check
                    // that follows logs about the activity's file field, not file3.
                    if (!FileUtil.writeTextFile(file3, text3, textEditorActivity3.encoding)) {
                        return Boolean.FALSE;
                    }
                    Context instance = vFISHv.getInstance();
                    File currentFile = textEditorActivity3.file;
                    if (currentFile != null && currentFile.length() == 0) {
                        Log.i("TextEditorActivity", "0 content !");
                    }
                    String[] projection = DocumentColumns.PROJECTION;
                    h00.k_2.c(instance);
                    String absolutePath = file3.getAbsolutePath();
                    Uri uri3 = textEditorActivity3.fileUri;
                    h00.k_2.c(uri3);
                    // Each report of the bytes written so far is logged.
                    ProgressListener progressListener = len -> Log.d("TextEditorActivity", "written: " + len);
                    // Stays -1 unless copyStream returns, so an exception while opening or copying
                    // makes this kind report false.
                    long copiedLength = -1;
                    BufferedInputStream inputStream = null;
                    // Copy the temporary file back into the document behind the content uri
                    try {
                        OutputStream openOutputStream = instance.getContentResolver().openOutputStream(uri3, "rwt");
                        try {
                            try {
                                inputStream = new BufferedInputStream(new FileInputStream(absolutePath));
                                copiedLength = ByteWiper.copyStream(inputStream, openOutputStream, progressListener);
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                // Both streams are closed quietly here, and wi.z_2.a is afterwards
                                // given the output stream with null.
                                IoUtils.closeQuietly(openOutputStream);
                                IoUtils.closeQuietly(inputStream);
                            }
                        } catch (Throwable th2) {
                            try {
                                throw th2;
                            } finally {
                                wi.z_2.a(openOutputStream, th2);
                            }
                        }
                        wi.z_2.a(openOutputStream, null);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    Log.i("TextEditorActivity", "copiedLen: " + copiedLength);
                    if (copiedLength < 0) {
                        success = false;
                    }
                    if (!keep && success) {
                        textEditorActivity3.cacheKey = BaseEditorActivity.makeCacheKey(text3);
                        textEditorActivity3.confirmOnExit = false;
                    }

                    return Boolean.valueOf(success);
                default:

                    // Any other kind stores the url in the receive screen and shows it with keepState
                    // appended, so "abc" becomes "abc&ap=true". The progress bar is then hidden
                    // with visibility 8 (View.GONE).
                    BluetoothFragment serverFragment = (BluetoothFragment) this.target;

                    String url = (String) obj;

                    InetSocketAddress localAddress = BluetoothFragment.WILDCARD_ADDRESS;

                    h00.k_2.c(url);

                    serverFragment.showQrCode(url);

                    ReceiveBinding binding = serverFragment.binding;
                    // A null binding always ends in a throw: if h00.k_2.n returns, throw null
                    // raises a NullPointerException.
                    if (binding == null) {
                        h00.k_2.n("binding");
                        throw null;
                    }
                    TextView textView = (TextView) binding.statusText;

                    if (textView != null) {
                        textView.setText(url + "&ap=" + keep);
                    }

                    ReceiveBinding binding2 = serverFragment.binding;
                    if (binding2 == null) {
                        h00.k_2.n("binding");
                        throw null;
                    }
                    ProgressBar progressBar = binding2.progressBar;

                    if (progressBar != null) {
                        progressBar.setVisibility(8);
                    }
                    return sz.u_2.a;
            }
        } catch (Throwable thrown) {
            // Every throwable, including checked IOExceptions from the streams, leaves invoke
            // unchanged, so callers must treat failures as exceptions as well as a false result.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them, since invoke cannot declare any
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
