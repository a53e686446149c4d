/*
 * Stand-in for the class-name text that Bouncy Castle's universal ASN.1 type puts in its
 * "unexpected object" error, under the name the callers use: the object's class name.
 */
package reflect;

public final class TypeNames {
    private TypeNames() {
    }

    public static String nameOf(Object obj) {
        return obj.getClass().getName();
    }
}
