/*
 * Presents a folder picker dialog on top of the folder list base. newInstance packs the path,
 * title and flags into arguments, and onCreateDialog reads them back, falling back to the default
 * root when the path is empty. It then builds the layout, wires the hidden-files checkbox, the
 * adapter and the OK/Cancel buttons, and calls loadFolder for the first listing. loadFolder either
 * hands Android data/obb paths to an app-selection dialog or lists the folder through a stream
 * pipeline bound to the dialog's lifecycle, gathering entries into a list that is delivered
 * together with the parent folder on completion. onActivityResult keeps access to a returned URI
 * and loads it on a new thread.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import com.tellevo.base.RequestDialogFragment;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;
import com.tellevo.file.SwitchCheckListener;
import com.tellevo.file.vFISHv;
import com.tellevo.file.fragment.AppSelectDialogFragment;
import com.tellevo.file.fragment.FolderChooserAdapter;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import app.core.FileUtil2;
import app.dialog.OnDismissHandler;
import app.misc.GenericHandler;
import app.support2.ClientHolder;
import cn.talbetor.common.AppUtils2;
import cn.talbetor.common.DeviceUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FolderChooserDialog extends FolderListFragment {
    public static final int DEFAULT_MODE = 0;
    /**
     * Receives the picker events; the caller sets it after newInstance and before showing the
     * dialog.
     */
    public PickerCallback listener = null;
    /**
     * Filled from the showAndroidDataObb argument in onCreateDialog; loadFolder can divert to the
     * app-selection dialog only when this is true.
     */
    public boolean showAndroidData = false;

    /**
     * The title is stored only when non-null, so onCreateDialog then reads null and leaves the
     * layout's title text as it is. Hidden files always start off.
     */
    public static FolderChooserDialog newInstance(String title, String initialPath, boolean showAndroidDataObb) {
        Bundle bundle = new Bundle();
        bundle.putString("path", initialPath);
        bundle.putBoolean("showHidden", false);
        bundle.putBoolean("showAndroidDataObb", showAndroidDataObb);
        if (title != null) {
            bundle.putString("title", title);
        }
        FolderChooserDialog dialog = new FolderChooserDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    public final void loadFolder(File root, boolean showHidden) {
        FragmentActivity fragmentActivity = getActivity();
        vFISHv application = vFISHv.getInstance();
        // hasLoopHole is true only when both application flags are set; if either one is missing,
        // data/obb paths become eligible for diversion.
        boolean hasLoopHole = (application.hasLoopH0leAndroidData) && application.hasLoopH0leAndroidObb;
        if (fragmentActivity != null) {
            // Diversion requires all three: isAtLeastR, no loophole, and showAndroidData;
            // otherwise the folder is listed normally below.
            if (DeviceUtils.isAtLeastR() && !hasLoopHole && showAndroidData) {
                String path = root.getAbsolutePath();
                boolean SDK30isAndroidData = FileUtil2.isAndroidDataPath(fragmentActivity, path);
                boolean SDK30isAndroidObb = FileUtil2.isAndroidObbPath(fragmentActivity, path);
                // Either match stops the listing here and the app-selection dialog takes over; the
                // androidData flag tells it which of the two folders was hit.
                if (SDK30isAndroidData || SDK30isAndroidObb) {
                    Log.i("FolderChooserDialogFrag", "isAndroidData/Obb: " + path);
                    AppSelectDialogFragment appSelectDialogFragment = new AppSelectDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("androidData", SDK30isAndroidData);
                    bundle.putBoolean("showBatchButton", false);
                    if (path != null) {
                        bundle.putString("path", path);
                    }
                    appSelectDialogFragment.setArguments(bundle);
                    appSelectDialogFragment.listener = new androidx.media3.session.d4_2(this, SDK30isAndroidData, 5);
                    appSelectDialogFragment.D(getChildFragmentManager(), "FolderChooserList");
                    return;
                }
            }
        }
        // Gathers the listed entries; the completion handler receives this same list together with
        // the parent folder.
        ArrayList<File> files = new ArrayList<>();
        // This is null when root has no parent, and the null is passed to the completion handler
        // as is.
        File parent = root.getParentFile();
        // The pipeline starts from root alone, maps it through the callback, and then expands it
        // with the lister, which uses the hidden-files flag.
        wy.b mapped = wy.b.e(root).b(new FileActionCallback2(7, this, application));
        androidx.media3.session.d1_2 lister = new androidx.media3.session.d1_2(this, showHidden, application);
        hz.f_2 flattened = new hz.f_2(mapped, lister, 0);
        dz.c_2.b(100, "count");
        dz.c_2.b(100, "skip");
        wy.b scheduled = new hz.c_2(flattened, 0).k(oz.e_2.b).f(yy.b.a());
        // The subscription scope comes from the fragment lifecycle, so the listing is tied to the
        // dialog's life.
        me.i0_2 scopeProvider = c80.d_2.o(getLifecycle());
        ListCollector fileItemsCollector = new ListCollector(1, files);
        GenericHandler errorHandler = new GenericHandler(20);
        ClientHolder completion = new ClientHolder(16, this, files, parent);
        gz.a_2 scope = (gz.a_2) scopeProvider.a;
        fz.c_2 observer = new fz.c_2(fileItemsCollector, errorHandler, completion);
        // Subscribe bound to the lifecycle; non-fatal errors are reported and rethrown wrapped in an NPE
        try {
            scheduled.i(new ow.d_2(scope, observer));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            wi.g_2.a(e);
            yi.yc_2.b(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        // Only these two request codes together with RESULT_OK (-1) are handled here; every other
        // result goes straight to the superclass.
        if (i == 202030 || i == 202036) {
            if (i2 == -1) {
                Uri data;
                // A null intent or a missing activity ends early but still passes the result to
                // the superclass, so the super call runs exactly once on every path.
                if (intent == null) {
                    super.onActivityResult(i, i2, intent);
                    return;
                } else {
                    data = intent.getData();
                }
                FragmentActivity activity = getActivity();
                if (activity == null) {
                    super.onActivityResult(i, i2, intent);
                    return;
                }
                // A failure to keep the read/write grant is only printed; the URI is loaded
                // regardless.
                try {
                    activity.getContentResolver().takePersistableUriPermission(data, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                } catch (SecurityException e) {
                    e.printStackTrace();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                final String tmp = data.toString();
                // The URI and its string form go to a runnable on a new thread, so the load stays
                // off the thread that delivers the result.
                Runnable runnable = new UriLoadRunnable(activity, tmp, data, 0);
                new Thread(runnable).start();
            }
        }
        super.onActivityResult(i, i2, intent);
    }

    @Override
    public final void onRequestError(Request request, Bundle bundle, int i) {
    }

    @Override
    public final void onRequestSuccess(Request request, Bundle bundle) {
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // The arguments are copied into the base fields before anything reads currentPath or
        // showHidden.
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            this.currentPath = arguments.getString("path");
            this.showHidden = arguments.getBoolean("showHidden");
            this.showAndroidData = arguments.getBoolean("showAndroidDataObb");
        }
        // An empty or missing path falls back to the default root, so the File built below always
        // has a path.
        if (TextUtils.isEmpty(this.currentPath)) {
            this.currentPath = FileUtil2.getDefaultRootPath();
        }
        androidx.lifecycle.f1_2 binding = null;
        BaseBundle arguments2 = getArguments();
        String str = null;
        if (arguments2 != null) {
            str = arguments2.getString("title");
        }
        FragmentActivity activity = getActivity();
        // Without an activity no custom dialog can be built, and the superclass dialog is returned
        // instead.
        if (activity != null) {
            binding = androidx.lifecycle.f1_2.m(LayoutInflater.from(activity));
            this.binding = binding;
            ((AppCompatCheckBox) binding.e).setChecked(this.showHidden);
            File file = new File(this.currentPath);
            ((AppCompatCheckBox) binding.e).setOnCheckedChangeListener(new SwitchCheckListener(3, this));
            // The first listing starts once the checkbox shows the flag; later toggles go through
            // the checkbox listener.
            loadFolder(file, this.showHidden);
            if (!TextUtils.isEmpty(str)) {
                ((AppCompatTextView) binding.f).setText(str);
            }
            ((FastScrollRecyclerView) binding.d).setVisibility(View.VISIBLE);
            bx.d_2 dividerBuilder = new bx.d_2((Context) activity);
            dividerBuilder.a(R.color.line);
            dividerBuilder.e(R.dimen.one_dp);
            dividerBuilder.i(3, 3);
            bx.f_2 decoration = dividerBuilder.h();
            ((FastScrollRecyclerView) binding.d).addItemDecoration(decoration);
            ((FastScrollRecyclerView) binding.d).setAdapter(folderAdapter);
            // Item clicks in the folder list are routed back to this dialog.
            folderAdapter.setOnItemClickListener(new DelegatingCallback(5, this));
            kk.b dialogBuilder = new kk.b(activity, R.style.RoundShapeTheme);
            androidx.appcompat.app.j_2 params = (androidx.appcompat.app.j_2) dialogBuilder.c;
            params.u = (LinearLayout) binding.b;
            // Cancel and OK share one listener class, told apart by 0 and 1.
            dialogBuilder.J(R.string.cancel, new DialogButtonClickListener(this, 0));
            dialogBuilder.L(R.string.ok, new DialogButtonClickListener(this, 1));
            // Dismissal is also routed back to this dialog, so it runs for any way the dialog
            // closes.
            params.p = new OnDismissHandler(3, this);
            androidx.appcompat.app.o_2 dialog = dialogBuilder.k();
            AppUtils2.setDialogBlur(dialog, 5, true);
            return dialog;
        }
        return super.onCreateDialog(bundle);
    }
}
