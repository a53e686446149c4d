// Stand-in for the mobile ads SDK's component holder under a renamed name (not served): get() gives the one SdkGraph.
package dramerex;

public final class SdkComponents {
    private static final SdkGraph GRAPH = new SdkGraph();

    private SdkComponents() {
    }

    public static Object get() {
        return GRAPH;
    }
}
