// Stand-in for Retrofit's Call under the name the callers use: the call a callback reports on.
package app.calls;

public interface Token {
}
