/*
 * Applies a picked timestamp to the search dialog's time filter. kind 0 handles the end time and
 * any other kind the start time. Each branch stores the Long on the fragment, fills the matching
 * time and date labels, makes the matching container visible and logs the result. The labels live
 * in the fragment's binding, so each write is skipped while the binding is null.
 */
package app.ui2;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import app.core.FileUtil2;

import app.screen.FragmentBinding;

import cn.talbetor.common.AppUtils;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class TimeLabelUpdater implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final SearchDialogFragment fragment;
    public final FragmentActivity activity;

    public TimeLabelUpdater(SearchDialogFragment searchDialogFragment, FragmentActivity fragmentActivity, int i) {
        this.kind = i;
        this.fragment = searchDialogFragment;
        this.activity = fragmentActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        rz.u_2 unit = rz.u_2.a;
        FragmentActivity fragmentActivity = this.activity;
        SearchDialogFragment searchDialogFragment = this.fragment;
        switch (i) {
            case 0:
                // The argument must be a Long in epoch milliseconds; a null value throws at the
                // first longValue call.
                Long l3 = (Long) obj;
                searchDialogFragment.endTime = l3;
                // Style 1 is DateFormat.LONG in the default locale; this text only fills the date
                // label at first and is replaced below when formatDate returns non-null.
                DateFormat dateInstance2 = DateFormat.getDateInstance(1, Locale.getDefault());
                String format2 = dateInstance2.format(new Date(l3.longValue()));
                Context context2 = searchDialogFragment.getContext();
                // The extra log line needs a context and is skipped while the fragment is
                // detached.
                if (context2 != null) {
                    Long l4 = searchDialogFragment.endTime;
                    int i3 = AppUtils.ZERO;
                    Log.i("DeepSearchDF", "dateEnd: " + FileUtil2.formatDate(context2, l4));
                }
                DecimalFormat decimalFormat2 = new DecimalFormat("00");
                // Hours and minutes come from integer division of the raw milliseconds, so they
                // are the UTC time of day. For 45900000 ms: 45900000 / 3600000 = 12 and 12 % 24 =
                // 12; 45900000 / 60000 = 765 and 765 % 60 = 45. That gives "12" and "45", which
                // are passed with ":" to dramerex.g_2.m.
                String r12 = dramerex.g_2.m(decimalFormat2.format((l3.longValue() / ((long) 3600000)) % 24), ":", decimalFormat2.format((l3.longValue() / ((long) 60000)) % 60));
                FragmentBinding fragmentBinding5 = searchDialogFragment.binding;
                if (fragmentBinding5 != null) {
                    fragmentBinding5.endTimeText.setText(r12);
                }
                FragmentBinding fragmentBinding6 = searchDialogFragment.binding;
                if (fragmentBinding6 != null) {
                    fragmentBinding6.endDateText.setText(format2);
                }
                FragmentBinding fragmentBinding7 = searchDialogFragment.binding;
                if (fragmentBinding7 != null) {
                    // Visibility 0 (View.VISIBLE) reveals the end container once a value is
                    // chosen.
                    fragmentBinding7.endContainer.setVisibility(0);
                }
                // The calendar uses UTC, matching the time-of-day arithmetic above, before
                // SearchDialogFragment.formatDate turns it into the final date text.
                Calendar instance2 = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                instance2.setTimeInMillis(l3.longValue());
                String formatDate2 = SearchDialogFragment.formatDate(fragmentActivity, instance2);
                if (formatDate2 != null) {
                    FragmentBinding fragmentBinding8 = searchDialogFragment.binding;
                    if (fragmentBinding8 != null) {
                        fragmentBinding8.endDateText.setText(formatDate2);
                    }
                }
                // This log line runs even when formatDate returned null.
                Log.i("DeepSearchDF", "timeEnd dateUtc: " + formatDate2);
                return unit;
            default:
                Long l = (Long) obj;
                // Same steps as the end branch, applied to startTime2 and the start labels.
                searchDialogFragment.startTime2 = l;
                DateFormat dateInstance = DateFormat.getDateInstance(1, Locale.getDefault());
                String format = dateInstance.format(new Date(l.longValue()));
                Context context = searchDialogFragment.getContext();
                if (context != null) {
                    Long l2 = searchDialogFragment.startTime2;
                    int i2 = AppUtils.ZERO;
                    Log.i("DeepSearchDF", "dateStart: " + FileUtil2.formatDate(context, l2));
                }
                DecimalFormat decimalFormat = new DecimalFormat("00");
                // Same UTC hour and minute split as the end branch; for 0 ms both parts are "00".
                String r1 = dramerex.g_2.m(decimalFormat.format((l.longValue() / ((long) 3600000)) % 24), ":", decimalFormat.format((l.longValue() / ((long) 60000)) % 60));
                FragmentBinding fragmentBinding = searchDialogFragment.binding;
                if (fragmentBinding != null) {
                    fragmentBinding.startTimeText.setText(r1);
                }
                FragmentBinding fragmentBinding2 = searchDialogFragment.binding;
                if (fragmentBinding2 != null) {
                    fragmentBinding2.startDateText.setText(format);
                }
                FragmentBinding fragmentBinding3 = searchDialogFragment.binding;
                if (fragmentBinding3 != null) {
                    fragmentBinding3.startContainer.setVisibility(0);
                }
                Calendar instance = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                instance.setTimeInMillis(l.longValue());
                String formatDate = SearchDialogFragment.formatDate(fragmentActivity, instance);
                if (formatDate != null) {
                    FragmentBinding fragmentBinding4 = searchDialogFragment.binding;
                    if (fragmentBinding4 != null) {
                        fragmentBinding4.startDateText.setText(formatDate);
                    }
                }
                Log.i("DeepSearchDF", "timeStart dateUtc: " + formatDate);
                return unit;
        }
    }
}
