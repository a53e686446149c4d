/*
 * Stand-in for Glide's Option in the app's renamed copy of Glide's engine, under the short name
 * g_2: a named load option; the callers only hand it to the request options with a value.
 */
package ba;

public class g_2 {
}
