/*
 * Renders a chat transcript with five row types registered in the constructor: incoming and
 * outgoing text (1, 2), file messages on the right and left (5, 6), and system notices (7). Each
 * branch checks the item's class before casting, so an item whose class does not match its view
 * type is not bound. File rows show an icon chosen by extension, a formatted size and, during a
 * transfer, a circular progress and a speed. Left file rows also switch their accept, reject,
 * save-as and cancel actions by the item's position state. Every avatar tap goes to
 * InspectorClickListener.
 */
package com.tellevo.file.fragment;

import app.core.FileUtil2;

import android.text.TextUtils;
import android.view.View;

import at.grabner.circleprogress.CircleProgressView;

import cn.carbs.android.avatarimageview.library.AvatarImageView;
import cn.talbetor.common.FileTypeLookup;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellevo.file.R;
import com.tellevo.file.file.FileType;

import app.ui2.CancelTransferClickListener;
import app.ui2.ChatSendClickListener;
import app.ui2.BaseMultiItem2;
import app.ui2.FileListItem;
import app.ui2.HotspotStartClickListener;
import app.ui2.ImageTypeItem;
import app.ui2.InspectorClickListener;
import app.ui2.ListItemModel;
import app.ui2.TextItem;

import java.util.ArrayList;

public final class ChatAdapter extends BaseMultiItemQuickAdapter<BaseMultiItem2, BaseViewHolder> {
    @Override
    public final void convert(BaseViewHolder holder, BaseMultiItem2 item) {
        // Holds the circle's current value, or null when the row has no circle view. A null value
        // makes the comparison below fail, so the value and the speed are always written.
        Float f;
        int itemViewType = holder.getItemViewType();
        if (1 == itemViewType) {
            if ((item instanceof ListItemModel)) {
                String str;
                holder.setText(R.id.fromContent, ((ListItemModel) item).title);
                AvatarImageView avatarImageView = (AvatarImageView) holder.getView(R.id.chat_send_icon);
                // TextUtils.isEmpty also rejects null, so substring(0, 1) runs only on a sender of
                // at least one character; for example, Alice gives A.
                if (!TextUtils.isEmpty(((ListItemModel) item).sender) && null != avatarImageView) {
                    String sender = ((ListItemModel) item).sender;
                     str = sender.substring(0, 1);
                    avatarImageView.f(str, ((ListItemModel) item).sender);
                }
                if (null != avatarImageView) avatarImageView.setOnClickListener(new InspectorClickListener(item));
            }
        } else if (2 == itemViewType) {
            if ((item instanceof ListItemModel)) {
                String str;
                // Type 2 puts its text in sendContent and its avatar in chat_from_icon, the
                // reverse of type 1's ids.
                holder.setText(R.id.sendContent, ((ListItemModel) item).title);
                AvatarImageView avatarImageView = (AvatarImageView) holder.getView(R.id.chat_from_icon);
                if (!TextUtils.isEmpty(((ListItemModel) item).sender) && null != avatarImageView) {
                    String sender = ((ListItemModel) item).sender;
                    str = sender.substring(0, 1);
                    avatarImageView.f(str, ((ListItemModel) item).sender);
                }
                if (null != avatarImageView) avatarImageView.setOnClickListener(new InspectorClickListener(item));
            }
        } else if (5 == itemViewType) {
            if ((item instanceof FileListItem)) {
                String resourceValueOf;
                AvatarImageView avatarImageView = (AvatarImageView) holder.getView(R.id.chat_send_icon);
                if (!TextUtils.isEmpty(((FileListItem) item).sender) && null != avatarImageView) {
                    String sender = ((FileListItem) item).sender;
                    resourceValueOf = sender.substring(0, 1);
                    avatarImageView.f(resourceValueOf, ((FileListItem) item).sender);
                }
                holder.setText(R.id.fromContent, ((FileListItem) item).name);
                // The generic icon is set first and replaced only when FileTypeLookup knows the
                // extension, so a recycled row does not keep an earlier file's icon.
                holder.setImageResource(R.id.fileIcon, R.drawable.otherfile);
                FileType findIgnoreCase = FileTypeLookup.findIgnoreCase(FileUtil2.getFileExtensionFromPath(((FileListItem) item).name));
                if (null != findIgnoreCase) {
                    holder.setImageResource(R.id.fileIcon, findIgnoreCase.iconRes);
                }
                // modifiedTime is passed to formatFileSize and shown as the file size.
                holder.setText(R.id.fileSize, FileUtil2.formatFileSize(((FileListItem) item).modifiedTime));
                CircleProgressView circleProgressView = (CircleProgressView) holder.getView(R.id.circleView);
                // The circle is hidden on every bind (8 is View.GONE) and shown again only for
                // state 100 below.
                if (null != circleProgressView) circleProgressView.setVisibility(8);
                int progress = ((FileListItem) item).position;
                // position acts as a state: 200 hides the speed text and 100 shows progress. Any
                // other value leaves tvSpeed as the layout or an earlier bind left it.
                if (200 == progress) {
                    holder.setGone(R.id.tvSpeed, true);
                } else if (100 == progress) {
                    if (null != circleProgressView) circleProgressView.setVisibility(0);
                    float weight = ((FileListItem) item).weight;
                    if (null != circleProgressView) f = Float.valueOf(circleProgressView.getCurrentValue());
                    else f = null;
                    // Progress and speed are rewritten only when weight differs from the value
                    // already shown. For example, 40 shown with weight 55 updates the circle to 55
                    // and refreshes the speed, while 55 shown with weight 55 leaves both.
                    if (!(null != f && weight == f.floatValue())) {
                        if (null != circleProgressView) circleProgressView.setValue(((FileListItem) item).weight);
                        holder.setVisible(R.id.tvSpeed, true);
                        // score is cast to long, which drops any fraction, and is shown as a size
                        // followed by /s.
                        holder.setText(R.id.tvSpeed, new StringBuilder().append(FileUtil2.formatFileSize((long) ((FileListItem) item).score)).append("/s").toString());
                    }
                }
                if (null != avatarImageView) avatarImageView.setOnClickListener(new InspectorClickListener(item));
            }
        } else if (6 == itemViewType) {
            if ((item instanceof ImageTypeItem)) {
                String sender;
                AvatarImageView avatarImageView = (AvatarImageView) holder.getView(R.id.chat_from_icon);
                if (!TextUtils.isEmpty(((ImageTypeItem) item).sender) && null != avatarImageView) {
                    sender = ((ImageTypeItem) item).sender;
                    sender = sender.substring(0, 1);
                    avatarImageView.f(sender, ((ImageTypeItem) item).sender);
                }
                holder.setText(R.id.sendContent, ((ImageTypeItem) item).name);
                holder.setImageResource(R.id.fileIcon, R.drawable.otherfile);
                FileType findIgnoreCase = FileTypeLookup.findIgnoreCase(FileUtil2.getFileExtensionFromPath(((ImageTypeItem) item).name));
                if (null != findIgnoreCase) {
                    holder.setImageResource(R.id.fileIcon, findIgnoreCase.iconRes);
                }
                holder.setText(R.id.fileSize, FileUtil2.formatFileSize(((ImageTypeItem) item).modifiedTime));
                CircleProgressView circleProgressView = (CircleProgressView) holder.getView(R.id.circleView);
                if (null != circleProgressView) circleProgressView.setVisibility(8);
                // The action views are reset to a default before the state is applied: bar hidden,
                // accept, reject and cancel visible, save-as gone, no listeners. A recycled row
                // therefore does not carry over another message's actions.
                View accessActions = holder.getView(R.id.accessActions);
                View acceptTv = holder.getView(R.id.acceptTv);
                View rejectTv = holder.getView(R.id.rejectTv);
                View saveAsTv = holder.getView(R.id.saveAsTv);
                View cancelTv = holder.getView(R.id.cancelTv);
                if (null != accessActions) accessActions.setVisibility(8);
                // Only accessActions is null-checked. The four action views are dereferenced
                // directly, so chat_left_msg_file must contain all of them.
                rejectTv.setOnClickListener(null);
                acceptTv.setOnClickListener(null);
                saveAsTv.setOnClickListener(null);
                cancelTv.setOnClickListener(null);
                acceptTv.setVisibility(0);
                rejectTv.setVisibility(0);
                saveAsTv.setVisibility(8);
                cancelTv.setVisibility(0);
                // Cancel gets its listener on every bind, and the state decides whether cancel is
                // visible.
                cancelTv.setOnClickListener(new ChatSendClickListener(item, accessActions, this, holder));
                int state = ((ImageTypeItem) item).position;
                // States 400 and 300 only hide the bar. Values other than 0, 100, 200, 300 and 400
                // keep the reset defaults, which also leaves the bar hidden.
                if (!(400 == state || 300 == state)) {
                    if (200 == state) {
                        holder.setGone(R.id.tvSpeed, true);
                    } else if (100 == state) {
                        // State 100 shows the bar with only cancel beside the circle. The speed
                        // follows the same update-on-change rule as type 5.
                        if (null != circleProgressView) circleProgressView.setVisibility(0);
                        if (null != accessActions) {
                            accessActions.setVisibility(0);
                        }
                        acceptTv.setVisibility(8);
                        rejectTv.setVisibility(8);
                        saveAsTv.setVisibility(8);
                        cancelTv.setVisibility(0);

                        float progress = ((ImageTypeItem) item).weight;
                        if (null != circleProgressView)
                            f = Float.valueOf(circleProgressView.getCurrentValue());
                        else f = null;
                        if (!(null != f && progress == f.floatValue())) {
                            if (null != circleProgressView) {
                                circleProgressView.setValue(((ImageTypeItem) item).weight);
                            }
                            holder.setVisible(R.id.tvSpeed, true);
                            holder.setText(R.id.tvSpeed, new StringBuilder().append(FileUtil2.formatFileSize((long) ((ImageTypeItem) item).score)).append("/s").toString());
                        }
                    } else if (0 == state) {
                        // State 0 offers accept and reject and hides cancel. Reject gets a
                        // CancelTransferClickListener holding the bar, and accept gets a
                        // HotspotStartClickListener holding the other action views.
                        if (null != accessActions) {
                            accessActions.setVisibility(0);
                        }
                        acceptTv.setVisibility(0);
                        rejectTv.setVisibility(0);
                        saveAsTv.setVisibility(8);
                        cancelTv.setVisibility(8);
                        rejectTv.setOnClickListener(new CancelTransferClickListener(item, accessActions));
                        View view = acceptTv;
                        view.setOnClickListener(new HotspotStartClickListener(view, item, rejectTv, saveAsTv, cancelTv));
                    }
                } else if (null != accessActions) {
                    accessActions.setVisibility(8);
                }
                if (null != avatarImageView) avatarImageView.setOnClickListener(new InspectorClickListener(item));
            }
        } else if (7 == itemViewType && (item instanceof TextItem)) {
            holder.setText(R.id.tvMsg, ((TextItem) item).text);
        }
    }

    public ChatAdapter(ArrayList data) {
        super(data);
        // Only types 1, 2, 5, 6 and 7 get layouts here; types 3 and 4 are not registered.
        addItemType(1, R.layout.chat_from_msg);
        addItemType(2, R.layout.chat_send_msg);
        addItemType(5, R.layout.chat_right_msg_file);
        addItemType(6, R.layout.chat_left_msg_file);
        addItemType(7, R.layout.chat_system_msg);

    }


}
