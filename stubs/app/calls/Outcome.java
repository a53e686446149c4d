// Stand-in for Retrofit's Response under the name the callers use: the result of a call.
package app.calls;

public final class Outcome {
}
