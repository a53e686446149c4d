package com.tellevo.file.view.treemap;

import maplayout.AlertDialogBuilder;
import maplayout.MapRect;
import maplayout.RangeLayout;

public class SquarifiedLayout extends AlertDialogBuilder {
	/**
	 * 绘制回调。
	 */
	public interface onLayoutListener{
		/**
		 * 回调完成绘制。
		 * @param items 列表
		 * @param start 当前绘制开始的index
		 * @param end 当前绘制结束的index
		 * @param bounds 边界
		 * */
		void onLayout(Mappable[] items, int start, int end, MapRect bounds);
	}
	public SquarifiedLayout() {
		super(0);
	}

	public SquarifiedLayout(int i) {
		super(0);
	}

	@Override
	public String getName() {
		return "Squarified";
	}

	@Override
	public String getDescription() {
		return "by J.J. van Wijk.";
	}

	/**
	 * Lays out the inclusive range startIndex..endIndex. It fills one row along the shorter side
	 * while the worst aspect ratio does not grow, then recurses on the rectangle that is left.
	 */
	public final void squarify(Mappable[] items, int startIndex, int endIndex, MapRect bounds) {
		// For small numbers of items, do not apply squarify algorithmus.
		if (startIndex > endIndex)
			return;
		// One or two items are placed directly, without searching for a row.
		if (endIndex - startIndex < 2) {
			RangeLayout.layoutRange(items,startIndex,endIndex,bounds);
			if (null != listener)
				listener.onLayout(items,startIndex,endIndex,bounds);
			return;
		}

		double x = bounds.x;
		double y = bounds.y;
		double width = bounds.w;
		double height = bounds.h;

		int i;
		// Sizes are normalised to the range total, so sum2 is the row's share of the area; a zero
		// total gives NaN.
		double sum = totalSize(items, startIndex, endIndex);
		double sum1 = items[startIndex].getSize() / sum;
		double sum2 = sum1;
		if (width < height) { // width is basis
			for (i = startIndex; i <= endIndex; ++i) {
				double s2 = sum2; // backup last sum2
				double ratio = worstRatio(height, width, sum1, sum2);
				sum2 += items[i].getSize() / sum;
				if (worstRatio(height, width, sum1, sum2) > ratio) {
					// stop, worst values found
					sum2 = s2; // restore last sum2
					break;
				}
			}
			// The row spans the full width and takes sum2 of the height, and the rest lies below
			// it. Example: height 100 and sum2 0.3 give a row 30 high and a remainder 70 high.
			bounds = new MapRect(x, y, width, height * sum2);
			RangeLayout.layoutRange(items, startIndex, i, bounds);
			if (null != listener)
				listener.onLayout(items,startIndex,i, bounds);

			squarify(items, i + 1, endIndex,
					new MapRect(x, y + height * sum2, width, height * (1 - sum2)));
		} else { // height is basis
			for (i = startIndex; i <= endIndex; ++i) {
				double s2 = sum2; // backup last sum2
				double ratio = worstRatio(width, height, sum1, sum2);
				sum2 += items[i].getSize() / sum;
				if (worstRatio(width, height, sum1, sum2) > ratio) {
					// stop, worst values found
					sum2 = s2; // restore last sum2
					break;
				}
			}

			bounds = new MapRect(x, y, width * sum2, height);
			RangeLayout.layoutRange(items, startIndex, i, bounds);
			if (null != listener)
				listener.onLayout(items,startIndex,i,bounds);

			squarify(items, i + 1, endIndex,
					new MapRect(x + width * sum2, y, width * (1 - sum2), height));
		}
	}

	public final double aspectRatio(double width, double height, double s1, double s2) {
		// Equals width * s2 * s2 / (height * s1).
		return (width * s2) / (height * s1 / s2);
	}

	public final double worstRatio(double width, double height, double s1, double s2) {
		double ratio = aspectRatio(width, height, s1, s2);
		// Inverted so that a 1:2 shape and a 2:1 shape both score 2.
		if (ratio < 1) {
			ratio = 1 / ratio;
		}
		return ratio;
	}
	/**
	 * Optional. When set, it is called once for each placed row with that row's range and
	 * rectangle.
	 */
	public onLayoutListener listener;

	public void setListener(onLayoutListener listener) {
		this.listener = listener;
	}

	@Override
	public void layoutItems(Mappable[] items, MapRect bounds) {
		// An empty array gives endIndex -1, so squarify returns at once.
		squarify(sortItems(items),0,items.length - 1,bounds);
	}
}
