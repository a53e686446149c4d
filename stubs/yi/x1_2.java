// Stand-in for Gson's ReflectionHelper.RecordHelper under its short name (the app carries a copy of Gson's
// internals): the helper for reading records, held in a static field; the callers only read that field.
package yi;

public abstract class x1_2 {
}
