// Stand-in for Tink's ParametersParser under the short name d_2 (the app carries its own copy of Tink's key classes): parses parameters from their serialization;
// the callers only register it by its type.
package wm;

public interface d_2 {
}
