/*
 * Stand-in for OkHttp's tags of a request (its empty tags object) under the name the callers use:
 * value is the empty tags a new request builder starts with; a(type) is the tag of that type
 * (Tags.get), which the empty tags never hold.
 */
package requestdefaults;

public final class DefaultTags {
    public static final DefaultTags value = new DefaultTags();

    private DefaultTags() {
    }

    /** The tag of the given type (a KClass stand-in); the empty tags hold none. */
    public Object a(Object type) {
        return null;
    }
}
