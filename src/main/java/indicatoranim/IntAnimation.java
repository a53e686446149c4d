/*
 * The page indicator's single value animation: the values it animates live in animationValue.
 */
package indicatoranim;

import indicatorvalue.SingleIntValue;

public class IntAnimation extends BaseValueAnimation {
    public final SingleIntValue animationValue = new SingleIntValue();
}
