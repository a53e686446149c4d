/*
 * Implements the crypto library's service-name interface by carrying a name string. The
 * constructors differ only in where the name comes from and which kind they record, and
 * getServiceName returns serviceName for every kind.
 */
package app.support;

import app.core2.FragmentMemoryBinding;

import org.bouncycastle.crypto.g_2;
import org.bouncycastle.crypto.i;
import org.bouncycastle.crypto.j_2;

public final class ServiceKey implements i {
    public final int kind;

    public String serviceName;

    /**
     * Leaves serviceName null, so getServiceName returns null for this kind.
     */
    public ServiceKey() {
        this.kind = 2;
    }

    public ServiceKey(String str, g_2 params) {
        this.kind = 1;
        this.serviceName = str;
        // Rejects a params object that is a j_2; params are otherwise not stored.
        if (((Object) params instanceof j_2)) {
            throw new IllegalArgumentException("params should not be CryptoServicePurpose");
        }
    }



    @Override // org.bouncycastle.crypto.i
    public String getServiceName() {
        switch (this.kind) {
            case 1:
                return this.serviceName;
            default:
                return this.serviceName;
        }
    }



    public ServiceKey(String str) {
        this.kind = 3;
        this.serviceName = str;
    }

    public ServiceKey(FragmentMemoryBinding fragmentMemoryBinding) {
        this.kind = 0;
        // Keeps only secondary, cast to String, which throws ClassCastException if it holds
        // another type.
        Object one = fragmentMemoryBinding.primary;
        this.serviceName = (String) fragmentMemoryBinding.secondary;
    }
}
