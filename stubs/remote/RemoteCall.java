/*
 * Stand-in for Retrofit's Call under the name the callers use: the HTTP call a response callback
 * is told about; the callers only hand it on.
 */
package remote;

public interface RemoteCall {
}
