package params;

/**
 * One spec of the list that TaggedHolder kind 19 holds beside its parameter entries; the callers
 * only hold it, so it carries nothing.
 */
public class ParameterSpec {
}
