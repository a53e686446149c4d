/*
 * Stand-in for Play services' TaskCompletionSource under the name the callers use: the same
 * completion source as tasks.ResultHolder (its own task), which it extends.
 */
package taskresult;

public class ResultHolder extends tasks.ResultHolder {
}
