// Stand-in for Cronet's startup timing record (the engine's implementation is not served): milliseconds to load the
// library and to initialise the request context, -1 until recorded.
package httpengine;

public class StartupTimings {
    public int loadMillis = -1;
    public int contextInitMillis = -1;
}
