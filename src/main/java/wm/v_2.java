/*
 * An AES-GCM-SIV key (the app's copy of Tink's AesGcmSivKey), whose serializers MultiActionHandler
 * dispatches as kinds 21 to 24. The serializers of MultiActionHandler only cast to it. Like the
 * AES-GCM key (s_2): its parameters, the secret key bytes, the output prefix and the id.
 */
package wm;

public final class v_2 extends vm.n_2 {
    public final x_2 b;
    public final da0.b c;
    public final kn.a_2 d;
    public final Integer e;

    public v_2(x_2 parameters, da0.b keyBytes, kn.a_2 outputPrefix, Integer idRequirement) {
        this.b = parameters;
        this.c = keyBytes;
        this.d = outputPrefix;
        this.e = idRequirement;
    }
}
