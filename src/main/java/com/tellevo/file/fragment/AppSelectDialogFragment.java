/*
 * Shows an app-picker dialog whose title names /Android/data or /Android/obb above a fast-scroll
 * list of apps. onCreate reads the arguments that newInstance packs (androidData, path,
 * showBatchButton) and may start a batch worker. onCreateDialog then inflates the views, wires the
 * list adapter, the cancel button and the documents-app button, and starts a TaskRunnable thread
 * given the progress bar and the list; onResume starts another. Row taps go to AppSelectItemClick
 * and button taps to AppSelectClickListener, and both are given this fragment. The public fields
 * are reachable from every helper that receives the fragment.
 */
package com.tellevo.file.fragment;

import dispatch.TaskRunnable;

import dramerex.g_2;

import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.j_2;
import androidx.appcompat.app.o_2;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.FragmentActivity;

import divider.DividerDecorationBuilder;

import cn.talbetor.common.FileUtil;
import cn.talbetor.common.AppUtils2;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellevo.base.RequestDialogFragment;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import app.ui2.AppSelectClickListener;
import app.ui2.AppSelectItemClick;
import app.ui2.ResultCallback2;
import app.ui2.ScanClickListener3;

import app.filebrowser2.AppItem;
import app.glide.ImageRequests;
import app.support5.GoFilesLauncher;
import tasks.WorkerRunnable;

import java.util.ArrayList;

import dialogs.AlertDialogBuilder;

/**
 * 选择列表的对话框
 */
public final class AppSelectDialogFragment extends RequestDialogFragment {

    /**
     * The list, its adapter and the loading views are set in onCreateDialog; the adapter may
     * already have been set in onCreate. They stay null when no activity was attached.
     */
    public FastScrollRecyclerView appList;
    public AppAdapter appAdapter;
    public ResultCallback2 listener;
    public ArrayList items;
    public TextView testView;
    public ContentLoadingProgressBar loadingBar;
    /** The loading dialog and the count view that the list's completion step dismisses and fills; either may be unset. */
    public Dialog loadingDialog;
    public TextView countView;
    /** Whether the loader lists system apps too, and the name filter it applies (none: all). */
    public boolean includeSystemApps;
    public String filter;
    /** The non-system apps of the last load. */
    public ArrayList visibleApps;
    /**
     * Defaults to true, but onCreate overwrites it whenever arguments exist. Arguments that lack
     * the key give false, because getBoolean falls back to false.
     */
    public boolean androidData=true;
    public AppSelectDialogFragment() {
        new Handler(Looper.getMainLooper());
    }
    @Override

    public final Dialog onCreateDialog(Bundle savedInstanceState) {

        final FragmentActivity activity = getActivity();

        if (null != activity) {



            View dialogView = LayoutInflater.from(activity).inflate(
                    R.layout.dialog_fragment_app, null);

            // The views are looked up in the freshly inflated layout. testView and the view that
            // gets the ScanClickListener3 are the same tvTest view.
            appList = dialogView.findViewById(R.id.listApp);
            loadingBar= dialogView.findViewById(R.id.progressBarAppList);
            testView = dialogView.findViewById(R.id.tvTest);
            testView = dialogView.findViewById(R.id.tvTest);
            View tv = dialogView.findViewById(R.id.tvTest);
            tv.setOnClickListener(new ScanClickListener3(this));
            // The divider decoration is added only when the layout has the list. The color and
            // height are passed as resource ids, and the padding is zero.
            if (appList != null) {
                DividerDecorationBuilder builder = new DividerDecorationBuilder(activity);
                builder.setColor(R.color.line);
                builder.setHeight(R.dimen.one_dp);
                builder.setPadding(0, 0);
                appList.addItemDecoration(builder.build());
            }


            // onCreate creates the adapter only when an activity is attached. This fallback makes
            // the adapter non-null from here on.
            if (null == appAdapter) {

                appAdapter=new AppAdapter(new ArrayList());
            }
            // The title is built by g_2.m from the select string, two spaces and a folder chosen
            // by androidData: true gives /Android/data and false gives /Android/obb.
            String title= g_2.m(getString(R.string.select),"  ",androidData?"/Android/data":"/Android/obb");
            AlertDialogBuilder builder = new AlertDialogBuilder(activity, R.style.RoundShapeTheme);
            // The title and the inflated view are written straight into the builder's params
            // object rather than through setter calls.
            j_2 params = (j_2) builder.params;
            params.e = title;
            params.u = dialogView;

            // Both buttons use an AppSelectClickListener bound to this fragment. The second
            // argument, 0 here and 1 for the positive button, is the only difference between the
            // two.
            AppSelectClickListener listener1 = new AppSelectClickListener(this,0);

            builder.setNegativeButton(R.string.cancel,listener1);
            AppSelectClickListener positiveListener = new AppSelectClickListener(this,1);
            FragmentActivity current = getActivity();
            // The positive button is added only when GoFilesLauncher.canGo accepts the activity.
            // Its label is the Google documents UI app label, else the platform documents UI
            // label, else this app's name. For example, with neither documents app installed the
            // button reads app_name.
            if (current != null && GoFilesLauncher.canGo(current)) {

                CharSequence googleDocumentLabel = AppUtils2.getAppLabel(current, "com.google.android.documentsui");
                if (TextUtils.isEmpty(googleDocumentLabel)) {
                    googleDocumentLabel = AppUtils2.getAppLabel(current, "com.android.documentsui");
                }

                builder.setPositiveButton(TextUtils.isEmpty(googleDocumentLabel) ? current.getString(R.string.app_name)
                        : googleDocumentLabel, positiveListener);
            } else {
                // Fallback: set the positive button directly on the dialog parameters.
                FragmentActivity retry = getActivity();
                // Repeats the canGo check with a freshly fetched activity. If it passes, the same
                // label choice and listener are written into params.l and params.m. When both
                // checks fail, the dialog has no positive button.
                if (retry != null && GoFilesLauncher.canGo(retry)) {
                    CharSequence documentsLabel = AppUtils2.getAppLabel(retry, "com.google.android.documentsui");
                    if (TextUtils.isEmpty(documentsLabel)) {
                        documentsLabel = AppUtils2.getAppLabel(retry, "com.android.documentsui");
                    }
                    params.l = TextUtils.isEmpty(documentsLabel) ? retry.getString(R.string.app_name) : documentsLabel;
                    params.m = positiveListener;
                }
            }
            o_2 dialog = builder.create();
            ContentLoadingProgressBar v = loadingBar;

            // The thread is started before the adapter and the item-click listener are attached
            // below. It receives this fragment, the progress bar and the list, and onResume starts
            // another with the same code 25.
            Thread thread3=new Thread(new TaskRunnable(25,this,v,appList));
            thread3.start();


            if (appList != null) {
                appList.setAdapter(appAdapter);
            }

            if (appAdapter != null) {
                appAdapter.setOnItemClickListener(new AppSelectItemClick(this));
            }




            AppUtils2.setDialogBlur(dialog, 50, true);

            return dialog;
        } else {
            // Without an activity nothing is inflated or started, and the base dialog is returned.
            return super.onCreateDialog(savedInstanceState);
        }

    }

