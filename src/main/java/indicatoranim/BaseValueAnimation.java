/*
 * An animation of the page indicator (PageIndicatorView's BaseAnimation, a library the registry
 * does not serve): its current value and the listener (the indicator's MultiHandler) that gets it.
 */
package indicatoranim;

import app.holder.MultiHandler;

public class BaseValueAnimation {
    public MultiHandler listener;
    public Object value;
}
