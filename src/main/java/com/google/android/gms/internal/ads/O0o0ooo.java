/*
 * Callback interface with one method taking a zzm and two argument-free methods.
 */
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.zzm;

public interface O0o0ooo {
    void OooO00o(zzm data);

    void zza();

    void zzc();
}
