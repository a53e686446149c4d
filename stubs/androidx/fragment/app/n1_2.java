/*
 * Stand-in for fragment's FragmentPagerAdapter under the short name n1_2: subclasses build each
 * page in a(int) (FragmentPagerAdapter's getItem), or override getItem themselves. Everything
 * else is FragmentPagerAdapter's own.
 */
package androidx.fragment.app;

public abstract class n1_2 extends FragmentPagerAdapter {

    public n1_2(FragmentManager fm) {
        super(fm);
    }

    /** Builds the fragment of the page at position. */
    public Fragment a(int position) {
        throw new UnsupportedOperationException("a(int) is not overridden");
    }

    @Override
    public Fragment getItem(int position) {
        return a(position);
    }
}
