// Stand-in for UMP's consent information provider under the name the callers use: l() gives the value it provides.
package consentproviders;

public interface InformationProvider {
    Object l();
}
