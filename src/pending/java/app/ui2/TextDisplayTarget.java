package app.ui2;

/**
 * What the text read by app.editor.TaskSuspendLambda (kind 9) is shown on, handed to the main
 * thread step with the text; the callers read no member of it.
 */
public interface TextDisplayTarget {
}
