/*
 * Stand-in for ViewPager2's page-aware accessibility provider under the name the callers use: the
 * pager whose scroll-forward and scroll-backward actions it performs.
 */
package pager;

public class PageNavigator {
    public final Object viewPager;

    public PageNavigator(Object viewPager) {
        this.viewPager = viewPager;
    }
}
