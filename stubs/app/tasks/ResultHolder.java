/*
 * Stand-in for Play services' TaskCompletionSource under the name the location client copy uses:
 * it is tasks.ResultHolder (setResult completes it; task is the source itself).
 */
package app.tasks;

public class ResultHolder extends tasks.ResultHolder {
}
