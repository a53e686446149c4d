// Stand-in for Play Core's IHsdpService binder interface (not served) under the name these callers use: the bound
// service that failure reports are sent to.
package hsdpservice;

import android.os.IInterface;

public interface HsdpService extends IInterface {
}
