/*
 * What a file-info deletion of the Room DAOs resumes its continuation with. No caller reads it, so
 * it carries nothing.
 */
package result;

public final class ErrorResult {
    private ErrorResult() {
    }
}
