// Stand-in for Play Core's IHpoaService binder interface (not served) under the name the callers use: the service
// interface behind "com.google.android.play.core.hsdp.protocol.IHpoaService"; the callers call none of its methods.
package hsdp.protocol;

import android.os.IInterface;

public interface HpoaService extends IInterface {
}
