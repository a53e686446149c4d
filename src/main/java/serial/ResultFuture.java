/*
 * The future result of an API call: completed with the call's response, or exceptionally with its
 * failure.
 */
package serial;

import java.util.concurrent.CompletableFuture;

public class ResultFuture extends CompletableFuture<Object> {
    public ResultFuture() {}
}
