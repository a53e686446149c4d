// Stands in for androidx.core's Preconditions under its short name y5_2: a(message, condition) is checkArgument,
// handed on to the real one (IllegalArgumentException with the message when the condition fails).
package zi;

import androidx.core.util.Preconditions;

public final class y5_2 {
    private y5_2() {
    }

    public static void a(String message, boolean condition) {
        Preconditions.checkArgument(condition, message);
    }
}
