// Stand-in for Play services' Tasks under the name the callers use (the review flow's task): forError gives a task
// that has already failed with the exception, handing on to the real Tasks.forException.
package helpers;

public final class Tasks {
    private Tasks() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T forError(Exception exception) {
        return (T) com.google.android.gms.tasks.Tasks.forException(exception);
    }
}
