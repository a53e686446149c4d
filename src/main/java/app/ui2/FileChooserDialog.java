/*
 * Shows a dialog for browsing the entries under a path in a RecyclerView, with a checkbox for
 * hidden entries, an optional title and icon, and a cancel button. newInstance stores its
 * parameters as arguments, and onCreateDialog reads them back, builds the view and calls
 * loadFiles. loadFiles starts a stream from the root File, passes it through a CarouselSpec step,
 * a mapper given the hidden flag and a BufferOperator, and binds it to the fragment lifecycle.
 * Items go to a ListCollector, and a MediaQueryBuilder holding the same list receives the parent
 * directory and flags.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.FileUtil2;
import app.fileops.LifecycleScopeHolder;
import app.misc.GenericHandler;
import app.util3.FatalErrors;
import cn.talbetor.common.AppUtils2;
import com.tellevo.base.RequestDialogFragment;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.ClickActionListener;
import com.tellevo.file.R;
import com.tellevo.file.SwitchCheckListener;
import dialogs.AlertDialogBuilder;
import divider.DividerDecoration;
import divider.DividerDecorationBuilder;
import lifecyclescope.NetworkTypeFormatter;
import listing.MediaQueryBuilder;
import mainthread.Schedulers;
import observers.CaptureSession;
import operators.BufferOperator;
import operators.MapOperator;
import plugins.ErrorHooks;
import scheduling.SchedulerPool;
import scoped.ScopedObserver;
import scopes.ScopeSource;
import streams.Observable;
import validation.ArgumentChecks;

import java.io.File;
import java.util.ArrayList;

public class FileChooserDialog extends ui.FileChooserDialog {
    public static final int DEFAULT_VALUE = 0;
    public RecyclerView fileList;
    public CheckBox showHiddenCheckBox;
    public TextView pathText;
    /**
     * The true default lasts only until onCreateDialog. With an arguments bundle, a missing
     * "showHidden" key reads as false.
     */
    public boolean showHidden = true;

    // adapter is held by ui.FileChooserDialog, where the click handler reads it.
    public String path;
    
    /**
     * A null title or a zero drawable is left out of the arguments, so onCreateDialog reads null
     * and 0 and skips applying them.
     */
    public static FileChooserDialog newInstance(String title, int titleDrawableLeft, String path, boolean showHidden) {
        Bundle argument = new Bundle();
        argument.putString("path", path);
        argument.putBoolean("showHidden", showHidden);
        if(title != null) {
            argument.putString("title", title);
        }
        if(titleDrawableLeft != 0 )  {
            argument.putInt("titleDrawableLeft", titleDrawableLeft);
        }
        FileChooserDialog fragment = new FileChooserDialog();
        fragment.setArguments(argument);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        if(args != null) {
            this.path = args.getString("path");
            this.showHidden = args.getBoolean("showHidden");
        }
        // Covers both a missing and an empty path.
        if (TextUtils.isEmpty(this.path)) {
            this.path = FileUtil2.getDefaultRootPath();
        }
        
        String title = null;
        int titleDrawableLeft = 0;
        Bundle arguments = getArguments();
        if(arguments != null) {
            title = arguments.getString("title");
            titleDrawableLeft = arguments.getInt("titleDrawableLeft");
        }

        FragmentActivity activity = getActivity();
        // Without an activity no custom view can be inflated, so the base-class dialog is
        // returned.
        if(activity != null) {
            View view = LayoutInflater.from(activity).inflate(R.layout.layout_file_chooser, null);
            fileList = (RecyclerView) view.findViewById(R.id.rv_file_chooser);
            fileList.setLayoutManager(new LinearLayoutManager(activity));
            DividerDecorationBuilder builder = new DividerDecorationBuilder((Context) activity);
            builder.color(R.color.line);
            builder.size(R.dimen.one_dp);
            builder.margin(3, 3);
            DividerDecoration decoration = builder.build();
            fileList.addItemDecoration(decoration);
            pathText = (TextView) view.findViewById(R.id.pathTv);
            showHiddenCheckBox = (CheckBox) view.findViewById(R.id.showHiddenDir);
            // The checkbox is checked before its listener is attached, so setting the initial
            // state does not trigger the listener.
            showHiddenCheckBox.setChecked(showHidden);
            File pathFile = new File(this.path);
            showHiddenCheckBox.setOnCheckedChangeListener(new SwitchCheckListener(2, this));
            loadFiles(pathFile, showHidden);
            
            TextView titleTextView = (TextView) view.findViewById(R.id.title);
            if(!TextUtils.isEmpty(title)) {
                titleTextView.setText(title);
            }
            if(titleDrawableLeft != 0)  {
                titleTextView.setCompoundDrawablesWithIntrinsicBounds(titleDrawableLeft, 0, 0, 0);
            }
            
            AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(activity, R.style.RoundShapeTheme);
            ((androidx.appcompat.app.j_2) dialogBuilder.params).u = view;
            // The cancel button's listener holds this dialog.
            dialogBuilder.setNegativeButton(R.string.cancel, new ClickActionListener(7, this));
            return dialogBuilder.create();
        }

        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public final void onRequestError(Request request, Bundle resultData, int errorCode) {}

    @Override
    public final void onRequestSuccess(Request request, Bundle resultData) {}

    /**
     * Loads the entries under fileRoot into a fresh list. targetDir is fileRoot's parent, or null
     * at the filesystem root. showSelectAll records whether external storage is mounted. Both go
     * to MediaQueryBuilder together with the list and the flags.
     */
    public final void loadFiles(File fileRoot, boolean showHidden) {
        final ArrayList files = new ArrayList<>();
        File targetDir = fileRoot.getParentFile();
        boolean showSelectAll = AppUtils2.isExternalStorageMounted();
        
        Observable filtered = Observable.e(fileRoot).b(new CarouselSpec(4, this));
        androidx.media3.session.d4_2 mapper = new androidx.media3.session.d4_2(this, showHidden, 3);
        MapOperator mapped = new MapOperator(filtered, mapper, 0);
        ArgumentChecks.verifyPositive(100, "count");
        ArgumentChecks.verifyPositive(100, "skip");
        Observable data = new BufferOperator(mapped, 0).k(SchedulerPool.background).f(Schedulers.a());
        
        // The subscription is tied to this fragment's Lifecycle through the scope taken from this
        // holder.
        LifecycleScopeHolder scopeHolder = NetworkTypeFormatter.fromLifecycle(getLifecycle());
        ListCollector collector = new ListCollector(0, files);
        GenericHandler errorHandler = new GenericHandler(17);
        MediaQueryBuilder onComplete = new MediaQueryBuilder(this, files, targetDir, showSelectAll, showHidden, fileRoot);
        ScopeSource scope = (ScopeSource) scopeHolder.scope;
        CaptureSession observer = new CaptureSession(collector, errorHandler, onComplete);
        // A NullPointerException from subscribing is rethrown unchanged. Any other throwable goes
        // through FatalErrors.throwIfFatal and ErrorHooks.onError, and is then rethrown as the
        // cause of a new NullPointerException, so callers only ever see NullPointerException.
        try {
            data.i(new ScopedObserver(scope, observer));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            FatalErrors.throwIfFatal(e);
            ErrorHooks.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }
}
