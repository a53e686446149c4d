package listeners;

import android.view.View;
import android.widget.AdapterView;

import com.tellevo.file.activity.AlbumsActivity;

import cn.talbetor.common.AndroidVersion;

/**
 * The toolbar spinner of the albums screen (kind 1). Its first entry names the page being shown, so
 * picking it does nothing; picking another entry opens that page in its place. The entries follow
 * the order the activity fills them in for its type: albums 0, videos 1, audios 2, documents 3,
 * download 4.
 */
public final class ItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final AlbumsActivity activity;
    public final int kind;

    public ItemSelectedListener(AlbumsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /** The type of each spinner entry, in the order shown for the given page type. */
    public static int[] entryTypes(int typeId) {
        switch (typeId) {
            case 1:
                return new int[]{1, 0, 2};
            case 2:
                return new int[]{2, 0, 1};
            case 3:
                return AndroidVersion.isLargeScreen() ? new int[]{3, 0, 1, 2, 4} : new int[]{3, 0, 1, 2};
            case 4:
                return new int[]{4, 3, 0, 1, 2};
            case 0:
            default:
                return new int[]{0, 1, 2};
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (position <= 0) {
            return;
        }
        int[] types = entryTypes(activity.typeId);
        if (position >= types.length) {
            return;
        }
        AlbumsActivity.launch(types[position], activity, null);
        activity.finish();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
