/*
 * Packs thirty unrelated one-argument callbacks into one Function1, with the kind fixed at
 * construction choosing which one runs. invoke casts the captured target and payload to the types
 * that kind expects and applies them to the argument. Many kinds are database bodies: they receive
 * a SQLiteConnection and run an insert or update through the target's adapter. The others refresh
 * UI from loaded lists, route scan results, report directory sizes, react to archive events or
 * finish the splash screen. Target and payload are captured once and reused on every call, so one
 * instance may be invoked repeatedly.
 */
package com.tellevo.file;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.sqlite.SQLiteConnection;

import app.adapter.ListBinder;
import app.binding.ItemBinding;
import app.data.BatchLoader;
import app.callbacks.ClassifierHolder;
import app.data.FilterChain;
import app.data.FilterChainPoster;
import app.data.FilterChainWrapper;
import app.data.ImageHolder;
import app.data.InsertAdapter;
import app.data.ListHolder;
import app.data.ListHolder2;
import app.callbacks.MultiHolder;
import app.callbacks.PresenterHolder;
import app.data.SwitchChain;
import app.data.TrashHolder;
import app.data.UpdateAdapter;
import app.db.FileInfoDao;
import app.db2.AppAdapter2;
import app.event.ZipEvent;
import app.log.Logger2;
import app.scan.ScanResult;
import app.task.SwitchingCallback;
import compat.ByteWiper;
import cn.talbetor.greendao.AppInfo;
import cn.talbetor.greendao.DefaultOpenType;
import cn.talbetor.greendao.MediaThumbs;
import cn.talbetor.greendao.RuntimeRecord;
import cn.talbetor.greendao.TrashItem;
import cn.talbetor.greendao.ViewHistory;

import com.tellevo.file.activity.ZxingActivity;
import com.tellevo.file.file.Descriptor;
import com.tellevo.file.file.DirInfo;
import com.tellevo.file.file.FileIndexService;
import com.tellevo.file.file.FolderDescriptor;
import com.tellevo.file.file.ListResponseHandler;
import com.tellevo.file.file.ResponseHandler;

