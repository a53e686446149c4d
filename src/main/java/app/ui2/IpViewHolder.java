/*
 * RecyclerView holder that looks up the tv_ip TextView once, at construction, so binding code can
 * set it without repeated lookups.
 */
package app.ui2;

import android.view.View;
import android.widget.TextView;

import com.tellevo.file.R;

import kotlin.jvm.internal.Intrinsics;

public final class IpViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final TextView ipText;

    public IpViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.tv_ip);
        // Fails fast with a null-check exception if the row layout has no tv_ip.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        ipText = (TextView) findViewById;
    }
}
