// Stands in for Dagger's Provider as the ads SDK's component graph uses it (ads not served; the graph is the app's copy): gives the
// bound instance.
package dramerex;

public interface zg_2 {
    Object get();
}
