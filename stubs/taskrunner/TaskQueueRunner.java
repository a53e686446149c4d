/*
 * Stand-in for an outside task runner under the name the callers use (the pool task runner that
 * androidx.lifecycle's f1_2 kind 18 keeps beside pooling.DefaultPolicy and DefaultListener):
 * nothing in the tree builds one or reads a member of it.
 */
package taskrunner;

public class TaskQueueRunner {
}
