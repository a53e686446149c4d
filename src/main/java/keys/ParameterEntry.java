package keys;

/**
 * One entry of the parameter list that TaggedHolder kind 19 holds beside its specs; the callers
 * only hold it, so it carries nothing.
 */
public class ParameterEntry {
}
