// Stand-in for a material text field callback under its short name: a() is called with no arguments, and SwitchingCallback
// (the one implementer) refreshes the end icon's tooltip from its content description there.
package vl;

public interface a {
    void a();
}
