/*
 * Stand-in for a RecyclerView divider decoration library's builder under the name the callers use
 * (not served): a line of the given color resource and size between rows, built on the served
 * androidx DividerItemDecoration; the margins are taken and not applied.
 */
package decoration;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

public final class ShellCommands {
    private ShellCommands() {
    }

    /** Collects the divider's color, size and margins. */
    public static final class Builder {
        private final Context context;
        private int colorRes;
        private int size = 1;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder color(int colorRes) {
            this.colorRes = colorRes;
            return this;
        }

        public Builder size(int size) {
            this.size = size;
            return this;
        }

        public Builder margin(int left, int right) {
            return this;
        }

        public RecyclerView.ItemDecoration build() {
            DividerItemDecoration decoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
            GradientDrawable line = new GradientDrawable();
            if (colorRes != 0) {
                line.setColor(ContextCompat.getColor(context, colorRes));
            }
            line.setSize(size, size);
            decoration.setDrawable(line);
            return decoration;
        }
    }
}
