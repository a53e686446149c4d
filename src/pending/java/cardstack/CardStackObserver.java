/*
 * Reacts to adapter change events for one of four target kinds, chosen by type. Type 0 is a
 * CardStackView whose CardStackLayoutManager state is adjusted, and type 1 is a jg_2 whose d is
 * called. Type 2 is a FastScrollRecyclerView whose g is cleared, and any other value is a
 * MultiModeTask that resyncs its fragments. b, c, d and e repeat the type 1 and 2 reactions and
 * pass any other non-zero type to a, while type 0 acts only in a, d and e.
 */
package cardstack;

import androidx.recyclerview.widget.j1_2;
import androidx.recyclerview.widget.t1_2;

import com.google.android.gms.internal.measurement.jg_2;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackView;

import app.ui2.MultiModeTask;

public final class CardStackObserver extends j1_2 {

    /**
     * Selects the branch in every callback and fixes how target is cast, so a mismatched pair
     * fails with ClassCastException on the first event.
     */
    public final int type;
    public final Object target;

    public CardStackObserver(int p, Object t) {
        super();
        this.type = p;
        this.target = t;
    }

    private final void onRangeChangedWithPayload(int positionStart, int itemCount, Object payload) {
        switch(this.type) {
            default:
        }
    }

    private final void onRangeChanged(int positionStart, int itemCount) {
        switch(this.type) {
            default:
        }
    }

    /**
     * For type 0, resets topPosition to 0 and changes nothing else; the default branch calls
     * syncFragments(true), which the other callbacks reach through a.
     */
    @Override
    public final void a() {
        CardStackLayoutManager layoutManager;
        CardStackState state;
        switch(this.type) {
            case 0:
                layoutManager = this.getCardStackLayoutManager();
                state = layoutManager.s;
                state.topPosition = 0;
                break;
            case 1:
                jg_2 observer = (jg_2)this.target;
                observer.d();
                break;
            case 2:
                FastScrollRecyclerView recyclerView = (FastScrollRecyclerView)this.target;
                recyclerView.g.clear();
                break;
            default:
                MultiModeTask task = (MultiModeTask)this.target;
                task.syncFragments(true);
                break;
        }
    }

    /**
     * Type 0 ignores this event, which also carries a payload.
     */
    @Override
    public final void b(int positionStart, int itemCount, Object payload) {
        switch(this.type) {
            case 0:
                break;
            case 1:
                jg_2 observer = (jg_2)this.target;
                observer.d();
                break;
            case 2:
                FastScrollRecyclerView recyclerView = (FastScrollRecyclerView)this.target;
                recyclerView.g.clear();
                break;
            default:
                this.a();
                break;
        }
    }

    @Override
    public final void c(int positionStart, int itemCount) {
        switch(this.type) {
            case 0:
                break;
            case 1:
                jg_2 observer = (jg_2)this.target;
                observer.d();
                break;
            case 2:
                FastScrollRecyclerView recyclerView = (FastScrollRecyclerView)this.target;
                recyclerView.g.clear();
                break;
            default:
                this.a();
                break;
        }
    }

    /**
     * For type 0, the event goes to the manager's z0 and topPosition is not edited here.
     */
    @Override
    public final void d(int positionStart, int itemCount) {
        switch(this.type) {
            case 0:
                CardStackLayoutManager layoutManager = this.getCardStackLayoutManager();
                layoutManager.z0();
                break;
            case 1:
                jg_2 observer = (jg_2)this.target;
                observer.d();
                break;
            case 2:
                FastScrollRecyclerView recyclerView = (FastScrollRecyclerView)this.target;
                recyclerView.g.clear();
                break;
            default:
                this.a();
                break;
        }
    }

    /**
     * For type 0, topPosition becomes 0 when S() returns 0; when positionStart is below
     * topPosition, it becomes positionStart capped at S() - 1.
     */
    @Override
    public final void e(int positionStart, int itemCount) {
        CardStackLayoutManager layoutManager;
        switch(this.type) {
            case 0:
                layoutManager = this.getCardStackLayoutManager();
                CardStackState state = layoutManager.s;
                int topPosition = state.topPosition;
                if (layoutManager.S() == 0) {
                    state.topPosition = 0;
                } else if (positionStart < topPosition) {
                    // The subtraction reduces to positionStart; with topPosition 5, positionStart
                    // 2 and S() of 10, topPosition becomes min(2, 9) = 2.
                    state.topPosition = Math.min(topPosition - (topPosition - positionStart), layoutManager.S() - 1);
                }

                break;
            case 1:
                jg_2 observer = (jg_2)this.target;
                observer.d();
                break;
            case 2:
                FastScrollRecyclerView recyclerView = (FastScrollRecyclerView)this.target;
                recyclerView.g.clear();
                break;
            default:
                this.a();
                break;
        }
    }

    /**
     * Only works for type 0: it throws IllegalStateException when the view's layout manager is not
     * a CardStackLayoutManager, and ClassCastException when target is not a CardStackView.
     */
    public CardStackLayoutManager getCardStackLayoutManager() {
        t1_2 layoutManager = ((CardStackView)this.target).getLayoutManager();
        if (!(layoutManager instanceof CardStackLayoutManager)) {
            throw new IllegalStateException("CardStackView must be set CardStackLayoutManager.");
        } else {
            return (CardStackLayoutManager)layoutManager;
        }
    }

}
