/*
 * An AES-GCM-SIV key (the app's copy of Tink's AesGcmSivKey), whose serializers MultiActionHandler
 * dispatches as kinds 21 to 24. The serializers of MultiActionHandler only cast to it; its members
 * come with the serializer (xm.a_2).
 */
package wm;

public final class v_2 extends vm.n_2 {
}
