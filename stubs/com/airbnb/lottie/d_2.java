/* Stand-in for Lottie's default network cache provider under the short name d_2: a the app context, whose cache folder holds "lottie_network_cache". */
package com.airbnb.lottie;

import android.content.Context;

import com.airbnb.lottie.network.LottieNetworkCacheProvider;

import java.io.File;

public final class d_2 implements LottieNetworkCacheProvider {
    public final Context a;

    public d_2(Context context) {
        this.a = context;
    }

    @Override
    public File getCacheDir() {
        return new File(a.getCacheDir(), "lottie_network_cache");
    }
}
