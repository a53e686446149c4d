/*
 * Base dialog fragment that runs background requests through FishRequestManager and keeps track of
 * the ones still pending, so their results can reach this fragment after it is recreated or
 * resumed. launchRequest executes a request and records it in mRequestList. Each RequestListener
 * callback drops the request from that list and hands off to the abstract onRequestSuccess or
 * onRequestFailed. The list is saved in onSaveInstanceState, restored in onCreate, and checked
 * against the manager in onResume: requests still running get this fragment attached as listener
 * again, and finished ones are removed and their outcome delivered. The fragment also times how
 * long it stays resumed for an analytics event, and offers toast and progress-dialog helpers.
 */
package cn.talbetor.base;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.tellevo.file.FishRequestManager;
import com.tellevo.file.R;
import com.foxykeep.datadroid.requestmanager.Request;
import com.foxykeep.datadroid.requestmanager.RequestManager;

import java.util.ArrayList;

import com.tellevo.base.BaseAppCompatActivity;

import cn.talbetor.common.DeviceUtils;

public abstract class BaseDialogFragment extends AppCompatDialogFragment implements RequestManager.RequestListener {

    private static final String TAG = BaseDialogFragment.class.getSimpleName();

    /**
     * Bundle key under which the pending request list is written in onSaveInstanceState and read
     * back in onCreate.
     */
    private static final String SAVED_STATE_REQUEST_LIST = "savedStateRequestList";

    private FishRequestManager mRequestManager;
    /**
     * Requests launched by this fragment whose outcome has not yet been delivered; an entry leaves
     * the list in whichever listener callback reports its outcome.
     */
    private ArrayList<Request> mRequestList;
    /**
     * Wall-clock milliseconds stamped in onResume; onPause subtracts it from the current time to
     * get the visible duration.
     */
    private long resumeTime = 0;
    /**
     * The progress dialog shown by waiting and dismissed by stopWaiting; each waiting call
     * replaces the reference.
     */
    private ProgressDialog dialog;


    /**
     * Called for connection, custom and data errors. errorCode is the connection status code, or
     * -1 for the other two kinds, and resultData is only non-null for custom errors.
     */
    abstract public void onRequestFailed(Request request, Bundle resultData, int errorCode);

    abstract public void onRequestSuccess(Request request, Bundle resultData);


    public void blurDimDialog(Dialog dialog, int radius, boolean dim) {

        DeviceUtils.blurDialog(dialog, radius, dim);
    }

    /**
     * This may run before onCreate, so it builds the list and the manager on demand. The request
     * is recorded only after execute is called and only when a manager was obtained; if
     * FishRequestManager.from returns null, the request is neither run nor tracked.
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

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On recreation, the previously pending requests come back from the saved bundle, and
        // onResume then decides which of them are still running.
        if (savedInstanceState != null) {
            mRequestList = savedInstanceState.getParcelableArrayList(SAVED_STATE_REQUEST_LIST);
        } else {
            mRequestList = new ArrayList<Request>();
        }

        mRequestManager = FishRequestManager.from(getActivity());

    }

    @Override
    public void onDestroy() {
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
        // The duration event is only logged when the host is a BaseAppCompatActivity; any other
        // host skips it.
        if (getActivity() instanceof BaseAppCompatActivity) {
            BaseAppCompatActivity ba = (BaseAppCompatActivity) getActivity();

            Bundle infoData = new Bundle();
            // Seconds since onResume, truncated by integer division: resumed at 10,000 ms and
            // paused at 22,750 ms gives 12750 / 1000 = 12.
            infoData.putLong("value", (System.currentTimeMillis() -
                    resumeTime) / 1000);
            infoData.putString("item_name", getClass().getSimpleName());
            ba.logEvent("fragment", infoData);
        }
        super.onPause();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

    }

    @Override
    public void onRequestConnectionError(Request request, int statusCode) {
        // Every error path removes the request before reporting, so a request whose outcome has
        // already arrived is not saved again.
        if (mRequestList.contains(request)) {
            mRequestList.remove(request);
        }
        // Connection errors pass the manager's status code through unchanged, with no result data.
        onRequestFailed(request, null, statusCode);
    }

    @Override
    public void onRequestCustomError(Request request, Bundle resultData) {
        if (mRequestList.contains(request)) {
            mRequestList.remove(request);
        }
        // Custom errors keep the result bundle but have no status code, so -1 is reported.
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
        // Success is delivered after the request leaves the pending list, so onRequestSuccess may
        // launch the same request again and have it tracked afresh.
        onRequestSuccess(request, resultData);

    }

    @Override
    public void onResume() {
        // Stamped first so that the duration logged in onPause covers this whole resumed stretch.
        resumeTime = System.currentTimeMillis();
        if (mRequestList == null) {
            mRequestList = new ArrayList<>();
        }
        if (mRequestManager == null) {
            mRequestManager = FishRequestManager.from(getActivity());
        }
        if (mRequestManager != null) {
            // Walks the list by index because it removes entries while iterating. A request still
            // running gets this fragment re-registered as its listener; otherwise it is removed
            // and the manager is asked to deliver its outcome through the same callbacks. After a
            // removal at i, the i-- makes the loop's i++ land on the element that shifted into
            // slot i. For example, with [A, B, C] and B done, B is removed at 1, i drops to 0 and
            // then rises to 1, and C is checked next.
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

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Requests are Parcelable, so the pending list is written directly; anything still pending
        // here is picked up again by onCreate and onResume of the new instance.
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

    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

    }

    public void showToast(String msg) {


        final Activity a = getActivity();
        if (a == null)
            return;
        // Posted through runOnUiThread so this may be called from a worker thread; with no
        // attached activity the message is dropped.
        a.runOnUiThread(() -> Toast.makeText(a, msg, Toast.LENGTH_SHORT).show());
    }

    public void stopWaiting() {
        if (dialog != null) dialog.dismiss();
    }

    /**
     * Shows an indeterminate progress dialog on the host activity and does nothing when detached.
     * Null or empty content falls back to the R.string.waiting text.
     */
    public void waiting(String content, boolean cancelable) {
        final FragmentActivity activity = getActivity();
        if (activity == null) return;
        dialog = new ProgressDialog(activity);
        dialog.setMessage(TextUtils.isEmpty(content) ? getString(R.string.waiting) : content);
        dialog.setIndeterminate(true);
        dialog.setCancelable(cancelable);
        DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true for KEYCODE_BACK consumes the key before the dialog's own Back
                // handling, so Back never dismisses the dialog, even when cancelable is true.
                if (keyCode == KeyEvent.KEYCODE_BACK) return true;
                return false;
            }
        };
        dialog.setOnKeyListener(keyListener);
        dialog.show();
    }

    public void waiting(String content) {
        // Defaults to a cancelable dialog.
        waiting(content, true);
    }


}
