// Stand-in for DragDropSwipeRecyclerView's ListOrientation.DirectionFlag under its short name e_2 (the library is
// not served): a direction an item can be swiped or dragged in, with its ItemTouchHelper flag (value).
package app.touch;

public enum e_2 {
    UP(1),
    DOWN(2),
    LEFT(4),
    RIGHT(8);

    public final int value;

    e_2(int value) {
        this.value = value;
    }
}
