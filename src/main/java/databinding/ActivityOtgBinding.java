/*
 * Views of the OTG screen (layout activity_otg), as com.tellevo.file.activity.OtgActivity reads
 * them: the toolbar and the content with its list.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.tellevo.file.R;

public final class ActivityOtgBinding {
    public final View root;
    public final Toolbar toolbar;
    public final Content content;

    /** The content frame and its list. */
    public static final class Content {
        public final RecyclerView recyclerView;

        Content(View root) {
            recyclerView = root.findViewById(R.id.recyclerView);
        }
    }

    private ActivityOtgBinding(View root) {
        this.root = root;
        toolbar = root.findViewById(R.id.toolbar);
        content = new Content(root.findViewById(R.id.content));
    }

    public static ActivityOtgBinding inflate(LayoutInflater inflater) {
        return new ActivityOtgBinding(inflater.inflate(R.layout.activity_otg, null, false));
    }

    public View getRoot() {
        return root;
    }
}