    /**
     * Both request callbacks are empty, so finished or failed requests leave the dialog as it is.
     */
    @Override
    public final void onRequestError(Request request, Bundle bundle, int code) {

    }

    @Override
    public final void onRequestSuccess(Request request, Bundle bundle) {

    }

    /**
     * Binds each AppItem to item_select_app: the label, the package name, and an icon requested
     * through Glide from the installed package's PackageInfo.
     */
    public final class AppAdapter extends BaseItemDraggableAdapter<AppItem, BaseViewHolder> {

        public AppAdapter(ArrayList data) {
            super(R.layout.item_select_app, data);
        }

        @Override
        public final void convert(BaseViewHolder helper, AppItem appItem) {

            helper.setText(R.id.tvName,appItem.label);
            helper.setText(R.id.tvPkg,appItem.packageName);
            ImageView imageView=helper.getView(R.id.ivIcon);
            // getPackageInfo throws when the package is not installed; the exception is logged
            // and the icon view is reset to the default apk icon.
            try {
                String str = appItem.packageName;
                // A null package name skips the lookup, so no icon request is made for that row.
                if (null != str) {
                    PackageInfo packInfo = mContext.getPackageManager().getPackageInfo(str, 0);
                    if (null != packInfo) {
                        ((ImageRequests) com.bumptech.glide.d_2.d(imageView)).x(packInfo).r(R.drawable.file_icon_apk).J(imageView);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                imageView.setImageResource(R.drawable.file_icon_apk);
            }
        }


    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // When an activity is attached, the adapter is created before the dialog exists. Without
        // arguments the field defaults stay: androidData true, showBatchButton false and path
        // null.
        super.onCreate(savedInstanceState);
        if (getActivity() != null) {
            appAdapter = new AppAdapter(new ArrayList());
        }
        Bundle bundle = getArguments();

        if (null != bundle) {
            androidData = bundle.getBoolean("androidData");
            // showBatchButton keeps its current value when the key is absent. path is normalized
            // by FileUtil only when it is present.
            showBatchButton = bundle.getBoolean("showBatchButton",showBatchButton);
            path=bundle.getString("path");
            if(null!=path) {
                path=FileUtil.normalizePath(path);
            }
        }
        if(showBatchButton){
            // Runs the batch work on a background thread.
            new Thread(new WorkerRunnable(5,this)).start();
        }
    }
    public boolean showBatchButton;
    public String path;
    /** Told which app the user picked, as the folder chooser sets it. */
    public OnSelectedListener onItemSelected;

    /**
     * Static holder for the factory, reached as AppSelectDialogFragment.Companion.newInstance.
     */
    public static final Companion Companion = new Companion();

    /** Makes the dialog with the arguments onCreate reads. */
    public static final class Companion {
        public AppSelectDialogFragment newInstance(boolean androidData, String path, boolean showBatchButton) {
            AppSelectDialogFragment fragment = new AppSelectDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("androidData", androidData);
            bundle.putString("path", path);
            bundle.putBoolean("showBatchButton", showBatchButton);
            // A null path is stored as is, and onCreate then leaves path null without normalizing
            // it.
            fragment.setArguments(bundle);
            return fragment;
        }
    }


    @Override
    public final void onResume() {

        // Starts the same TaskRunnable as onCreateDialog, so the work runs again on every resume,
        // including the first resume right after the dialog is created. If onCreateDialog had no
        // activity, the views passed here are null.
        Thread thread3=new Thread(new TaskRunnable(25,this,loadingBar,appList));
        thread3.start();
        super.onResume();

    }

    /** Told which app the user picked (a document-tree app carries its granted uri). */
    public interface OnSelectedListener {
        void onSelected(com.tellevo.file.fragment.x.AppScanner.AppInfo info);
    }
}
