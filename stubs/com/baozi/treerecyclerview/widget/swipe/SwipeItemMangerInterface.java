/* Stand-in for treerecyclerview's swipe item manager interface (not served): callers only hand it on. */
package com.baozi.treerecyclerview.widget.swipe;

public interface SwipeItemMangerInterface {
}
