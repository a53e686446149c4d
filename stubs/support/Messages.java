// Stand-in for the message helper of Gson's ConstructorConstructor under the name the callers use: the error text
// naming the class that has no usable constructor.
package support;

public final class Messages {
    private Messages() {
    }

    public static String withClassName(Object cls, String prefix, String suffix) {
        return prefix + cls + suffix;
    }
}
