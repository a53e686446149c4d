// Stand-in for recyclerview-fastscroll's FastScrollRecyclerView.SectionedAdapter under the name the callers use: the
// label shown in the fast-scroll bubble for a position (getInitial); it is the real SectionedAdapter, whose
// getSectionName hands on to getInitial.
package indexer;

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

public interface IconLetterProvider extends FastScrollRecyclerView.SectionedAdapter {
    String getInitial(int position);

    @Override
    default String getSectionName(int position) {
        return getInitial(position);
    }
}
