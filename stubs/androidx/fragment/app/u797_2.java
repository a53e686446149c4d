/*
 * Stand-in for fragment's FragmentPagerAdapter under the short name u797_2: subclasses build each
 * page in Ϳ(int) (FragmentPagerAdapter's getItem). Everything else is FragmentPagerAdapter's own.
 */
package androidx.fragment.app;

public abstract class u797_2 extends FragmentPagerAdapter {

    public u797_2(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    /** Builds the fragment of the page at position. */
    public abstract Fragment Ϳ(int position);

    @Override
    public Fragment getItem(int position) {
        return Ϳ(position);
    }
}
