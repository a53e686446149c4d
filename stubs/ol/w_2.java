// Stand-in for the Play core HSDP binder-to-interface factory under its short name w_2 (the hsdp SDK
// is not served): a makes the service interface from the bound binder (asInterface).
package ol;

import android.os.IBinder;

public interface w_2 {
    Object a(IBinder binder);
}
