/*
 * The click of the cleaner dashboard's ruleMatched card: the files the cleaning rules matched
 * (the fragment's ruleMatchedList) open in the fix-files screen, handed over through
 * FilesListCache under a new id. Nothing happens while the list has not arrived or the fragment
 * has no activity.
 */
package app.ui;

import android.os.ParcelUuid;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.UUID;

import cache.FilesListCache;
import cn.talbetor.model.IFilesList;
import com.tellevo.file.activity.FragmentContainerActivity;

public final class RuleMatchedClickListener implements View.OnClickListener {
    public final CleanerFragment fragment;

    public RuleMatchedClickListener(CleanerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        FragmentActivity activity = this.fragment.getActivity();
        IFilesList list = this.fragment.ruleMatchedList;
        if (activity == null || list == null) {
            return;
        }
        ParcelUuid uuid = new ParcelUuid(UUID.randomUUID());
        FilesListCache.getInstance().put(uuid.getUuid(), list);
        FragmentContainerActivity.goFixFiles(activity, uuid);
    }
}
