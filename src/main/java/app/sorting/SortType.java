package app.sorting;

/**
 * The part of a ParsedResult that its parser fills with the feature settings; no caller reads
 * anything from it, so it carries nothing yet.
 */
public class SortType {
}
