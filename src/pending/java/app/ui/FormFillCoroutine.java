/*
 * Runs one of two UI jobs, picked by kind, using a checked flag, a password and a path captured at
 * construction. With kind 0 it copies those values into a ZipOptionsDialog's encrypt checkbox,
 * password field and path field. With any other kind it swaps a new content fragment into a
 * ZipActivity. create rebuilds an identical instance around a new continuation, and invoke runs
 * that copy's invokeSuspend straight away, so the body always runs on a fresh instance rather than
 * on this one.
 */
package app.ui;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.FragmentManager;

import binding.ZipOptionsBinding;

import com.tellevo.file.R;
import com.tellevo.file.activity.ZipActivity;
import com.google.android.material.textfield.TextInputEditText;

import fragments.FragmentFactory;

public final class FormFillCoroutine extends yz.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object target;
    public final String password;
    public final String path;
    public final boolean checked;
    public final int kind;

    public FormFillCoroutine(final Object target, final boolean checked, final String password, final String path, final wz.c_2 continuation, final int kind) {
        super(2, continuation);
        this.kind = kind;
        this.target = target;
        this.checked = checked;
        this.password = password;
        this.path = path;
    }

    @Override
    public final wz.c_2 create(final Object o, final wz.c_2 continuation) {
        switch (this.kind) {
            case 0:
                return new FormFillCoroutine((ZipOptionsDialog) this.target, this.checked, this.password, this.path, continuation, 0);
            default:
                return new FormFillCoroutine((ZipActivity) this.target, this.checked, this.password, this.path, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object create, final Object o) {
        switch (this.kind) {
            case 0:
                create = this.create(create, (wz.c_2) o);
                final sz.u_2 unit = sz.u_2.a;
                ((FormFillCoroutine) create).invokeSuspend(unit);
                return unit;
            default:
                create = this.create(create, (wz.c_2) o);
                final sz.u_2 instance = sz.u_2.a;
                ((FormFillCoroutine) create).invokeSuspend(instance);
                return instance;
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        switch (this.kind) {
            case 0:
                xz.a suspended = xz.a.COROUTINE_SUSPENDED;
                zi.g0_2.b(o);
                final sz.u_2 unit = sz.u_2.a;
                final ZipOptionsDialog dialog = (ZipOptionsDialog) this.target;
                final ZipOptionsBinding binding = dialog.binding;
                AppCompatCheckBox checkBox = null;
                // Each field is read through dialog.binding separately, so a null binding or a
                // missing view skips only that field and the rest are still filled.
                if (binding != null) {
                    checkBox = (AppCompatCheckBox) binding.encryptCheckBox;
                }
                if (checkBox != null) {
                    checkBox.setChecked(this.checked);
                }
                final ZipOptionsBinding binding2 = dialog.binding;
                TextInputEditText passwordEdit = null;
                if (binding2 != null) {
                    passwordEdit = (TextInputEditText) binding2.passwordInput;
                }
                if (passwordEdit != null) {
                    passwordEdit.setText(this.password);
                }
                final ZipOptionsBinding binding3 = dialog.binding;
                TextInputEditText pathEdit = null;
                if (binding3 != null) {
                    pathEdit = (TextInputEditText) binding3.pathInput;
                }
                if (pathEdit != null) {
                    pathEdit.setText(this.path);
                    return unit;
                }
                return unit;
            default:
                xz.a coroutineSingletons = xz.a.COROUTINE_SUSPENDED;
                zi.g0_2.b(o);
                final ZipActivity zipActivity = (ZipActivity) this.target;
                // If the activity is closing, nothing is touched and the job ends, so no fragment
                // is attached to an activity on its way out.
                if (zipActivity.isClosing()) {
                    return sz.u_2.a;
                }
                zipActivity.hideLoading();
                ContentController fragment;
                // When checked is true, the fragment is built from the password, an empty string
                // and the path, with false last; otherwise it is built from the path alone.
                if (this.checked) {
                    final boolean enabled = ContentController.enabled;
                    fragment = FragmentFactory.newInstance(this.password, "", this.path, false);
                }
                else {
                    final boolean enabled = ContentController.enabled;
                    fragment = FragmentFactory.newInstance(this.path);
                }
                // The new fragment is stored as contentController before it is handed, with
                // R.id.fragmentLayout, to the object built from the support FragmentManager.
                zipActivity.contentController = fragment;
                final FragmentManager supportFragmentManager = zipActivity.getSupportFragmentManager();
                final androidx.fragment.app.a transaction = new androidx.fragment.app.a(supportFragmentManager);
                transaction.j(R.id.fragmentLayout, fragment, null);
                transaction.f(true, true);
                return sz.u_2.a;
        }
    }
}
