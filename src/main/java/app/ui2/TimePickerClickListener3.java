/*
 * Click handler that opens a time picker preset from the owner's timeEndInput text. onClick starts
 * from the current hour and minute. It overrides them when the p00.m_2 calls accept the text and
 * return at least two parts. It chooses 24-hour mode from the device setting and shows the picker
 * in the owner's child fragment manager under the tag "searchTimeEnd", with a TimePickerOkListener
 * attached. Nothing happens when the owner has no activity.
 */
package app.ui2;

import android.text.Editable;
import android.text.format.DateFormat;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.screen.FragmentBinding;

import com.google.android.material.timepicker.j_2;
import com.google.android.material.timepicker.k_2;

import java.util.Calendar;
import java.util.List;

public class TimePickerClickListener3 implements View.OnClickListener
{
	public final SearchDialogFragment owner;

	public TimePickerClickListener3(SearchDialogFragment owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onClick(View view)
	{
		SearchDialogFragment owner = this.owner;
		FragmentBinding binding = owner.binding;
		FragmentActivity activity = owner.getActivity();
		if(activity != null)
		{
			Calendar instance = Calendar.getInstance();
			int hour = instance.get(Calendar.HOUR_OF_DAY);
			int minute = instance.get(Calendar.MINUTE);
			int minute2 = minute;
			int hour2 = hour;
			if(binding != null)
			{
				Editable editable = binding.timeEndInput.getText();
				String text = null;

				if(editable != null)
				{
					text = editable.toString();
				}
				if((text != null) && p00.m_2.s(text, ":", false))
				{
					List<String> text2 = p00.m_2.K(text, new String[]{":"}, 6);
					// For parts "14" and "30" the picker starts at 14:30; a part that fails to
					// parse keeps the current-time value for that field, and parsed numbers are
					// not range-checked here.
					if(text2.size() > 1)
					{
						try
						{
							hour2 = Integer.parseInt(text2.get(0));
						}
						catch(Exception e)
						{
							e.printStackTrace();
						}

						try
						{
							minute2 = Integer.parseInt(text2.get(1));
						}
						catch(Exception e)
						{
							e.printStackTrace();
						}
					}
				}
			}
			final boolean is24 = DateFormat.is24HourFormat(activity);
			j_2 builder = new j_2();
			builder.d(is24 ? 1 : 0);
			builder.b = 1;
			builder.b(hour2);
			builder.c(minute2);
			builder.c = "Select time";
			k_2 picker = builder.a();
			TimePickerOkListener timePickerListener = new TimePickerOkListener(picker, owner);
			picker.q.add(timePickerListener);
			picker.D(owner.getChildFragmentManager(), "searchTimeEnd");
		}
	}
}
