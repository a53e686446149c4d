// Stand-in for an ExoPlayer holder under its short name i8.h0 (the app's renamed media3 copy): c, the array of sample
// streams a buffered-position update runs over.
package i8;

public class h0 {
    public Object c;
}
