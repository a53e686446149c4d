/*
 * Builds a dialog listing history entries read from the app database into a HistoryAdapter.
 * onCreate opens the database helper and creates the adapter. onCreateDialog runs the query, loads
 * the result into the adapter, and wraps the list in a blurred alert dialog with an OK button and
 * a delete button, both handled by DialogClickListener. Item taps go to an ItemClickListener in
 * mode 1.
 */
package app.ui2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import cn.talbetor.common.AppUtils2;
import cn.talbetor.room.AppDatabase_Impl;

import com.tellevo.base.RequestDialogFragment;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;

import app.callbacks.DatabaseHelper;
import app.holder.DatabaseQueryTask;
import app.holder.FileHelper;
import app.support4.QueryHelper;

import app.alert.AlertDialogBuilder;

import java.util.List;

public class HistoryDialogFragment extends HistoryListFragment {
  public HistoryAdapter historyAdapter;
  public dramerex.x2_2 sdkHelper;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    FragmentActivity activity = getActivity();
    if (activity != null) {
      // onCreateDialog reads database.first, so it relies on this assignment having run while an
      // activity was present.
      this.database = DatabaseHelper.getDatabase("dolphin-greendao-db").createHelper();
      historyAdapter = new HistoryAdapter(this, (androidx.fragment.app.o0) activity);
    }
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    FragmentActivity activity = getActivity();
    if (activity != null) {
      View view = LayoutInflater.from(activity).inflate(R.layout.dialog_fragment_view_history, null);
      ListView listView = view.findViewById(R.id.listViewHistory);
      // The adapter is created here if onCreate skipped it for lack of an activity.
      if (historyAdapter == null) {
        historyAdapter = new HistoryAdapter(this, (androidx.fragment.app.o0) activity);
      }
      // The query runs each time the dialog is created, so reopening the dialog reloads the list.
      List list = (List) QueryHelper.query((AppDatabase_Impl) this.database.first, true, false, new DatabaseQueryTask(14));
      // The list is assigned directly and the adapter is notified, so the ListView shows the new
      // rows when it first lays out.
      historyAdapter.list = list;
      historyAdapter.notifyDataSetChanged();

      listView.setAdapter(historyAdapter);
      listView.setOnItemClickListener(new ItemClickListener(1, this));

      AlertDialogBuilder tempBuilder = new AlertDialogBuilder(activity, R.style.RoundShapeTheme);
      androidx.appcompat.app.j_2 controller = tempBuilder.controller;
      controller.c = R.drawable.ic_history;
      tempBuilder.setTitle(R.string.file_view_history);
      controller.u = view;
      // The two DialogClickListener instances differ only in their second argument: 0 for the
      // positive button and 1 for the neutral delete button.
      tempBuilder.setPositiveButton(R.string.ok, new DialogClickListener(this, 0));
      tempBuilder.setNeutralButton(R.string.file_view_history_delete, new DialogClickListener(this, 1));

      androidx.appcompat.app.o_2 dialog = tempBuilder.create();
      AppUtils2.setDialogBlur(dialog, 50, true);
      return dialog;
    }
    // Without an activity no custom view can be inflated, so the base class's default dialog is
    // returned.
    return super.onCreateDialog(savedInstanceState);
  }

  @Override
  public void onRequestSuccess(Request request, Bundle resultData) {

  }

  @Override
  public void onRequestError(Request request, Bundle resultData, int errorCode) {

  }
}
