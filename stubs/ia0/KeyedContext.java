// Stand-in for threetenbp's TemporalAccessor under the name the callers use (the app carries a renamed copy): whether
// a field can be read, and its int value.
package ia0;

public interface KeyedContext {
    boolean isSupported(ChronoField field);

    int get(ChronoField field);
}
