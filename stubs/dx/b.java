/*
 * Stands in for the card stack view's Direction under its short name (the library is not served):
 * the way a card is swiped or rewound.
 */
package dx;

public enum b {
    Left,
    Right,
    Top,
    Bottom
}
