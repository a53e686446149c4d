/*
 * Packs many small callbacks into one Kotlin Function1. The constructor fixes a kind number plus a
 * target and a payload captured at creation, and invoke switches on kind to route the argument
 * given at call time. Most kinds forward the argument and payload to an object held in a field of
 * the target, returning that call's result, null, or the shared unit value. The rest do UI work:
 * they update a file browser's action bar for an SMB share, route a scan result, render folder
 * statistics, toggle password controls in an extract dialog, and remove or cancel pending work.
 * Each kind expects specific runtime types for target, payload and argument, and a mismatch fails
 * at the cast.
 */
package app.split;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import archive.ZipEvent;

import cn.talbetor.greendao.AppInfo;
import cn.talbetor.greendao.DefaultOpenType;
import cn.talbetor.greendao.MediaThumbs;
import cn.talbetor.greendao.RuntimeRecord;
import cn.talbetor.greendao.TrashItem;
import cn.talbetor.greendao.ViewHistory;

import com.tellevo.file.Whale;
import com.tellevo.file.activity.ZxingActivity;
import com.tellevo.file.file.BaseRemoteFile;
import com.tellevo.file.file.DirInfo;
import com.tellevo.file.file.HasPath;
import com.tellevo.file.file.JsonServerFile;
import com.tellevo.file.file.SmbRemoteFile;
import com.tellevo.file.file.WebDavFile;

import app.holder.ChatBinding;
import app.holder.DocumentFileImpl;
import app.holder.FileHelper;
import app.holder.JwtToken;
import app.holder.MultiHandler;
import app.holder.MultiTypeHandler;
import app.holder.PlaybackHelper;
import app.holder.RemoteWrapper;
import app.holder.SelectionDao;
import app.holder.TaskHelper;
import app.holder.TaskHolder;
import app.holder.TypedHolder;

import app.screen.MainPageBinding;

import app.fragment.effects.FragmentEffectUtils;

import pdf.document.PdfDocumentSession;

import app.leftmenu.data.LeftMenuFileRepository;

import scan.SessionHolder;

import app.dispatch4.TaskRunner;

import app.ui2.ExtractAllDialog;
import app.ui2.FileBrowserFragment2;
import app.ui2.MoreFragment;

import app.core.FileUtil2;

import java.util.ArrayList;
import java.util.List;

import s00.n1_2;
import s00.v1_2;

public final class ActionDispatcher implements kotlin.jvm.functions.Function1<Object, Object> {

    /**
     * Chooses the branch in invoke; values 0 to 28 have their own case, and every other value
     * falls to the default branch.
     */
    public final int kind;

    /**
     * Captured at construction and cast according to kind; in most forwarding branches it is the
     * second input of the routed call.
     */
    public final Object payload;

    /**
     * Object the routed work acts on; its expected type is set by kind, so pairing a kind with the
     * wrong target throws ClassCastException in invoke.
     */
    public final Object target;

