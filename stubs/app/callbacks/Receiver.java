// Stand-in for the analytics connector's listener that receives forwarded measurement events;
// analytics is not served, so nothing calls it.
package app.callbacks;

public interface Receiver {
}
