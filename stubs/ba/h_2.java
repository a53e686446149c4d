/*
 * Stand-in for Glide's Options in the app's renamed copy of Glide's engine, under the short name
 * h_2: the set of options of one load, handed to model loaders and encoders; the callers read none.
 */
package ba;

public class h_2 {
}
