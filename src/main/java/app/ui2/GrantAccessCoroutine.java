/*
 * Runs one of three short coroutine bodies, picked by mode, with its inputs held in subject, extra
 * and enabled. create copies those fields into a new instance bound to the given continuation.
 * invoke creates that instance and runs its invokeSuspend at once, and the body finishes without
 * suspending and returns Unit. When enabled, mode 0 starts a bridge service if permission is held
 * and otherwise requests it; when not enabled, it opens a help page. Mode 1 passes text to
 * ActivityHelper.handle, and other modes set a menu item's visibility.
 */
package app.ui2;

import android.net.Uri;
import android.view.MenuItem;

import androidx.fragment.app.FragmentActivity;

import app.support5.CoroutineResultUtil;
import app.support5.ShizukuHelper;
import app.util3.ActivityHelper;
import com.tellevo.bridge.BridgeService;
import com.tellevo.file.R;
import com.tellevo.file.activity.FragmentContainerActivity;
import com.tellevo.file.file.JsonServerFile;
import res.ThreadLocalHolder;
import coroutines.jvm.ContinuationImpl;
import coroutines.context.Continuation;
import functions.Function2;
import customtabs.NetworkMonitor;
import intrinsics.CoroutineSingletons;
import lang.Unit;
import scope.CoroutineScope;
import shizuku.service.ShizukuApi;

public final class GrantAccessCoroutine extends ContinuationImpl implements Function2 {
    /**
     * 0 and 1 select their own bodies and every other value selects the menu body. The MenuItem
     * constructor always sets 2.
     */
    public final int mode;

    /**
     * Holds the FragmentActivity in mode 0, the FileBrowserFragment2 in mode 1, and the MenuItem
     * in other modes.
     */
    public final Object subject;

    public final boolean enabled;

    /**
     * Holds the String passed to startBridgeService in mode 0, the text for ActivityHelper.handle
     * in mode 1, and the FileBrowserFragment2 in other modes.
     */
    public final Object extra;


    public GrantAccessCoroutine(MenuItem menuItem, boolean enabled, FileBrowserFragment2 fileBrowserFragment2, Continuation continuation) {
        super(2, continuation);
        this.mode = 2;
        this.subject = menuItem;
        this.enabled = enabled;
        this.extra = fileBrowserFragment2;
    }

    /**
     * mode decides how create and invokeSuspend cast subject and extra, so the argument types must
     * match it or a ClassCastException follows.
     */
    public GrantAccessCoroutine(boolean enabled, Object subject, String text, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.enabled = enabled;
        this.subject = subject;
        this.extra = text;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.mode) {
            case 0: {
                FragmentActivity activity = (FragmentActivity) this.subject;
                String path = (String) this.extra;
                return new GrantAccessCoroutine(this.enabled, activity, path, continuation, 0);
            }
            case 1: {
                FileBrowserFragment2 fileBrowserFragment2 = (FileBrowserFragment2) this.subject;
                String text = (String) this.extra;
                return new GrantAccessCoroutine(this.enabled, fileBrowserFragment2, text, continuation, 1);
            }
            default: {
                MenuItem menuItem = (MenuItem) this.subject;
                FileBrowserFragment2 fileBrowserFragment22 = (FileBrowserFragment2) this.extra;
                return new GrantAccessCoroutine(menuItem, this.enabled, fileBrowserFragment22, continuation);
            }
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int currentMode = this.mode;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (currentMode) {
            case 0: {
                GrantAccessCoroutine grantAccessCoroutine = (GrantAccessCoroutine) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                grantAccessCoroutine.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                GrantAccessCoroutine grantAccessCoroutine2 = (GrantAccessCoroutine) create(coroutineScope, continuation);
                Unit unit2 = Unit.INSTANCE;
                grantAccessCoroutine2.invokeSuspend(unit2);
                return unit2;
            }
            default: {
                GrantAccessCoroutine grantAccessCoroutine3 = (GrantAccessCoroutine) create(coroutineScope, continuation);
                Unit unit3 = Unit.INSTANCE;
                grantAccessCoroutine3.invokeSuspend(unit3);
                return unit3;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int currentMode = this.mode;
        Unit unit = Unit.INSTANCE;
        Object extraValue = this.extra;
        Object subjectValue = this.subject;
        boolean isEnabled = this.enabled;
        switch (currentMode) {
            case 0: {
                FragmentActivity activity = (FragmentActivity) subjectValue;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed resume result is rethrown before any work is done.
                CoroutineResultUtil.throwOnFailure(result);
                if (isEnabled) {
                    BridgeService bridgeService = BridgeService.instance;
                    // With permission held, the bridge service starts with extra as its argument.
                    // Without it, a request is made only when ShizukuApi.isRequested() is false,
                    // and any Throwable from those calls is printed and swallowed.
                    if (ShizukuHelper.hasShizukuPermission(activity)) {
                        ShizukuHelper.startBridgeService(activity, (String) extraValue);
                    } else {
                        try {
                            boolean requested = ShizukuApi.isRequested();
                            if (!requested) {
                                ShizukuApi.request();
                            }
                        } catch (Throwable th) {
                            th.printStackTrace();
                        }
                    }
                } else {
                    String url = "http://help.example/access-Android-data-and-Android-obb-on-Android-14";
                    Uri parse = Uri.parse(url);
                    // Builds a tab launcher with the app's primary color on its toolbar. If
                    // launchUrl throws, the same URL opens in FragmentContainerActivity instead.
                    NetworkMonitor builder = new NetworkMonitor(2);
                    int primaryColor = R.color.primary;
                    ThreadLocal threadLocal = ThreadLocalHolder.threadLocal;
                    builder.setToolbarColor(activity.getResources().getColor(primaryColor, null));
                    NetworkMonitor.Tab multiTypeHandler = builder.build();
                    try {
                        multiTypeHandler.launchUrl(activity, parse);
                    } catch (Exception e2) {

                        FragmentContainerActivity.startUrl(activity, url);
                    }
                }
                return unit;
            }
            case 1: {
                String text = (String) extraValue;
                FileBrowserFragment2 fileBrowserFragment22 = (FileBrowserFragment2) subjectValue;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultUtil.throwOnFailure(result);
                if (isEnabled) {
                    // A detached fragment has no activity, and in that case the text is dropped.
                    FragmentActivity activity = fileBrowserFragment22.getActivity();
                    if (activity != null) {
                        ActivityHelper.handle(activity, text);
                    }
                }
                return unit;
            }
            default: {
                MenuItem menuItem = (MenuItem) subjectValue;
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultUtil.throwOnFailure(result);
                // Visibility follows enabled, and a null menuItem is skipped. The cast of extra
                // assumes a FileBrowserFragment2 and throws otherwise.
                if (menuItem != null) {
                    menuItem.setVisible(isEnabled);
                }
                if (((FileBrowserFragment2) extraValue).adapter instanceof JsonServerFile) {
                    if (menuItem != null) {
                        menuItem.setVisible(isEnabled);
                    }
                }
                return unit;
            }
        }
    }
}
