/*
 * The file server's reply about a finished task (parsed from its JSON): result holds the task's
 * own result, itself JSON.
 */
package appdata;

public final class TaskResponse {
    public String result;
}
