// Stands in for Dagger's Provider as the mobile ads SDK's component graph names it in its set builders (ads not served; the graph
// is the app's copy): the same provider type as zg_2, get() gives the bound instance.
package dramerex;

public interface te_2 extends zg_2 {
}
