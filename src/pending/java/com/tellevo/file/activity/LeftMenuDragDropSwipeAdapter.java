/*
 * Binds LeftMenuFile items to rows of a drag, drop and swipe list: each row shows the item's
 * title, its path (after packId when one is set) and, when the path leads to an installed app,
 * that app's icon loaded through Glide. Taps on a row's drag icon and note area reach the optional
 * MyOnClickListener as remove and edit requests. Oooo0OO wraps an inflated row in an
 * ItemViewHolder, Oooo0o0 hands back its side line view and OoooO00 fills it for one item.
 */
package com.tellevo.file.activity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tellevo.file.R;
import com.tellevo.file.fragment.x.DocumentVM;
import com.tellevo.file.fragment.x.AppScanner;

import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.leftmenu.data.LeftMenuFile;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import glide.GlideRequestBuilder;

public final class LeftMenuDragDropSwipeAdapter extends com.ernestoyaquello.dragdropswiperecyclerview.OooO00o_2<LeftMenuFile, LeftMenuDragDropSwipeAdapter.ItemViewHolder> {

    /**
     * Receives the edit and remove taps; while it is null, taps on a row do nothing.
     */
    @Nullable
    public MyOnClickListener listener;

    public LeftMenuDragDropSwipeAdapter() {
        this(null, 1, null);
    }

    public LeftMenuDragDropSwipeAdapter(@NotNull List<LeftMenuFile> dataSet) {
        super(dataSet);
    }

