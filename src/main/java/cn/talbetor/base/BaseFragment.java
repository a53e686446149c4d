/*
 * Base fragment that adds request tracking, lazy loading, an optional drawer toolbar, a
 * notification permission prompt and UI helpers on top of ThumbnailLoader. launchRequest executes
 * a request and records it. Each listener callback removes the request and forwards to
 * onRequestSuccess or onRequestFailed. The pending list survives recreation through
 * onSaveInstanceState, onCreate and onResume. setUserVisibleHint records the visibility hint and
 * calls lazyLoad through onUserVisibleHint once a view exists. onCreate must run before
 * notificationsPermissionTiramisu, because onCreate registers the permission launcher.
 */
package cn.talbetor.base;

import static android.Manifest.permission.POST_NOTIFICATIONS;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.tellevo.file.FishRequestManager;
import com.tellevo.file.R;
import com.tellevo.file.activity.Cetacean;
import com.tellevo.file.vFISHv;
import com.foxykeep.datadroid.requestmanager.Request;
import com.foxykeep.datadroid.requestmanager.RequestManager;

import java.util.ArrayList;

import ui.ThumbnailLoader;

import util.PermissionHelper;
import util.VersionUtils;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.annotation.IdRes;
import androidx.annotation.RequiresApi;
import androidx.annotation.StringRes;
import permission.PermissionUtils;

public abstract class BaseFragment extends ThumbnailLoader implements RequestManager.RequestListener {

    public static final boolean FRAGMENT_LIFECYCLE_CALLBACKS_LOG = false;

    private static final String TAG = BaseFragment.class.getSimpleName();
    public static final String KEY_ENABLE_LAZYLOAD = "enableLazyLoad";
    private static FragmentManager.FragmentLifecycleCallbacks fragmentCallbacks;
    public Toolbar mToolbar;
    public View root;
    private ProgressDialog dialog;
    /**
     * Registered in onCreate; notificationsPermissionTiramisu uses it to show the system
     * permission prompt, and the result callback ignores the outcome.
     */
    private ActivityResultLauncher<String> requestPermissionLauncher;

