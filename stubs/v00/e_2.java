// Stand-in for a kotlinx.coroutines flow wrapper under the short name e_2 (the app's renamed coroutines copy): e is
// the wrapped flow, which collecting the wrapper collects. Plain stand-in: nothing in the app builds one.
package v00;

public class e_2 {
    public Object e;
}
