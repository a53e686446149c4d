// Stand-in for Cronet's startup timing listener (the engine's implementation is not served): told once both startup
// timings are recorded.
package httpengine;

public interface TimingsListener {
    void onTimings(StartupTimings timings);
}
