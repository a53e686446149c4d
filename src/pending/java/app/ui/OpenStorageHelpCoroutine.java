/*
 * Coroutine body for three UI actions chosen by kind. invoke calls create to make a copy with the
 * new continuation and runs its invokeSuspend at once, which never suspends and always returns
 * Unit. Kind 0 works on a FragmentActivity. With flag set, it calls requestAccess with the value
 * string when StorageAccess.hasAccess is true, and otherwise calls the za0 helper inside a catch
 * that only prints errors. Without flag, it tries to open a help address through a builder given
 * the primary color, and falls back to FragmentContainerActivity.openInBrowser on any Exception.
 * Kind 1 creates a shortcut for the value path when flag is set, and kind 2 shows or hides a menu
 * item.
 */
package app.ui;

import android.content.res.Resources;
import android.net.Uri;
import android.view.MenuItem;
import androidx.fragment.app.FragmentActivity;
import com.tellevo.bridge.BridgeService;
import com.tellevo.file.R;
import com.tellevo.file.activity.FragmentContainerActivity;
import com.tellevo.file.file.FileManager;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import storage.StorageAccess;
import app.common.ShortcutHelper;

public final class OpenStorageHelpCoroutine extends SuspendLambda implements Function2 {

    /**
     * The kind is 0 or 1 when set by the five-argument constructor, and always 2 when set by the
     * MenuItem constructor.
     */
    public final int kind;
    public final boolean flag;
    /**
     * owner holds a FragmentActivity for kind 0, an AppConstants for kind 1 and a MenuItem for
     * kind 2. value holds a String for kinds 0 and 1 and the AppConstants for kind 2. Mixing these
     * up makes the casts in create and invokeSuspend throw.
     */
    public final Object owner;
    public final Object value;

    public OpenStorageHelpCoroutine(MenuItem item, boolean flag, AppConstants fragment, Continuation completion) {
        super(2, completion);
        this.kind = 2;
        owner = item;
        this.flag = flag;
        value = fragment;
    }

    public OpenStorageHelpCoroutine(boolean flag, Object owner, String value, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.flag = flag;
        this.owner = owner;
        this.value = value;
    }

    /**
     * The parameter named value is ignored; the copy reuses this instance's kind, flag, owner and
     * this.value and takes only the new completion.
     */
    @Override
    public Continuation create(Object value, Continuation completion) {
        switch (kind) {
            case 0: {
                return new OpenStorageHelpCoroutine(flag, (FragmentActivity) owner, (String) this.value, completion, 0);
            }
            case 1: {
                return new OpenStorageHelpCoroutine(flag, (AppConstants) owner, (String) this.value, completion, 1);
            }
            default: {
                return new OpenStorageHelpCoroutine((MenuItem) owner, flag, (AppConstants) this.value, completion);
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                return ((OpenStorageHelpCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                return ((OpenStorageHelpCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                return ((OpenStorageHelpCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public Object invokeSuspend(Object p1) {
        switch (kind) {
            case 0: {
                FragmentActivity activity = (FragmentActivity) owner;
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Any failure carried by the resumed result is rethrown here, before any UI work.
                ResultKt.throwOnFailure(p1);
                if (flag) {
                    BridgeService bridgeService = BridgeService.instance;
                    if (StorageAccess.hasAccess(activity)) {
                        StorageAccess.requestAccess(activity, (String) value);
                    } else {
                        try {
                            if (!za0.j_2.s()) {
                                za0.j_2.o();
                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // Open the help page, falling back to FragmentContainerActivity if that fails
                    Uri uri = Uri.parse("http://help.example/2023/11/24/access-Android-data-and-Android-obb-on-Android-14");
                    e2.t_2 builder = new e2.t_2(2);
                    Resources resources = activity.getResources();
                    int primary = R.color.primary;
                    ThreadLocal theme = i0.k_2.a;
                    builder.d(resources.getColor(primary, null));
                    ns.a holder = builder.a();
                    // Any Exception from opening the page is caught, and the same address then
                    // goes to openInBrowser instead.
                    try {
                        holder.h(activity, uri);
                    } catch (Exception e) {
                        FragmentContainerActivity.openInBrowser(activity, "http://help.example/2023/11/24/access-Android-data-and-Android-obb-on-Android-14");
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(p1);
                if (flag) {
                    // getActivity may return null once the fragment is detached; in that case no
                    // shortcut is made.
                    FragmentActivity activity = ((AppConstants) owner).getActivity();
                    if (activity != null) {
                        ShortcutHelper.createShortcut(activity, (String) value);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(p1);
                // A null menu item is skipped; otherwise its visibility is set to flag.
                if (((MenuItem) owner) != null) {
                    ((MenuItem) owner).setVisible(flag);
                }
                if (((AppConstants) value).fileSystem instanceof FileManager && ((MenuItem) owner) != null) {
                    ((MenuItem) owner).setVisible(flag);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
