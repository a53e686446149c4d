/*
 * Binds clip data items to rows showing a name, icon, decoded URI and size. For URI items the name
 * is the content resolver's display name, or else the file name in the decoded URI, and the icon
 * follows that name's extension. Items without a name fall back to their text, then their HTML
 * text, with the icon hidden. getInitial makes the same name choice to return an uppercase first
 * letter, and both methods rethrow any exception unchanged.
 */
package com.tellevo.draganddrop;

import com.tellevo.file.R;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import cn.talbetor.common.FileTypeLookup;
import cn.talbetor.common.FileUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellevo.file.file.FileType;

import app.core.FileUtil2;

import app.dragdrop.DropUtils;

import indexer.IconLetterProvider;

import java.net.URLDecoder;
import java.util.Locale;

public final class ClipItemAdapter extends BaseQuickAdapter<ClipData.Item, BaseViewHolder> implements IconLetterProvider {
    public ClipItemAdapter() {
        super(R.layout.item_file_drop);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, ClipData.Item item) {
        try {
            Uri uri;
            CharSequence text;
            String htmlText;
            BaseViewHolder holder = baseViewHolder;
            ClipData.Item clipItem = item;
            ImageView imageView = (ImageView) holder.getView(R.id.image_Icon);
            if (imageView != null) {
                // Rows are reused, so icon visibility, image and both info texts are reset on each
                // bind; otherwise a row could keep a previous item's icon or size.
                imageView.setVisibility(0);
            }
            if (imageView != null) {
                imageView.setImageResource(R.drawable.otherfile);
            }
            holder.setText(R.id.tvInfo, "");
            holder.setText(R.id.tvInfo2, "");
            String str = null;
            if (!(clipItem == null || (uri = item.getUri()) == null)) {
                uri.getPath();
                String decodedUri = URLDecoder.decode(uri.toString(), "UTF-8");
                Context mContext = this.mContext;
                if (mContext != null) {
                    ContentResolver contentResolver = mContext.getContentResolver();
                    str = DropUtils.queryDisplayName(contentResolver, uri);
                }
                if (str == null) {
                    FileUtil.getFileName(uri.toString());
                    str = FileUtil.getFileName(decodedUri);
                }
                URLDecoder.decode(uri.getPath(), "UTF-8");
                FileType fileType = FileTypeLookup.findIgnoreCase(FileUtil2.getFileExtensionFromPath(str));
                // With no matching FileType the generic icon set above stays.
                if (!(fileType == null || imageView == null)) {
                    imageView.setImageResource(fileType.iconRes);
                }
                holder.setText(R.id.tvAbs, decodedUri);
                Context mContext2 = this.mContext;
                if (mContext2 != null) {
                    ContentResolver contentResolver2 = mContext2.getContentResolver();
                    long size = DropUtils.querySize(contentResolver2, uri);
                    // A size of zero or less leaves tvInfo2 at the empty text set above.
                    if (size > 0) {
                        holder.setText(R.id.tvInfo2, FileUtil2.formatFileSize(size));
                    }
                }
            }
            // Items without a usable file name fall back to their text and hide the icon.
            if (str == null) {
                if (!(clipItem == null || (text = item.getText()) == null)) {
                    str = text.toString();
                }
                if (imageView != null) {
                    imageView.setVisibility(8);
                }
            }
            // Reached only when there is no URI name and no text, so HTML text is the last choice;
            // if it is missing too, the text view gets null.
            if (str == null) {
                if (clipItem != null && (htmlText = item.getHtmlText()) != null) {
                    str = htmlText;
                }
                if (imageView != null) {
                    imageView.setVisibility(8);
                }
            }
            holder.setText(R.id.text, str);
        } catch (Throwable thrown) {
            // Any failure, including the checked UnsupportedEncodingException declared by
            // URLDecoder.decode, propagates as is, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String getInitial(int i) {
        try {
            Uri uri;
            CharSequence text;
            ClipData.Item item = getItem(i);
            String str = null;
            if (!(item == null || (uri = item.getUri()) == null)) {
                Context mContext = this.mContext;
                if (mContext != null) {
                    ContentResolver contentResolver = mContext.getContentResolver();
                    str = DropUtils.queryDisplayName(contentResolver, uri);
                }
                if (str == null) {
                    FileUtil.getFileName(uri.toString());
                    str = FileUtil.getFileName(URLDecoder.decode(uri.toString(), "UTF-8"));
                }
            }
            if (!(str != null || item == null || (text = item.getText()) == null)) {
                str = text.toString();
            }
            if (str == null && item != null) {
                String htmlText = item.getHtmlText();
                if (htmlText != null) {
                    str = htmlText;
                }
            }
            return (str == null || str.length() <= 0) ? "" : String.valueOf(str.charAt(0)).toUpperCase(Locale.getDefault());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
