// Stands in for Gson's com.google.gson.internal.ObjectConstructor under a renamed name: makes a
// new instance of one type.
package instances;

public interface InstanceFactory {
    Object construct();
}
