/*
 * Stand-in for Play services' IAccountAccessor.Stub under the name the callers use: read only to
 * make sure the stub class is loaded; descriptorCode is the descriptor's hash.
 */
package gmsinternal;

public final class AccountAccessorStub {
    public static final int descriptorCode = "com.google.android.gms.common.internal.IAccountAccessor".hashCode();

    private AccountAccessorStub() {
    }
}
