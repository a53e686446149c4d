/*
 * Bundles many unrelated callback roles into one class: the int kind chosen at construction picks
 * the branch in methods that have several behaviours, and target holds the object each branch
 * casts and works on. The constructors fill target differently: a WifiManager taken from a
 * Context, a three-float array for kind 6, an empty HashMap for other int-only kinds, a holder for
 * kind 26, or nothing at all. Every method casts target to the type it needs, so calling a method
 * on an instance built for another role throws ClassCastException. The private helper hidden
 * reaches non-public fields and methods by reflection for the Wi-Fi, inset, swipe and favicon
 * code.
 */
package hotspot;

import app.core.FileActions;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.h0;
import androidx.appcompat.app.i0_2;
import androidx.appcompat.view.menu.n_2;
import androidx.appcompat.view.menu.y_2;
import androidx.recyclerview.widget.DiffUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.afollestad.dialogs.prefs.MaterialMultiSelectListPreference;
import com.tellevo.file.floatwindow.FakeVideoView;
import com.tellevo.file.StartupTask;
import com.tellevo.file.vFISHv;
import com.tellevo.screenrecorder.view.CaptureOverlayView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.internal.ScrimInsetsFrameLayout;
import com.google.android.play.core.appupdate.i;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;

import component.ComponentBundle;
import component.ComponentPart;

import parts.ComponentSource;

import functions.OneArgFunction;

import app.areaselector.AreaSelector;
import app.areaselector.CropGestureListener;
import app.areaselector.OverlayCropHandler;
import app.areaselector.OverlayDragAnimatorListener;

import app.tasks.AppEventTask;
import app.tasks.AppHolder;
import app.tasks.EventListener2;
import app.tasks.EventSession;

import loaders.AssetFetcherSource;
import loaders.Loader;
import loaders.LoaderFactory;
import loaders.MultiLoaderFactory;
import loaders.ResourceLoader;

import app.ui2.CleanerFragment;
import app.ui2.MoreFragment;
import app.ui2.VolumeListAdapter;
import app.ui.ListDiffCallback;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;

import cards.StackCallback;

import dialogs.DialogCallback;
import dialogs.InputDialog;
import dialogs.ButtonType;

import app.dispatch3.ChannelHolder;
import app.dispatch3.ResultCallback;
import app.dispatch3.TaskRunner;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;

import app.dispatch5.Dispatcher;

import collect.Iterables;

import viewsupport.ChartTheme;
import viewsupport.InsetsImpl;
import viewsupport.InsetsListener;
import viewsupport.WindowInsetsData;

import geometry.InsetValues;

import accessibility.ClientSession;

import app.filebrowser2.BundleOptions;
import app.filebrowser2.PathCallback2;

import app.support4.IndentUtils;

import indent.IndentStrategy;

import editor.LineBreaker;

import pager.PageNavigator;

import providers.ValueProvider;

import app.factory.ObjectFactory;
import app.paging.PagingCallback;
import app.paging.PagingParams;
import app.compat2.ActionHandler;
import app.filechange.ActionDispatcher;
import app.wrapper.DelegatingHolder;
import forms.FormFieldHelper;
import drive.DriveCallback;
import drive.SuccessListener;

/**
 * Shared callback implementation; {@code kind} selects the behaviour applied to {@code target}.
 */
