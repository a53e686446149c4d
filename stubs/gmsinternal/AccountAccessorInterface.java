/*
 * Stand-in for Play services' IAccountAccessor under the name the callers use: the binder
 * interface through which the signed-in account is read.
 */
package gmsinternal;

import android.os.IInterface;

public interface AccountAccessorInterface extends IInterface {
}
