// Stand-in for OkHttp's async call under its short name i8.t_2 (the app's renamed OkHttp copy): b_2, the real call
// whose callback is told the response or the failure.
package i8;

public class t_2 {
    public Object b_2;
}
