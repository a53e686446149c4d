/* Stand-in for the card stack library's CardStackListener under the name the app's card stack code uses (swipe.SwipeListener): the listener the layout manager holds; its callers call nothing on it yet. */
package swipe;

public interface SwipeListener {
}
