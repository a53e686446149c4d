// Stand-in for the ads SDK's client registry (not served) under the name the callers use: client is the HSDP
// request client (an ol.m_2), made on first use.
package dramerex;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ClientRegistry {
    public final Lazy<Object> client = LazyKt.lazy(ol.m_2::new);
}
