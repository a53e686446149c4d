// Stand-in for Tink's KeySerializer under the short name a_2 (the app carries its own copy of Tink's key classes): serializes a key;
// the callers only register it by its type.
package wm;

public interface a_2 {
}
