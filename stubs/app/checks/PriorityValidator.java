// Stand-in for Play services location's priority check of a location request: accepts the four
// Priority values and refuses any other.
package app.checks;

public final class PriorityValidator {
    private PriorityValidator() {
    }

    public static void check(int priority) {
        if (priority != 100 && priority != 102 && priority != 104 && priority != 105) {
            throw new IllegalArgumentException("priority " + priority + " must be a Priority.PRIORITY_* constant");
        }
    }
}
