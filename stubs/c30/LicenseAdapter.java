/*
 * Stand-in for yslibrary's LicenseAdapter (not served) under its short name: a RecyclerView adapter
 * listing the open source libraries (app.common.BaseOperation.Library entries), one row each with
 * the library and its author over the licence name; tapping a row opens the library's page.
 */
package c30;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.BaseOperation;

import java.util.List;

public class LicenseAdapter extends RecyclerView.Adapter<LicenseAdapter.Row> {
    private final List items;

    public LicenseAdapter(List items) {
        this.items = items;
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding / 2, padding, padding / 2);
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView title = new TextView(context);
        TextView licence = new TextView(context);
        layout.addView(title);
        layout.addView(licence);
        return new Row(layout, title, licence);
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        BaseOperation.Library library = (BaseOperation.Library) items.get(position);
        row.title.setText(library.author.isEmpty() ? library.name : library.name + " - " + library.author);
        row.licence.setText(library.licenseName == null ? library.url : library.licenseName);
        row.itemView.setOnClickListener(view -> {
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(library.url)));
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Row extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView licence;

        Row(LinearLayout layout, TextView title, TextView licence) {
            super(layout);
            this.title = title;
            this.licence = licence;
        }
    }
}
