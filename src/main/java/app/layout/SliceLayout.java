package app.layout;

import app.util3.LayoutBase;

import chart.ChartData2;

public abstract class SliceLayout extends LayoutBase {
	/**
	 * Lays items i..i2 (inclusive, stopped at the array end) side by side in rect2, each sized by
	 * its share of their summed value.
	 */
	public static void layoutSlices(ChartSeries[] chartSeriesArr, int i, int i2, Rect2 rect2) {
		// A wider rectangle is cut into columns and a taller or square one into rows.
		boolean z = rect2.width > rect2.height;
		double d = 0;
		for (int i3 = i; i3 <= i2 && i3 < chartSeriesArr.length; i3++) {
			d += ((ChartData2) chartSeriesArr[i3]).value;
		}
		double d2 = 0.0d;
		while (i <= i2 && i < chartSeriesArr.length) {
			Rect2 rect22 = new Rect2();
			ChartData2 chartData2 = (ChartData2) chartSeriesArr[i];
			// Example: values 1 and 3 in width 100 give columns 25 and 75 wide.
			double d3 = chartData2.value / d;
			if (!z) {
				rect22.left = rect2.left;
				rect22.width = rect2.width;
				rect22.top = rect2.top + (rect2.height * d2);
				rect22.height = rect2.height * d3;
			} else {
				rect22.left = rect2.left + (rect2.width * d2);
				rect22.width = rect2.width * d3;
				rect22.top = rect2.top;
				rect22.height = rect2.height;
			}
			chartData2.bounds = rect22;
			d2 += d3;
			i++;
		}
	}
}