    /**
     * Stores the three values unchanged and checks nothing, so type errors show up only when
     * invoke runs.
     */
    public ActionDispatcher(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object argument) {
        // Starts empty and is reused as the scanned text in kind 18 and as the elapsed-time suffix
        // in kind 19, so both fall back to an empty string.
        String text = "";
        // Shared return value for branches that produce no result of their own.
        rz.u_2 unit = rz.u_2.a;
        Object target = this.target;
        Object payload = this.payload;
        switch(this.kind) {
            case 0: {
                // Kind 0 passes the target, the payload and the argument list to the static c on
                // k0, with all three cast.
                k0.c(((xo.c_2) target), ((k0) payload), ((List) argument));
                return unit;
            }
            // Kinds 1 to 13 share one pattern: read a field of the target, cast it, and call it
            // with the argument first and the payload second. Branches that call g return its
            // result, while those calling d, e or c return null.
            case 1: {
                ((i8.e_2)((JwtToken) target).updateAdapter).d(((o6.a_2) argument), ((List) payload));
                return null;
            }
            case 2: {
                return ((i8.d_2)((JwtToken) target).insertAdapter).g(((o6.a_2) argument), ((AppInfo) payload));
            }
            case 3: {
                return ((i8.d_2)((TaskHolder) target).second).g(((o6.a_2) argument), ((DefaultOpenType) payload));
            }
            case 4: {
                ((i8.d_2)((DocumentFileImpl) target).payload).e(((o6.a_2) argument), ((ArrayList) payload));
                return null;
            }
            case 5: {
                ((i8.d_2)((TypedHolder) target).second).e(((o6.a_2) argument), ((ArrayList) payload));
                return null;
            }
            case 6: {
                ((i8.d_2)((RemoteWrapper) target).extra).e(((o6.a_2) argument), ((ArrayList) payload));
                return null;
            }
            case 7: {
                return ((i8.d_2)((PlaybackHelper) target).secondary).g(((o6.a_2) argument), ((MediaThumbs) payload));
            }
            case 8: {
                ((i8.d_2)((ChatBinding) target).state).e(((o6.a_2) argument), ((ArrayList) payload));
                return null;
            }
            case 9: {
                ((i8.d_2)((TaskHelper) target).store).e(((o6.a_2) argument), ((ArrayList) payload));
                return null;
            }
            case 10: {
                return ((i8.d_2)((MultiTypeHandler) target).secondary).g(((o6.a_2) argument), ((RuntimeRecord) payload));
            }
            case 11: {
                ((i8.d_2)((SelectionDao) target).insertAdapter).e(((o6.a_2) argument), ((ArrayList) payload));
                return null;
            }
            case 12: {
                ((i8.e_2)((MultiHandler) target).aux).c(((o6.a_2) argument), ((TrashItem) payload));
                return null;
            }
            case 13: {
                return ((i8.d_2)((FileHelper) target).second).g(((o6.a_2) argument), ((ViewHistory) payload));
            }
            case 14: {
                // Kinds 14, 16 and 17 hand the payload file and the argument list to the fragment
                // and return unit.
                boolean copyPending = FileBrowserFragment2.copyPending;
                ((FileBrowserFragment2) target).applyFileInfo(((HasPath) payload), ((List) argument));
                return unit;
            }
            case 15: {
                // Kind 15 applies the file state and the selection before it touches the action
                // bar, so both run even when the activity has no support action bar.
                BaseRemoteFile remoteFile = (SmbRemoteFile)payload;
                FileBrowserFragment2 fragment = (FileBrowserFragment2)target;
                List files = (List)argument;
                boolean copyPending = FileBrowserFragment2.copyPending;
                fragment.applyFileState(remoteFile);
                fragment.onFilesSelected(files);
                FragmentActivity activity = fragment.getActivity();
                if(activity instanceof AppCompatActivity) {
                    ActionBar actionBar = ((AppCompatActivity)activity).getSupportActionBar();
                    if(actionBar != null) {
                        String title = remoteFile.host;
                        // The subtitle is the path followed by the note, skipping either one when
                        // it is null; if both are null it stays empty.
                        StringBuilder builder = new StringBuilder();
                        String path = remoteFile.path;
                        if(path != null) {
                            builder.append(path);
                        }
                        String note = remoteFile.note;
                        if(note != null) {
                            builder.append(note);
                        }
                        String subtitle = builder.toString();
                        // Without a path, split "smb://server/share" into title and subtitle
                        if(TextUtils.isEmpty(subtitle) && !TextUtils.isEmpty(title)) {
                            if(p00.u_2.r(title, "smb://", false)) {
                                title = title.substring(6, title.length());
                            }
                            if(p00.m_2.s(title, "/", false)) {
                                subtitle = title.substring(p00.m_2.z(title, "/", 0, false, 6), title.length());
                                String server = title.substring(0, p00.m_2.z(title, "/", 0, false, 6));
                                title = "smb://" + server;
                            }
                        }
                        // The title is worked out in every case, but it is set on the action bar
                        // only when the fragment shows titles; a Whale activity stores it either
                        // way.
                        if(fragment.showsTitle) {
                            actionBar.setTitle(title);
                            actionBar.setSubtitle(subtitle);
                        }
                        if(activity instanceof Whale) {
                            ((Whale)activity).title = title;
                            ((Whale)activity).subtitle = subtitle;
                        }
                    }
                }
                return unit;
            }
            case 16: {
                boolean copyPending = FileBrowserFragment2.copyPending;
                ((FileBrowserFragment2) target).loadEntries(((JsonServerFile) payload), ((List) argument));
                return unit;
            }
            case 17: {
                boolean copyPending = FileBrowserFragment2.copyPending;
                ((FileBrowserFragment2) target).loadEntries(((WebDavFile) payload), ((List) argument));
                return unit;
            }
            // Kind 18 reads the session value from the argument; a null value leaves text empty,
            // and the empty string is still passed on.
            case 18: {
                FragmentActivity activity = (FragmentActivity)target;
                Handler handler = (Handler)payload;
                String value = ((SessionHolder)argument).session.getValue();
                if(value != null) {
                    text = value;
                }
                // A Whale activity handles the text itself; any other activity goes through the
                // static scan handler together with the payload Handler.
                if(activity instanceof Whale) {
                    ((Whale)activity).handleUri(text);
                }
                else {
                    ZxingActivity.handleScanResult(text, handler, activity);
                }
                return unit;
            }
            case 19: {
                // Kind 19 renders folder statistics; field a of the target holds the start time in
                // milliseconds, so once done is set the elapsed time is added, e.g. a start of
                // 1000 and a current time of 1450 give 450 ms.
                g00.u_2 startTime = (g00.u_2)target;
                MoreFragment moreFragment = (MoreFragment)payload;
                DirInfo dirInfo = (DirInfo)argument;
                if(dirInfo.done) {
                    text = "耗时 " + (System.currentTimeMillis() - startTime.a) + " ms";
                }
                MainPageBinding binding = moreFragment.binding;
                // With a null binding there is no view to update, and the result is dropped.
                if(binding != null) {
                    TextView textView = binding.text10;
                    String sizeText = FileUtil2.formatFileSize(dirInfo.totalSize);
                    long totalSize = dirInfo.totalSize;
                    long dirCount = dirInfo.dirCount;
                    long fileCount = dirInfo.fileCount;
                    long bigFileCount = dirInfo.bigFileCount;
                    // The builder gets the formatted size and the raw byte total directly; v
                    // receives the builder with labels and the folder and big-file counts, while
                    // the file count and the timing text are appended between and after those
                    // calls.
                    StringBuilder builder = new StringBuilder("文件占用 ");
                    builder.append(sizeText);
                    builder.append("  (");
                    builder.append(totalSize);
                    dramerex.g_2.v(builder, ") \n", dirCount, " 文件夹  \n");
                    builder.append(fileCount);
                    dramerex.g_2.v(builder, " 文件  \n", bigFileCount, " 大文件  \n");
                    builder.append(text);
                    textView.setText(builder.toString());
                }
                return unit;
            }
            case 20: {
                // Kind 20 reacts to archive events for one path; after logging, it ignores events
                // with a different name and any event when the expected path is null.
                String expectedPath = (String)target;
                ExtractAllDialog extractAllDialog = (ExtractAllDialog)payload;
                ZipEvent zipEvent = (ZipEvent)argument;
                String eventPath = zipEvent.name;
                FragmentEffectUtils.logError("path:", eventPath, "7ZExtractDF");
                if(expectedPath != null && expectedPath.equals(eventPath)) {
                    // The flag is OR-ed in, so once an event marks the archive as encrypted, later
                    // events cannot clear it.
                    extractAllDialog.encrypted |= zipEvent.active && zipEvent.cancelled;
                    // View updates run only while the dialog reports that it is added.
                    if(extractAllDialog.isAdded()) {
                        View passwordEdit = extractAllDialog.passwordEdit;
                        // 8 and 0 are View.GONE and View.VISIBLE; the password field and its show
                        // toggle are visible exactly when encrypted is set, and in that case the
                        // field also takes focus.
                        int visibility = 8;
                        if(passwordEdit != null) {
                            if(extractAllDialog.encrypted) {
                                visibility = 0;
                            }
                            passwordEdit.setVisibility(visibility);
                        }
                        if(extractAllDialog.encrypted) {
                            View focusView = extractAllDialog.passwordEdit;
                            if(focusView != null) {
                                focusView.requestFocus();
                            }
                        }
                        View passwordShowCheck = extractAllDialog.passwordShowCheck;
                        if(passwordShowCheck != null) {
                            passwordShowCheck.setVisibility((extractAllDialog.encrypted ? 0 : 8));
                        }
                        // Loading ends only for an event that is not cancelled while passwordOk is
                        // already set.
                        if(!zipEvent.cancelled && extractAllDialog.passwordOk) {
                            extractAllDialog.setLoading(false, false);
                        }
                    }
                }
                return unit;
            }
            // Kind 21 removes the payload from the pending collection of the session's connection.
            case 21: {
                ((PdfDocumentSession)target).connection.pending.remove(payload);
                return unit;
            }
            // Kind 22 cancels the job first and then offers the argument element to the channel,
            // so the send comes after the cancel request.
            case 22: {
                n1_2 job = (v1_2)target;
                u00.w_2 channel = (u00.w_2)payload;
                p7.c_2 element = (p7.c_2)argument;
                job.cancel(null);
                ((u00.v_2)channel).trySend_JP2dKIU(element);
                return unit;
            }
            // Kind 23 calls e on the repository's lookupHelper with the argument first and the
            // payload list second.
            case 23: {
                ((LeftMenuFileRepository)target).lookupHelper.e(((o6.a_2)argument), ((ArrayList)payload));
                return unit;
            }
            // Kind 24 calls removeCallbacks on field c of the target, passing the payload runner.
            case 24: {
                ((t00.c_2)target).c.removeCallbacks(((TaskRunner)payload));
                return unit;
            }
            // Kinds 25 to 28 and the default branch call f on field b of their target with the
            // argument and the payload.
            case 25: {
                ((t7.b)target).b.f(((o6.a_2)argument), ((t7.a_2)payload));
                return unit;
            }
            case 26: {
                ((t7.d_2)target).b.f(((o6.a_2)argument), ((t7.c_2)payload));
                return unit;
            }
            case 27: {
                ((t7.i)target).b.f(((o6.a_2)argument), ((t7.g_2)payload));
                return unit;
            }
            case 28: {
                ((t7.l_2)target).b.f(((o6.a_2)argument), ((t7.k_2)payload));
                return unit;
            }
            // Reached by kind 29 and by any unlisted value, so a wrong kind shows up here as a
            // ClassCastException rather than doing nothing.
            default: {
                ((t7.n_2)target).b.f(((o6.a_2)argument), ((t7.m_2)payload));
                return unit;
            }
        }
    }
}
