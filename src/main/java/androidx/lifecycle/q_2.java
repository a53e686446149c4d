/*
 * Bundles thirty small coroutine bodies into one class, chosen by taskId. Each instance captures
 * up to two values, and the same taskId picks the matching branch in create, invoke and
 * invokeSuspend. A caller builds a template with one of the constructors and calls invoke with a
 * scope or state; create then makes a fresh copy that carries the captured values and, for some
 * tasks, the incoming value as primaryArg. invokeSuspend runs the chosen body with no suspension
 * point: saving preferences, updating fragment views and dialogs, filling Folder objects from
 * disk, a WebDAV PROPFIND or a remote open call, attaching a banner ad, or running a block against
 * the current Job. The private helpers hold the longer bodies and are reached only through
 * invokeSuspend.
 */
package androidx.lifecycle;

import com.tellevo.file.R;

import ads.AdSize;
import ads.BannerAd;

import dramerex.c5_2;
import dramerex.d21;
import dramerex.e9_2;
import dramerex.j21;
import dramerex.n83;
import dramerex.um1;
import dramerex.vh0;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.pdf.view.annotation.AnnotationToolbarView;

import api.RemoteApi;

import app.applist.AppSortDialog;

import auth.HttpException;

import cn.talbetor.common.PreferenceUtils;
import cn.talbetor.greendao.AppInfo;
import cn.talbetor.greendao.FileItem;
import cn.talbetor.model.Folder;

import collections.CollectionUtils;
import collections.Iterables;
import collections.ListSorter;
import collections.ListUtils;

import com.tellevo.bridge.BridgeService;
import com.tellevo.file.ClientService;
import com.tellevo.file.ContentChooserActivity;
import com.tellevo.file.HotspotService;
import com.tellevo.file.LanChatServerService;
import com.tellevo.file.vFISHv;
import com.tellevo.file.loader.FileItemFactory;
import com.google.android.libraries.ads.mobile.sdk.banner.AdView;
import com.thegrizzlylabs.sardineandroid.model.Allprop;
import com.thegrizzlylabs.sardineandroid.model.Propfind;

import app.core.FileUtil2;

import coroutines.BuildersKt;
import coroutines.CoroutineScope;
import coroutines.CoroutineStart;
import coroutines.DeferredResult;
import coroutines.Dispatchers;
import coroutines.GlobalScope;
import coroutines.Job;
import coroutines.JobKey;
import coroutines.ThreadState;
import coroutines.context.Continuation;
import coroutines.context.ContinuationInterceptor;
import coroutines.context.CoroutineContext;
import coroutines.context.CoroutineElement;
import coroutines.context.InterceptorKey;
import coroutines.intrinsics.CoroutineSingletons;
import coroutines.jvm.ContinuationImpl;
import coroutines.scheduling.DefaultScheduler;
import coroutines.scheduling.IoScheduler;

import app.callbacks.DatabaseHelper;
import app.holder.JwtToken;

import app.screen.OptionsDialogBinding;
import app.screen.MainPageBinding;

import dav.RemoteResource;

import app.dialog.DismissClickListener;

import app.filebrowser2.BaseViewModel;
import app.filebrowser2.DriveViewModel;
import app.filebrowser2.FileBrowseViewModel;
import app.filebrowser2.FileSortComparator;
import app.filebrowser2.RemoteFileViewModel;
import app.cache.scan.RootViewModel;
import app.filebrowser2.SyncViewModel;

import filters.PathFilter;

import functions.Function2;

import handlers.ResponseHandlers;

import http.MediaType;
import http.Request;
import http.RequestBody;

import app.ui2.FileBrowserFragment;
import app.ui2.FileBrowserFragment2;
import app.ui2.FtpServerFragment;
import app.ui2.GridSizeFragment;
import app.ui2.MoreFragment;
import app.ui2.SftpServerFragment;
import app.ui2.VolumeListAdapter;

import internal.BooleanHolder;
import internal.Intrinsics;
import internal.LongArrayRef;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import migration.MigrationKeys;

import mime.MediaTypes;

import paging.LoadedState;
import paging.PagingState;

import app.playback.PlayerWrapperBase;

import prefstore.PreferenceKey;
import prefstore.Preferences;

import retrofit2.Call;
import retrofit2.Response;

import app.support5.CoroutineResultUtil;

import runtime.Unit;

import app.webdav.WebDavServerFragment;

import app.editor.TaskSuspendLambda;

import text.Regex;
import text.StringMatcher;
import text.StringSearch;

import toolbar.SuspendTask;

import webdav.WebDavClient;

import xml.XmlSerialization;

/**
 * A caller's template instance is never run itself; create copies it for each run, and the copy
 * whose primaryArg may hold the incoming value is the one invokeSuspend executes.
 */
public final class q_2 extends ContinuationImpl implements Function2 {
    /**
     * Set once by a constructor and read by every switch in the class. Any value outside 0 to 28
     * falls to the default branch, which treats the captured values as a RemoteFileViewModel and a
     * path string.
     */
    public final int taskId;
    /**
     * Final, so it is fixed at construction. Each branch casts it to the type its case expects, so
     * an instance built with the wrong type fails with ClassCastException only when create or
     * invokeSuspend runs, not when it is constructed.
     */
    public final Object secondaryArg;
    /**
     * Not final because create assigns it after construction for cases 0, 5, 6, 7, 19 and 22,
     * where it receives the value passed to invoke rather than a captured object.
     */
    public Object primaryArg;

    /**
     * Always builds a case 7 template. The block is stored after a cast to ContinuationImpl, so a
     * Function2 that is not also a ContinuationImpl throws ClassCastException right here.
     */
    public q_2(Function2 block, Continuation continuation) {
        super(2, continuation);
        this.taskId = 7;
        this.secondaryArg = (ContinuationImpl) block;
    }

    /**
     * Used by branches that capture two values; create calls it to copy first and second unchanged
     * into a fresh instance for each run.
     */
    public q_2(Object first, Object second, Continuation continuation, int taskId) {
        super(2, continuation);
        this.taskId = taskId;
        this.primaryArg = first;
        this.secondaryArg = second;
    }

