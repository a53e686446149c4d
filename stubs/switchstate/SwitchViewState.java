/*
 * Stand-in for the SwitchButton widget's ViewState under the name the callers use (the widget is
 * outside code): the drawn state of the switch that its animation blends between two states: the
 * button's position, the background colour, the checked line's colour and the ring radius.
 */
package switchstate;

public final class SwitchViewState {
    public float buttonPosition;
    public int stateColor;
    public int lineColor;
    public float radius;
}
