/*
 * Stand-in for the mobile ads SDK's ad request (not served) under the name the callers use: the
 * ad configuration only carries it.
 */
package options;

public class RequestOptions {
}
