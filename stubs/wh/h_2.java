// Stand-in for Play services' IAccountAccessor under its short name (the app carries a copy of the GMS client
// internals): the binder interface through which a client's service reads the signed-in account.
package wh;

import android.os.IInterface;

public interface h_2 extends IInterface {
}
