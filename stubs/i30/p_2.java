// Stand-in for OkHttp's RealConnection under its short name (the app carries a renamed OkHttp copy): a connection
// that a successful plan gives.
package i30;

public class p_2 {
}
