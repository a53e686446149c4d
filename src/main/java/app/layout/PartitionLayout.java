package app.layout;

import app.util3.LayoutBase;

import chart.ChartData2;

public final class PartitionLayout extends LayoutBase {
	/**
	 * Fills one strip with leading items, as long as adding an item does not raise the worst
	 * aspect ratio, then recurses on the rest of the rectangle.
	 */
	public static void partition(ChartSeries[] chartSeriesArr, int i, int i2, Rect2 rect2) {
		int i3;
		if (i > i2) {
			return;
		}
		// One or two items need no strip search and are sliced directly.
		if (i2 - i < 2) {
			SliceLayout.layoutSlices(chartSeriesArr, i, i2, rect2);
			return;
		}
		double d = rect2.left;
		double d2 = rect2.top;
		double d3 = rect2.width;
		double d4 = rect2.height;
		double d5 = 0;
		for (int i4 = i; i4 <= i2 && i4 < chartSeriesArr.length; i4++) {
			d5 += ((ChartData2) chartSeriesArr[i4]).value;
		}
		double d6 = ((ChartData2) chartSeriesArr[i]).value / d5;
		// Taller than wide: the strip runs across the top and the rest stays below it.
		if (d3 < d4) {
			double d7;
			i3 = i;
			double d8 = d6;
			while (true) {
				if (i3 > i2) {
					d7 = d8;
					break;
				}
				double worstRatio = worstRatio(d4, d3, d6, d8);
				d7 = d8;
				d8 = (((ChartData2) chartSeriesArr[i3]).value / d5) + d7;
				if (worstRatio(d4, d3, d6, d8) > worstRatio) {
					break;
				} else {
					i3++;
				}
			}
			// The strip takes the accumulated share of the height and the remainder takes (1 -
			// share).
			double d9 = d4 * d7;
			SliceLayout.layoutSlices(chartSeriesArr, i, i3, new Rect2(d, d2, d3, d9));
			int i5 = i3 + 1;
			partition(chartSeriesArr, i5, i2, new Rect2(d, d2 + d9, d3, (1.0d - d7) * d4));
			return;
		}
		double d10;
		i3 = i;
		double d11 = d6;
		while (true) {
			if (i3 > i2) {
				d10 = d11;
				break;
			}
			double worstRatio2 = worstRatio(d3, d4, d6, d11);
			d10 = d11;
			d11 = (((ChartData2) chartSeriesArr[i3]).value / d5) + d10;
			if (worstRatio(d3, d4, d6, d11) > worstRatio2) {
				break;
			} else {
				i3++;
			}
		}
		double d12 = d3 * d10;
		SliceLayout.layoutSlices(chartSeriesArr, i, i3, new Rect2(d, d2, d12, d4));
		int i6 = i3 + 1;
		partition(chartSeriesArr, i6, i2, new Rect2(d + d12, d2, (1.0d - d10) * d3, d4));
	}

	/**
	 * Scores how far a strip's cells are from square, folded so 0.5 and 2 both give 2. Example:
	 * (1, 1, 0.5, 1) gives 2.
	 */
	public static double worstRatio(double d, double d2, double d3, double d4) {
		double d5 = (d * d4) / ((d2 * d3) / d4);
		return d5 < 1.0d ? 1.0d / d5 : d5;
	}
}
