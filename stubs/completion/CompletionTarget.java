// Stand-in for the coroutine-side receiver that a scope's completion is reported to, under the name the callers use:
// only handed to the completion handler, which calls nothing on it.
package completion;

public interface CompletionTarget {
}
