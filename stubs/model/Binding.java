/* Stand-in for the object a library's DI factory builds from a Source and a Target (not served): it holds the two. */
package model;

public class Binding {
    public final Source source;
    public final Target target;

    public Binding(Source source, Target target) {
        this.source = source;
        this.target = target;
    }
}