import app.ui.AvatarProcessor;
import app.ui.ComputingTask;
import app.ui.OptionsFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class SwitchCallback implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own cases, and any other value,
     * negative ones included, runs the default branch. Every branch casts target and payload, so a
     * kind paired with objects of other types throws ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public SwitchCallback(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object value) {
        int i = this.kind;
        // Shared fallback text. Case 19 uses it when the scan text is null. Case 20 appends it, so
        // the elapsed-time suffix stays empty until the directory walk reports done.
        String str = "";
        // Returned by the UI branches and by cases 24 onward. The insertAll and handle branches
        // return null instead, and the insertOne branches return whatever insertOne produces, so
        // callers must not assume one result type.
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        Object target = this.target;
        // Each kind is a separate callback sharing this class.
        switch (i) {
            case 0:
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) target;
                SwitchingCallback switchingCallback = (SwitchingCallback) payload;
                String it = (String) value;
                Log.i("AppOpenAd", "release: ".concat(it));
                appOpenAdManager.destroy();
                // The splash screen is reached through the SwitchingCallback's target, not through
                // this object's target. It finishes in every case, and Whale is launched first
                // only when isGoWhale is set.
                SplashActivity splashActivity = (SplashActivity) switchingCallback.target;
                if (splashActivity.isGoWhale) {
                    Whale.launch(splashActivity);
                }
                splashActivity.finish();
                return unit;
            case 1:
                ListBinder.applyList((AppAdapter2) target, (ListBinder) payload, (List) value);
                return unit;
            case 2:
                ListHolder listHolder = (ListHolder) target;
                List list = (List) payload;
                // Runs inside a database call that supplies the connection. The whole captured
                // list goes through handleAll on that one connection, and null is returned because
                // there is no row result.
                SQLiteConnection _connection = (SQLiteConnection) value;
                listHolder.updateAdapter.handleAll(_connection, list);
                return null;
            case 3:
                ListHolder infoHolder = (ListHolder) target;
                AppInfo appInfo = (AppInfo) payload;
                SQLiteConnection _connection2 = (SQLiteConnection) value;
                // insertOne's result becomes this function's result, so the surrounding database
                // call can hand it to its caller. Cases 4, 8, 11 and 14 follow the same pattern
                // with other entity types.
                return infoHolder.insertAdapter.insertOne(_connection2, appInfo);
            case 4:
                ClassifierHolder classifierHolder = (ClassifierHolder) target;
                DefaultOpenType defaultOpenType = (DefaultOpenType) payload;
                SQLiteConnection _connection3 = (SQLiteConnection) value;
                return ((InsertAdapter) classifierHolder.insertAdapter).insertOne(_connection3, defaultOpenType);
            case 5:
                PresenterHolder presenterHolder = (PresenterHolder) target;
                ArrayList list2 = (ArrayList) payload;
                SQLiteConnection _connection4 = (SQLiteConnection) value;
                ((InsertAdapter) presenterHolder.insertAdapter).insertAll(_connection4, list2);
                return null;
            case 6:
                BatchLoader batchLoader = (BatchLoader) target;
                ArrayList list3 = (ArrayList) payload;
                SQLiteConnection _connection5 = (SQLiteConnection) value;
                batchLoader.insertAdapter.insertAll(_connection5, list3);
                return null;
            case 7:
                SwitchChain switchChain = (SwitchChain) target;
                ArrayList list4 = (ArrayList) payload;
                SQLiteConnection _connection6 = (SQLiteConnection) value;
                switchChain.insertAdapter.insertAll(_connection6, list4);
                return null;
            case 8:
                ImageHolder imageHolder = (ImageHolder) target;
                MediaThumbs mediaThumbs = (MediaThumbs) payload;
                SQLiteConnection _connection7 = (SQLiteConnection) value;
                return imageHolder.insertAdapter.insertOne(_connection7, mediaThumbs);
            case 9:
                ListHolder2 listHolder2 = (ListHolder2) target;
                ArrayList list5 = (ArrayList) payload;
                SQLiteConnection _connection8 = (SQLiteConnection) value;
                listHolder2.insertAdapter.insertAll(_connection8, list5);
                return null;
            case 10:
                FilterChainWrapper filterChainWrapper = (FilterChainWrapper) target;
                ArrayList list6 = (ArrayList) payload;
                SQLiteConnection _connection9 = (SQLiteConnection) value;
                filterChainWrapper.insertAdapter.insertAll(_connection9, list6);
                return null;
            case 11:
                FilterChainPoster filterChainPoster = (FilterChainPoster) target;
                RuntimeRecord runtimeRecord = (RuntimeRecord) payload;
                SQLiteConnection _connection10 = (SQLiteConnection) value;
                return filterChainPoster.insertAdapter.insertOne(_connection10, runtimeRecord);
            case 12:
                FilterChain filterChain = (FilterChain) target;
                ArrayList list7 = (ArrayList) payload;
                SQLiteConnection _connection11 = (SQLiteConnection) value;
                filterChain.insertAdapter.insertAll(_connection11, list7);
                return null;
            case 13:
                TrashHolder trashHolder = (TrashHolder) target;
                TrashItem trashItem = (TrashItem) payload;
                SQLiteConnection _connection12 = (SQLiteConnection) value;
                trashHolder.updateAdapter.handleOne(_connection12, trashItem);
                return null;
            case 14:
                MultiHolder multiHolder = (MultiHolder) target;
                ViewHistory viewHistory = (ViewHistory) payload;
                SQLiteConnection _connection13 = (SQLiteConnection) value;
                return ((InsertAdapter) multiHolder.second).insertOne(_connection13, viewHistory);
            case 15:
                AvatarProcessor avatarProcessor = (AvatarProcessor) target;
                FolderDescriptor folderDescriptor = (FolderDescriptor) payload;
                // Cases 15, 17 and 18 pass the loaded list to the processor for display, together
                // with the descriptor or service captured as payload. Here the argument is the
                // list itself, not a connection.
                List it15 = (List) value;
                boolean z = AvatarProcessor.DEBUG_FLAG;
                avatarProcessor.showLoadedList(folderDescriptor, it15);
                return unit;
            case 16:
                AvatarProcessor avatarProcessor2 = (AvatarProcessor) target;
                ResponseHandler responseHandler = (ListResponseHandler) payload;
                List it16 = (List) value;
                boolean z2 = AvatarProcessor.DEBUG_FLAG;
                // The handler is bound before the list is shown. The action bar is touched only
                // when the host is an AppCompatActivity that actually has one.
                avatarProcessor2.bindResponse(responseHandler);
                avatarProcessor2.showList(it16);
                FragmentActivity activity = avatarProcessor2.getActivity();
                if (activity instanceof AppCompatActivity) {
                    ActionBar supportActionBar = ((AppCompatActivity) activity).getSupportActionBar();
                    if (supportActionBar != null) {
                        // The title comes from the handler's error field. The subtitle is query
                        // followed by path, each skipped when null: query "/a" with a null path
                        // gives subtitle "/a".
                        String host = responseHandler.error;
                        StringBuilder sb = new StringBuilder();
                        String query = responseHandler.query;
                        if (query != null) {
                            sb.append(query);
                        }
                        String path = responseHandler.path;
                        if (path != null) {
                            sb.append(path);
                        }
                        String sb2 = sb.toString();
                        if (TextUtils.isEmpty(sb2) && !TextUtils.isEmpty(host)) {
                            if (StringsKt.startsWith(host, "smb://", false)) {
                                String substring = host.substring(6, host.length());
                                host = substring;
                            }
                            if (StringsKt.contains(host, "/", false)) {
                                sb2 = host.substring(StringsKt.indexOf(host, "/", 0, false), host.length());
                                String substring2 = host.substring(0, StringsKt.indexOf(host, "/", 0, false));
                                host = "smb://".concat(substring2);
                            }
                        }
                        // showActionBar gates only the visible bar. Whale's stored title and
                        // subtitle are updated either way.
                        if (avatarProcessor2.showActionBar) {
                            supportActionBar.setTitle(host);
                            supportActionBar.setSubtitle(sb2);
                        }
                        if (activity instanceof Whale) {
                            Whale whale = (Whale) activity;
                            whale.title = host;
                            whale.subtitle = sb2;
                        }
                    }
                }
                return unit;
            case 17:
                AvatarProcessor avatarProcessor3 = (AvatarProcessor) target;
                Descriptor descriptor = (Descriptor) payload;
                List it17 = (List) value;
                boolean z3 = AvatarProcessor.DEBUG_FLAG;
                avatarProcessor3.showFolderList(descriptor, it17);
                return unit;
            case 18:
                AvatarProcessor avatarProcessor4 = (AvatarProcessor) target;
                FileIndexService fileIndexService = (FileIndexService) payload;
                List it18 = (List) value;
                boolean z4 = AvatarProcessor.DEBUG_FLAG;
                avatarProcessor4.showFolderList(fileIndexService, it18);
                return unit;
            case 19:
                FragmentActivity activity2 = (FragmentActivity) target;
                Handler mMainHandler = (Handler) payload;
                // The decoded text replaces the empty default only when it is non-null, so both
                // handlers below always receive a string.
                String str4 = ((ScanResult) value).result.getText();
                if (str4 != null) {
                    str = str4;
                }
                // Inside Whale the text is handled as a URI in place. Any other activity delegates
                // to ZxingActivity's handler, passing the main-thread Handler captured as payload.
                if (activity2 instanceof Whale) {
                    ((Whale) activity2).handleUri(str);
                } else {
                    ZxingActivity.handleScanResult(str, mMainHandler, activity2);
                }
                return unit;
            case 20:
                Ref.LongRef startTime = (Ref.LongRef) target;
                ComputingTask dirSizeCalculator = (ComputingTask) payload;
                DirInfo dirInfo = (DirInfo) value;
                // Elapsed time is measured from the captured start timestamp and shown only on the
                // final report. For example, a start of 1000 and a finish at 1450 produce the
                // label followed by 450 ms. Reports that arrive before done end with an empty
                // suffix.
                if (dirInfo.done) {
                    str = "\u8017\u65f6 " + (System.currentTimeMillis() - startTime.element) + " ms";
                }
                ItemBinding itemBinding = dirSizeCalculator.binding;
                // A null binding drops the report silently instead of failing.
                if (itemBinding != null) {
                    TextView countView = itemBinding.countView;
                    // The formatted size and the raw byte total in parentheses start the text. The
                    // folder and big-file counts go through a helper along with their labels, the
                    // file count is appended between them, and the elapsed-time suffix ends the
                    // text.
                    String size = ByteWiper.formatSize(dirInfo.totalSize);
                    long j = dirInfo.totalSize;
                    long j2 = dirInfo.dirCount;
                    long j3 = dirInfo.fileCount;
                    long j4 = dirInfo.bigFileCount;
                    StringBuilder sb3 = new StringBuilder("\u6587\u4ef6\u5360\u7528 ");
                    sb3.append(size);
                    sb3.append("  (");
                    sb3.append(j);
                    dramerex.g_2.v(sb3, ") \n", j2, " \u6587\u4ef6\u5939  \n");
                    sb3.append(j3);
                    dramerex.g_2.v(sb3, " \u6587\u4ef6  \n", j4, " \u5927\u6587\u4ef6  \n");
                    countView.setText(sb3.append(str).toString());
                }
                return unit;
            case 21:
                String str5 = (String) target;
                OptionsFragment optionsFragment = (OptionsFragment) payload;
                ZipEvent zipEvent = (ZipEvent) value;
                String eventPath = zipEvent.path;
                Logger2.logMessage("path:", eventPath, "7ZExtractDF");
                // Events for other archives are ignored. So is every event when no path was
                // captured, because a null str5 fails this check.
                if (str5 != null && str5.equals(eventPath)) {
                    // needPassword is sticky. An event for this archive with finished and
                    // encrypted both true sets it, and a later event with encrypted false leaves
                    // it set.
                    optionsFragment.needPassword = optionsFragment.needPassword || zipEvent.finished && zipEvent.encrypted;
                    // View changes are skipped while the fragment is detached, but the flag above
                    // is still recorded.
                    if (optionsFragment.isAdded()) {
                        View view = optionsFragment.extractView;
                        int i1 = 8;
                        if (view != null) {
                            // 0 and 8 are View.VISIBLE and View.GONE. The input and its layout are
                            // shown together only when a password is needed, and the input also
                            // takes focus then.
                            view.setVisibility(optionsFragment.needPassword ? 0 : 8);
                        }
                        if (optionsFragment.needPassword) {
                            View focusView = optionsFragment.extractView;
                            if (focusView != null) {
                                focusView.requestFocus();
                            }
                        }
                        View layoutView = optionsFragment.passwordLayout;
                        if (layoutView != null) {
                            layoutView.setVisibility(optionsFragment.needPassword ? 0 : i1);
                        }
                        // The dialog closes when this event reports no encryption while a check is
                        // under way. This tests the event's own flag, not the sticky needPassword.
                        if (!zipEvent.encrypted && optionsFragment.checking) {
                            optionsFragment.close(false, false);
                        }
                    }
                }
                return unit;
            case 22:
                k4.e0_2 owner = (k4.e0_2) target;
                kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) payload;
                Throwable throwable = (Throwable) value;
                // The throwable is not examined. The job is removed whatever throwable, or none,
                // is passed.
                owner.b_2.c.remove(job);
                return unit;
            case 23:
                kotlinx.coroutines.Job parentJob = (kotlinx.coroutines.Job) target;
                v00.w_2 channel = (v00.w_2) payload;
                p7.c_2 state = (p7.c_2) value;
                // The parent job is cancelled before the state is offered to the channel, and the
                // send result is not checked.
                parentJob.cancel(null);
                ((v00.v_2) channel).trySend_JP2dKIU(state);
                return unit;
            case 24:
                FileInfoDao fileInfoDao = (FileInfoDao) target;
                ArrayList list8 = (ArrayList) payload;
                SQLiteConnection _connection14 = (SQLiteConnection) value;
                // Cases 24 through the default receive a connection, write the payload through the
                // target's helper and always return Unit.
                fileInfoDao.helper.insert(_connection14, list8);
                return unit;
            case 25:
                t7.b entryTable = (t7.b) target;
                t7.a entry = (t7.a) payload;
                SQLiteConnection _connection15 = (SQLiteConnection) value;
                entryTable.b.f(_connection15, entry);
                return unit;
            case 26:
                t7.d_2 numberTable = (t7.d_2) target;
                t7.c_2 preferenceEntry = (t7.c_2) payload;
                SQLiteConnection _connection16 = (SQLiteConnection) value;
                numberTable.b.f(_connection16, preferenceEntry);
                return unit;
            case 27:
                t7.i boolTable = (t7.i) target;
                t7.g_2 boolEntry = (t7.g_2) payload;
                SQLiteConnection _connection17 = (SQLiteConnection) value;
                boolTable.b.f(_connection17, boolEntry);
                return unit;
            case 28:
                t7.l_2 stringTable = (t7.l_2) target;
                t7.k_2 stringEntry = (t7.k_2) payload;
                SQLiteConnection _connection18 = (SQLiteConnection) value;
                stringTable.b.f(_connection18, stringEntry);
                return unit;
            default:
                t7.n_2 tableDao = (t7.n_2) target;
                t7.m_2 tableEntry = (t7.m_2) payload;
                SQLiteConnection _connection19 = (SQLiteConnection) value;
                tableDao.b.f(_connection19, tableEntry);
                return unit;
        }
    }
}
