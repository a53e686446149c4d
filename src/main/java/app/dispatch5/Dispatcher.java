/*
 * Dispatcher is one class that implements many callback and factory interfaces. Each instance
 * holds a type code and a target object, and every method casts target to the one class it
 * expects, so a method only works on an instance built with a matching target. The constructors
 * decide the target: one takes it as given, one builds it from the type code, and the Context one
 * loads the sign-in store. Only O1, toString and the int constructor branch on the type code.
 * getInstance keeps one process-wide instance, and that instance wraps the sign-in store.
 */
package app.dispatch5;

import com.tellevo.file.R;

import dramerex.c0_2;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Notification;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.i0_2;
import androidx.appcompat.view.menu.n_2;
import androidx.appcompat.view.menu.y_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.SavedStateHandle;
import androidx.media3.session.m3_2;

import app.areaselector.CropGestureListener;
import app.areaselector.FloatingWindow;
import app.areaselector.OverlayYAnimatorListener;
import app.areaselector.SnapBackAnimatorListener;
import app.cache.info.CacheRecord;
import app.chart.ArcSegment;
import app.chart.ArcTouchListener;
import app.client.ClientHolder;
import app.config.DisplayConfig;
import app.core.FileUtil2;
import app.dispatch3.TransparentActAdapter;
import app.factory.ObjectFactory;
import app.files.ElFinderServer;
import app.filebrowser2.CompositeHandler;
import app.holder.MultiTypeHandler;
import app.imaging.ImageFormat;
import app.imaging.ImageSpec;
import app.pdf.ItemComparator;
import app.pdf.PdfSearchViewModel;
import app.pdf.search.ActionClickListener;
import app.pdf.search.DismissEvent;
import app.pdf.search.ProgressEvent;
import app.screen.MainPageBinding;
import app.screen.StorageDashboardBinding;
import app.search.DocumentLoaded;
import app.session.Session;
import app.store.EntryHandler;
import app.store.EntryHandlerFactory;
import app.support5.FileEntryKt;
import app.ui2.ActivityClickListener;
import app.ui2.CleanerFragment;
import app.ui2.FileOpenClickListener;
import app.ui2.FolderChooserDialog;
import app.ui2.MoreFragment;
import app.ui2.NoOpClickListener;
import app.ui2.OpenFileClickListener;
import app.ui2.PickerCallback;
import app.ui2.ShareClickListener;
import app.ui2.UiTask;
import app.widget.StateListener;

import cn.talbetor.common.DeviceUtils;
import cn.talbetor.common.FileTypeLookup;

import com.tellevo.file.file.CacheNode;
import com.tellevo.file.file.FileEntry;
import com.tellevo.file.file.FileNode;
import com.tellevo.file.file.FileType;
import com.tellevo.file.view.ScrollAwareFABBehavior;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import g00.k_2;


import ha.q_2;
import ha.r_2;
import ha.w_2;

import hotspot.HotspotController;

import java.lang.ref.Reference;
import java.util.Objects;
import java.util.Timer;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;

import pj.p_2;

import u0.e1;
import u0.g2_2;
import u0.i1;
import u0.k2_2;

/**
 * Calling a method on an instance whose target is a different class throws ClassCastException at
 * the cast. Calling it after target is null fails as soon as the target is used, except in
 * cancelTimer.
 */
public final class Dispatcher extends app.refresh.RefreshCallback implements y_2, EntryHandlerFactory, i1, al.a_2, ll.c_2, ObjectFactory, u0.y_2, CropGestureListener, r_2, ha.a_2, ArcTouchListener, pj.d_2, PickerCallback
{
    /**
     * getInstance creates this on its first call. The field is public and non-final, so other code
     * can replace it or clear it.
     */
    public static Dispatcher instance;

    /**
     * This code is fixed at construction. The shown code acts on the values 6, 13, 20 and 21.
     */
    public final int type;

    /**
     * This field is mutable. cancelTimer sets it to null, and the boolean-flag constructor never
     * sets it.
     */
    public Object target;

    public Dispatcher(int type, Object target) {
        // The same object is passed to the superclass as well as stored here.
        super(target);
        this.type = type;
        this.target = target;
    }

