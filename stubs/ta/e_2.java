/*
 * Stand-in for Glide's RequestOptions in the app's renamed copy of Glide's engine, under the short
 * name e_2: a new, empty set of request options (see ta.a).
 */
package ta;

public class e_2 extends a_2 {
}