    /**
     * Default-argument form: when bit 1 of mask is set the list argument is ignored and an empty
     * list is used, so this(null, 1, null) from the no-argument constructor gives an adapter with
     * no items.
     */
    public LeftMenuDragDropSwipeAdapter(List list, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? EmptyList.INSTANCE : list);
    }

    @Override
    @NotNull
    public ItemViewHolder Oooo0OO(@NotNull View view) {
        return new ItemViewHolder(view);
    }

    @Override
    @NotNull
    public View Oooo0o0(@NotNull LeftMenuFile item, @NotNull ItemViewHolder ItemViewHolder, int i) {
        // The item and position are unused; every row hands back its side line view.
        return ItemViewHolder.getSideLineView();
    }

    @Override
    public void OoooO00(@NotNull LeftMenuFile item, @NotNull ItemViewHolder ItemViewHolder, int position) {
        ItemViewHolder.getTitleView().setText(String.valueOf(item.title));
        // With packId "p" and path "q" the second line reads "p    (q)" with four spaces; a null
        // or empty packId leaves just the path.
        String content = String.valueOf(item.path);
        String packId = item.packId;
        String str = content;
        if (!TextUtils.isEmpty(packId)) {
            str = packId + "    (" + content + ")";
        }
        ItemViewHolder.getContentView().setText(str);
        // The lambdas capture this row's item, so a reused holder gets fresh listeners on each
        // bind and a tap reports the item bound last.
        ItemViewHolder.getDragIconView().setOnClickListener((v) -> notifyRemove(this, item, v));
        ItemViewHolder.getNoteItemView().setOnClickListener((v) -> notifyEdit(this, item, v));
        ImageView iconView = ItemViewHolder.getIconView();
        // Reset first because holders are reused; only a resolved installed package makes the icon
        // visible again below, so each early return leaves it hidden.
        iconView.setVisibility(8);
        Context context = ItemViewHolder.getContentView().getContext();
        // A parse failure is only logged and leaves uri null.
        Uri uri = null;
        try {
            uri = Uri.parse(item.path);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // With no matching document file the code tries to take a persistable permission on
            // the uri; if that returns false the row stops here with the icon hidden. Exceptions
            // from these checks are logged and binding goes on.
            if (uri == null || !DocumentVM.Companion.hasDocFile(context, uri)) {
                Objects.requireNonNull(uri);
                if (!DocumentVM.Companion.takePersistableUriPermission(context, uri)) {
                    return;
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        Objects.requireNonNull(uri);
        // The result of getDocumentIdIfMatch goes to packageFromPath; when that yields null the
        // icon lookup is skipped and the icon stays hidden.
        String parse = DocumentVM.Companion.getDocumentIdIfMatch(context, uri, null);
        String packageName = AppScanner.INSTANCE.packageFromPath(parse);
        try {
            if (null != packageName) {
                PackageManager packageManager = context.getPackageManager();
                PackageInfo packageInfo = null;
                try {
                    // Flags 0 asks for basic package info only; a package that is not installed
                    // throws, is logged and leaves packageInfo null, so no icon is shown.
                    packageInfo = packageManager.getPackageInfo(packageName, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (packageInfo != null) {
                    iconView.setVisibility(View.VISIBLE);
                    GlideRequestBuilder glideRequestBuilder = (GlideRequestBuilder) Glide.Oooo00O(iconView);
                    // Glide gets the PackageInfo itself as the model; the transparent drawable
                    // fills the view while loading and on failure, and the memory cache is skipped
                    // for this request.
                    glideRequestBuilder.load(packageInfo).placeholder(R.drawable.transparent).error(R.drawable.transparent).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.OooO0O0).into(iconView);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    public final MyOnClickListener getListener() {
        return this.listener;
    }

    public final void setListener(@Nullable MyOnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Static helper that takes the adapter as an argument; it does nothing when no listener is
     * set, and the view argument is unused.
     */
    public static final void notifyRemove(LeftMenuDragDropSwipeAdapter this$0, LeftMenuFile item, View view) {
        MyOnClickListener myOnClickListener = this$0.listener;
        if (myOnClickListener != null) {
            myOnClickListener.onRemove(item);
        }
    }

    /**
     * Same as notifyRemove, but it calls onEdit for the tapped row's item.
     */
    public static final void notifyEdit(LeftMenuDragDropSwipeAdapter this$0, LeftMenuFile item, View view) {
        MyOnClickListener myOnClickListener = this$0.listener;
        if (myOnClickListener != null) {
            myOnClickListener.onEdit(item);
        }
    }

    /**
     * Looks up each child view once by id so a bind does not search the row again; the row layout
     * must hold ImageViews at ivIcon and drag_icon and TextViews at tvTitle and tvContent, or the
     * casts fail when the holder is built.
     */
    public static final class ItemViewHolder extends com.ernestoyaquello.dragdropswiperecyclerview.OooO00o_2.OooO00o_3 {
        @NotNull
        public final View noteItemView;
        
        @NotNull
        public final ImageView iconView;
        
        @NotNull
        public final View sideLineView;
        
        @NotNull
        public final TextView titleView;
        
        @NotNull
        public final TextView contentView;
        
        @NotNull
        public final ImageView dragIconView;

        public ItemViewHolder(@NotNull View itemView) {
            super(itemView, 0);
            View findViewById = itemView.findViewById(R.id.noteItem);
            noteItemView = findViewById;
            View findViewById2 = itemView.findViewById(R.id.ivIcon);
            iconView = (ImageView) findViewById2;
            View findViewById3 = itemView.findViewById(R.id.sideLeftLine);
            sideLineView = findViewById3;
            View findViewById4 = itemView.findViewById(R.id.tvTitle);
            titleView = (TextView) findViewById4;
            View findViewById5 = itemView.findViewById(R.id.tvContent);
            contentView = (TextView) findViewById5;
            View findViewById6 = itemView.findViewById(R.id.drag_icon);
            dragIconView = (ImageView) findViewById6;
        }

        @NotNull
        public final View getNoteItemView() {
            return this.noteItemView;
        }

        @NotNull
        public final ImageView getIconView() {
            return this.iconView;
        }

        @NotNull
        public final View getSideLineView() {
            return this.sideLineView;
        }

        @NotNull
        public final TextView getTitleView() {
            return this.titleView;
        }

        @NotNull
        public final TextView getContentView() {
            return this.contentView;
        }

        @NotNull
        public final ImageView getDragIconView() {
            return this.dragIconView;
        }
    }

    /**
     * Both calls receive the row's item: onEdit comes from a tap on the note area, onRemove from a
     * tap on the drag icon.
     */
    public interface MyOnClickListener {
        void onEdit(@NotNull LeftMenuFile doc);
        void onRemove(@NotNull LeftMenuFile doc);
    }

}