    /**
     * The method is synchronized, so concurrent first calls still build only one instance. The
     * instance is built from the application context, not the caller's context. Later calls ignore
     * their argument.
     */
    public static synchronized Dispatcher getInstance(final Context context) {
        final Context appContext = context.getApplicationContext();
        if (instance == null) {
            instance = new Dispatcher(appContext);
        }
        return instance;
    }

    /**
     * Reads (set false) or writes (set true) a private field of the served CoordinatorLayout by its
     * real name.
     */
    private static Object layoutField(CoordinatorLayout layout, String name, boolean set, Object value) {
        try {
            java.lang.reflect.Field field = CoordinatorLayout.class.getDeclaredField(name);
            field.setAccessible(true);
            if (set) {
                field.set(layout, value);
                return null;
            }
            return field.get(layout);
        } catch (ReflectiveOperationException e) {
            // Any failure to find or access the field, such as a name missing from the
            // CoordinatorLayout in use, becomes an unchecked IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    /**
     * This applies incoming window insets to the CoordinatorLayout target by writing its private
     * fields through layoutField. It then offers the insets to child behaviors.
     */
    @Override
    public k2_2 C(View v, k2_2 insets) {
        g2_2 lastInsets = insets.a;
        CoordinatorLayout toplayout = (CoordinatorLayout)  target;
        // Objects.equals compares the stored insets with the new ones. Equal insets skip
        // everything, including the requestLayout at the end.
        if (!Objects.equals(layoutField(toplayout, "mLastInsets", false, null), insets.real)) {
            layoutField(toplayout, "mLastInsets", true, insets.real);
            boolean hasTopInset = insets.d() > 0;
            // A positive d() value turns on drawing of the status-bar background.
            layoutField(toplayout, "mDrawStatusBarBackground", true, hasTopInset);
            // setWillNotDraw(true) is only set when that background is off and the layout has no
            // background of its own. In every other case onDraw must still run.
            boolean willNotDraw = !hasTopInset && toplayout.getBackground() == null;
            toplayout.setWillNotDraw(willNotDraw);
            if (!lastInsets.r()) {
                int childCount = toplayout.getChildCount();
                androidx.core.view.WindowInsetsCompat applied = insets.real;
                // Only children that fit system windows and have a behavior are offered the
                // insets. Each child gets what the previous behavior returned, and the loop stops
                // once the insets are consumed, so later children get nothing.
                for (int i = 0; i < childCount; i++) {
                    View childAt = toplayout.getChildAt(i);
                    WeakHashMap weakHashMap = e1.a;
                    if (childAt.getFitsSystemWindows()) {
                        androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams params = (androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams) childAt.getLayoutParams();
                        if (params.getBehavior() != null) {
                            applied = params.getBehavior().onApplyWindowInsets(toplayout, childAt, applied);
                            if (applied.isConsumed()) {
                                break;
                            }
                        }
                    }
                }
            }
            // A layout pass is requested after any change, so children measure again with the new
            // insets.
            toplayout.requestLayout();
        }
        // The caller always gets back the insets it passed in, whether or not a child behavior
        // consumed them.
        return insets;
    }


    /**
     * With type 21 the target must be an AssetManager, and this instance is passed in as the
     * factory. With any other type the target must be Resources, and multiFactory supplies the
     * loader from Uri to AssetFileDescriptor.
     */
    @Override
    public q_2 O1(w_2 multiFactory) {
        switch(type)
        {
            case 21:
                return new ha.b(0, (AssetManager) target, this);
            default:
                return new ha.b((Resources) target, multiFactory.a(Uri.class, AssetFileDescriptor.class));
        }
    }

    /**
     * This moves the floating window by dx and dy from the start point x, y. Both axes animate
     * together over 300 ms. If both deltas are zero, nothing starts, so SnapBackAnimatorListener
     * never runs.
     */
    public void animateOffset(boolean reset, int x, int y, int dx, int dy) {
        if (dx != 0 || dy != 0) {
            ValueAnimator animatorX = ValueAnimator.ofInt(0, dx).setDuration(300);
            // Each update listener gets its axis's start coordinate and an index: 0 for the X
            // animator, 1 for the Y animator.
            animatorX.addUpdateListener(new OverlayYAnimatorListener(this, x,0));
            ValueAnimator animatorY = ValueAnimator.ofInt(0, dy).setDuration(300);
            animatorY.addUpdateListener(new OverlayYAnimatorListener(this,y,1));
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.play(animatorX).with(animatorY);
            // The reset flag goes to the listener that runs when the whole set ends.
            animatorSet.addListener(new SnapBackAnimatorListener(this, reset));
            animatorSet.start();
        }
    }
    /**
     * The drag delta is added and the sum truncated to int. For example, x 100 with dx 2.7 gives
     * 102, so sub-pixel parts of each delta are lost. The window manager only gets the new
     * position while the window is attached; otherwise it is only stored in layoutParams.
     */
    @Override
    public void onDrag(float dx, float dy) {
        FloatingWindow core = (FloatingWindow) target;
        core.layoutParams.x = (int)(core.layoutParams.x + dx);
        core.layoutParams.y = (int)(core.layoutParams.y + dy);
        int config = DisplayConfig.value;
        if (core.attached) {
            core.windowManager.updateViewLayout((LinearLayout) core.binding.root, core.layoutParams);
        }
    }
    /**
     * This clears animatingOut and leaves the view alone. i clears the same flag and also hides
     * the view.
     */
    @Override
    public void c() {
        ((ScrollAwareFABBehavior) target).animatingOut = false;
    }


    /**
     * Every call creates a new MultiTypeHandler(4), stores it in the server's cacheEntry field and
     * returns that same object. Any earlier handler in the field is replaced.
     */
    @Override
    public EntryHandler create() {
        ElFinderServer _this = ((ElFinderServer) target);
        _this.cacheEntry = new MultiTypeHandler(4);
        return _this.cacheEntry;
    }


    /**
     * This shows the tapped chart segment in the cleaner's path text. The four references are
     * checked in the order cacheNode, cacheRecord, treeNode, fileEntry. Each one that is set and
     * still holds an object overwrites the text, the icon and the click listener, so the last live
     * one wins. A null item clears all three. Every read of the binding is checked, and a null
     * binding ends in a throw.
     */
    @Override
    public void onSegmentSelected(ArcSegment item) {
        CleanerFragment cleaner = (CleanerFragment) target;
        if (item != null) {
            Reference reference = item.cacheNode;
            if (reference != null) {
                CacheNode byteNode = (CacheNode) reference.get();
                if (byteNode != null) {
                    CacheRecord cacheRecord = byteNode.record;
                    String absolutePath;
                    if (cacheRecord != null) {
                        // A node without a record leaves the path null. setText(null) then shows
                        // empty text, and the listener still receives null.
                        absolutePath = FileEntryKt.toFullPath(cacheRecord);
                    } else {
                        absolutePath = null;
                    }
                    StorageDashboardBinding inspect = cleaner.binding;
                    if (inspect == null) {
                        k_2.n("binding");
                        throw null;
                    }
                    inspect.pathText.setText(absolutePath);
                    cleaner.getActivity();
                    inspect = cleaner.binding;
                    if (inspect == null) {
                        k_2.n("binding");
                        throw null;
                    }
                    // Cache nodes and tree nodes always get the folder icon. Records and entries
                    // get an icon chosen by their extension.
                    inspect.pathText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_folder_24, 0, 0, 0);
                    inspect = cleaner.binding;
                    if (inspect == null) {
                        k_2.n("binding");
                        throw null;
                    }
                    inspect.pathText.setOnClickListener(new ActivityClickListener(cleaner, absolutePath));
                }
            }
            Reference cacheRecordReference = item.cacheRecord;
            if (cacheRecordReference != null) {
                CacheRecord cacheRecord = (CacheRecord) cacheRecordReference.get();
                if (cacheRecord != null) {
                    String absolutePath = FileEntryKt.toFullPath(cacheRecord);
                    String text = dramerex.g_2.m(absolutePath, "\n", FileUtil2.formatSize(cacheRecord.position));
                    StorageDashboardBinding layout = cleaner.binding;
                    if (layout == null) {
                        k_2.n("binding");
                        throw null;
                    }
                    layout.pathText.setText(text);
                    // The extension lookup ignores case. If the type is unknown, the icon is
                    // cleared, because the drawable from an earlier selection would otherwise stay
                    // on the TextView.
                    FileType fileType = FileTypeLookup.findIgnoreCase(FileUtil2.getExtension(absolutePath));
                    if (fileType != null) {
                        layout = cleaner.binding;
                        if (layout == null) {
                            k_2.n("binding");
                            throw null;
                        }
                        layout.pathText.setCompoundDrawablesWithIntrinsicBounds(fileType.iconRes, 0, 0, 0);
                    } else {
                        layout = cleaner.binding;
                        if (layout == null) {
                            k_2.n("binding");
                            throw null;
                        }
                        layout.pathText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    }
                    layout = cleaner.binding;
                    if (layout == null) {
                        k_2.n("binding");
                        throw null;
                    }
                    layout.pathText.setOnClickListener(new FileOpenClickListener(cleaner, absolutePath));
                }
            }
            Reference treeNodeReference = item.treeNode;
            if (treeNodeReference != null) {
                FileNode treeNode = (FileNode) treeNodeReference.get();
                if (treeNode != null) {
                    FileEntry fileEntry = treeNode.entry;
                    String absolutePath;
                    if (fileEntry != null) {
                        absolutePath = fileEntry.getPath();
                    } else {
                        absolutePath = null;
                    }
                    StorageDashboardBinding layout = cleaner.binding;
                    if (layout == null) {
                        k_2.n("binding");
                        throw null;
                    }
                    layout.pathText.setText(absolutePath);
                    layout = cleaner.binding;
                    if (layout == null) {
                        k_2.n("binding");
                        throw null;
                    }
                    layout.pathText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_folder_24, 0, 0, 0);
                    layout = cleaner.binding;
                    if (layout == null) {
                        k_2.n("binding");
                        throw null;
                    }
                    // Tree nodes get a ShareClickListener, while cache nodes with the same folder
                    // icon get an ActivityClickListener. A tap does different things in the two
                    // folder cases.
                    layout.pathText.setOnClickListener(new ShareClickListener(cleaner, absolutePath));
                }
            }
            Reference fileEntryReference = item.fileEntry;
            if(fileEntryReference !=null)
            {
                FileEntry fileEntry = (FileEntry) fileEntryReference.get();
                if (fileEntry != null) {
                    String absolutePath = fileEntry.getPath();
                    String text = dramerex.g_2.m(absolutePath, "\n", FileUtil2.formatSize(fileEntry.size));
                    StorageDashboardBinding layout = cleaner.binding;
                    if (layout == null) {
                        k_2.n("binding");
                        throw null;
                    }
                    layout.pathText.setText(text);
                    FileType fileType = FileTypeLookup.findIgnoreCase(FileUtil2.getExtension(absolutePath));
                    if (fileType != null) {
                        layout = cleaner.binding;
                        if (layout == null) {
                            k_2.n("binding");
                            throw null;
                        }
                        layout.pathText.setCompoundDrawablesWithIntrinsicBounds(fileType.iconRes, 0, 0, 0);
                    } else {
                        layout = cleaner.binding;
                        if (layout == null) {
                            k_2.n("binding");
                            throw null;
                        }
                        layout.pathText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    }
                    layout = cleaner.binding;
                    if (layout == null) {
                        k_2.n("binding");
                        throw null;
                    }
                    layout.pathText.setOnClickListener(new OpenFileClickListener(cleaner, absolutePath));
                }
            }
        } else {
            // With no segment selected, the icon and text are cleared.
            StorageDashboardBinding inspectLayout = cleaner.binding;
            if (inspectLayout == null) {
                k_2.n("binding");
                throw null;
            }
            inspectLayout.pathText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            inspectLayout = cleaner.binding;
            if (inspectLayout == null) {
                k_2.n("binding");
                throw null;
            }
            inspectLayout.pathText.setText("");
            inspectLayout = cleaner.binding;
            if (inspectLayout == null) {
                k_2.n("binding");
                throw null;
            }
            // A no-op listener, rather than null, stops the previous segment's action from firing
            // on a tap.
            inspectLayout.pathText.setOnClickListener(new NoOpClickListener());
        }
    }

