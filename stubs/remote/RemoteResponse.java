/*
 * Stand-in for Retrofit's Response under the name the callers use: the answer a response callback
 * receives; the callers only hand it on (as the awaited value of a suspended call).
 */
package remote;

public class RemoteResponse {
}
