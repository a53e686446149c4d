// Stand-in for a Firebase component dependency under the name the callers use: only its class is used, as the key a
// component container is asked for.
package dependencies;

public final class RequiredDependency {
    private RequiredDependency() {
    }
}
