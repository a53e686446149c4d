/*
 * Deprecated adapter with layout id 0 whose convert always throws the value li_2.f builds from the
 * item, so it cannot bind rows.
 */
package com.tellevo.app;

import dramerex.li_2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

@Deprecated
public class AppQuickAdapter extends BaseQuickAdapter<Object,BaseViewHolder> {

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        throw li_2.f(item);
    }

    protected AppQuickAdapter() {
        super(0);
    }
}
