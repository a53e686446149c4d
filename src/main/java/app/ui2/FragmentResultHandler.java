/*
 * Callbacks for the file browser fragment, with the branch picked by opId when invoke runs. Error
 * branches print the throwable and show its message as a toast or through fl.i.f on the fragment's
 * frameLayout. List branches refresh the adapters or the shown list, and reload branches re-read
 * the folder. Event branches react to paste-menu, storage-path, path-change, file-change and
 * go-to-URI events. For event 40002 and for a directory change, the handler builds chains that
 * include handlers of this class with opId 4, 16 and 17. Most branches return Unit.a; branch 4
 * returns a new TMConstraintLayout and branch 16 returns its input string.
 */
package app.ui2;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import app.filechange.FileAttributes;
import app.event.GoToUri;
import app.filechange.PathRenamedEvent;
import app.filechange.PathState;
import c80.NetworkTypeFormatter;
import cn.talbetor.common.DeviceUtils;
import cn.talbetor.model.Folder;
import com.tellevo.file.Whale;
import com.tellevo.file.file.BaseRemoteFile;
import com.tellevo.file.file.JsonServerFile;
import com.tellevo.file.view.treemap.impl.TMConstraintLayout;
import f00.Function1;
import g00.Intrinsics;
import app.layout.Rect2;
import ui.popup.TaskDispatcher;
import java.io.File;
import java.util.List;
import jcifs.smb.SmbAuthException;
import app.fileops.DisposableTracker;
import rz.Unit;

// One callback per opId, all bound to the same fragment.
public final class FragmentResultHandler implements Function1 {
    public final int opId;
    public final FileBrowserFragment2 fragment;

