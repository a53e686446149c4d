// Stand-in for Tink's legacy-format MAC primitive under the name the callers use (the app carries its own copy of
// Tink's primitives): the MAC of keys stored in the legacy output format.
package mac;

public class LegacyMac {
}
