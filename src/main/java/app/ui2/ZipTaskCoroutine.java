/*
 * Coroutine body with two jobs chosen by kind. Kind 0 fills an SftpServerFragment's checkbox, name
 * field and path field from the captured values. Any other kind finishes a ZipActivity job by
 * dismissing its progress and showing a file fragment. create copies the captured state into a
 * fresh instance bound to a new completion; invoke builds that copy and runs invokeSuspend on it
 * at once; invokeSuspend does the UI work without suspending and returns Unit.
 */
package app.ui2;

import com.tellevo.file.R;

import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.tellevo.file.activity.ZipActivity;
import com.google.android.material.textfield.TextInputEditText;

import app.screen.ReceiveBinding;
import app.support4.FileFragments;
import app.support5.CoroutineResultUtil;

public final class ZipTaskCoroutine extends xz.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;
    /**
     * target holds the SftpServerFragment for kind 0 and the ZipActivity otherwise; checked, name
     * and path are the captured values that invokeSuspend applies.
     */
    public final Object target;
    public final boolean checked;
    public final String name;
    public final String path;

    public ZipTaskCoroutine(Object owner, boolean checked, String name, String path, vz.c_2 completion, int kind) {
        // Arity 2 matches the Function2 contract of taking a scope and a continuation.
        super(2, completion);
        this.kind = kind;
        this.target = owner;
        this.checked = checked;
        this.name = name;
        this.path = path;
    }

    @Override
    public final vz.c_2 create(Object scope, vz.c_2 completion) {
        switch (kind) {
            case 0:
                {
                    SftpServerFragment owner = (SftpServerFragment) this.target;
                    String path = this.path;
                    return new ZipTaskCoroutine(owner, checked, name, path, completion, 0);
                }
            // Any kind other than 0 is recreated as kind 1, so only kinds 0 and 1 survive a
            // create.
            default:
                {
                    ZipActivity owner = (ZipActivity) this.target;
                    String path = this.path;
                    return new ZipTaskCoroutine(owner, checked, name, path, completion, 1);
                }
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int kind = this.kind;
        s00.b0_2 coroutineScope = (s00.b0_2) scope;
        vz.c_2 continuation = (vz.c_2) completion;
        switch (kind) {
            case 0:
                {
                    // Each call works on a new instance, so this instance's fields stay as
                    // captured, and the work finishes before Unit is returned.
                    ZipTaskCoroutine task = (ZipTaskCoroutine) create(coroutineScope, continuation);
                    rz.u_2 unit = rz.u_2.a;
                    task.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    ZipTaskCoroutine task = (ZipTaskCoroutine) create(coroutineScope, continuation);
                    rz.u_2 unit = rz.u_2.a;
                    task.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        String name = this.name;
        boolean checked = this.checked;
        Object owner = this.target;
        rz.u_2 unit = rz.u_2.a;
        String path = this.path;
        switch (kind) {
            case 0:
                {
                    wz.a_2 suspended = wz.a_2.COROUTINE_SUSPENDED;
                    // The incoming result goes through throwOnFailure before any UI work.
                    CoroutineResultUtil.throwOnFailure(result);
                    SftpServerFragment fragment = (SftpServerFragment) owner;
                    ReceiveBinding binding = fragment.views;
                    // The binding and each view are null-checked separately, so a missing view is
                    // skipped without stopping the others.
                    if (binding != null) {
                        CompoundButton checkBox = (AppCompatCheckBox) binding.checkBox;
                        if (checkBox != null) {
                            checkBox.setChecked(checked);
                        }
                    }
                    ReceiveBinding binding2 = fragment.views;
                    if (binding2 != null) {
                        TextView nameView = (TextInputEditText) binding2.nameInput;
                        if (nameView != null) {
                            nameView.setText(name);
                        }
                    }
                    ReceiveBinding binding3 = fragment.views;
                    if (binding3 != null) {
                        TextView pathView = (TextInputEditText) binding3.pathInput;
                        if (pathView != null) {
                            pathView.setText(path);
                        }
                    }
                    return unit;
                }
            default:
                {
                    wz.a_2 suspended = wz.a_2.COROUTINE_SUSPENDED;
                    CoroutineResultUtil.throwOnFailure(result);
                    ZipActivity activity = (ZipActivity) owner;
                    // Once the activity is finishing or destroyed, neither the progress nor the
                    // fragment is touched.
                    if (!activity.isFinishingOrDestroyed()) {
                        activity.dismissProgress();
                        FileBrowserFragment2 fragment;
                        // When checked, a path fragment built from name and path is opened;
                        // otherwise a search fragment for path alone.
                        if (checked) {
                            boolean pending = FileBrowserFragment2.copyPending;
                            fragment = FileFragments.newPathFragment(name, "", path, false);
                        } else {
                            boolean pending = FileBrowserFragment2.copyPending;
                            fragment = FileFragments.newSearchFragment(path);
                        }
                        // The new fragment is stored in the activity's drawer field before a
                        // transaction on the support fragment manager puts it into
                        // R.id.fragmentLayout.
                        activity.drawer = fragment;
                        androidx.fragment.app.FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        g00.k_2.e(supportFragmentManager, "getSupportFragmentManager(...)");
                        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(supportFragmentManager);
                        transaction.j(R.id.fragmentLayout, fragment, null);
                        transaction.f(true, true);
                    }
                    return unit;
                }
        }
    }
}
