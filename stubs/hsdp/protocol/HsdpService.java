// Stand-in for Play Core's IHsdpService binder interface (not served) under the name the callers use: the service
// interface behind "com.google.android.play.core.hsdp.protocol.IHsdpService"; the callers call none of its methods.
package hsdp.protocol;

import android.os.IInterface;

public interface HsdpService extends IInterface {
}
