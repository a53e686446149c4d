// Stand-in for the owner a Glide/Firebase component is built for; callers only pass it.
package app.components;

public interface ComponentOwner {
}
