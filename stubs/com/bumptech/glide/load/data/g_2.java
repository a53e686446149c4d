// Stand-in for two Glide data rewinder factories R8 merged under their short name, told apart by kind: 1
// ParcelFileDescriptorRewinder.Factory, 2 ByteBufferRewinder.Factory; each hands on to the served factory.
package com.bumptech.glide.load.data;

import com.bumptech.glide.load.resource.bytes.ByteBufferRewinder;

public final class g_2 implements DataRewinder.Factory {
    private final DataRewinder.Factory real;

    public g_2(int kind) {
        this.real = kind == 1 ? new ParcelFileDescriptorRewinder.Factory() : new ByteBufferRewinder.Factory();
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