    public FragmentResultHandler(FileBrowserFragment2 fileBrowserFragment2, int opId) {
        this.opId = opId;
        this.fragment = fileBrowserFragment2;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.opId) {
            case 0:
                Throwable th = (Throwable) arg;
                FileBrowserFragment2 fragment = this.fragment;
                if (th != null) {
                    th.printStackTrace();
                }
                // An SMB logon failure also writes a fixed logon-failure line to the log. Other
                // errors only show their message.
                if (th instanceof SmbAuthException) {
                    ((SmbAuthException) th).printStackTrace();
                    String message = ((SmbAuthException) th).getMessage();
                    Log.e("FVFrag", "Logon failure: unknown user name or bad password.");
                    fragment.showLongToast(message);
                }
                else {
                    Intrinsics.c(th);
                    fragment.showLongToast(th.getMessage());
                }
                return Unit.a;
            case 1:
                // The argument must be a Folder, or the cast fails. It is shown as it is.
                this.fragment.showFolder((Folder) arg);
                return Unit.a;
            case 2:
                Throwable error2 = (Throwable) arg;
                final FileBrowserFragment2 fragment2 = this.fragment;
                if (error2 != null) {
                    error2.printStackTrace();
                }
                // Same split as case 0. Here the message goes to fl.i.f with the fragment's
                // frameLayout and -1 instead of a toast.
                if (error2 instanceof SmbAuthException) {
                    ((SmbAuthException) error2).printStackTrace();
                    String message = ((SmbAuthException) error2).getMessage();
                    final FrameLayout frameLayout = fragment2.frameLayout;
                    Intrinsics.c(frameLayout);
                    Intrinsics.c(message);
                    fl.i.f(frameLayout, message, -1).h();
                    Log.e("FVFrag", "Logon failure: unknown user name or bad password.");
                }
                else {
                    Intrinsics.c(error2);
                    final String message2 = error2.getMessage();
                    final FrameLayout layout = fragment2.frameLayout;
                    Intrinsics.c(layout);
                    Intrinsics.c(message2);
                    fl.i.f(layout, message2, -1).h();
                }
                return Unit.a;
            case 3:
                final List list = (List) arg;
                final FileBrowserFragment2 fileBrowserFragment2 = this.fragment;
                // The grid and list adapters are each refreshed in full if they exist, so the view
                // in either display mode picks up the change.
                final androidx.recyclerview.widget.RecyclerView.Adapter gridAdapter = fileBrowserFragment2.gridAdapter;
                if (gridAdapter != null) {
                    gridAdapter.notifyDataSetChanged();
                }
                final androidx.recyclerview.widget.RecyclerView.Adapter listAdapter = fileBrowserFragment2.listAdapter;
                if (listAdapter != null) {
                    listAdapter.notifyDataSetChanged();
                }
                return Unit.a;
            case 4:
                // The argument plays no part. The result is a new TMConstraintLayout on the host
                // activity, and handlers built with the Rect2 constructor land here.
                final FragmentActivity hostActivity = this.fragment.getActivity();
                Intrinsics.f(hostActivity, "context");
                return new TMConstraintLayout(hostActivity);
            case 5:
                List list2 = (List) arg;
                // The argument must be a List and goes straight to refreshList. The default branch
                // does the same for any opId not matched here.
                Intrinsics.c(list2);
                this.fragment.refreshList(list2);
                return Unit.a;
            case 6:
            // opIds 6 and 7 share one reload; opIds 20 to 22 below do the same.
            case 7:
                final FileBrowserFragment2 fragment3 = this.fragment;
                fragment3.reload();
                return Unit.a;
            case 8:
                Throwable error8 = (Throwable) arg;
                final FileBrowserFragment2 fileBrowserFragment4 = this.fragment;
                if (error8 != null) {
                    error8.printStackTrace();
                }
                // A null error still gives "error: null" through string concatenation. The same
                // text goes to an activity toast and to the log.
                final String errorMessage = "error: " + error8;
                fileBrowserFragment4.showToastOnActivity(errorMessage);
                Log.e("FVFrag", errorMessage);
                return Unit.a;
            case 9:
                Throwable error9 = (Throwable) arg;
                final FileBrowserFragment2 fileBrowserFragment;
                fileBrowserFragment = this.fragment;
                if (error9 != null) {
                    error9.printStackTrace();
                }
                // Same handling as case 2.
                if (error9 instanceof SmbAuthException) {
                    ((SmbAuthException) error9).printStackTrace();
                    String message = ((SmbAuthException) error9).getMessage();
                    final FrameLayout frameLayout = fileBrowserFragment.frameLayout;
                    Intrinsics.c(frameLayout);
                    Intrinsics.c(message);
                    fl.i.f(frameLayout, message, -1).h();
                    Log.e("FVFrag", "Logon failure: unknown user name or bad password.");
                }
                else {
                    Intrinsics.c(error9);
                    final String message2 = error9.getMessage();
                    final FrameLayout layout = fileBrowserFragment.frameLayout;
                    Intrinsics.c(layout);
                    Intrinsics.c(message2);
                    fl.i.f(layout, message2, -1).h();
                }
                return Unit.a;
            case 10:
                Folder folder = (Folder) arg;
                final FileBrowserFragment2 fragment4 = this.fragment;
                // The folder's items are submitted before reloadPath runs. After that, the
                // folder's name and absolute path become the title and subtitle.
                fragment4.submitList(folder.items);
                fragment4.reloadPath();
                final String displayName = folder.getName();
                final String value = folder.getAbsPath();
                final FragmentActivity currentActivity = fragment4.getActivity();
                if (currentActivity instanceof AppCompatActivity) {
                    final AppCompatActivity appCompatActivity = (AppCompatActivity)currentActivity;
                    final ActionBar actionBar = appCompatActivity.getSupportActionBar();
                    // The action bar changes only while the fragment is active. A Whale host still
                    // stores the title and subtitle either way, as long as it passes the
                    // AppCompatActivity check.
                    if ((fragment4.isActive)) {
                    	if (actionBar != null) {
                            actionBar.setTitle(displayName);
                        }
                        if (actionBar != null) {
                            actionBar.setSubtitle(value);
                        }
                    }
                    if (currentActivity instanceof Whale) {
                        final Whale whale = (Whale)currentActivity;
                        whale.title = displayName;
                        whale.subtitle = value;
                    }
                }
            
                return Unit.a;
            case 11:
                PathRenamedEvent pathRenamedEvent = (PathRenamedEvent) arg;
                final FileBrowserFragment2 fragment5 = this.fragment;
                // 10100 hides the paste item and 10101 shows it. 10400 does nothing when
                // DeviceUtils.isAtLeastR() is true. Any other id, and 10400 when that check is
                // false, is tested against 60001 and 40002.
                int eventId = pathRenamedEvent.id;
                if (eventId == 10100) {
                    MenuItem menuItem = fragment5.pasteMenuItem;
                    if (menuItem != null) {
                        menuItem.setVisible(false);
                    }
                }
                else if (eventId == 10101) {
                    MenuItem menuItem2 = fragment5.pasteMenuItem;
                    if (menuItem2 != null) {
                        menuItem2.setVisible(true);
                    }
                }
                else if (eventId != 10400 || !DeviceUtils.isAtLeastR()) {
                	// 60001 resolves the storage path again with the host activity. It is skipped
                	// when getActivity returns null.
                	if (pathRenamedEvent.id == 60001) {
                	    final FragmentActivity activity = fragment5.getActivity();
                	    if (activity != null) {
                	    	fragment5.resolveStoragePath(activity);
                	    }
                	}
                	else if (pathRenamedEvent.id == 40002) {
                	    final FileBrowserFragment2 fragment6 = fragment5;
                	    // Only the page tagged "main" handles 40002. It navigates to the event's
                	    // path, then builds the File from currentPath as it stands after
                	    // navigateTo.
                	    if ("main".equals(fragment6.pageTag)) {
                	    	fragment6.navigateTo(pathRenamedEvent.path);
                            final File file = new File(fragment6.currentPath);
                            // The same timestamp is stored on the fragment and given to
                            // TreeMapLayoutCallback with the file.
                            final long refreshTime = fragment5.lastRefreshTime = System.currentTimeMillis();
                	    	fragment5.loadPath(file.getAbsolutePath());
                	    	final View view = fragment6.treeMapLayout;
                	    	Intrinsics.c(view);
                	    	// The bounds run from the origin over the treemap view's measured
                	    	// size: 1080 by 1500 gives Rect2(0, 0, 1080, 1500). Before layout,
                	    	// Android reports a measured size of 0.
                	    	final double width = view.getMeasuredWidth();
                	    	final View view2 = fragment6.treeMapLayout;
                	    	Intrinsics.c(view2);
                	    	final Rect2 rect2 = new Rect2(0.0, 0.0, width, view2.getMeasuredHeight());
                	    	hz.j_2 source = wy.b.e(file);
                	    	// Built with the Rect2 constructor, so this handler has opId 4.
                	    	final FragmentResultHandler fragmentResultHandler = new FragmentResultHandler(fragment6, rect2);
                            TaskDispatcher taskDispatcher = new TaskDispatcher(26, fragmentResultHandler);
                            hz.l_2 single = new hz.f_2(source, taskDispatcher, 2).k(oz.e_2.b).f(yy.b.a());
                	    	// The chain is scoped to the fragment's lifecycle through the tracker
                	    	// from scopeOf. Its results go to TreeMapLayoutCallback and its errors
                	    	// to CallbackFunction(4), each wrapped in a ConsumerAdapter.
                	    	final DisposableTracker tracker = NetworkTypeFormatter.scopeOf(fragment6.getLifecycle());
                            final TreeMapLayoutCallback callback = new TreeMapLayoutCallback(fragment6, refreshTime, file);
                            ConsumerAdapter successConsumer = new ConsumerAdapter(2, callback);
                            CallbackFunction callbackFunction = new CallbackFunction(4);
                            ConsumerAdapter errorConsumer = new ConsumerAdapter(10, callbackFunction);
                            gz.a_2 scheduler = (gz.a_2)tracker.target;
                            hz.n_2 subscription = new hz.n_2(1, single, scheduler);
                            subscription.h(successConsumer, errorConsumer);
                	    }
                	}
                }
                return Unit.a;
            case 12:
                final FileBrowserFragment2 fragment7 = this.fragment;
                Object current = fragment7.currentFile;
                // Only a current JsonServerFile reacts. A PathState with a path that p00.u_2.l
                // matches against the file's path, with false, triggers a reload.
                if (current instanceof JsonServerFile) {
                    final BaseRemoteFile file = (JsonServerFile) current;
                    final PathState pathState = (PathState)arg;
                    if (pathState.path != null && p00.u_2.l(pathState.path, file.path, false)) {
                    	fragment7.reload();
                    }
                }
                return Unit.a;
            case 13:
            	FileAttributes fileAttributes = (FileAttributes) arg;
            	final FileBrowserFragment2 fragment8 = this.fragment;
            	// A directory change counts only when three things hold. The event path must be
            	// empty or equal pageTag. The mimeType field must be empty or equal the Whale
            	// host's deviceId, or the host must be missing or not a Whale. The name must not
            	// be empty.
            	if (fileAttributes != null && fileAttributes.isDirectory) {
            	    String name = fileAttributes.name;
            	    if (TextUtils.isEmpty(fileAttributes.path) || Intrinsics.a(fileAttributes.path, fragment8.pageTag)) {
            	        FragmentActivity activity = fragment8.getActivity();
            	        if ((activity == null || !(activity instanceof Whale) || TextUtils.isEmpty(fileAttributes.mimeType)
            	                || Intrinsics.a(fileAttributes.mimeType, ((Whale)activity).deviceId)) && !TextUtils.isEmpty(name)) {
            	            hz.j_2 observable = wy.b.e(name);
            	            // The chain over the name wraps a handler with opId 16, which holds
            	            // the value for a delay, and one with opId 17, which navigates. It is
            	            // scoped to the fragment's lifecycle like the 40002 chain.
            	            FragmentResultHandler resultHandler = new FragmentResultHandler(fragment8, 16);
            	            ConsumerFunctionAdapter mapper = new ConsumerFunctionAdapter(7, resultHandler);
            	            final hz.l_2 observable3 = new hz.f_2(observable, mapper, 2).k(oz.e_2.c).f(yy.b.a());

            	            final DisposableTracker tracker = NetworkTypeFormatter.scopeOf(fragment8.getLifecycle());
            	            final FragmentResultHandler resultHandler2 = new FragmentResultHandler(fragment8, 17);
            	            ConsumerFunctionAdapter onSuccess = new ConsumerFunctionAdapter(8, resultHandler2);
            	            CallbackFunction errorCallback = new CallbackFunction(14);
            	            ConsumerFunctionAdapter onError = new ConsumerFunctionAdapter(9, errorCallback);
            	            gz.a_2 scheduler2 = (gz.a_2)tracker.target;
            	            final hz.n_2 n22 = new hz.n_2(1, observable3, scheduler2);
            	            n22.h(onSuccess, onError);
            	        }
            	    }
            	}
            	else if (fragment8.isActive) {
            	    fragment8.navigateTo((fileAttributes != null) ? fileAttributes.name : null);
            	}
            	return Unit.a;
            case 14:
            	final GoToUri goToUri = (GoToUri) arg;
            	final FileBrowserFragment2 fragment9 = this.fragment;
            	// The URI opens only in an active fragment whose host is a Whale with a deviceId
            	// equal to the event's uuid. The value 6 goes to openUri unchanged.
            	if (fragment9.isActive && goToUri != null) {
            	    final Uri uri = goToUri.uri;
            	    final FragmentActivity activity = fragment9.getActivity();
            	    if (activity instanceof Whale) {
            	    	final Whale whale = (Whale) activity;
            	    	if (Intrinsics.a(whale.deviceId, goToUri.uuid)) {
            	    	    FileBrowserFragment2.openUri(fragment9, uri, null, 6);
            	    	}
            	    }
            	}
            	return Unit.a;
            case 15:
            	Throwable error15 = (Throwable) arg;
            	final FileBrowserFragment2 fragment10 = this.fragment;
            	if (error15 != null) {
            	    error15.printStackTrace();
            	}
            	// Same handling as case 8.
            	final String failureMessage = "error: " + error15;
            	fragment10.showToastOnActivity(failureMessage);
            	Log.e("FVFrag", failureMessage);
            	return Unit.a;
            case 16:
            	String input = (String) arg;
            	final FileBrowserFragment2 fragment11 = this.fragment;
            	Intrinsics.f(input, "s");
            	// This sleeps on the calling thread and then returns the input unchanged, even if
            	// the sleep throws. An inactive fragment, for example, holds the value for 600 ms.
            	final long delay = fragment11.isActive ? 100L : 600L;
            	try {
            	    Thread.sleep(delay);
            	    return input;
            	}
            	catch (Exception ex) {
            		ex.printStackTrace();
            	    return input;
            	}
            case 17:
            	final String targetPath = (String) arg;
            	final FileBrowserFragment2 fragment12 = this.fragment;
            	// Receives the path passed along by the chain of case 13 and navigates to it.
            	fragment12.navigateTo(targetPath);
            	return Unit.a;
            case 18:
            	Throwable error18 = (Throwable) arg;
            	final FileBrowserFragment2 fragment13 = this.fragment;
            	if (error18 != null) {
            		error18.printStackTrace();
            	}
            	Intrinsics.c(error18);
            	fragment13.showLongToast(error18.getMessage());
            	return Unit.a;
            case 19:
            	Throwable error19 = (Throwable) arg;
            	final FileBrowserFragment2 fragment14 = this.fragment;
            	if (error19 != null) {
            		error19.printStackTrace();
            	}
            	String errorText;
            	// A null error passes a null message to showLongToast.
            	if (error19 != null) {
            	    errorText = error19.getMessage();
            	}
            	else {
            	    errorText = null;
            	}
            	fragment14.showLongToast(errorText);
            	return Unit.a;
            case 20:
            case 21:
            case 22:
            	final FileBrowserFragment2 fragment15 = this.fragment;
            	fragment15.reload();
            	return Unit.a;
            default:
                // Any opId not listed treats the argument as a List, like case 5.
                final FileBrowserFragment2 fragment16 = this.fragment;
                Intrinsics.c(arg);
                fragment16.refreshList((List)arg);
                return Unit.a;
        }
    }

    /**
     * Sets opId to 4, so invoke returns a new TMConstraintLayout whatever bounds holds.
     */
    public FragmentResultHandler(FileBrowserFragment2 fileBrowserFragment2, Rect2 bounds) {
        this.opId = 4;
        this.fragment = fileBrowserFragment2;
    }
}
