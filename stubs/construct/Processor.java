// Stands in for Gson's ObjectConstructor under a renamed name: makes a new, empty instance of a collection or map.
package construct;

public interface Processor {
    Object construct();
}
