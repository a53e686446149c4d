// Stand-in for Tink's ParametersSerializer under the short name b (the app carries its own copy of Tink's key classes): serializes parameters;
// the callers only register it by its type.
package wm;

public interface b {
}
