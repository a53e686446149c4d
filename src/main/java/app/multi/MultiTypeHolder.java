package app.multi;

import android.net.Uri;
import android.util.Log;

import java.util.List;
import java.util.Map;

import app.ui2.FolderChooserDialog;
import app.ui2.PickerCallback;
import swipe.Direction;
import cardstack.SwipeDirectionSource;

/**
 * Holds one object for one of several users, picked by kind; target is that object and each user
 * casts it back. As a card swipe setting, target is the swipe's interpolator and direction its
 * direction. As a folder picker listener (kind 21), target is the name of the file to be saved.
 * As response headers, target maps each header name to its values.
 */
public class MultiTypeHolder implements SwipeDirectionSource, PickerCallback {
    public final int kind;
    public Object target;
    public Direction direction;

    public MultiTypeHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Direction getDirection() {
        return this.direction;
    }

    @Override
    public void onDirectoryChanged(FolderChooserDialog dialog) {
    }

    @Override
    public void onFileSelected(FolderChooserDialog dialog, Uri uri) {
    }

    @Override
    public void onPathSelected(FolderChooserDialog dialog, String path) {
        Log.d("MultiTypeHolder", "save " + this.target + " to " + path);
    }

    /**
     * The values of the named header joined with commas, or null when there is no such header.
     * Header names match without regard to case.
     */
    public String getJoinedValues(String name) {
        if (!(this.target instanceof Map)) {
            return null;
        }
        for (Map.Entry entry : ((Map<?, ?>) this.target).entrySet()) {
            Object key = entry.getKey();
            if (key == null || !name.equalsIgnoreCase(key.toString())) {
                continue;
            }
            Object value = entry.getValue();
            if (value instanceof List) {
                StringBuilder joined = new StringBuilder();
                for (Object part : (List<?>) value) {
                    if (joined.length() > 0) {
                        joined.append(',');
                    }
                    joined.append(part);
                }
                return joined.toString();
            }
            return value == null ? null : value.toString();
        }
        return null;
    }
}
