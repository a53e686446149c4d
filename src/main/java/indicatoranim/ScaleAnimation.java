/*
 * The page indicator's scale animation: the values it animates live in scaleValue.
 */
package indicatoranim;

import indicatorvalue.ScaleValue;

public class ScaleAnimation extends BaseValueAnimation {
    public final ScaleValue scaleValue = new ScaleValue();
}
