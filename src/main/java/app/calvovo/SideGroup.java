/*
 * Lays out and colors the side items of one edge host. Construction claims each item, registers
 * the group with the host, copies the host's current insets and color, and applies them at once.
 * Later the insets listener replaces the group's insets and calls updateLayout, and the background
 * view calls setColor. Each pass writes to an item's view only when the cached ItemState value
 * changes, so repeating a call with the same input leaves views alone.
 */
package app.calvovo;

import android.view.View;
import android.widget.FrameLayout;

import app.syvaria.SyvaRiaHelper;

import java.util.ArrayList;
import java.util.List;

public final class SideGroup {
    public final ArrayList items = new ArrayList();
    public final EdgeHost host;
    public j0.b startInsets;
    public j0.b endInsets;
    public boolean pending;
    public int lastColor;

    public SideGroup(EdgeHost host, ArrayList newItems) {
        this.startInsets = j0.b.e;
        this.endInsets = j0.b.e;
        addItems(newItems, false);
        // Throws IllegalStateException before the group is registered if an item already belongs
        // to a group; items earlier in the list stay claimed by this group.
        addItems(newItems, true);
        // updateLayout and setColor use only the items and the group's own insets, so they can run
        // before the host field below is assigned.
        if (!host.groups.contains(this)) {
            host.groups.add(this);
            startInsets = host.startInsets;
            endInsets = host.endInsets;
            updateLayout();
            setColor(host.color);
        }

        this.host = host;
    }

    /**
     * Items are checked, linked to this group and appended, in list order, only when add is true.
     */
    public void addItems(List vararg, boolean add) {
        int size = vararg.size();
        for (int i = 0; i < size; ++i) {
            SideItem controlled = (SideItem) vararg.get(i);
            if (add) {
                if (controlled.group != null) {
                    throw new IllegalStateException(controlled + " (" + (i + 1) + '/' + size + ") is already controlled by " + controlled.group + " but is still added to " + this);
                }

                controlled.group = this;
                items.add(controlled);
            }
        }
    }

    /**
     * Recolors items from last to first, skipping those marked transparent; for the rest, an
     * unchanged color does nothing, otherwise the item's drawable, its cached state and any bound
     * view all get the new color.
     */
    public void setColor(int color) {
        ArrayList items = this.items;
        for (int i = items.size()-1; i >= 0; i--) {
            SideItem item = (SideItem) items.get(i);
            if (!item.transparent) {
                if (item.color != color) {
                    item.color = color;
                    item.background.setColor(color);
                    final ItemState state = item.state;
                    state.background = item.background;
                    SyvaRiaHelper view = state.view;
                    if (view != null) {
                        ((View) view.secondary).setBackground(item.background);
                    }
                }
            }
        }
    }

    /**
     * Walks items from last to first, carrying an accumulated inset that becomes each item's
     * margins, then sizes, shows or hides, fades and slides the item by its side before adding
     * that side's inset to the total.
     */
    public void updateLayout() {
        ArrayList items = this.items;
        j0.b finalInsets = j0.b.e;
        for (int i = items.size() - 1; i >= 0; i--) {
            SideItem item = (SideItem) items.get(i);
            item.startInsets = this.startInsets;
            item.endInsets = this.endInsets;
            ItemState state = item.state;
            // each item is offset by the sides laid out before it
            if (!state.insets.equals(finalInsets)) {
                state.insets = finalInsets;
                SyvaRiaHelper view = state.view;
                if (view != null) {
                    // The primary object holds the layout params and the secondary one is the
                    // view; fields a through d map to the left, top, right and bottom margins.
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.primary;
                    params.leftMargin = finalInsets.a;
                    params.topMargin = finalInsets.b_2;
                    params.rightMargin = finalInsets.c;
                    params.bottomMargin = finalInsets.d;
                    ((View) view.secondary).setLayoutParams(params);
                }
            }
            j0.b sideInsets;
            int inset;
            // Each side reads its matching field from both inset sets: the start value decides
            // visibility and how far later items are pushed, while the end value becomes the
            // view's width (left, right) or height (top, bottom).
            switch (item.side) {
                case 1: {
                    inset = item.startInsets.a;
                    int width = item.endInsets.a;
                    if (state.width != width) {
                        state.width = width;
                        SyvaRiaHelper view = state.view;
                        if (view != null) {
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.primary;
                            params.width = width;
                            ((View) view.secondary).setLayoutParams(params);
                        }
                    }
                    sideInsets = j0.b.c(inset, 0, 0, 0);
                    break;
                }
                case 2: {
                    inset = item.startInsets.b_2;
                    int height = item.endInsets.b_2;
                    if (state.height != height) {
                        state.height = height;
                        SyvaRiaHelper view = state.view;
                        if (view != null) {
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.primary;
                            params.height = height;
                            ((View) view.secondary).setLayoutParams(params);
                        }
                    }
                    sideInsets = j0.b.c(0, inset, 0, 0);
                    break;
                }
                case 4: {
                    inset = item.startInsets.c;
                    int width = item.endInsets.c;
                    if (state.width != width) {
                        state.width = width;
                        SyvaRiaHelper view = state.view;
                        if (view != null) {
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.primary;
                            params.width = width;
                            ((View) view.secondary).setLayoutParams(params);
                        }
                    }
                    sideInsets = j0.b.c(0, 0, inset, 0);
                    break;
                }
                case 8: {
                    inset = item.startInsets.d;
                    int height = item.endInsets.d;
                    if (state.height != height) {
                        state.height = height;
                        SyvaRiaHelper view = state.view;
                        if (view != null) {
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.primary;
                            params.height = height;
                            ((View) view.secondary).setLayoutParams(params);
                        }
                    }
                    sideInsets = j0.b.c(0, 0, 0, inset);
                    break;
                }
                default:
                    sideInsets = j0.b.e;
                    inset = 0;
                    break;
            }

            // Example: a top item with start inset 24 and end inset 60 gets height 60, is visible,
            // has alpha 1 and rests in place; with start inset 0 it is gone, has alpha 0, and is
            // slid up by its full 60.
            boolean visible = inset > 0;
            if (state.visible != visible) {
                state.visible = visible;
                SyvaRiaHelper view = state.view;
                if (view != null) {
                    ((View) view.secondary).setVisibility(visible ? View.VISIBLE : View.GONE);
                }
            }

            // Sizes were written above, so the slide offset computed next already uses the new
            // width or height.
            item.setAlpha2(inset > 0 ? 1.0F : 0.0F);
            item.setSlideProgress(inset > 0 ? 1.0F : 0.0F);
            // The next item visited, which sits earlier in the list, receives this combined value
            // as its margins.
            finalInsets = j0.b.a(finalInsets, sideInsets);
        }
    }
}
