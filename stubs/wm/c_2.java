// Stand-in for Tink's KeyParser under the short name c_2 (the app carries its own copy of Tink's key classes): parses a key from its serialization;
// the callers only register it by its type.
package wm;

public interface c_2 {
}
