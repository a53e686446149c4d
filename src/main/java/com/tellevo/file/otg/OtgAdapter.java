/*
 * Rows of the OTG screen: each attached USB storage partition with its label and capacity.
 */
package com.tellevo.file.otg;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import model.OtgDevice;

public class OtgAdapter extends BaseQuickAdapter<OtgDevice, BaseViewHolder> {
    public OtgAdapter(List<OtgDevice> data) {
        super(android.R.layout.simple_list_item_2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OtgDevice item) {
        helper.setText(android.R.id.text1, TextUtils.isEmpty(item.volumeLabel) ? item.name : item.volumeLabel);
        helper.setText(android.R.id.text2, android.text.format.Formatter.formatFileSize(helper.itemView.getContext(), item.capacity));
    }
}
