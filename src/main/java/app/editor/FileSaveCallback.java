/*
 * Saves the text editor's contents, or fills in a fragment's QR code and status views, depending
 * on kind. The body is wrapped so that checked exceptions leave invoke unchanged and undeclared.
 * Kinds 0 to 2 read the CodeEditor text and write it in the activity's encoding, falling back to
 * UTF-8 when that charset is unsupported. They use different routes: straight to the content URI,
 * to the file with a URI fallback, or to the file and then copied to the URI. After a successful
 * save, unless updateState is set, each stores a cache key of the saved text and clears the exit
 * confirmation.
 */
package app.editor;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.core.FileUtil2;
import app.screen.ReceiveBinding;
import app.support5.StreamUtils;
import app.ui2.BluetoothFragment;

import cn.talbetor.common.FileUtil;

import com.tellevo.file.editor.TextEditorActivity;
import com.tellevo.file.vFISHv;

import io.github.rosemoe.sora.widget.CodeEditor;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.apache.commons.io.IOUtils;

public final class FileSaveCallback implements kotlin.jvm.functions.Function1<Object, Object> {

    public final int kind;
    public final Object target;
    /**
     * For the save kinds, true skips the cache-key and exit-flag update; for the default kind it
     * is appended to the status text.
     */
    public final boolean updateState;

    public FileSaveCallback(Object target, boolean updateState, int kind) {
        this.kind = kind;
        this.target = target;
        this.updateState = updateState;
    }

    @Override
    public final Object invoke(Object p0) {
        try {
            boolean updateTextBase = updateState;
            Boolean saveResult;
            switch (kind) {

                case 0: {
                    TextEditorActivity activity = (TextEditorActivity) target;
                    File savedFile = (File) p0;

                    String content = ((CodeEditor) activity.getBinding().editor).getText().toString();
                    ContentResolver resolver = activity.getContentResolver();
                    Uri uri = activity.fileUri;

                    // Mode "rwt" truncates before writing, so shorter text leaves no old bytes
                    // behind. A null stream yields FALSE without writing.
                    OutputStream os = resolver.openOutputStream(uri, "rwt");
                    if (os != null) {
                        try {
                            Charset charset = StandardCharsets.UTF_8;
                            IOUtils.write(content, os,
                                    Charset.isSupported(activity.encoding) ? Charset.forName(activity.encoding) : charset);
                        } catch (Throwable e) {
                            wi.z_2.a(os, e);
                            throw e;
                        }
                        os.close();
                        saveResult = true;
                    } else {
                        saveResult = false;
                    }

                    if (saveResult) {
                        // After a save, activity.file is repointed to the path resolved from the
                        // URI when one can be resolved.
                        String newPath = FileUtil.getPathFromUri(activity, activity.fileUri);
                        if (newPath != null) {
                            activity.file = new File(newPath);
                        }

                        if (!updateTextBase) {
                            // This update is skipped when the write fails or updateState is true,
                            // so the cache key only ever reflects text that reached the URI.
                            activity.cacheKey = BaseEditorActivity.buildCacheKey(content);
                            activity.confirmOnExit = false;
                        }
                    }
                    return saveResult;
                }
                case 1: {
                    TextEditorActivity activity = (TextEditorActivity) target;
                    File savedFile = (File) p0;

                    String content = ((CodeEditor) activity.getBinding().editor).getText().toString();

                    Charset charset = StandardCharsets.UTF_8;
                    String enc = activity.encoding;
                    if (Charset.isSupported(enc)) {
                        charset = Charset.forName(enc);
                    }

                    // Try normal file write first
                    boolean ok = FileUtil.writeTextFile(savedFile, content, activity.encoding);
                    if (!ok) {
                        // fallback: write via ContentResolver (SAF)
                        Uri uri = activity.fileUri;
                        if (uri != null) {
                            OutputStream os = activity.getContentResolver().openOutputStream(uri, "rwt");
                            try {
                                IOUtils.write(content, os, charset);
                            } finally {
                                if (os != null) {
                                    os.close();
                                }
                            }
                        } else {
                            return Boolean.FALSE;
                        }
                    }

                    if (!updateTextBase) {
                        activity.cacheKey = BaseEditorActivity.buildCacheKey(content);
                        activity.confirmOnExit = false;
                    }

                    // The result is TRUE once the text was written by either route.
                    return Boolean.TRUE;
                }
                case 2: {
                    BaseEditorActivity activity = (TextEditorActivity) target;
                    File file = (File) p0;

                    String code = ((CodeEditor) activity.getBinding().editor).getText().toString();
                    // The file write must succeed first; FALSE here means nothing is copied to the
                    // URI.
                    if (!FileUtil.writeTextFile(file, code, activity.encoding)) {
                        return Boolean.FALSE;
                    }

                    Context context = vFISHv.getInstance();
                    // Logs a zero-length activity.file for diagnosis only; the save continues
                    // either way.
                    if (activity.file != null && activity.file.length() == 0) {
                        Log.i("TextEditorActivity", "0 content !");
                    }
                    String absolutePath = file.getAbsolutePath();
                    Uri uri = activity.fileUri;
                    WriteLongLambda callback = new WriteLongLambda(2);
                    // Stays -1 when opening the URI stream, opening the file or copying fails,
                    // because those exceptions are printed and swallowed. So only the copy's
                    // outcome decides the result.
                    long copiedLen = -1L;
                    BufferedInputStream input = null;
                    try {
                        OutputStream output = context.getContentResolver().openOutputStream(uri, "rwt");
                        try {
                            try {
                                input = new BufferedInputStream(new FileInputStream(absolutePath));
                                // Copies the file just written to the URI, reporting to a
                                // WriteLongLambda of kind 2. Both streams are closed quietly
                                // whatever happens.
                                copiedLen = FileUtil2.copyStream(input, output, callback);
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                StreamUtils.closeQuietly(output);
                                StreamUtils.closeQuietly(input);
                            }
                        } catch (Throwable e) {
                            wi.z_2.a(output, e);
                            throw e;
                        }
                        wi.z_2.a(output, null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    Log.i("TextEditorActivity", "copiedLen: " + copiedLen);

                    // A copy of 0 bytes still counts as success, since the test is copiedLen >= 0.
                    saveResult = copiedLen >= 0;
                    if (!updateTextBase && saveResult) {
                        activity.cacheKey = BaseEditorActivity.buildCacheKey(code);
                        activity.confirmOnExit = false;
                    }
                    return saveResult;
                }
                default: {
                    BluetoothFragment fragment = (BluetoothFragment) target;

                    // The argument becomes both the QR code and the status text, which has "&ap="
                    // and updateState appended, for example "abc&ap=false".
                    String result = (String) p0;
                    InetSocketAddress address = BluetoothFragment.WILDCARD_ADDRESS;
                    String content = result;
                    fragment.showQrCode(content);

                    ReceiveBinding binding = fragment.binding;

                    TextView tv = (TextView) binding.statusText;

                    if (tv != null) {
                        tv.setText(content + "&ap=" + updateTextBase);
                    }

                    // The binding is read again before the progress bar, and either view may be
                    // null and is then skipped.
                    binding = fragment.binding;

                    ProgressBar bar = binding.progressBar;

                    if (bar != null) {
                        bar.setVisibility(View.GONE);
                    }
                    return rz.u_2.a;
                }
            }
        } catch (Throwable thrown) {
            // The throw only satisfies Java's definite-return rule, since sneakyThrow never
            // returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown as it is,
        // without wrapping.
        throw (T) thrown;
    }
}
