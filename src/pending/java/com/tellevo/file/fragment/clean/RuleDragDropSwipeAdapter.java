/*
 * Drives a drag-drop-swipe list of CleanRule rows on top of the OooO00o_2 base adapter. Oooo0OO
 * wraps a row view in a RuleViewHolder, which looks up its child views once. OoooO00 then fills
 * those views from one rule: the title, the package name, the rule's paths and regex patterns as
 * text, and an app icon on the drag handle. Row clicks go through dispatchItemClick to the
 * optional OnOperateListener, which callers set with setOnOperateListener, and long clicks are
 * consumed.
 */
package com.tellevo.file.fragment.clean;

import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ernestoyaquello.dragdropswiperecyclerview.OooO00o_2;
import com.tellevo.file.vFISHv;
import com.tellevo.file.R;
import com.tellevo.file.file.CleanRule;

import java.util.List;

import oO0oooo0.OoooOOo_2;

import oOO00OOo.OooOo_2;
import oOO00OOo.Oooo0o_2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * DragDropSwipeRecyclerView adapter for clean rules.
 * Data type: [CleanRule]
 */
public final class RuleDragDropSwipeAdapter extends OooO00o_2<CleanRule, RuleDragDropSwipeAdapter.RuleViewHolder> {
    public interface OnOperateListener {
        void onDelete(@NonNull CleanRule rule);
        void onClick(@NonNull View view, @NonNull CleanRule rule);
    }

    /**
     * Stays null until it is set, and while it is null, row clicks are ignored.
     */
    @Nullable
    public OnOperateListener onOperateListener;

    /**
     * Passes mask 1 so that the bridge constructor swaps the null list for its default before
     * super is called.
     */
    public RuleDragDropSwipeAdapter() {
        this(null, 1, null);
    }

    public RuleDragDropSwipeAdapter(@NonNull List<? extends CleanRule> dataSet) {
        super(dataSet);
        Oooo0o_2.OooOOOo(dataSet, "dataSet");
    }

    // Kotlin default-argument bridge: an empty list is used when no data set is given
    public RuleDragDropSwipeAdapter(List list, int mask, OooOo_2 marker) {
        // Only bit 1 of the mask is checked; when that bit is clear, the given list is used as it
        // is.
        this((mask & 1) != 0 ? OoooOOo_2.o0oO0Ooo : list);
    }