public class HotspotController implements y_2, ClientSession, DialogCallback,
        InsetsListener, StackCallback, ObjectFactory, PagingCallback, CropGestureListener, EventListener2,
        IndentStrategy, LoaderFactory, AssetFetcherSource, PathCallback2, ValueProvider,
        SuccessListener, ActionHandler, ResultCallback, channels.ChannelSource, ChannelHolder.ReadStep {
    /**
     * Read by the switches in build (19), onApplyInsets (10), perform (3), toString (6) and the
     * int constructor (6); other methods ignore it.
     */
    public final int kind;

    /**
     * Public and mutable; each method casts it anew, so replacing it changes what later calls act
     * on.
     */
    public Object target;

    public HotspotController(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * getMethod finds only public methods on the runtime class. A missing method, a failed
     * invocation or a wrong return type is logged and turned into null, so callers must handle
     * null.
     */
    public WifiConfiguration getWifiApConfiguration() {
        WifiManager wifi = (WifiManager) target;
        try {
            Method method = wifi.getClass().getMethod("getWifiApConfiguration");
            return (WifiConfiguration) method.invoke(wifi);
        } catch (Exception e) {
            Log.e(HotspotController.class.toString(), "", e);
            return null;
        }
    }

    /**
     * Any failure is logged and reported as WIFI_AP_STATE_FAILED instead of thrown. This includes
     * a missing method, a null result during unboxing and an index outside the enum.
     */
    public WifiApState getWifiApState() {
        WifiManager wifi = (WifiManager) target;
        try {
            Method method = wifi.getClass().getMethod("getWifiApState");
            int tmp = (Integer) method.invoke(wifi);
            // Codes of 10 or more are shifted down by 10 so both numbering ranges land on the same
            // enum ordinal, e.g. 13 and 3 both pick the constant at index 3.
            if (tmp >= 10) tmp = tmp - 10;
            // The state is chosen purely by ordinal, so reordering WifiApState changes the
            // mapping.
            return WifiApState.class.getEnumConstants()[tmp];
        } catch (Exception e) {
            Log.e(HotspotController.class.toString(), "", e);
            return WifiApState.WIFI_AP_STATE_FAILED;
        }
    }

    /**
     * Reads (types null, no value), writes (types null, one value) or calls (types given) a member of a served class
     * that has no public form of it, by its real name.
     */
    private static Object hidden(Object owner, Class<?> cls, String name, Class<?>[] types, Object... args) {
        // getDeclaredField and getDeclaredMethod search only cls itself, not its superclasses, so
        // cls must be the class that declares the member.
        try {
            if (types == null) {
                java.lang.reflect.Field field = cls.getDeclaredField(name);
                field.setAccessible(true);
                // When a value is passed it is stored first, so the following read returns the
                // value just written.
                if (args.length > 0) field.set(owner, args[0]);
                return field.get(owner);
            }
            Method method = cls.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(owner, args);
        } catch (ReflectiveOperationException e) {
            // Lookup and access failures become unchecked, so callers need no throws clause and a
            // renamed member shows up only at runtime.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Builds the instance that the Wi-Fi access point methods expect, with kind 0.
     */
    public HotspotController(Context context) {
        kind = 0;
        target = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    }

    public boolean isWifiApEnabled() {
        // Because getWifiApState maps every error to FAILED, this returns false whenever
        // reflection fails.
        return getWifiApState() == WifiApState.WIFI_AP_STATE_ENABLED;
    }

    public void disableFaviconDownloads() {
        // Not in the served boundary interface: called by its name on the provider's settings.
        hidden(target, target.getClass(), "setDownloadFaviconsEnabled", new Class<?>[]{boolean.class}, false);
    }

    @Override
    public Loader build(MultiLoaderFactory multiFactory) {
        // Kind 19 treats target as an AssetManager and passes this controller, which supplies
        // fetchers through buildFetcher. Any other kind treats target as Resources and delegates
        // to the Uri to InputStream loader obtained from multiFactory.
        switch (this.kind) {
            case 19:
                return new ResourceLoader(0, ((AssetManager) this.target), this);
            default:
                return new ResourceLoader(((Resources) this.target), multiFactory.build(Uri.class, InputStream.class));
        }
    }

    @Override
    public FileChannel openChannel() throws IOException {
        ParcelFileDescriptor pfd = (ParcelFileDescriptor) this.target;

        long size = pfd.getStatSize();
        // A size of -1 means the descriptor is not a regular file. It is closed before throwing so
        // it does not stay open when no stream takes it over.
        if (size == -1) {
            pfd.close();
            throw new IllegalArgumentException("Not a file: " + pfd);
        }

        // From here the auto-closing stream owns the descriptor, so closing the stream releases
        // it.
        ParcelFileDescriptor.AutoCloseInputStream inputStream = new ParcelFileDescriptor.AutoCloseInputStream(pfd);
        return inputStream.getChannel();
    }

    @Override
    public WindowInsetsData onApplyInsets(View v, WindowInsetsData insets) {
        switch (this.kind) {
            // AppBarLayout branch: stores the new insets in its private lastInsets field and
            // relayouts only when they differ from the stored ones.
            case 10: {
                AppBarLayout appBarLayout = (AppBarLayout) this.target;

                // A layout that does not fit system windows records null insets, so its top inset
                // drops out of the drawing decision below.
                WindowInsetsData appliedInsets = appBarLayout.getFitsSystemWindows() ? insets : null;

                // Comparing first skips requestLayout when the same insets arrive again, which
                // avoids repeated layout passes.
                if (!Objects.equals(hidden(appBarLayout, AppBarLayout.class, "lastInsets", null),
                        appliedInsets == null ? null : appliedInsets.insets)) {
                    hidden(appBarLayout, AppBarLayout.class, "lastInsets", null, appliedInsets == null ? null : appliedInsets.insets);
                    // Drawing is turned on only when a status bar foreground exists and the
                    // private top inset is positive.
                    appBarLayout.setWillNotDraw(!(appBarLayout.getStatusBarForeground() != null
                            && (int) hidden(appBarLayout, AppBarLayout.class, "getTopInset", new Class<?>[0]) > 0));
                    appBarLayout.requestLayout();
                }
                // The insets are returned unconsumed, so children still receive them.
                return insets;
            }
            default: {
                ScrimInsetsFrameLayout scrimInsetsFrameLayout = (ScrimInsetsFrameLayout) this.target;
                // The private insets Rect is created on first use so the set call below always has
                // an object to fill.
                if (hidden(scrimInsetsFrameLayout, ScrimInsetsFrameLayout.class, "insets", null) == null) {
                    hidden(scrimInsetsFrameLayout, ScrimInsetsFrameLayout.class, "insets", null, new Rect());
                }
                InsetsImpl impl = insets.impl;
                ((Rect) hidden(scrimInsetsFrameLayout, ScrimInsetsFrameLayout.class, "insets", null)).set(insets.getLeftInset(), insets.getTopInset(),
                        insets.getRightInset(), insets.getBottomInset());
                // The private hook receives the compat form of the insets after the Rect holds the
                // four values.
                hidden(scrimInsetsFrameLayout, ScrimInsetsFrameLayout.class, "onInsetsChanged",
                        new Class<?>[]{androidx.core.view.WindowInsetsCompat.class}, insets.insets);
                // Drawing is skipped when all insets are zero or no inset foreground drawable is
                // set.
                scrimInsetsFrameLayout.setWillNotDraw(impl.getInsets().equals(InsetValues.NONE)
                        || hidden(scrimInsetsFrameLayout, ScrimInsetsFrameLayout.class, "insetForeground", null) == null);
                scrimInsetsFrameLayout.postInvalidateOnAnimation();
                // Consumed insets are returned, so views below this frame do not apply them again.
                return impl.consumed();
            }
        }
    }

    /**
     * ORs flags into the bits stored for id and returns true only when none of the given flags was
     * set before. For example, stored 0b01 with flags 0b10 stores 0b11 and returns true; calling
     * again with 0b10 returns false. A missing id counts as 0. Needs the HashMap made by the int
     * constructor for a kind other than 6.
     */
    public boolean mergeFlags(int flags, String id) {
        HashMap<String, Integer> map = (HashMap<String, Integer>) target;
        Integer result = map.get(id);
        int resultFlags = result != null ? result:0;
        boolean restoredPreviously = (resultFlags & flags) != 0;
        map.put(id, resultFlags | flags);
        return !restoredPreviously;
    }

    public HotspotController(ActionDispatcher dispatcher, DelegatingHolder holder) {
        // Kind 26 with the holder as target matches onSuccess, which reads the holder's own target
        // as a DriveCallback.
        kind = 26;
        target = holder;
    }

    public HotspotController(int kind, boolean flag) {
        // target stays null, so such an instance only works for methods that never read target,
        // such as matchesBreak, buildFetcher and toString.
        this.kind = kind;
    }

    /**
     * After a drag, pulls the control window back when it lies outside the range from
     * -touchThreshold to screen size minus view size plus touchThreshold on either axis. For
     * example, with screen width 1080, view width 200 and threshold 20, maxX is 900, so x = 950
     * gives deltaX = -50.
     */
    @Override
    public void onGestureEnd() {
        AreaSelector selector = (AreaSelector)target;
        int curX = selector.controlLayoutParams.x;
        int curY = selector.controlLayoutParams.y;
        int deltaX = 0, deltaY = 0;
        int maxX = selector.screenSize.x - ((FakeVideoView) selector.controlBinding.owner).getWidth() + AreaSelector.touchThreshold;
        int minX = -AreaSelector.touchThreshold;
        if (selector.controlLayoutParams.x > maxX) {
            deltaX = maxX - selector.controlLayoutParams.x;
        } else if (selector.controlLayoutParams.x < minX) {
            deltaX = minX - selector.controlLayoutParams.x;
        }
        int maxY = selector.screenSize.y - ((FakeVideoView) selector.controlBinding.owner).getHeight() + AreaSelector.touchThreshold;
        int minY = -AreaSelector.touchThreshold;
        if (selector.controlLayoutParams.y > maxY) {
            deltaY = maxY - selector.controlLayoutParams.y;
        } else if (selector.controlLayoutParams.y < minY) {
            deltaY = minY - selector.controlLayoutParams.y;
        }

        // Inside the range on both axes, nothing is animated.
        if (deltaX == 0 && deltaY == 0) return;
        ValueAnimator moveXAnim = ValueAnimator.ofInt(0, deltaX).setDuration(300);
        // Each animator runs from 0 to its delta over 300 ms; its listener gets the start position
        // and axis 0 for x or 1 for y.
        moveXAnim.addUpdateListener(new OverlayDragAnimatorListener(this, curX,0));
        ValueAnimator moveYAnim = ValueAnimator.ofInt(0, deltaY).setDuration(300);
        moveYAnim.addUpdateListener(new OverlayDragAnimatorListener(this, curY,1));
        AnimatorSet anim = new AnimatorSet();
        // Both axes animate together; an axis with zero delta simply stays where it is.
        anim.play(moveXAnim).with(moveYAnim);
        anim.start();
    }

    @Override
    public void onDrag(float dx, float dy) {
        AreaSelector selector = (AreaSelector)target;
        // The layout params hold ints, so compound assignment truncates. For example, x = 100 with
        // dx = 0.6 stays 100, and drags under one pixel do not move the window.
        selector.controlLayoutParams.x += dx;
        selector.controlLayoutParams.y += dy;
        CaptureOverlayView overlayView = (CaptureOverlayView) selector.selectorBinding.view;
        // The crop rect is offset by touchThreshold from the control window, the same margin that
        // onGestureEnd allows outside the screen.
        overlayView.cropViewRect.offsetTo(selector.controlLayoutParams.x + AreaSelector.touchThreshold, selector.controlLayoutParams.y + AreaSelector.touchThreshold);
        overlayView.refreshCropBounds();
        overlayView.postInvalidate();
        if (overlayView.overlayViewChangeListener != null) {
            ((OverlayCropHandler) overlayView.overlayViewChangeListener).onCropChanged(overlayView.cropViewRect);
        }
        // The window is only updated after it has been added; WindowManager rejects updates for
        // views it does not hold.
        if (selector.added) {
            selector.windowManager.updateViewLayout(((FakeVideoView) selector.controlBinding.owner), selector.controlLayoutParams);
        }
    }

    @Override
    public Object create() {
        ComponentBundle bundle;
        FormFieldHelper helper = (FormFieldHelper)target;
        // Each of the seven helper values must have the cast type, or a ClassCastException ends
        // the build.
        bundle = new ComponentBundle((ComponentSource) helper.getFirst(), (ComponentSource) helper.getSecond(),
                (ComponentSource) helper.getThird(), (ComponentSource) helper.getFourth(),
                (ComponentPart) helper.getFifth(), (ComponentPart) helper.getSixth(), (BundleOptions) helper.getSeventh());
        return bundle;
    }

    @Override
    public Object apply(PagingParams pagingParams) {
        // Passes the paging parameters straight to the wrapped function and returns its result
        // unchanged.
        return ((OneArgFunction) target).invoke(pagingParams);
    }

    @Override
    public boolean perform(View view) {
        boolean handled = true;
        switch (kind) {
            // Moves one page past the current item of the given pager, with smooth scrolling, on
            // the navigator's pager. This happens only when user input is enabled there; true is
            // returned either way.
            case 3: {
                ViewPager2 consumer = (ViewPager2) view;
                PageNavigator navigator = (PageNavigator) target;
                int nextCurrent = consumer.getCurrentItem() + 1;
                ViewPager2 viewPager = (ViewPager2) navigator.viewPager;
                if (viewPager.isUserInputEnabled()) {
                    viewPager.setCurrentItem(nextCurrent, true);
                }
                return true;
            }
            default: {
                // Dismisses the view without a gesture, or returns false when the behavior refuses
                // it.
                SwipeDismissBehavior behavior = (SwipeDismissBehavior) target;
                boolean canSwipeDismissView = behavior.canSwipeDismissView(view);
                if (canSwipeDismissView) {
                    // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
                    boolean isRtl = view.getLayoutDirection() == 1;
                    int swipeDirection = (int) hidden(behavior, SwipeDismissBehavior.class, "swipeDirection", null);
                    // Direction 0 in right-to-left or 1 in left-to-right slides the view left by
                    // its width; every other case slides it right. For example, width 300 in
                    // left-to-right with direction 0 gives +300.
                    int offset = swipeDirection == 0 && isRtl || swipeDirection == 1 && !isRtl
                            ? -view.getWidth() : view.getWidth();

                    WeakHashMap weakHashMap = ChartTheme.transitionNames;
                    view.offsetLeftAndRight(offset);
                    // The view is made invisible before the listener is told, so it is already
                    // gone when onDismiss runs.
                    view.setAlpha(0.0f);
                    SwipeDismissBehavior.OnDismissListener listener = behavior.getListener();
                    if (listener != null) {
                        listener.onDismiss(view);
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
        }
    }

    @Override
    public void refresh() {
        MoreFragment frag = (MoreFragment) target;
        VolumeListAdapter adapter = frag.cardAdapter;
        CardStackLayoutManager localCardStackLayoutManager = frag.cardStackLayoutManager;

        // Prepend more storage roots once only five cards are left in the stack.
        if (localCardStackLayoutManager!=null && localCardStackLayoutManager.s.topPosition
                == adapter.items.size() - 5) {
            List oldList = adapter.items;

            ArrayList storageRoots = FileActions.getStorageRoots(vFISHv.getInstance());


            // Adds further full sets of roots while the list has fewer than 8 entries, with at
            // most 8 extra fetches. If every fetch comes back empty, the list stays empty after 8
            // tries.
            for (int i = 0; i<8 && storageRoots.size()<8; i++)
                storageRoots.addAll(FileActions.getStorageRoots(vFISHv.getInstance()));


            // The storage roots go first in the concat call and the old items second.
            ArrayList newList = Iterables.concat(storageRoots, oldList);
            // The second argument is true, and the result is typed as a DiffUtil.DiffResult
            // between the old list and the new one.
            DiffUtil.DiffResult diff = androidx.recyclerview.widget.d_2.a(new ListDiffCallback
                    (oldList, newList), true);

            // items is replaced before dispatching, so the adapter already sees the new list when
            // it is notified of the changes.
            adapter.items = newList;
            diff.dispatchUpdatesTo(new androidx.recyclerview.widget.AdapterListUpdateCallback(adapter));
        }
    }

    @Override
    public com.bumptech.glide.load.data.d_2 buildFetcher(AssetManager assetManager, String str) {
        return new com.bumptech.glide.load.data.j_2(assetManager, str, 1);
    }

    public HotspotController(int i) {
        kind = i;
        // Kind 6 gets the three-element array that randomColor fills with hue, saturation and
        // value; any other kind gets the empty map that mergeFlags uses.
        switch (kind) {
            case 6:
                target = new float[]{0,0,0};
                break;
            default:
                target = new HashMap<>();
                break;
        }

    }

    /**
     * Looks for the first non-null panel in the delegate's array K whose h field is the root menu.
     * The root is menu.k() when that differs from menu, otherwise menu itself. If a match is
     * found, a submenu close calls x and then z with true, and a root close passes
     * allMenusAreClosing to z. With no match nothing happens.
     */
    @Override
    public void onCloseMenu(n_2 menu, boolean allMenusAreClosing) {
        i0_2 appCompatDelegator = (i0_2) target;
        n_2 supported = menu.k();
        boolean isSubMenu = supported != menu;
        if (!isSubMenu) {
            supported = menu;
        }

        h0[] panels = appCompatDelegator.K;
        int length = panels != null ? panels.length : 0;
        h0 panel = null;
        int index = 0;
        while (true) {
            if (index >= length) {
                break;
            }

            h0 panelFeatureState = panels[index];
            if (panelFeatureState != null && panelFeatureState.h == supported) {
                panel = panelFeatureState;
                break;
            }

            index++;
        }

        if (panel != null) {
            if (isSubMenu) {
                appCompatDelegator.x(panel.a, panel, supported);
                appCompatDelegator.z(panel, true);
            } else {
                appCompatDelegator.z(panel, allMenusAreClosing);
            }
        }
    }

    @Override
    public boolean e(n_2 subMenu) {
        i0_2 appCompatDelegator = (i0_2) target;
        // Acts only for a menu that is its own k() while the delegate's E flag is set, and only
        // when a window callback exists and P is false. It always reports true.
        if (subMenu == subMenu.k() && appCompatDelegator.E) {
            Window.Callback callback = appCompatDelegator.l.getCallback();
            if (callback != null && !appCompatDelegator.P) {
                callback.onMenuOpened(108, subMenu);
            }
        }
        return true;
    }

    /**
     * Overwrites the shared array in place on every call; hue comes from u(0f, 360f), and
     * saturation and value each pick between two calls by a coin flip. HSVToColor returns a packed
     * colour with full alpha. Needs the array made by the int constructor with kind 6.
     */
    public int randomColor() {
        float[] hsv = (float[]) target;
        hsv[0] = androidx.appcompat.app.n_2.u(0f, 360f);
        hsv[1] = Math.random() < 0.5 ? androidx.appcompat.app.n_2.u(0.75f, 1)
                : androidx.appcompat.app.n_2.t(1);
        hsv[2] = Math.random() < 0.5 ? androidx.appcompat.app.n_2.u(0.75f, 1)
                : androidx.appcompat.app.n_2.u(0.175f, 1);

        return Color.HSVToColor(hsv);
    }

    @Override
    public String toString() {
        switch (kind) {
            case 6:
                // This is a fixed text and does not reflect the values currently held in the
                // array.
                return "RigPalette{hueFrom=0.0, hueTo=360.0, useLightColors=true, useDarkColors=true, isBlackAndWhite=false}";
            default:
                return super.toString();
        }
    }

    @Override
    public boolean matchesBreak(String openBreaker, String closeBreaker) {
        // For example "if (x) {" with "}" matches, while "(" with ")" does not. Both strings must
        // be non-null.
        if (openBreaker.endsWith("{") && closeBreaker.startsWith("}")) {
            return true;
        }
        return false;
    }

    /**
     * Builds a newline, then an indent of the open line's level plus the multiplier, then another
     * newline, then the close line's indent. The number stored with the text is the close indent's
     * length plus 1, e.g. 5 for a four-character close indent.
     */
    @Override
    public androidx.appcompat.app.n_2 createBreak(int indentSize, String openBreaker, String closeBreaker) {
        int indentMultiplier = IndentUtils.measureIndent(indentSize, openBreaker);

        LineBreaker breaker = (LineBreaker) target;
        int indentOpenBreaker = breaker.indentLevel(openBreaker);
        int indentCloseBreaker = breaker.indentLevel(closeBreaker);

        StringBuilder text = new StringBuilder("\n")
                .append(IndentUtils.buildIndent(indentOpenBreaker + indentMultiplier, indentSize, true))
                .append('\n');
        String closeIndent = IndentUtils.buildIndent(indentMultiplier + indentCloseBreaker, indentSize, true);
        text.append(closeIndent);

        int curs = closeIndent.length() + 1;
        return new androidx.appcompat.app.n_2(curs, text);
    }

    @Override public Object provide()
    {
        // target must be a Dispatcher whose own target is the appupdate object; a new object is
        // built on every call and nothing is cached.
        Context context = ((com.google.android.play.core.appupdate.e_2) ((Dispatcher) target).target).a;
        return new i(context);
    }

    @Override
    public boolean onTouchEvent2(MotionEvent event) {
        float rawX = event.getRawX();
        float rawY = event.getRawY();
        // Builds a single-pointer event at the raw screen coordinates, so the overlay sees
        // positions that do not depend on the view that received the touch.
        MotionEvent translatedEvent = MotionEvent.obtain(
                event.getDownTime(),
                event.getEventTime(),
                event.getAction(),
                rawX,
                rawY,
                event.getMetaState());
        boolean result = ((CaptureOverlayView) ((AreaSelector) target).selectorBinding.view).onTouchEvent(translatedEvent);
        // The copy comes from the MotionEvent pool and is recycled once the overlay has handled
        // it; the original event is left untouched.
        translatedEvent.recycle();
        return result;
    }

    @Override public void onSuccess(Object response)
    {
        ((DriveCallback) ((DelegatingHolder)target).target).client.refresh();
    }

    @Override public void execute() throws IOException
    {
        ChannelHolder channelHolder = (ChannelHolder) target;
        ByteBuffer byteBuffer = channelHolder.buffer;
        // Reads through the holder's channel into its buffer, then gives a TaskRunner of kind 4
        // with the same holder to the holder's executor. An IOException from the read stops before
        // anything is scheduled.
        channelHolder.channel.read(channelHolder, byteBuffer);
        TaskRunner task = new TaskRunner(4, channelHolder);
        channelHolder.executor.execute(task);
    }

    @Override public void onPathSelected(String path)
    {
        CleanerFragment fragment = ((CleanerFragment) target);
        // The flag is cleared even when the fragment has no activity; in that case StartupTask(4)
        // is simply not posted.
        fragment.androidDataScanned = false;
        Activity activity = fragment.getActivity();
        if (activity != null)
            activity.runOnUiThread(new StartupTask
                    (4));

    }

    @Override
    public void onEvent(String tag, String id, Bundle params) {
        AppEventTask appEventTask = (AppEventTask) target;

        // Null and empty tags are both caught here; the id is logged with a fixed message through
        // the holder's session and the event is dropped.
        if (TextUtils.isEmpty(tag)) {
            AppHolder appHolder = appEventTask.holder;
            if (appHolder != null) {
                EventSession session = appHolder.session;
                AppHolder.bindSession(session);
                session.logger.log(id, "AppId not known when logging event");
            }
            return;
        }
        // Events with a tag are wrapped with this controller as kind 9 and handed to the tracker.
        appEventTask.getTracker().track(new androidx.appcompat.view.menu.f_2(this, tag, id, params, 9));
    }

    @Override
    public void onButtonClicked(InputDialog inputDialog, ButtonType buttonType) {
        MaterialMultiSelectListPreference preference = (MaterialMultiSelectListPreference) target;
        // Maps by ordinal: 1 to neutral, 2 to negative, and any other value, including 0, to
        // positive. Reordering ButtonType changes which button is reported.
        switch (buttonType.ordinal()) {
            case 1:
                preference.onClick(inputDialog, DialogInterface.BUTTON_NEUTRAL);
                return;
            case 2:
                preference.onClick(inputDialog, DialogInterface.BUTTON_NEGATIVE);
                return;
            default:
                preference.onClick(inputDialog, DialogInterface.BUTTON_POSITIVE);
                return;
        }
    }
}
