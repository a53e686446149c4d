/*
 * The page indicator's fill (stroke) animation: the values it animates live in strokeValue.
 */
package indicatoranim;

import indicatorvalue.StrokeValue;

public class StrokeAnimation extends BaseValueAnimation {
    public final StrokeValue strokeValue = new StrokeValue();
}
