// Stand-in for a Firebase components type under the name the callers use: the one caller only declares that it
// implements it, so it has no member.
package registry;

public interface ComponentSource {
}
