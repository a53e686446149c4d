/*
 * Stand-in for the mobile ads SDK's child-directed treatment tag (not served): the one value the callers use.
 */
package adconfig;

public enum ChildDirectedTag {
    TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED
}
