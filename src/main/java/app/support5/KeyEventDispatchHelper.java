/*
 * Handles key-event dispatch by hand below platform level 28; at 28 and above one method just
 * returns false and the other calls the component's own superDispatchKeyEvent.
 * dispatchUnhandledKeyEvent keeps an UnhandledKeyEventManager in a view tag that remembers the
 * last event seen and which view captured each key code. dispatchKeyEvent walks the Activity or
 * Dialog dispatch order step by step, reaching an action-bar method and a private Dialog field by
 * reflection. Each reflective lookup is cached in a static field and attempted once, guarded by
 * its flag.
 */
package app.support5;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import androidx.core.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.WeakHashMap;

import viewsupport.ChartTheme;
import viewsupport.KeyEventComponent;
import viewsupport.UnhandledKeyEventManager;

public abstract class KeyEventDispatchHelper
{
    /**
     * Cached Dialog.mOnKeyListener; stays null when the lookup has not run or found no such field.
     */
    public static Field onKeyListenerField;
    /**
     * Set after the first lookup attempt whether or not it succeeded, so a failed lookup is never
     * retried.
     */
    public static boolean dialogListenerLookupDone;
    public static boolean menuKeyLookupDone;
    /**
     * Cached action-bar onMenuKeyEvent method; null when absent, with menuKeyLookupDone still
     * true.
     */
    public static Method onMenuKeyEventMethod;

    public static boolean dispatchUnhandledKeyEvent(View view, KeyEvent event)
    {
        WeakHashMap viewMap = ChartTheme.viewMap;
        if (Build.VERSION.SDK_INT >= 28)
        {
            return false;
        }

        ArrayList listeners = UnhandledKeyEventManager.listeners;
        // The manager is created lazily, one per view, and kept in the view's tag so its state
        // survives between calls.
        UnhandledKeyEventManager manager = (UnhandledKeyEventManager) view.getTag(R.id.tag_unhandled_key_event_manager);
        if (manager == null)
        {
            manager = new UnhandledKeyEventManager();
            manager.views = null;
            manager.capturedKeys = null;
            manager.lastKeyEvent = null;
            view.setTag(R.id.tag_unhandled_key_event_manager, manager);
        }

        Reference lastKeyEvent = manager.lastKeyEvent;
        // The same event object arriving twice is processed once; the second pass returns false.
        if (lastKeyEvent != null && lastKeyEvent.get() == event)
        {
            return false;
        }

        // Held weakly so the manager never keeps a finished event alive.
        manager.lastKeyEvent = new WeakReference<>(event);
        if (manager.capturedKeys == null)
        {
            manager.capturedKeys = new SparseArray<>();
        }

        SparseArray capturedKeys = manager.capturedKeys;
        Reference reference = null;
        // Action 1 is ACTION_UP: the release removes the captured entry, ending the capture for
        // that key, while other actions look it up and leave it in place.
        if (event.getAction() == 1)
        {
            int index = capturedKeys.indexOfKey(event.getKeyCode());
            if (index >= 0)
            {
                reference = (WeakReference) capturedKeys.valueAt(index);
                capturedKeys.removeAt(index);
            }
        }

        if (reference == null)
        {
            reference = (WeakReference) capturedKeys.get(event.getKeyCode());
        }

        if (reference == null)
        {
            return false;
        }

        // The captured view may have been collected or detached; the event is still reported as
        // handled because a capture entry existed.
        View target = (View) reference.get();
        if (target != null && target.isAttachedToWindow())
        {
            UnhandledKeyEventManager.dispatchUnhandled(target, event);
        }

        return true;
    }

    public static boolean dispatchKeyEvent(KeyEventComponent component, View view, Window.Callback callback, KeyEvent event)
    {
        // Without a component there is nothing to fall back on, so the event is reported
        // unhandled.
        if (component == null)
        {
            return false;
        }

        if (Build.VERSION.SDK_INT >= 28)
        {
            return component.superDispatchKeyEvent(event);
        }

        if (callback instanceof Activity)
        {
            Activity activity = (Activity) callback;
            activity.onUserInteraction();
            Window window = activity.getWindow();
            // Feature 8 is FEATURE_ACTION_BAR and key code 82 is KEYCODE_MENU: only the menu key
            // is offered to the action bar first.
            if (window.hasFeature(8))
            {
                ActionBar actionBar = activity.getActionBar();
                if (event.getKeyCode() == 82 && actionBar != null)
                {
                    if (!menuKeyLookupDone)
                    {
                        try
                        {
                            onMenuKeyEventMethod = actionBar.getClass().getMethod("onMenuKeyEvent", KeyEvent.class);
                        }
                        catch (NoSuchMethodException e)
                        {
                        }

                        menuKeyLookupDone = true;
                    }

                    boolean handled = false;
                    Method method = onMenuKeyEventMethod;
                    if (method != null)
                    {
                        try
                        {
                            // A null result or a reflection failure leaves handled false, so the
                            // event continues through the window.
                            Object result = method.invoke(actionBar, event);
                            if (result != null)
                            {
                                handled = (Boolean) result;
                            }
                        }
                        catch (IllegalAccessException | InvocationTargetException e)
                        {
                        }
                    }

                    if (handled)
                    {
                        return true;
                    }
                }
            }

            // Order matters: window first, then the decor view, then the event's own dispatch to
            // the activity, stopping at the first taker.
            if (window.superDispatchKeyEvent(event))
            {
                return true;
            }

            View decorView = window.getDecorView();
            if (ChartTheme.preDispatchKeyEvent(decorView, event))
            {
                return true;
            }

            // Dispatcher state comes from the decor view, or null when the window has none.
            return event.dispatch(activity, decorView != null ? decorView.getKeyDispatcherState() : null, activity);
        }

        if (callback instanceof Dialog)
        {
            Dialog dialog = (Dialog) callback;
            if (!dialogListenerLookupDone)
            {
                try
                {
                    // Private field read by reflection; if it is missing the field stays null and
                    // no listener is consulted.
                    onKeyListenerField = Dialog.class.getDeclaredField("mOnKeyListener");
                    onKeyListenerField.setAccessible(true);
                }
                catch (NoSuchFieldException e)
                {
                }

                dialogListenerLookupDone = true;
            }

            DialogInterface.OnKeyListener listener = null;
            Field field = onKeyListenerField;
            if (field != null)
            {
                try
                {
                    // An access failure is treated the same as having no listener.
                    listener = (DialogInterface.OnKeyListener) field.get(dialog);
                }
                catch (IllegalAccessException e)
                {
                    listener = null;
                }
            }

            // The dialog's key listener gets the event before its window, matching the activity
            // path otherwise.
            if (listener != null && listener.onKey(dialog, event.getKeyCode(), event))
            {
                return true;
            }

            Window window = dialog.getWindow();
            if (window.superDispatchKeyEvent(event))
            {
                return true;
            }

            View decorView = window.getDecorView();
            if (ChartTheme.preDispatchKeyEvent(decorView, event))
            {
                return true;
            }

            return event.dispatch(dialog, decorView != null ? decorView.getKeyDispatcherState() : null, dialog);
        }

        // For other callbacks the view is tried first, only when non-null, then the component.
        return view != null && ChartTheme.preDispatchKeyEvent(view, event) || component.superDispatchKeyEvent(event);
    }
}