    /**
     * Leaves primaryArg null so that create can fill it afterwards with the value handed to
     * invoke.
     */
    public q_2(Object second, Continuation continuation, int taskId) {
        super(2, continuation);
        this.taskId = taskId;
        this.secondaryArg = second;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        q_2 multiTaskContinuation;
        switch (this.taskId) {
            case 0:
                multiTaskContinuation = new q_2((r_2) this.secondaryArg, continuation, 0);
                multiTaskContinuation.primaryArg = value;
                return multiTaskContinuation;
            case 1:
                return new q_2((ClientService) this.primaryArg, (LongArrayRef) this.secondaryArg, continuation, 1);
            case 2:
                return new q_2((ContentChooserActivity) this.primaryArg, (String) this.secondaryArg, continuation, 2);
            case 3:
                return new q_2((HotspotService) this.primaryArg, (LongArrayRef) this.secondaryArg, continuation, 3);
            case 4:
                return new q_2((LanChatServerService) this.primaryArg, (LongArrayRef) this.secondaryArg, continuation, 4);
            case 5:
                multiTaskContinuation = new q_2((PagingState) this.secondaryArg, continuation, 5);
                multiTaskContinuation.primaryArg = value;
                return multiTaskContinuation;
            case 6:
                multiTaskContinuation = new q_2((Set) this.secondaryArg, continuation, 6);
                multiTaskContinuation.primaryArg = value;
                return multiTaskContinuation;
            case 7:
                // The block is cast back from ContinuationImpl to Function2 so the one-argument
                // constructor can be reused, which again sets taskId to 7.
                multiTaskContinuation = new q_2((Function2) ((ContinuationImpl) this.secondaryArg), continuation);
                multiTaskContinuation.primaryArg = value;
                return multiTaskContinuation;
            case 8:
                return new q_2((FileBrowserFragment2) this.primaryArg, (LongArrayRef) this.secondaryArg, continuation, 8);
            case 9:
                return new q_2((FileBrowserFragment2) this.primaryArg, (String) this.secondaryArg, continuation, 9);
            case 10:
                return new q_2((FragmentActivity) this.primaryArg, (FileBrowserFragment2) this.secondaryArg, continuation, 10);
            case 11:
                return new q_2((FtpServerFragment) this.primaryArg, (StringBuilder) this.secondaryArg, continuation, 11);
            case 12:
                return new q_2((FtpServerFragment) this.primaryArg, (LongArrayRef) this.secondaryArg, continuation, 12);
            case 13:
                return new q_2((View) this.primaryArg, (GridSizeFragment) this.secondaryArg, continuation, 13);
            case 14:
                return new q_2((MoreFragment) this.primaryArg, (FragmentActivity) this.secondaryArg, continuation, 14);
            case 15:
                return new q_2((String) this.primaryArg, (MoreFragment) this.secondaryArg, continuation, 15);
            case 16:
                return new q_2((MoreFragment) this.primaryArg, (ArrayList) this.secondaryArg, continuation, 16);
            case 17:
                return new q_2((SftpServerFragment) this.primaryArg, (StringBuilder) this.secondaryArg, continuation, 17);
            case 18:
                return new q_2((WebDavServerFragment) this.primaryArg, (String) this.secondaryArg, continuation, 18);
            case 19:
                multiTaskContinuation = new q_2((AnnotationToolbarView) this.secondaryArg, continuation, 19);
                multiTaskContinuation.primaryArg = value;
                return multiTaskContinuation;
            case 20:
                return new q_2((SharedPreferences) this.primaryArg, (AppSortDialog) this.secondaryArg, continuation, 20);
            case 21:
                return new q_2((AdView) this.primaryArg, (BannerAd) this.secondaryArg, continuation, 21);
            case 22:
                multiTaskContinuation = new q_2((y0_2) this.secondaryArg, continuation, 22);
                multiTaskContinuation.primaryArg = value;
                return multiTaskContinuation;
            case 23:
                return new q_2((BridgeService) this.primaryArg, (String) this.secondaryArg, continuation, 23);
            case 24:
                return new q_2((Folder) this.primaryArg, (BooleanHolder) this.secondaryArg, continuation, 24);
            case 25:
                return new q_2((String) this.primaryArg, (SyncViewModel) this.secondaryArg, continuation, 25);
            case 26:
                return new q_2((DriveViewModel) this.primaryArg, (LongArrayRef) this.secondaryArg, continuation, 26);
            case 27:
                return new q_2((String) this.primaryArg, (RootViewModel) this.secondaryArg, continuation, 27);
            case 28:
                return new q_2((FileBrowseViewModel) this.primaryArg, (String) this.secondaryArg, continuation, 28);
            // Any taskId above 28 is rebuilt here with 29, so the copy that actually runs always
            // reports taskId 29.
            default:
                return new q_2((RemoteFileViewModel) this.primaryArg, (String) this.secondaryArg, continuation, 29);
        }
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        switch (this.taskId) {
            case 0:
                q_2 multiTaskContinuation = (q_2) create((CoroutineScope) value, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                multiTaskContinuation.invokeSuspend(unit);
                return unit;
            case 1:
                q_2 multiTaskContinuation2 = (q_2) create((CoroutineScope) value, (Continuation) continuation);
                Unit unit2 = Unit.INSTANCE;
                multiTaskContinuation2.invokeSuspend(unit2);
                return unit2;
            case 2:
                q_2 multiTaskContinuation3 = (q_2) create((CoroutineScope) value, (Continuation) continuation);
                Unit unit3 = Unit.INSTANCE;
                multiTaskContinuation3.invokeSuspend(unit3);
                return unit3;
            case 3:
                q_2 multiTaskContinuation4 = (q_2) create((CoroutineScope) value, (Continuation) continuation);
                Unit unit4 = Unit.INSTANCE;
                multiTaskContinuation4.invokeSuspend(unit4);
                return unit4;
            case 4:
                q_2 multiTaskContinuation5 = (q_2) create((CoroutineScope) value, (Continuation) continuation);
                Unit unit5 = Unit.INSTANCE;
                multiTaskContinuation5.invokeSuspend(unit5);
                return unit5;
            case 5:
                // Cases 5 and 6 expect a PagingState or a Preferences object as value; every other
                // case casts value to CoroutineScope, so a value of another type throws
                // ClassCastException before any work.
                return ((q_2) create((PagingState) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((q_2) create((Preferences) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((q_2) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 8:
                q_2 multiTaskContinuation6 = (q_2) create((CoroutineScope) value, (Continuation) continuation);
                Unit unit6 = Unit.INSTANCE;
                multiTaskContinuation6.invokeSuspend(unit6);
                return unit6;
            case 9:
                q_2 multiTaskContinuation7 = (q_2) create((CoroutineScope) value, (Continuation) continuation);
                Unit unit7 = Unit.INSTANCE;
                multiTaskContinuation7.invokeSuspend(unit7);
                return unit7;
            case 10:
                q_2 multiTaskContinuation8 = (q_2) create((CoroutineScope) value, (Continuation) continuation);
                Unit unit8 = Unit.INSTANCE;
                multiTaskContinuation8.invokeSuspend(unit8);
                return unit8;
            case 11:
                q_2 multiTaskContinuation9 = (q_2) create((CoroutineScope) value, (Continuation) continuation);
                Unit unit9 = Unit.INSTANCE;
                multiTaskContinuation9.invokeSuspend(unit9);
                return unit9;
            case 12:
                q_2 multiTaskContinuation10 = (q_2) create((CoroutineScope) value, (Continuation) continuation);
                Unit unit10 = Unit.INSTANCE;
                multiTaskContinuation10.invokeSuspend(unit10);
                return unit10;
            case 13:
                q_2 multiTaskContinuation11 = (q_2) create((CoroutineScope) value, (Continuation) continuation);
                Unit unit11 = Unit.INSTANCE;
                multiTaskContinuation11.invokeSuspend(unit11);
                return unit11;
            case 14:
                q_2 multiTaskContinuation12 = (q_2) create((CoroutineScope) value, (Continuation) continuation);
                Unit unit12 = Unit.INSTANCE;
                multiTaskContinuation12.invokeSuspend(unit12);
                return unit12;
            case 15:
                q_2 multiTaskContinuation13 = (q_2) create((CoroutineScope) value, (Continuation) continuation);
                Unit unit13 = Unit.INSTANCE;
                multiTaskContinuation13.invokeSuspend(unit13);
                return unit13;
            case 16:
                q_2 multiTaskContinuation14 = (q_2) create((CoroutineScope) value, (Continuation) continuation);
                Unit unit14 = Unit.INSTANCE;
                multiTaskContinuation14.invokeSuspend(unit14);
                return unit14;
            case 17:
                q_2 multiTaskContinuation15 = (q_2) create((CoroutineScope) value, (Continuation) continuation);
                Unit unit15 = Unit.INSTANCE;
                multiTaskContinuation15.invokeSuspend(unit15);
                return unit15;
            case 18:
                q_2 multiTaskContinuation16 = (q_2) create((CoroutineScope) value, (Continuation) continuation);
                Unit unit16 = Unit.INSTANCE;
                multiTaskContinuation16.invokeSuspend(unit16);
                return unit16;
            case 19:
                return ((q_2) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 20:
                q_2 multiTaskContinuation17 = (q_2) create((CoroutineScope) value, (Continuation) continuation);
                Unit unit17 = Unit.INSTANCE;
                multiTaskContinuation17.invokeSuspend(unit17);
                return unit17;
            case 21:
                // Builds the copy directly instead of through create; the result matches create's
                // case 21, since both copy primaryArg and secondaryArg and ignore value.
                q_2 multiTaskContinuation18 = new q_2((AdView) this.primaryArg, (BannerAd) this.secondaryArg, (Continuation) continuation, 21);
                Unit unit18 = Unit.INSTANCE;
                multiTaskContinuation18.invokeSuspend(unit18);
                return unit18;
            case 22:
                q_2 multiTaskContinuation19 = (q_2) create((CoroutineScope) value, (Continuation) continuation);
                Unit unit19 = Unit.INSTANCE;
                multiTaskContinuation19.invokeSuspend(unit19);
                return unit19;
            case 23:
                q_2 multiTaskContinuation20 = (q_2) create((CoroutineScope) value, (Continuation) continuation);
                Unit unit20 = Unit.INSTANCE;
                multiTaskContinuation20.invokeSuspend(unit20);
                return unit20;
            case 24:
                return ((q_2) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 25:
                return ((q_2) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 26:
                return ((q_2) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 27:
                return ((q_2) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 28:
                return ((q_2) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((q_2) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        Object secondary = this.secondaryArg;
        switch (this.taskId) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultUtil.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope) this.primaryArg;
                r_2 owner = (r_2) secondary;
                // lifecycle is owner.a, and its state from getD() is compared with
                // o_2.INITIALIZED. At or above that state the owner is passed to a; below it, the
                // scope's Job is cancelled with no cause, ending the coroutine that carries this
                // body.
                p_2 lifecycle = owner.a;
                if (((z_2) lifecycle).getD().compareTo(o_2.INITIALIZED) >= 0) {
                    lifecycle.a(owner);
                } else {
                    // A context without a Job yields null here, and then nothing is cancelled and
                    // the body simply returns.
                    Job job = scope.getCoroutineContext().get(JobKey.INSTANCE);
                    if (job != null) {
                        job.cancel(null);
                    }
                }
                return unit;
            }
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultUtil.throwOnFailure(result);
                // Cases 1, 3 and 4 all write the element of the captured LongArrayRef under the
                // same key, LanChatRandomName, so the three services share one stored value and
                // the last writer wins. The element must be a String or the cast fails.
                PreferenceUtils.putString((ClientService) this.primaryArg, "LanChatRandomName", (String) ((LongArrayRef) secondary).element);
                return unit;
            }
            case 2: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultUtil.throwOnFailure(result);
                // Stores the captured path under ContentChooserPath; case 9 writes under a
                // separate key with the _Upload_path suffix, so the two folders are remembered
                // independently.
                PreferenceUtils.putString((ContentChooserActivity) this.primaryArg, "ContentChooserPath", (String) secondary);
                return unit;
            }
            case 3: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultUtil.throwOnFailure(result);
                PreferenceUtils.putString((HotspotService) this.primaryArg, "LanChatRandomName", (String) ((LongArrayRef) secondary).element);
                return unit;
            }
            case 4: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultUtil.throwOnFailure(result);
                PreferenceUtils.putString((LanChatServerService) this.primaryArg, "LanChatRandomName",
                        (String) ((LongArrayRef) secondary).element);
                return unit;
            }
            case 5: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultUtil.throwOnFailure(result);
                PagingState state = (PagingState) this.primaryArg;
                // True only when the incoming state is a LoadedState whose version does not exceed
                // the captured state's. Example: with captured version 3, an incoming LoadedState
                // of version 3 gives true, version 4 gives false, and any state that is not a
                // LoadedState gives false.
                return state instanceof LoadedState && !(state.version > ((PagingState) secondary).version);
            }
            case 6: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultUtil.throwOnFailure(result);
                // Gathers the name of each stored key into a list; contains on that list is
                // linear, so the check below costs stored keys times requested keys.
                Iterable keys = (Iterable) ((Preferences) this.primaryArg).asMap().keySet();
                ArrayList names = new ArrayList<>(Iterables.collectionSizeOrDefault(keys, 10));
                for (PreferenceKey key : (Iterable<PreferenceKey>) keys) {
                    names.add(key.name);
                }
                Set set = (Set) secondary;
                // MigrationKeys.ALL is compared by identity, so only that exact object means every
                // key; an equal set built elsewhere goes through the loop. Example: stored {a, b}
                // with requested {a, c} gives true, requested {a} gives false, and an empty
                // requested set gives false.
                if (set == MigrationKeys.ALL) {
                    return true;
                }
                // true as soon as one requested key is not stored yet
                for (Object key : (Iterable) set) {
                    if (!names.contains((String) key)) {
                        return true;
                    }
                }
                return false;
            }
            case 7: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultUtil.throwOnFailure(result);
                // The scope's context must carry an interceptor; checkNotNull throws when it does
                // not, before any task is started.
                CoroutineElement element = ((CoroutineScope) this.primaryArg).getCoroutineContext().get(InterceptorKey.INSTANCE);
                Intrinsics.checkNotNull(element);
                ContinuationInterceptor interceptor = (ContinuationInterceptor) element;
                DeferredResult deferred = new DeferredResult();
                CoroutineStart start = CoroutineStart.UNDISPATCHED;
                // The q0_2 task wraps the captured block and the DeferredResult and is started
                // with UNDISPATCHED in GlobalScope on that interceptor. If the deferred is already
                // complete when start returns, the loop body never runs and getCompleted supplies
                // the value.
                q0_2 task = new q0_2(deferred, (Function2) (ContinuationImpl) secondary, null);
                BuildersKt.start(GlobalScope.INSTANCE, interceptor, start, task);
                // block on the interceptor until the task is done, retrying after interrupts
                while (!deferred.isCompleted()) {
                    try {
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        // runBlocking waits on the same interceptor for the TaskSuspendLambda
                        // built around deferred and returns its result, which ends the method on
                        // the first pass that is not interrupted.
                        return BuildersKt.runBlocking(interceptor, new TaskSuspendLambda(deferred, null, 8));
                    } catch (InterruptedException e) {
                        continue;
                    }
                }
                return deferred.getCompleted();
            }
            case 8: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultUtil.throwOnFailure(result);
                ((FileBrowserFragment2) this.primaryArg).navigateTo((String) ((LongArrayRef) secondary).element);
                return unit;
            }
            case 9: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultUtil.throwOnFailure(result);
                PreferenceUtils.putString(((FileBrowserFragment2) this.primaryArg).getActivity(), "ContentChooserPath_Upload_path",
                        (String) secondary);
                return unit;
            }
            case 10: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultUtil.throwOnFailure(result);
                FragmentActivity activity = (FragmentActivity) this.primaryArg;
                FileBrowserFragment fragment = (FileBrowserFragment2) secondary;
                // Saves the fragment's current path under its prefKey, then records the inner path
                // and a flag. Example: with prefKey "local" and no inner path, "local_innerPath"
                // is set to an empty string and "local_hasInnerPath" to false, so readers can tell
                // absence from the flag rather than the string.
                PreferenceUtils.putString(activity, fragment.prefKey, fragment.currentPath);
                if (fragment.innerPath != null) {
                    PreferenceUtils.putString(activity, dramerex.g_2.x(fragment.prefKey, "_innerPath"), fragment.innerPath);
                    PreferenceUtils.putBoolean(activity, fragment.prefKey + "_hasInnerPath", true);
                } else {
                    PreferenceUtils.putString(activity, fragment.prefKey + "_innerPath", "");
                    PreferenceUtils.putBoolean(activity, fragment.prefKey + "_hasInnerPath", false);
                }
                return unit;
            }
            case 11: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultUtil.throwOnFailure(result);
                // getActivity() returns null once the fragment is detached, and then no dialog is
                // built; cases 17 and 18 follow the same pattern with their own listener argument.
                FragmentActivity activity = ((FtpServerFragment) this.primaryArg).getActivity();
                if (activity != null) {
                    StringBuilder text = (StringBuilder) secondary;
                    androidx.appcompat.app.n_2 builder = new androidx.appcompat.app.n_2(activity);
                    androidx.appcompat.app.j_2 params = (androidx.appcompat.app.j_2) builder.c;
                    params.c = R.drawable.ic_info;
                    params.e = "IP";
                    params.g = text.toString();
                    builder.D(R.string.alert_dialog_ok, new DismissClickListener(13));
                    builder.G();
                }
                return unit;
            }
            case 12: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultUtil.throwOnFailure(result);
                OptionsDialogBinding binding = ((FtpServerFragment) this.primaryArg).binding;
                // Nothing is written when the binding or its typeLabel is null; otherwise the
                // label shows the element of the captured reference, which must be a CharSequence.
                if (binding != null) {
                    TextView infoText = binding.typeLabel;
                    if (infoText != null) {
                        infoText.setText((CharSequence) ((LongArrayRef) secondary).element);
                    }
                }
                return unit;
            }
            case 13: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultUtil.throwOnFailure(result);
                Context context = ((View) this.primaryArg).getContext();
                float columnWidth = ((GridSizeFragment) secondary).columnWidthDp;
                // Uses a private preferences file (mode 0, MODE_PRIVATE) and commit, which writes
                // synchronously on the calling thread and returns whether it succeeded; that
                // return value is ignored here.
                SharedPreferences.Editor editor = context.getSharedPreferences("DolphinAndroidCommon", 0).edit();
                editor.putFloat("key_grid_column_width", columnWidth);
                editor.commit();
                return unit;
            }
            case 14: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultUtil.throwOnFailure(result);
                MoreFragment fragment = (MoreFragment) this.primaryArg;
                // Refreshes only while the fragment is added and its active flag is set, so a body
                // that runs after the fragment leaves does nothing.
                if (fragment.isAdded() && fragment.active.get()) {
                    fragment.refresh((FragmentActivity) secondary);
                }
                return unit;
            }
            case 15:
                return updatePathDisplay(result);
            case 16: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultUtil.throwOnFailure(result);
                VolumeListAdapter adapter = ((MoreFragment) this.primaryArg).adapter;
                ArrayList list = (ArrayList) secondary;
                // The adapter keeps a reference to the captured list itself, not a copy, and then
                // redraws every row through notifyDataSetChanged.
                adapter.items = list;
                adapter.notifyDataSetChanged();
                return unit;
            }
            case 17: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultUtil.throwOnFailure(result);
                FragmentActivity activity = ((SftpServerFragment) this.primaryArg).getActivity();
                if (activity != null) {
                    StringBuilder text = (StringBuilder) secondary;
                    androidx.appcompat.app.n_2 builder = new androidx.appcompat.app.n_2(activity);
                    androidx.appcompat.app.j_2 params = (androidx.appcompat.app.j_2) builder.c;
                    params.c = R.drawable.ic_info;
                    params.e = "IP";
                    params.g = text.toString();
                    builder.D(R.string.alert_dialog_ok, new DismissClickListener(18));
                    builder.G();
                }
                return unit;
            }
            case 18:
                return showIpDialog(result);
            case 19:
                return setupBririRio(result);
            case 20:
                return saveSortPreferences(result);
            case 21:
                return bindBannerAd(result);
            case 22:
                return runBlockingInterruptible(result);
            case 23: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultUtil.throwOnFailure(result);
                ((BridgeService) this.primaryArg).getConnection().open((String) secondary, false);
                return unit;
            }
            case 24:
                return markFoldersWithPreviews(result);
            case 25:
                return loadElfinderFolder(result);
            case 26:
                return publishFolderItems(result);
            case 27:
                return listLocalFolder(result);
            case 28:
                return buildFolderItem(result);
            default: {
                // Lists a remote WebDAV folder with a PROPFIND request and returns a Folder whose
                // fileItem describes the folder and whose items hold its sorted children; the view
                // model's client, currentPath, currentName and currentItem are updated along the
                // way.
                String path = (String) secondary;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultUtil.throwOnFailure(result);
                Folder folder = new Folder();
                RemoteFileViewModel viewModel = (RemoteFileViewModel) this.primaryArg;
                WebDavClient client = viewModel.client;
                // Credentials are set on the shared client before every listing, so a change of
                // userName or password on the view model takes effect on the next call.
                client.setCredentials(viewModel.userName, viewModel.password);
                FileItem current = null;
                try {
                    // lets the checked exceptions below be caught
                    if (false) {
                        throw (HttpException) null;
                    }
                    if (false) {
                        throw (ConnectException) null;
                    }
                    Log.e("WebDavOKVM", ">>" + path);
                    // The request body is an XML propfind element with allprop, serialized to a
                    // string; a serialization error is rethrown as RuntimeException, which the
                    // catch chain below also absorbs.
                    Propfind propfind = new Propfind();
                    propfind.setAllprop(new Allprop());
                    Regex mediaTypePattern = MediaType.PATTERN;
                    MediaType mediaType = MediaTypes.parse("text/xml");
                    String[] xmlNames = XmlSerialization.DEFAULT_NAMES;
                    StringWriter writer = new StringWriter();
                    try {
                        XmlSerialization.serializer().write(propfind, writer);
                    } catch (Exception e) {
                        throw new RuntimeException(e.getMessage(), e);
                    }
                    RequestBody body = RequestBody.create(mediaType, writer.toString());
                    // The request carries the path, the Depth value 1 and the PROPFIND method with
                    // that body. Under WebDAV, Depth 1 returns the folder itself plus its direct
                    // children, which is why the folder's own entry is picked out below.
                    f1_2 builder = new f1_2(14);
                    builder.t(path);
                    builder.k("Depth", Integer.toString(1));
                    builder.o("PROPFIND", body);
                    // The handler's result is cast to a List of RemoteResource; a null list leaves
                    // items null and skips the conversion, the search and the filter.
                    List resources = (List) client.execute(new Request(builder), new ResponseHandlers(15));
                    ArrayList items;
                    if (resources != null) {
                        ArrayList converted = new ArrayList<>(Iterables.collectionSizeOrDefault(resources, 10));
                        for (RemoteResource resource : (Iterable<RemoteResource>) resources) {
                            Intrinsics.checkNotNull(resource);
                            // Each resource is converted by the view model together with the
                            // requested path; a null entry fails checkNotNull and is absorbed by
                            // the catch chain.
                            converted.add(viewModel.toFileItem(resource, path));
                        }
                        items = ListUtils.toMutableList(converted);
                    } else {
                        items = null;
                    }
                    if (items != null) {
                        // the entry describing the requested folder itself
                        for (Object entry : items) {
                            FileItem candidate = (FileItem) entry;
                            if (path.equals(candidate.getInnerPath())
                                    || Intrinsics.areEqual(path + "/", candidate.getInnerPath())) {
                                current = candidate;
                                break;
                            }
                        }
                    }
                    if (items != null) {
                        CollectionUtils.removeAll(items, new PathFilter(path, 9));
                    }
                    // children refers to the same list as items, so both sorts below reorder
                    // folder.items in place. Lists of zero or one entry are not sorted.
                    folder.items = items;
                    if (items != null && items.size() > 1) {
                        ListSorter.sortWith(items, new FileSortComparator(4));
                    }
                    List children = folder.items;
                    if (children != null && children.size() > 1) {
                        ListSorter.sortWith(children, new FileSortComparator(5));
                    }
                } catch (HttpException e) {
                    // Every failure, down to any Throwable, is printed and absorbed, HTTP errors
                    // also being logged with their message; the method then goes on to build the
                    // folder item with whatever was set before the failure.
                    Log.e("WebDavOKVM", e.getMessage());
                    e.printStackTrace();
                } catch (ConnectException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                // Built even when the request failed: the name is then null because current was
                // never found, while the absolute path and URI string are always the requested
                // path.
                FileItem folderItem = new FileItem();
                folderItem.setName(current != null ? current.getName() : null);
                folderItem.setAbsPath(path);
                folderItem.setUriStr(path);
                // currentPath receives the new item's name and currentName its absolute path.
                viewModel.currentPath = folderItem.getName();
                viewModel.currentName = folderItem.getAbsPath();
                // The cut position is found on the path with trailing '/' trimmed, while the
                // substring is taken from the untrimmed path.
                String parent = path.substring(0, StringSearch.lastIndexOf(6, StringSearch.trimEnd(path, '/'), "/"));
                if (StringMatcher.startsWith(parent, "http", false)) {
                    if (parent.length() > 7) {
                        folderItem.parentPath = parent;
                    }
                } else {
                    folderItem.parentPath = parent;
                }
                Log.e("WebDavOKVM", "p>>".concat(parent));
                folder.fileItem = folderItem;
                viewModel.currentItem = folderItem;
                return folder;
            }
        }
    }

    /**
     * Moves the banner's view into adView: clears old children, records bannerAd on adView.a, sets
     * the minimum size from the ad size and reparents the banner's view. Runs on whatever thread
     * invokes the coroutine, and it touches views throughout.
     */
    private final Object bindBannerAd(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResultUtil.throwOnFailure(result);
        AdView adView = (AdView) this.primaryArg;
        BannerAd bannerAd = (BannerAd) this.secondaryArg;
        int adViewConstant = AdView.c;
        Context context = adView.getContext();
        Activity activity = context instanceof Activity ? (Activity) context : null;
        adView.removeAllViews();
        adView.a = bannerAd;
        n83 nativeBanner = (n83) bannerAd;
        e9_2 bannerState = nativeBanner.e;
        View view = nativeBanner.c;
        AdSize size = ((um1) bannerState.u.a("The backing field has not yet been initialized.")).l();
        if (adView.a == null) {
            adView.setMinimumHeight(0);
            adView.setMinimumWidth(0);
        } else if (size == null) {
            adView.setMinimumHeight(0);
            adView.setMinimumWidth(0);
        } else {
            Context context2 = adView.getContext();
            float height = size.height;
            DisplayMetrics displayMetrics = context2.getResources().getDisplayMetrics();
            // Unit 1 of applyDimension is dip, so the ad's dp size becomes pixels and is rounded
            // up. Example: a 50 dp tall banner at density 2.75 gives 137.5, stored as a minimum
            // height of 138 px.
            adView.setMinimumHeight((int) ((float) Math.ceil(TypedValue.applyDimension(1, height, displayMetrics))));
            Context context3 = adView.getContext();
            float width = size.width;
            DisplayMetrics displayMetrics2 = context3.getResources().getDisplayMetrics();
            adView.setMinimumWidth((int) ((float) Math.ceil(TypedValue.applyDimension(1, width, displayMetrics2))));
        }
        adView.requestLayout();
        // Only runs when the view's own context is an Activity; an application context or a
        // wrapped context skips this step.
        if (activity != null) {
            c5_2.a.getClass();
            ((dramerex.i0_2) d21.a().E.get()).a(activity, dramerex.u_2.CREATED);
        }
        // Android refuses to add a view that still has a parent, so the banner's view is first
        // detached from any old ViewGroup, with a log line naming the response id.
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            String responseId = ((PlayerWrapperBase) bannerAd).ad().getResponseInfo().b();
            androidx.media3.session.m_2 logger = j21.a;
            StringBuilder sb2 = new StringBuilder("Banner view provided from ");
            sb2.append(responseId);
            sb2.append(" already has a parent view. Removing its old parent.");
            j21.c(sb2.toString(), null);
            ((ViewGroup) parent).removeView(view);
        }
        adView.addView(view);
        return Unit.INSTANCE;
    }

    /**
     * Returns a Folder with no items whose fileItem is the view model's currentItem itself, not a
     * copy, after renaming that item and setting its parentPath to the same name. A null
     * currentItem throws NullPointerException.
     */
    private final Object buildFolderItem(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResultUtil.throwOnFailure(result);
        Folder folder = new Folder();
        FileBrowseViewModel fileBrowseViewModel = (FileBrowseViewModel) this.primaryArg;
        FileItem fileItem = fileBrowseViewModel.currentItem;
        folder.fileItem = fileItem;
        String name = (String) this.secondaryArg;
        fileItem.setName(name);
        fileBrowseViewModel.currentItem.parentPath = name;
        fileBrowseViewModel.currentPath = fileBrowseViewModel.currentItem.getName();
        fileBrowseViewModel.currentName = fileBrowseViewModel.currentItem.getAbsPath();
        return folder;
    }

    /**
     * Lists a local directory into a Folder: the FileItem describes the directory, items holds one
     * entry per child built by FileItemFactory, and the view model sorts the list before it is
     * stored.
     */
    private final Object listLocalFolder(Object result) {
        RootViewModel rootViewModel = (RootViewModel) this.secondaryArg;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResultUtil.throwOnFailure(result);
        String path = (String) this.primaryArg;
        File file = new File(path);
        // The path is replaced by its absolute form only when it exists, and the checks below
        // compare against that string. Example: an existing relative path "docs" becomes absolute,
        // while a path that does not exist stays as given.
        if (FileUtil2.pathExists(path)) {
            path = file.getAbsolutePath();
        }
        Folder folder = new Folder();
        FileItem fileItem = new FileItem();
        fileItem.setName(file.getName());
        fileItem.setAbsPath(file.getAbsolutePath());
        rootViewModel.currentPath = fileItem.getName();
        rootViewModel.currentName = fileItem.getAbsPath();
        folder.fileItem = fileItem;
        File[] files = FileUtil2.listFilesDirect(file);
        List items = null;
        // These locations pass the direct listing through mergeListedFiles instead of using it
        // alone: an unreadable root, any path starting with /data, and /storage or
        // /storage/emulated with or without a trailing slash.
        if ("/".equals(path) && !new File("/").canRead()) {
            files = FileUtil2.mergeListedFiles(null, path, files);
        } else if (path != null && StringMatcher.startsWith(path, "/data", false)) {
            files = FileUtil2.mergeListedFiles(null, path, files);
        } else if (path != null && StringMatcher.startsWith(path, "/data/local", false)) {
            files = FileUtil2.mergeListedFiles(null, path, files);
        } else if ("/storage".equals(path) || "/storage/".equals(path)) {
            files = FileUtil2.mergeListedFiles(null, path, files);
        } else if ("/storage/emulated".equals(path) || "/storage/emulated/".equals(path)) {
            files = FileUtil2.mergeListedFiles(null, path, files);
        }
        // A null listing leaves items null, so sortList and the Folder both receive null rather
        // than an empty list.
        if (files != null) {
            ArrayList arrayList = new ArrayList(files.length);
            for (File child : files) {
                arrayList.add(FileItemFactory.fromFile(child, true));
            }
            items = ListUtils.toMutableList(arrayList);
        }
        rootViewModel.sortList(items);
        folder.items = items;
        return folder;
    }

    /**
     * Always returns a new Folder, holding the opened folder's files (each file's hash is its path,
     * the target of the next open). A null target opens the root; otherwise the target itself is
     * opened. With no repository no call is made, and errors are printed and swallowed.
     */
    private final Object loadElfinderFolder(Object result) {
        SyncViewModel syncViewModel = (SyncViewModel) this.secondaryArg;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResultUtil.throwOnFailure(result);
        Folder folder = new Folder();
        try {
            String target = (String) this.primaryArg;
            Call<model.AlertDialogBuilder> call = null;
            // Both calls send "open" as the command; the root form adds an empty target and two
            // "1" values, the target form one "1". With no repository, call stays null and only
            // the log line below runs.
            if (target == null) {
                RemoteApi repository = syncViewModel.repository;
                if (repository != null) {
                    call = repository.openRoot("open", "", "1", "1");
                }
            } else {
                RemoteApi repository2 = syncViewModel.repository;
                if (repository2 != null) {
                    call = repository2.openTarget("open", target, "1");
                }
            }
            if (call != null) {
                // execute is Retrofit's synchronous call, blocking the calling thread until the
                // response arrives; network failures surface as exceptions caught below.
                Response<model.AlertDialogBuilder> response = call.execute();
                // A missing response or body falls through to the log line and the empty folder; a
                // present body returns the folder even when its files list is null.
                if (response != null && response.body() != null) {
                    model.AlertDialogBuilder body = response.body();
                    if (body.files != null) {
                        for (model.AlertDialogBuilder.Entry entry : body.files) {
                            FileItem item = new FileItem();
                            item.setName(entry.name);
                            item.setAbsPath(entry.hash);
                            // Only a mime of exactly "directory" marks an entry as a folder. ts is
                            // scaled by 1000 before being stored; example: ts 1500 becomes
                            // 1500000.
                            item.setIsDirectory("directory".equals(entry.mime));
                            item.setLength(entry.size);
                            item.setLastModified(entry.ts * 1000);
                            item.setIsRemote(true);
                            folder.items.add(item);
                        }
                    }
                    return folder;
                }
            }
            Log.e("ElfinderVM", "null");
        } catch (ConnectException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return folder;
    }

    /**
     * Walks the folder's items and, for each qualifying directory, looks up app records by its
     * name; the first record with a non-empty local preview path becomes that item's indicator.
     * The same Folder object is returned, changed in place.
     */
    private final Object markFoldersWithPreviews(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResultUtil.throwOnFailure(result);
        // The database handle is fetched once per call, before the loop, even when the folder has
        // no items.
        JwtToken jwt = DatabaseHelper.getDatabase("dolphin-greendao-db").dao();
        Folder folder = (Folder) this.primaryArg;
        List files = folder.items;
        if (files != null) {
            BooleanHolder found = (BooleanHolder) this.secondaryArg;
            for (FileItem file : (Iterable<FileItem>) files) {
                String name = file.getName();
                // Skips null names, names shorter than 4 characters and items that are not
                // directories. Example: "abc" is skipped, while a directory named "Game" is
                // queried.
                if (name != null && name.length() < 4 || !file.isDir() || name == null) {
                    continue;
                }
                List apps = jwt.queryByName(name);
                if (apps != null && !apps.isEmpty()) {
                    for (AppInfo app : (List<AppInfo>) apps) {
                        String previewPath = app.getLocalPreviewPath();
                        if (!TextUtils.isEmpty(previewPath)) {
                            file.setIndicatorPath(previewPath);
                            // The captured flag is only ever set to true here and never reset, so
                            // afterwards it tells the caller whether any folder received a
                            // preview.
                            found.element = true;
                            break;
                        }
                    }
                }
            }
        }
        return folder;
    }

    /**
     * Sorts the folder held in the captured reference in place through the view model's sortList
     * and returns that same Folder; the element must be a Folder or the cast fails.
     */
    private final Object publishFolderItems(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResultUtil.throwOnFailure(result);
        BaseViewModel viewModel = (DriveViewModel) this.primaryArg;
        LongArrayRef folderRef = (LongArrayRef) this.secondaryArg;
        viewModel.sortList(((Folder) folderRef.element).items);
        return folderRef.element;
    }

    /**
     * Runs the captured y0_2 on the calling thread while tying it to the current Job: the Job must
     * exist, a completion handler is registered through invokeOnCompletion, and an interrupt is
     * turned into cancellation.
     */
    private final Object runBlockingInterruptible(Object result) {
        try {
            CoroutineScope scope = (CoroutineScope) this.primaryArg;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            CoroutineResultUtil.throwOnFailure(result);
            CoroutineContext ctx = scope.getCoroutineContext();
            y0_2 invoker = (y0_2) this.secondaryArg;
            try {
                if (false) {
                    throw (InterruptedException) null;
                }
                ThreadState waiter = new ThreadState();
                Job currentJob = ctx.get(JobKey.INSTANCE);
                // A context without a Job fails at once with IllegalStateException naming the
                // context, before anything is registered.
                if (currentJob == null) {
                    throw new IllegalStateException(("Current context doesn't contain Job in it: " + ctx).toString());
                }
                waiter.cancelHandle = BuildersKt.invokeOnCompletion(currentJob, true, waiter);
                AtomicIntegerFieldUpdater state = ThreadState.STATE;
                // wait for a state in which the block may run, then run it once
                while (true) {
                    // State 0 goes through a compare-and-set from 0 to 0, which fails and retries
                    // only if another thread changed the state in between; states 2 and 3 run the
                    // block directly, and any other value ends in invalidState.
                    int current = state.get(waiter);
                    if (current != 0) {
                        if (current != 2 && current != 3) {
                            ThreadState.invalidState(current);
                            throw null;
                        }
                    } else if (!state.compareAndSet(waiter, current, 0)) {
                        continue;
                    }
                    try {
                        invoker.invoke();
                        return Unit.INSTANCE;
                    } finally {
                        // clearInterrupt runs in finally, so it follows the block whether invoke
                        // returns or throws.
                        waiter.clearInterrupt();
                    }
                }
            } catch (InterruptedException e) {
                // An interrupt during the block becomes a CancellationException carrying the
                // original exception as its cause.
                throw new CancellationException("Blocking call was interrupted due to parent cancellation")
                        .initCause(e);
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves through sneakyThrow unchanged, so callers
            // see the original exception type rather than a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Saves the dialog's sort direction and type; the type is stored as an enum ordinal, so
     * reordering the enum's constants changes what saved values mean. A null preferences object
     * saves nothing.
     */
    private final Object saveSortPreferences(Object result) {
        AppSortDialog dialog = (AppSortDialog) this.secondaryArg;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResultUtil.throwOnFailure(result);
        SharedPreferences preferences = (SharedPreferences) this.primaryArg;
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("key_app_is_sort_ascend", dialog.ascending);
            editor.putInt("key_app_is_sort_type", dialog.sortType.ordinal());
            editor.commit();
        }
        return Unit.INSTANCE;
    }

    private final Object showIpDialog(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResultUtil.throwOnFailure(result);
        WebDavServerFragment serverFragment = (WebDavServerFragment) this.primaryArg;
        FragmentActivity context = serverFragment.getActivity();
        if (context != null) {
            String ip = (String) this.secondaryArg;
            androidx.appcompat.app.n_2 builder = new androidx.appcompat.app.n_2(context);
            int icon = R.drawable.ic_info;
            androidx.appcompat.app.j_2 params = (androidx.appcompat.app.j_2) builder.c;
            params.c = icon;
            params.e = "IP";
            params.g = ip;
            builder.D(R.string.alert_dialog_ok, new DismissClickListener(24));
            builder.G();
        }
        return Unit.INSTANCE;
    }

    /**
     * Launches two coroutines in the given scope on the same toolbar view: a SuspendTask that also
     * gets a fresh ObjectRef shared only with it, and a TaskSuspendLambda. The Job of the second
     * launch is returned, which case 19 of invoke hands back to its caller; the first Job is not
     * kept.
     */
    private final Object setupBririRio(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResultUtil.throwOnFailure(result);
        CoroutineScope ctx = (CoroutineScope) this.primaryArg;
        kotlin.jvm.internal.Ref.ObjectRef longRef = new kotlin.jvm.internal.Ref.ObjectRef();
        AnnotationToolbarView toolbarView = (AnnotationToolbarView) this.secondaryArg;
        BuildersKt.launch(ctx, null, null, new SuspendTask(toolbarView, longRef, null, 18), 3);
        return BuildersKt.launch(ctx, null, null, new TaskSuspendLambda(toolbarView, null, 12), 3);
    }

    /**
     * Shows or hides card6 by path length: a null, empty or single-character path hides it, a
     * longer one shows it with the path and its volume description, and row23 is hidden in every
     * case.
     */
    private final Object updatePathDisplay(Object result) {
        MoreFragment fragment = (MoreFragment) this.secondaryArg;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResultUtil.throwOnFailure(result);
        String path = (String) this.primaryArg;
        if (TextUtils.isEmpty(path)) {
            MainPageBinding binding = fragment.binding;
            if (binding != null) {
                // Visibility 8 is View.GONE, the same value used by the later hides.
                binding.card6.setVisibility(8);
            }
        }
        if (path != null) {
            // Example: "/" has length 1 and hides the card, while "/storage/abcd" shows it and
            // starts the follow-up task.
            if (path.length() > 1) {
                MainPageBinding binding = fragment.binding;
                if (binding != null) {
                    binding.card6.setVisibility(View.VISIBLE);
                }
                // The volume description is looked up with vFISHv.getInstance() as the context;
                // when it is empty only the path is shown, otherwise the path, a newline and the
                // description.
                String desc = FileUtil2.getVolumeDescription(vFISHv.getInstance(), path);
                String text = !TextUtils.isEmpty(desc) ? dramerex.g_2.m(path, "\n", desc) : path;
                MainPageBinding textBinding = fragment.binding;
                if (textBinding != null) {
                    textBinding.text12.setText(text);
                }
                DefaultScheduler defaultScheduler = Dispatchers.DEFAULT;
                CoroutineScope scope = BuildersKt.createScope(IoScheduler.INSTANCE);
                // The follow-up task runs in a scope created here on the IO scheduler, receiving
                // the path twice and the fragment; neither the scope nor the Job is stored.
                BuildersKt.launch(scope, null, null, new q0_2(path, fragment, path, null, 22), 3);
            } else {
                MainPageBinding binding = fragment.binding;
                if (binding != null) {
                    binding.card6.setVisibility(View.GONE);
                }
            }
        }
        MainPageBinding cardBinding = fragment.binding;
        // Repeats the hide for null and short paths, so after this point card6 is visible only for
        // paths longer than one character.
        if (cardBinding != null && (path == null || path.length() <= 1)) {
            cardBinding.card6.setVisibility(View.GONE);
        }
        MainPageBinding rowBinding = fragment.binding;
        if (rowBinding != null) {
            rowBinding.row23.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown without being
     * wrapped or declared; the RuntimeException return type only lets callers write throw
     * sneakyThrow(...) and is never actually returned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
