// Stand-in for Tink's KeyCreator under the short name e_2 (the app carries its own copy of Tink's key classes): makes a key from its parameters;
// the callers only register it by its type.
package wm;

public interface e_2 {
}
