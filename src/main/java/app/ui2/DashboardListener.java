/*
 * Routes several callbacks from FolderFragment's main page back into that fragment. Calendar month
 * changes update the text6 date label, and permission dialog results call handleShizukuClick.
 * Theme picks update the theme icon and label and start saving the choice, and a failed task leads
 * to startQrScan. Every view access goes through owner.binding with a null check, so callbacks
 * that arrive after the fragment's view is gone skip the UI updates.
 */
package app.ui2;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.tellevo.file.R;
import com.haibin.calendarview.CalendarView;

import dialog.InputDialog;
import app.input.PermissionCallback;
import app.theme.ThemeCallback;

import com.google.android.gms.tasks.OnFailureListener;
import app.date.DateFormatter;

import app.screen.MainPageBinding;

public final class DashboardListener implements CalendarView.OnMonthChangeListener, PermissionCallback, ThemeCallback, OnFailureListener {

  /**
   * Set by the creator and read only in onPermissionResult.
   */
  public final int mode;
  public final FolderFragment owner;

  public DashboardListener(FolderFragment folderFragment, int i) {
    mode = i;
    this.owner = folderFragment;
  }

  @Override
  public void onFailure(Exception exception) {
    exception.printStackTrace();
    // The scan still starts after logging, so a failure of the listened task does not stop the QR
    // flow.
    owner.startQrScan();
  }

  @Override
  public void onPermissionResult(InputDialog dialog, int i) {
    // In the mode 0/default branch and in mode 1 alike, result 0 calls handleShizukuClick(true)
    // and result 1 calls handleShizukuClick(false). Any other result is ignored.
    switch (mode) {
      case 0:
      default: {
        if (i == 0) {
          owner.handleShizukuClick(true);
        } else if (i == 1) {
          owner.handleShizukuClick(false);
        }
        return;
      }
      case 1: {
        if (i == 0) {
          owner.handleShizukuClick(true);
        } else if (i == 1) {
          owner.handleShizukuClick(false);
        }
      }

    }
  }

  @Override
  public void onThemeSelected(int index, Object obj) {

    // Index 0 selects light, 1 dark and 2 auto. Each case sets the icon3 image and the text7
    // label, then passes the same index with the activity to a ThemeSaveCoroutine. Any other index
    // changes nothing.
    switch (index) {
      case 0: {
        MainPageBinding binding = this.owner.binding;
        if (binding != null) {
          binding.icon3.setImageResource(R.drawable.ic_brightness_high);
        }
        MainPageBinding binding2 = this.owner.binding;
        if (binding2 != null) {
          binding2.text7.setText(R.string.light);
        }
        FragmentActivity activity = this.owner.getActivity();
        // When the fragment is detached this step is skipped, so the icon and label can change
        // without the choice being saved.
        if (activity != null) {

          s00.d0_2.x(
              s00.d0_2.a(z00.d_2.c),
              null, null, new ThemeSaveCoroutine(activity, null, 0),
              3);
        }
        break;
      }
      case 1: {

        MainPageBinding binding = this.owner.binding;
        if (binding != null) {
          binding.text7.setText(R.string.dark);
        }
        MainPageBinding binding2 = this.owner.binding;
        if (binding2 != null) {
          binding2.icon3.setImageResource(R.drawable.ic_brightness_night);
        }
        FragmentActivity activity = this.owner.getActivity();
        if (activity != null) {

          s00.d0_2.x(
              s00.d0_2.a(z00.d_2.c),
              null, null, new ThemeSaveCoroutine(activity, null, 1),
              3);
        }
        break;
      }
      case 2: {

        MainPageBinding binding = this.owner.binding;
        if (binding != null) {
          binding.text7.setText(R.string.auto);
        }
        MainPageBinding binding2 = this.owner.binding;
        if (binding2 != null) {
          binding2.icon3.setImageResource(R.drawable.ic_brightness_auto);
        }
        FragmentActivity activity = this.owner.getActivity();
        if (activity != null) {

          s00.d0_2.x(
              s00.d0_2.a(z00.d_2.c),
              null, null, new ThemeSaveCoroutine(activity, null, 2),
              3);

        }
        break;
      }
    }

  }

  @Override // com.haibin.calendarview.CalendarView.OnMonthChangeListener
  public void onMonthChange(int year, int month) {

    MainPageBinding binding;

    String formattedDate;
    if ((binding = this.owner.binding) != null) {
      TextView textView = binding.text6;
      if (textView != null) {
        // A month change has no selected day, so the label shows day 1 of the new month: year y
        // and month m are formatted as (y, m, 1).
        formattedDate = DateFormatter.formatDate(year, month, 1).toString();
        textView.setText(formattedDate);
      }
    }
  }
}
