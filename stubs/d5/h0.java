// Plain stand-in for androidx.pdf's link smart-action lookup under its short name h0 (the pdf viewer and its text
// classifier part are not served): the coroutine block that asks the provider for the actions of a link address;
// it gives none.
package d5;

import java.util.Collections;

import kotlin.jvm.functions.Function2;

public final class h0 implements Function2<Object, Object, Object> {
    public final hv.c_2 provider;
    public final String address;
    public final Object continuation;

    public h0(hv.c_2 provider, String address, Object continuation) {
        this.provider = provider;
        this.address = address;
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Collections.emptyList();
    }
}
