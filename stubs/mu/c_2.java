/*
 * Stand-in for the popup library's PopupPosition under its short name c_2 (the library is not
 * served): where an attached popup opens beside its anchor view. The callers only ask for Top.
 */
package mu;

public enum c_2 {
    Top
}
