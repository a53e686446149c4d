// Stand-in for Glide's InputStreamRewinder.Factory under its short name: hands on to the served factory.
package com.bumptech.glide.load.data;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public final class l_2 implements DataRewinder.Factory {
    private final DataRewinder.Factory real;

    public l_2(ArrayPool arrayPool) {
        this.real = new InputStreamRewinder.Factory(arrayPool);
    }

    @Override
    public DataRewinder build(Object data) {
        return real.build(data);
    }

    @Override
    public Class getDataClass() {
        return real.getDataClass();
    }
}
