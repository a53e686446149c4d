// Stands in for a coroutine block of the mobile ads SDK (obfuscated, not served) under its short name. Of kind 19 it hands a
// loaded banner ad to the app's load listener; built from an ad request, loader and listener (the loader's form) it has
// nothing to do, since no ads are loaded here.
package dramerex;

import adload.AdLoadListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class d3_2 implements Function2<Object, Object, Object> {
    private final int kind;
    private final Object first;
    private final Object second;
    private final Object third;

    public d3_2(Object request, Object loader, Object listener, Object continuation) {
        this.kind = 0;
        this.first = request;
        this.second = loader;
        this.third = listener;
    }

    public d3_2(AdLoadListener listener, Object ad, Object adView, Object continuation, int kind) {
        this.kind = kind;
        this.first = listener;
        this.second = ad;
        this.third = adView;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind == 19) {
            ((AdLoadListener) first).onAdLoaded(second);
        }
        return Unit.INSTANCE;
    }
}