    // Binds a rule to its view holder
    @Override
    public void OoooO00(@NonNull CleanRule item, @NonNull RuleViewHolder viewHolder, int position) {
        Oooo0o_2.OooOOOo(item, "item");
        Oooo0o_2.OooOOOo(viewHolder, "viewHolder");

        // Paths come first, one per line, followed by a blank line and then one regex per line;
        // for example, paths a and b with regex r give the lines a, b, an empty line, then r. A
        // null list adds nothing, and when the paths are null but the regexes are present, the
        // text starts with the blank line.
        var sharedBuilder = new StringBuilder();
        viewHolder.titleView.setText(item.title);
        if (item.ps != null) {
            for (String path : item.ps) {
                sharedBuilder.append(path).append('\n');
            }
        }
        if (item.reg != null) {
            sharedBuilder.append('\n');
            for (String reg : item.reg) {
                sharedBuilder.append(reg).append('\n');
            }
        }
        // The time field is always blanked, so a reused holder never keeps time text from another
        // row.
        viewHolder.timeView.setText("");
        viewHolder.locationView.setText(item.pkg);
        viewHolder.contentView.setText(sharedBuilder);

        // Setup drag
        viewHolder.dragIconView.setImageResource(R.drawable.ic_drag);
        String pkg =item.pkg;

        // getPackageInfo throws for a package that is not installed; the catch only logs, which
        // leaves the ic_drag image set above and the view's visibility unchanged.
        try {
            PackageInfo pkgInfo = vFISHv.getInstance().getPackageManager().getPackageInfo(pkg, 0);
            if (pkgInfo != null) {
                // Visibility is only ever set to VISIBLE here and never hidden, so after a failed
                // lookup it stays as the layout or an earlier bind left it.
                viewHolder.dragIconView.setVisibility(View.VISIBLE);
                ((o0O0o00O.OooOOO0_2) Glide.with(viewHolder.dragIconView)).OooO0oo(pkgInfo)
                        .o00000oo(R.drawable.ic_drag)
                        .Oooo00O(R.drawable.ic_drag)
                        .o000o000(viewHolder.dragIconView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The lambda captures this bind's item, and each bind replaces the previous listener, so a
        // click reports the rule currently shown. The long-click handler returns true, which
        // consumes the event.
        viewHolder.ruleItemView.setOnClickListener(v -> dispatchItemClick(this, item, v));
        viewHolder.ruleItemView.setOnLongClickListener(v -> true);
    }

    public final void setOnOperateListener(@Nullable OnOperateListener listener) {
        this.onOperateListener = listener;
    }

    @Nullable
    public final OnOperateListener getOnOperateListener() {
        return this.onOperateListener;
    }

    @NonNull
    @Override
    public RuleViewHolder Oooo0OO(@NonNull View itemLayout) {
        Oooo0o_2.OooOOOo(itemLayout, "itemLayout");
        return new RuleViewHolder(itemLayout);
    }

    @Nullable
    @Override
    public View Oooo0o0(@NonNull CleanRule item, @NonNull RuleViewHolder viewHolder, int position) {
        // Returns the holder's dragIconView for every item and position; neither the item nor the
        // position changes the result.
        Oooo0o_2.OooOOOo(item, "item");
        Oooo0o_2.OooOOOo(viewHolder, "viewHolder");
        return viewHolder.dragIconView;
    }

    /**
     * Returns true for any view, the same result as the long-click lambda set in OoooO00.
     */
    public static boolean consumeLongClick(View it) {
        return true;
    }

    public static final boolean alwaysAccept(View it) {
        return true;
    }

    /**
     * The listener is read at click time, so a listener set after binding still receives clicks;
     * when none is set, the click is dropped.
     */
    public static final void dispatchItemClick(RuleDragDropSwipeAdapter adapter, CleanRule item, View it) {
        OnOperateListener listener = adapter.onOperateListener;
        if (listener != null) {
            Oooo0o_2.OooOOO0(it);
            listener.onClick(it, item);
        }
    }


    /**
     * Passes its arguments unchanged to dispatchItemClick.
     */
    public static void onItemClick(RuleDragDropSwipeAdapter adapter, CleanRule item, View view) {
        dispatchItemClick(adapter, item, view);
    }

    /**
     * Holds the seven row views looked up once in the constructor, so binding does no view
     * searches.
     */
    public static final class RuleViewHolder extends OooO00o_2.OooO00o_3 {
        @NonNull public final View ruleItemView;
        @NonNull public final View sideLeftLineView;
        @NonNull public final TextView titleView;
        @NonNull public final TextView timeView;
        @NonNull public final TextView locationView;
        @NonNull public final TextView contentView;
        @NonNull public final ImageView dragIconView;


        public RuleViewHolder(@NonNull View itemView) {
            super(itemView, 0);
            Oooo0o_2.OooOOOo(itemView, "itemView");
            // Each lookup is checked right after findViewById, and the casts to TextView and
            // ImageView throw ClassCastException if the layout gives those ids a different view
            // type.
            View ruleItem = itemView.findViewById(R.id.ruleItem);
            Oooo0o_2.OooOOOO(ruleItem, "findViewById(...)");
            this.ruleItemView = ruleItem;
            View sideLeftLine = itemView.findViewById(R.id.sideLeftLine);
            Oooo0o_2.OooOOOO(sideLeftLine, "findViewById(...)");
            this.sideLeftLineView = sideLeftLine;
            View view = itemView.findViewById(R.id.tvTitle);
            Oooo0o_2.OooOOOO(view, "findViewById(...)");
            this.titleView = (TextView)view;
            view = itemView.findViewById(R.id.tvTime);
            Oooo0o_2.OooOOOO(view, "findViewById(...)");
            this.timeView = (TextView)view;
            view = itemView.findViewById(R.id.tvLocation);
            Oooo0o_2.OooOOOO(view, "findViewById(...)");
            this.locationView = (TextView)view;
            view = itemView.findViewById(R.id.tvContent);
            Oooo0o_2.OooOOOO(view, "findViewById(...)");
            this.contentView = (TextView)view;
            view = itemView.findViewById(R.id.drag_icon);
            Oooo0o_2.OooOOOO(view, "findViewById(...)");
            ImageView dragIcon = (ImageView)view;
            this.dragIconView = dragIcon;
        }

        @NonNull
        public final View getRuleItemView() { return this.ruleItemView; }

        @NonNull
        public final ImageView getDragIconView() { return dragIconView; }

        @NonNull
        public final View getSideLeftLineView() { return this.sideLeftLineView; }

        @NonNull
        public final TextView getLocationView() { return this.locationView; }

        @NonNull
        public final TextView getContentView() { return this.contentView; }

        @NonNull
        public final TextView getTimeView() { return this.timeView; }

        @NonNull
        public final TextView getTitleView() { return this.titleView; }
    }
}