    /**
     * This forwards the menu opening to the window callback with feature id 108 and the menu. It
     * returns true even when the window has no callback.
     */
    @Override
    public boolean e(n_2 it) {
        Window.Callback cbw = ((i0_2) target).l.getCallback();
        if (cbw != null) {
            cbw.onMenuOpened(108, it);
        }
        return true;
    }

    /**
     * Touch events are never consumed here.
     */
    @Override
    public boolean onTouchEvent2(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public void onDirectoryChanged(FolderChooserDialog folderChooserDialog) {}

    @Override
    public Object h_3() {
        return ((com.google.android.play.core.appupdate.e_2) target).a;
    }

    /**
     * This clears the flag that j set and sets visibility 8, which is View.GONE, so the view also
     * leaves the layout.
     */
    @Override
    public void i(View view) {
        ((ScrollAwareFABBehavior) target).animatingOut = false;
        view.setVisibility(8);
    }

    /**
     * This marks the button as animating out; c or i clear the flag again.
     */
    @Override
    public void j() {
        ((ScrollAwareFABBehavior) target).animatingOut = true;
    }


    /**
     * When a drag ends, this computes how far the window lies outside its allowed area. The
     * allowed area runs from 0 to the screen width minus the window width across, and from minY to
     * the screen height minus the window height down. For example, a 1080 px screen and a 200 px
     * window give a limit of 880; x 950 yields an offset of -70, and x -30 yields 30.
     */
    @Override
    public void onGestureEnd() {
        FloatingWindow coreOpts = (FloatingWindow) target;
        int startX = coreOpts.layoutParams.x;
        int startY = coreOpts.layoutParams.y;
        Point screenSize = coreOpts.screenSize;

        int availableOffsetX;
        int hideThresholdX = screenSize.x - ((LinearLayout) coreOpts.binding.root).getWidth();
        if (coreOpts.layoutParams.x > hideThresholdX) {
            availableOffsetX = hideThresholdX - coreOpts.layoutParams.x;
        } else if (coreOpts.layoutParams.x < 0) {
            availableOffsetX = -coreOpts.layoutParams.x;
        } else {
            availableOffsetX = 0;
        }

        int availableOffsetY;
        int hideThresholdY = screenSize.y - (DeviceUtils.hasNavigationBar() ? ((LinearLayout) coreOpts.binding.root).getHeight() : ((LinearLayout) coreOpts.binding.root).getHeight());
        if (coreOpts.layoutParams.y > hideThresholdY) {
            availableOffsetY = hideThresholdY - coreOpts.layoutParams.y;
        } else if (coreOpts.layoutParams.y < coreOpts.minY) {
            availableOffsetY = coreOpts.minY - coreOpts.layoutParams.y;
        } else {
            availableOffsetY = 0;
        }

        // Move to the docked position when there is one, else pull the window back on screen
        Point position = coreOpts.getDockPosition(false);
        if (position != null && coreOpts.attached) {
            // The move to the dock passes reset false, and it only happens while the window is
            // attached.
            animateOffset(false, startX, startY, position.x - startX, position.y - startY);
        } else {
            if (availableOffsetX != 0 || availableOffsetY != 0) {
                // The pull-back passes reset true. It is skipped when both offsets are zero, so a
                // window already inside its area does not move.
                animateOffset(true, startX, startY,availableOffsetX, availableOffsetY);
            }
        }
    }

    /**
     * This validates the spec, fills in defaults and copies every field into the ImageSpec held in
     * the new result's c field. A null generator, or a zero height or width, throws
     * IllegalStateException before anything else happens. The defaults are HotspotController(6),
     * PNG at quality 100 and mode 1. They are written into the source spec too, so the spec is
     * changed by this call.
     */
    public androidx.appcompat.app.n_2 createDialog() {
        ImageSpec spec = (ImageSpec) target;
        if (spec.generator == null) {
            throw new IllegalStateException("generator not specified");
        } else if (spec.height == 0) {
            throw new IllegalStateException("height not specified");
        } else if (spec.width == 0) {
            throw new IllegalStateException("width not specified");
        } else {
            if (spec.controller == null) {
                spec.controller = new HotspotController(6);
            }
            if (spec.format == null) {
                spec.format = new ImageFormat(Bitmap.CompressFormat.PNG, 100);
            }
            if (spec.mode == 0) {
                spec.mode = 1;
            }
            androidx.appcompat.app.n_2 result = new androidx.appcompat.app.n_2((byte) 0, 3);
            // The cast requires the result to carry an ImageSpec in its c field. Every field is
            // copied one by one, so the copy shares the controller, the format and the other
            // referenced objects with the source.
            ImageSpec copy = (ImageSpec) result.c;
            copy.generator = spec.generator;
            copy.controller = spec.controller;
            copy.content = spec.content;
            copy.format = spec.format;
            copy.width = spec.width;
            copy.height = spec.height;
            copy.margin = spec.margin;
            copy.color = spec.color;
            copy.mode = spec.mode;
            return result;
        }
    }

    @Override
    public void onFileSelected(FolderChooserDialog folderChooserDialog, Uri uri) {}

    @Override
    public com.bumptech.glide.load.data.d_2 n(AssetManager assetManager, String path) {
        return new com.bumptech.glide.load.data.j_2(assetManager, path, 0);
    }

    /**
     * This cancels and purges the Timer target, then drops the reference. Any Exception from the
     * casts or calls is printed and swallowed. target is still set to null afterwards, so a second
     * call finds null and does nothing.
     */
    public void cancelTimer() {
        try {
            Timer timer = (Timer) this.target;
            if (timer != null) {
                timer.cancel();
            }

            Timer timer1 = (Timer) this.target;
            if (timer1 != null) {
                timer1.purge();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        this.target = null;
    }



    /**
     * The fragment update goes through View.post, so UiTask code 2 runs on the UI thread. Nothing
     * is posted when the binding or its root view is null.
     */
    @Override
    public void onAdFailedToLoad(p_2 adError) {
        Log.d("MoreFragment", "Banner ad failed to load: " + adError);
        MoreFragment frag = (MoreFragment) target;

        MainPageBinding binding = frag.binding;
        if (binding != null) {
            View v = binding.rootView;
            if (v != null) {
                v.post(new UiTask((id.FolderFragment) frag, 2));
            }
        }
    }
    /**
     * This follows the same path as the failure callback but posts UiTask code 1. The ad is cast
     * to oj.b first, so any other ad class throws ClassCastException before anything is logged.
     */
    @Override
    public void onAdLoaded(Object ad) {
        oj.b bannerAd = (oj.b) ad;
        k_2.f(bannerAd, "ad");

        Log.d("MoreFragment", "Banner ad loaded.");
        MoreFragment frag = (MoreFragment) target;

        MainPageBinding binding = frag.binding;
        if (binding != null) {
            View v = binding.rootView;
            if (v != null) {
                v.post(new UiTask((id.FolderFragment) frag, 1));
            }
        }
    }
    /**
     * The closed menu is passed to the target's y. allMenusAreClosing is ignored.
     */
    @Override
    public void onCloseMenu(n_2 menu, boolean allMenusAreClosing) {
        ((i0_2) target).y(menu);
    }



    /**
     * This puts the chosen folder path into the target TextView. The folder is passed to k_2.f
     * first.
     */
    @Override
    public void onPathSelected(FolderChooserDialog folderChooserDialog, String folder) {
        k_2.f(folder, "folder");

        TextView textView = (TextView) target;
        textView.setText(folder);
    }


    /**
     * The view is only set to GONE while it has a parent. The listener receives state 0 in every
     * case, even when the view is already detached.
     */
    public void hideView(View view) {
            if(view.getParent() != null) {
                view.setVisibility(View.GONE);
            }
            ((StateListener) this.target).onStateChanged(0);
    }

    /**
     * Events for the PDF search bar arrive here. A dismiss flips the saved immersive flag, but
     * only when a document is loaded, and then clears focus. A progress event shows the progress
     * bar when the value is above 0. Any other event class throws c0_2.
     */
    public void onSearchEvent(ActionClickListener event) {
        ItemComparator searchView = (ItemComparator) ((TransparentActAdapter) target).value;


        if (event instanceof DismissEvent) {
            PdfSearchViewModel viewModel = searchView.getViewModel();

            if (viewModel.state.getValue() instanceof DocumentLoaded) {
                SavedStateHandle u0s = viewModel.savedState;
                Boolean immersive = (Boolean) u0s.get("immersiveModeState");
                // A missing flag counts as false, so the first dismiss stores true and the next
                // one stores false.
                u0s.set("immersiveModeState", !(immersive != null ? immersive.booleanValue() : false));
            }

            // A null search view ends in a throw, and this happens after the immersive flag may
            // already have been flipped.
            View focusDummy = searchView.pdfSearchView;
            if (focusDummy == null) {
                k_2.n("_pdfSearchView");
                throw null;
            }

            focusDummy.clearFocus();
        } else if (event instanceof ProgressEvent) {
            int progress = ((ProgressEvent) event).progress;
            PdfSearchViewModel viewModel = searchView.getViewModel();
            viewModel.setProgressVisible(progress > 0);
        } else {
            throw new c0_2(false);
        }
    }



    public void setModeOne() {
        ((ImageSpec) target).mode = 1;
    }
    /**
     * The values 512 by 256 satisfy createDialog's checks for a non-zero width and height.
     */
    public void setDefaultSize() {
        ImageSpec spec = (ImageSpec) target;
        spec.width = 512;
        spec.height = 256;
    }

    /** setModeOne under the name HttpService calls. */
    public void setup() {
        setModeOne();
    }

    /** setDefaultSize under the name HttpService calls. */
    public void configure() {
        setDefaultSize();
    }

    /**
     * With type 20 the target must be a Notification, and only that notification comes from the
     * target; the other values in the text are fixed. Other types use the superclass text.
     */
    @Override
    public String toString() {
        switch(type)
        {
            case 20:
                return "ForegroundServiceConfig{" + "notificationId=" + 17301506 + ", notificationChannelId='" + "filedownloader_channel" + '\'' + ", notificationChannelName='" + "Filedownloader" + '\'' + ", notification=" + ((Notification) target) + ", needRecreateChannelId=" + true + '}';
            default:
                return super.toString();
        }
    }

    /**
     * The refresh through l(false) only runs when z returns true for the given typeface.
     */
    @Override
    public void u(Typeface typeface) {
        com.google.android.material.internal.c_2 _this = ((com.google.android.material.internal.c_2) target);
        if (_this.z(typeface)) {
            _this.l(false);
        }
    }

    /**
     * This holds both this instance's monitor and the store's lock. It therefore waits on other
     * callers of either, and the store's lock is released even if the edit throws.
     */
    public synchronized void clearPreferences() {
        SignInStore _this = (SignInStore) target;
        ReentrantLock lock = _this.lock;
        lock.lock();
        try {
            _this.preferences.edit().clear().apply();
        } finally {
            lock.unlock();
        }
    }




    /**
     * Each call builds a new Session from the holder's c and d fields. Those fields must hold a
     * ClientHolder and a CompositeHandler.
     */
    @Override
    public Object create_2() {
        m3_2 holder = (m3_2) this.target;
        return new Session((ClientHolder) holder.c, (CompositeHandler) holder.d);
    }

    /**
     * This constructor leaves target null. Methods that use target fail until it is assigned.
     */
    public Dispatcher(int type, boolean ignored) {
        this.type = type;
    }

    /**
     * The store is initialized before any read. If a default account key is stored,
     * TextUtils.isEmpty rejects null and empty values, and the options saved for that account are
     * parsed with GoogleSignInOptions.zab. The parse result is discarded, and a JSONException is
     * swallowed.
     */
    public Dispatcher(Context context) {
        this.type = 0;
        SignInStore _this = SignInStore.getInstance(context);
        this.target = _this;
        _this.initialize();
        String string = _this.getString("defaultGoogleSignInAccount");
        if (!TextUtils.isEmpty(string)) {
            String string2 = _this.getString(SignInStore.makeKey("googleSignInOptions", string));
            if (string2 != null) {
                try {
                    GoogleSignInOptions.zab(string2);
                } catch (JSONException e) {
                }
            }
        }
    }

    /**
     * Type 6 gets a blank ImageSpec for the setters and createDialog. Type 13 gets a new
     * connection pool. Any other code gets an empty AtomicReference, which fits none of the casts
     * in the shown methods.
     */
    public Dispatcher(int type) {
        this.type = type;
        switch (type) {
            case 6:
                this.target = new ImageSpec();
                break;
            case 13:
                TimeUnit unit = TimeUnit.MINUTES;
                k_2.f(unit, "timeUnit");
                g30.d_2 taskRunner = g30.d_2.l;
                k_2.f(taskRunner, "taskRunner");
                // The served OkHttp connection pool: 5 idle connections kept 5 minutes, on the
                // shared task runner (its internal pool has no public constructor).
                this.target = new okhttp3.ConnectionPool();
                break;
            default:
                this.target = new AtomicReference<Object>(null);
                break;
        }
    }
}
