/* Stand-in for the card stack library's CardStackListener under the name the app's card stack code uses (swipe.SwipeListener): the listener the layout manager holds; the card callbacks the more screen implements. */
package swipe;

public interface SwipeListener {
    void onCardDragging(Direction direction, float ratio);

    void onCardSwiped(Direction direction);

    void onCardRewound();

    void onCardCanceled();

    void onCardAppeared(android.view.View view, int position);

    void onCardDisappeared(android.view.View view, int position);
}
