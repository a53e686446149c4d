/* Stand-in for ViewPager2's page-aware accessibility provider under the name the callers use: pager is the ViewPager2 whose page-scroll actions it performs. */
package app.holder;

public class PagerAccessibility {
    public final Object pager;

    public PagerAccessibility(Object pager) {
        this.pager = pager;
    }
}
