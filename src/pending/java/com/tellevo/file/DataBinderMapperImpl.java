/*
 * Extends the data binding mapper base and lists the mappers of the libraries it depends on.
 */
package com.tellevo.file;

import android.util.SparseIntArray;

import app.parcel.DataBinderMapperBase;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapperBase {
    static {
        SparseIntArray sparseIntArray = new SparseIntArray(2);
        sparseIntArray.put(R.layout.viewholder_header, 1);
        sparseIntArray.put(R.layout.viewholder_oneline_with_icon, 2);
    }

    @Override
    public final List createDependencies() {
        ArrayList arrayList = new ArrayList(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
        return arrayList;
    }
}
