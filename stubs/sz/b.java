/*
 * Stand-in for Kotlin's KotlinNullPointerException under its short name b: thrown where a value
 * declared non-null turned out null (here a call's empty response body).
 */
package sz;

public class b extends NullPointerException {
    public b(String message) {
        super(message);
    }
}
