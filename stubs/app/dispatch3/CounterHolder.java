// Stands in for a counter of Cronet's request internals (org.chromium.net.impl, not served): how many reads or calls were made.
package app.dispatch3;

public class CounterHolder {
    public int count;
}
