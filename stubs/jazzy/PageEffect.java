// Stands in for JazzyViewPager's TransitionEffect under a renamed name: the page transition of the
// main pager. Only Standard is used.
package jazzy;

public enum PageEffect {
    Standard
}