    /**
     * Called from onViewCreated with the fragment's root view. It does nothing unless a subclass
     * returns true from hasCustomToolbar; if no view with getToolbarId exists, mToolbar stays null
     * and nothing is set up.
     */
    public void setToolbar(View v) {
        if (!hasCustomToolbar()) {
            return;
        }
        mToolbar = (Toolbar) v.findViewById(getToolbarId());
        if (mToolbar != null) {
            mToolbar.setTitle(getTitle());
            mToolbar.setNavigationIcon(R.drawable.ic_menu);
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getDrawerActivity casts the host to Cetacean, so a fragment with a custom
                    // toolbar must live in a Cetacean activity, or this click throws
                    // ClassCastException.
                    getDrawerActivity().openDrawer();
                }
            });
        }
    }

    /**
     * Subclasses can override this to point setToolbar at a different view id.
     */
    @IdRes
    public int getToolbarId() {
        return R.id.toolbar;
    }

    private static final String SAVED_STATE_REQUEST_LIST = "savedStateRequestList";

    private FishRequestManager mRequestManager;
    private ArrayList<Request> mRequestList;

    public boolean isViewCreated;
    public boolean enableLazyLoad = true;


    /**
     * Subclass hook for loading content when the fragment becomes visible; see onUserVisibleHint
     * for when it runs.
     */
    public abstract void lazyLoad();

    public void onUserInVisibleHint() {
    }


    public abstract void onRequestFailed(Request request, Bundle resultData, int errorCode);

    abstract public void onRequestSuccess(Request request, Bundle resultData);

    public String getFragmentTag() {
        return null;
    }

    public boolean hasCustomToolbar() {
        return false;
    }

    /**
     * Default toolbar title used by setToolbar; override it for a screen-specific title.
     */
    @StringRes
    public int getTitle() {
        return divstar.ico4a.R.string.app_name;
    }

    public Cetacean getDrawerActivity() {
        return (Cetacean) super.getActivity();
    }

    /**
     * Uses the host activity as the context when attached and otherwise the object
     * vFISHv.getInstance() returns, so the check can also run while detached.
     */
    @RequiresApi(33)
    public boolean hasPostNotificationsPermission() {
        Context context = getActivity();
        if (context == null) {
            context = vFISHv.getInstance();
        }
        return PermissionUtils.checkSelfPermission(context, POST_NOTIFICATIONS) ==
                PackageManager.PERMISSION_GRANTED;

    }

    /**
     * Prompts for POST_NOTIFICATIONS only when all of these hold: the fragment is attached,
     * VersionUtils reports API 33 or later, the permission is not yet granted, and
     * PermissionHelper.canAskPermission allows asking from the host.
     */
    @RequiresApi(33)
    public void notificationsPermissionTiramisu() {
        Context context = getActivity();
        if (context == null || !VersionUtils.isAtLeastTiramisu()) {
            return;
        }

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        boolean isEnabled = manager.areNotificationsEnabled();
        if (!hasPostNotificationsPermission() &&
                PermissionHelper.canAskPermission((Activity) context)) {
            // This needs the launcher registered in onCreate, so the method must not be called
            // before onCreate.
            requestPermissionLauncher.launch(POST_NOTIFICATIONS);
        }
    }

    /**
     * Builds the list and the manager on demand, since it can be called before onCreate. The
     * request is executed and recorded only when FishRequestManager.from yields a manager.
     */
    public void launchRequest(Request request) {
        if (mRequestList == null) {
            mRequestList = new ArrayList<>();
        }
        if (mRequestManager == null) {
            mRequestManager = FishRequestManager.from(getActivity());
        }

        if (mRequestManager != null) {
            mRequestManager.execute(request, this);
            mRequestList.add(request);
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * True only on Nougat or later, while attached, and when the host is in multi-window mode; it
     * is false when detached.
     */
    public boolean isInMultiWindow() {
        Activity activity = getActivity();
        return VersionUtils.isAtLeastNougat() && activity != null &&
                activity.isInMultiWindowMode();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mRequestList = savedInstanceState.getParcelableArrayList(SAVED_STATE_REQUEST_LIST);
        } else {
            mRequestList = new ArrayList<Request>();
        }

        mRequestManager = FishRequestManager.from(getActivity());

        // Activity-result launchers must be registered before the fragment is started, so
        // registration happens here rather than when the prompt is needed.
        requestPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), aBoolean -> {
        });

    }

    @Override
    public void onDestroy() {
        // Dismisses any progress dialog from waiting so that it does not outlive the fragment.
        stopWaiting();
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        TextUtils.isEmpty(getFragmentTag());
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

    }

    /**
     * Connection errors forward the status code. Custom and data errors below report -1, and only
     * custom errors carry result data.
     */
    @Override
    public void onRequestConnectionError(Request request, int statusCode) {
        if (mRequestList.contains(request)) {
            mRequestList.remove(request);
        }
        onRequestFailed(request, null, statusCode);
    }

    @Override
    public void onRequestCustomError(Request request, Bundle resultData) {
        if (mRequestList.contains(request)) {
            mRequestList.remove(request);
        }
        onRequestFailed(request, resultData, -1);

    }

    @Override
    public void onRequestDataError(Request request) {
        if (mRequestList.contains(request)) {
            mRequestList.remove(request);
        }
        onRequestFailed(request, null, -1);

    }

    @Override
    public void onRequestFinished(Request request, Bundle resultData) {
        if (mRequestList != null && mRequestList.contains(request)) {
            mRequestList.remove(request);
        }
        // Removal happens before the subclass callback, so onRequestSuccess can relaunch the same
        // request and have it tracked again.
        onRequestSuccess(request, resultData);

    }

    @Override
    public void onResume() {
        if (mRequestList == null) {
            mRequestList = new ArrayList<>();
        }
        if (mRequestManager == null) {
            mRequestManager = FishRequestManager.from(getActivity());
        }
        if (mRequestManager != null) {
            // Index loop because entries are removed in place. Running requests get this fragment
            // attached as listener again; finished ones are removed and their outcome is delivered
            // now through callListenerWithCachedData. The i-- keeps the next element from being
            // skipped: in [A, B, C] with B finished, i drops from 1 to 0, and the loop's i++ then
            // checks C at index 1.
            for (int i = 0; i < mRequestList.size(); i++) {
                Request request = mRequestList.get(i);
                if (mRequestManager.isRequestInProgress(request)) {
                    mRequestManager.addRequestListener(this, request);
                } else {
                    mRequestList.remove(i);
                    i--;
                    mRequestManager.callListenerWithCachedData(this, request);
                }
            }
        }
        super.onResume();
        TextUtils.isEmpty(getFragmentTag());

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Whatever is still pending here is restored by onCreate of the recreated fragment and
        // checked in its onResume.
        outState.putParcelableArrayList(SAVED_STATE_REQUEST_LIST, mRequestList);

    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Toolbar setup runs after the base class has seen the view, and only takes effect for
        // subclasses with a custom toolbar.
        setToolbar(view);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

    }

    public void onUserVisibleHint() {
        // Runs lazyLoad every time the hint turns true once the view exists, not just the first
        // time; before that, the subclass's own view creation calls it. isViewCreated and
        // isPrepared are not checked here.
        if (enableLazyLoad && getView() != null) {
            lazyLoad();
        }
    }

    /**
     * Last value passed to setUserVisibleHint; it stays false until the first call.
     */
    public boolean isUserVisibleHint;

    /**
     * Records the hint first, so lazyLoad and onUserInVisibleHint implementations can read
     * isUserVisibleHint, then dispatches to exactly one of the two hooks.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isUserVisibleHint = isVisibleToUser;
        if (isVisibleToUser) {
            onUserVisibleHint();
        } else {
            onUserInVisibleHint();
        }
    }

    public boolean isPrepared;

    /**
     * The toast helpers post through runOnUiThread so they work from worker threads; when the
     * fragment is detached, the message is dropped.
     */
    public void showToast(String msg) {
        final Activity a = getActivity();
        if (a == null)
            return;
        a.runOnUiThread(() -> Toast.makeText(a, msg, Toast.LENGTH_SHORT).show());
    }

    public void showLongToast(String msg) {
        final Activity a = getActivity();
        if (a == null)
            return;
        a.runOnUiThread(() -> Toast.makeText(a, msg, Toast.LENGTH_LONG).show());
    }

    /**
     * Takes a string resource id, which Toast resolves against the activity.
     */
    public void showToast(int resId) {
        final Activity a = getActivity();
        if (a == null)
            return;
        a.runOnUiThread(() -> Toast.makeText(a, resId, Toast.LENGTH_SHORT).show());
    }


    public void stopWaiting() {
        if (dialog != null) dialog.dismiss();
    }

    /**
     * A dialog still showing is dismissed before it is replaced, so repeated calls leave only one
     * on screen. Null or empty content shows the R.string.waiting text.
     */
    public void waiting(String content, boolean cancelable) {
        final FragmentActivity activity = getActivity();
        if (activity == null) return;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new ProgressDialog(activity);
        dialog.setMessage(TextUtils.isEmpty(content) ? getString(R.string.waiting) : content);
        dialog.setIndeterminate(true);
        dialog.setCancelable(cancelable);
        DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true for Back consumes the key before the dialog's own handling, so
                // Back never dismisses the dialog, even when cancelable is true.
                if (keyCode == KeyEvent.KEYCODE_BACK) return true;
                return false;
            }
        };
        dialog.setOnKeyListener(keyListener);
        dialog.show();
    }

    public void waiting(String content) {
        waiting(content, true);
    }

    /**
     * When attached, this launches from the host activity so that overridePendingTransition
     * applies the zoom enter and exit animations. Otherwise it falls back to the fragment's own
     * startActivity with no custom transition.
     */
    @Override
    public void startActivity(Intent intent) {
        Activity activity = getActivity();
        if (!isAdded() || activity == null) {
            super.startActivity(intent);
            return;
        }
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
    }

    /**
     * Uses the same attach check as startActivity but keeps the system's default transition.
     */
    public void startActivityNoAnimation(Intent intent) {
        Activity activity = getActivity();
        if (!isAdded() || activity == null) {
            super.startActivity(intent);
            return;
        }
        activity.startActivity(intent);
    }


}
