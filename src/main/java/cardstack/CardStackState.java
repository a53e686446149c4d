/*
 * Mutable card stack state holding the top and target positions, a status, the stack's size and
 * the current drag offset, from which swipe direction and progress are derived.
 */
package cardstack;

import swipe.Direction;

public final class CardStackState {
    public int topPosition;
    public int status;
    public int width;
    public int height;
    public int targetPosition;
    public float progressRatio;
    public int dx;
    public int dy;

    /**
     * Horizontal only when |dx| is strictly larger than |dy|, so a tie such as dx = dy = 5 counts
     * as vertical and gives Bottom.
     */
    public Direction getSwipeDirection() {
        if (Math.abs(this.dy) < Math.abs(this.dx)) {
            return (float)this.dx < 0.0F ? Direction.Left : Direction.Right;
        } else {
            return (float)this.dy < 0.0F ? Direction.Top : Direction.Bottom;
        }
    }

    /**
     * Drag divided by half the matching side, capped at 1: width 400 and dx 100 give 100 / 200 =
     * 0.5; unlike getSwipeDirection, a tie uses the width.
     */
    public float getSwipeProgress() {
        int dx = Math.abs(this.dx);
        int dy = Math.abs(this.dy);
        int diff;
        int len;
        boolean vertical = dx < dy;
        if (vertical) {
            diff = dy;
            len = this.height;
        } else {
            diff = dx;
            len = this.width;
        }

        return Math.min((float)diff / ((float)len / (float)2), 1.0F);
    }
}
