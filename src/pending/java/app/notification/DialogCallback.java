/*
 * Serves two unrelated callbacks through one set of untyped fields: a dialog confirm handler for
 * InputFieldsPromptTask and a byte-progress callback for a download notification. Each constructor
 * fills first to fourth with different types, so an instance must only be used in the role its
 * constructor set up.
 */
package app.notification;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import app.prompt.InputFieldsPromptTask;

import cn.talbetor.greendao.FileItem;

import com.tellevo.file.R;
import com.google.android.material.textfield.TextInputLayout;

import dialog.Dialog2;
import dialog.DialogButtonType;
import dialog.DialogListener;
import state.TransferState;
import progress.ProgressCallback;

import java.util.concurrent.CountDownLatch;

public final class DialogCallback implements ProgressCallback,DialogListener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int key;
    public final Object fourth;

    /**
     * Stores the prompt task, the field container, the array whose length caps the answers, and
     * the latch released on confirm.
     */
    public DialogCallback(InputFieldsPromptTask inputFieldsPromptTask, LinearLayout linearLayout, String[] strArr, int key, CountDownLatch countDownLatch) {
        this.first =inputFieldsPromptTask;
        this.second = linearLayout;
        this.third  = strArr;
        this.key = key;
        this.fourth = countDownLatch;
    }


    @Override
    public void onConfirm(Dialog2 dialog, DialogButtonType dialogButtonType) {

        InputFieldsPromptTask inputFieldsPromptTask = (InputFieldsPromptTask) this.first;
        LinearLayout linearLayout = (LinearLayout) this.second;
        String[] strArr =(String[]) this.third;
        CountDownLatch countDownLatch = (CountDownLatch) this.fourth;

        if (linearLayout != null) {
            int childCount = linearLayout.getChildCount();
            // Answers are read from TextInputLayout children in view order; extras beyond strArr's
            // length are dropped, and missing ones stay null.
            String[] strArr2 = new String[strArr.length];
            int k=0;
            for (int j=0;j<childCount;j++) {
                View childAt = linearLayout.getChildAt(j);
                if (childAt instanceof TextInputLayout) {
                    String obj = ((TextInputLayout) childAt).getEditText().getText().toString();
                    if (k<strArr2.length) {
                        strArr2[k] = obj;
                        k++;
                    }
                }
            }
            // Results go into the task's holder under this callback's key.
            inputFieldsPromptTask.holder.results.put(key, strArr2);
        }
        // Counts the latch down once per confirm while it is above zero, releasing any thread
        // waiting for the answers.
        if (countDownLatch.getCount() > 0) {
            countDownLatch.countDown();
        }
        dialog.dismiss();
    }

    /**
     * Stores the two transfer counters, the context, the notification id and the item whose link
     * titles the notification.
     */
    public DialogCallback(TransferState total, TransferState transferred, ProgressListener listener, Context context, int key, FileItem item, Long extra ){
        this.first = total;
        this.second = transferred;
        this.third = context;
        this.key = key;
        this.fourth = item;
    }

    @Override
    public void onProgress(long bytes) {
        TransferState total =(TransferState) this.first;
        TransferState transferred =(TransferState) this.second;
        Context context =(Context) this.third;
        FileItem item =(FileItem) this.fourth;
        long totalBytes=total.value;
        int id =this.key;
        if (totalBytes > 0) {
            // Percent counts the bytes already transferred plus this call's bytes: total 200,
            // transferred 50 and bytes 50 give 50. Multiplying before dividing keeps small ratios
            // from truncating to 0.
            int percent = (int) ((100 * (transferred.value + bytes)) / totalBytes);
            NotificationHelper.showBuilder(context, id, NotificationHelper.buildNotification(context, null, item.link, null, percent, R.drawable.ic_noti_cloud_download, false, null, false));
            return;
        }
        // With a zero or negative total, the notification shows 100 percent.
        NotificationHelper.showBuilder(context, id, NotificationHelper.buildNotification(context, null, item.link, null, 100, R.drawable.ic_noti_cloud_download, false, null, false));
    }
}
