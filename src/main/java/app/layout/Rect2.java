package app.layout;

public final class Rect2 {
	public double height;
	public double left;
	public double top;
	public double width;

	/**
	 * Defaults to a unit rectangle at the origin: x=0, y=0, w=1, h=1.
	 */
	public Rect2() {
		this(0.0d, 0.0d, 1.0d, 1.0d);
	}

	public Rect2(double d, double d2, double d3, double d4) {
		this.left = d;
		this.top = d2;
		this.width = d3;
		this.height = d4;
	}

	@Override
	public final String toString() {
		double d = this.left;
		double d2 = this.top;
		double d3 = this.width;
		double d4 = this.height;
		StringBuilder sb = new StringBuilder("Rect: x=");
		sb.append(d);
		sb.append(", y=");
		sb.append(d2);
		sb.append(", w=");
		sb.append(d3);
		sb.append(", h=");
		sb.append(d4);
		return sb.toString();
	}
}
