/*
 * Stand-in for media3's ConditionVariable as the app's legacy session stub copy names it: the
 * condition opened once the connection result is in. It is media.Condition under another name
 * (the result callback opens it as one).
 */
package mediautil;

import media.Condition;

public final class ResultSink extends Condition {
}
