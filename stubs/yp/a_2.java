// Stand-in for the code scanner's optional module API under its short name: a is the module to install, with the
// real module's features (its shared instance is synthetic in the library, so it is read by reflection).
package yp;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.OptionalModuleApi;
import com.google.mlkit.vision.codescanner.internal.zzc;

public final class a_2 implements th.k_2 {
    public static final a_2 a = new a_2();

    @Override
    public Feature[] getOptionalFeatures() {
        try {
            return ((OptionalModuleApi) zzc.class.getField("zza").get(null)).getOptionalFeatures();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
