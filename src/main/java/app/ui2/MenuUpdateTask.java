/*
 * Sets menu item visibility as a Kotlin coroutine body with two variants chosen by constructor.
 * Variant 0 shows or hides item_create_shortcut according to checked. Variant 1, when checked is
 * false, hides item_add_favorite and shows item_aes_decrypt and item_zip_extract, and when true
 * changes nothing. create copies the same variant for a new continuation, and invoke builds that
 * copy and runs its body at once, returning Unit; the body never suspends.
 */
package app.ui2;

import android.view.Menu;

import com.tellevo.file.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * state selects the variant in create, invoke and invokeSuspend; any value other than 0 behaves as
 * variant 1.
 */
public final class MenuUpdateTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int state;
    public final FileBrowserFragment2 fragment;
    public final Menu menu;
    public final boolean checked;

    public MenuUpdateTask(FileBrowserFragment2 fileListFragment, Menu menu, boolean z, Continuation continuation) {
        super(2, continuation);
        this.state = 0;
        this.fragment = fileListFragment;
        this.menu = menu;
        this.checked = z;
    }

    /**
     * Keeps the variant by calling the matching constructor; the boolean-first signature is what
     * yields state 1.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.state) {
            case 0:
                Menu menu = this.menu;
                boolean checked = this.checked;
                FileBrowserFragment2 fragment = this.fragment;
                return new MenuUpdateTask(fragment, menu, checked, continuation);
            default:
                return new MenuUpdateTask(this.checked, this.fragment, this.menu, continuation);
        }
    }

    /**
     * Returns Unit rather than the body's result, which is also Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int state = this.state;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (state) {
            case 0:
                MenuUpdateTask task = (MenuUpdateTask) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            default:
               ((MenuUpdateTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
               return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.state) {
            case 0:
                // Rethrows if the coroutine was resumed with a failure.
                ResultKt.throwOnFailure(obj);
                FileBrowserFragment2.setMenuItemVisible(this.menu, R.id.item_create_shortcut, this.checked);
                Unit unit = Unit.INSTANCE;
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                if (!this.checked) {
                    FileBrowserFragment2.setMenuItemVisible(this.menu, R.id.item_add_favorite, false);
                    FileBrowserFragment2.setMenuItemVisible(this.menu, R.id.item_aes_decrypt, true);
                    FileBrowserFragment2.setMenuItemVisible(this.menu, R.id.item_zip_extract, true);
                }

                return Unit.INSTANCE;
        }
    }

    /**
     * Differs from the first constructor only in argument order, which sets state 1.
     */
    public MenuUpdateTask(boolean z, FileBrowserFragment2 fileListFragment, Menu menu, Continuation continuation) {
        super(2, continuation);
        this.state = 1;
        this.checked = z;
        this.fragment = fileListFragment;
        this.menu = menu;
    }
}
