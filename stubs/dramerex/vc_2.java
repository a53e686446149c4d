// Stands in for the Open Measurement SDK's JavaScript bridge of a WebView (not served) under its short name: a is the name the
// message listener is registered under, b what is done instead when the WebView can't take a listener. Nothing in the app
// makes one, since measurement is not served.
package dramerex;

public abstract class vc_2 {
    public abstract String a();

    public abstract void b();
}
