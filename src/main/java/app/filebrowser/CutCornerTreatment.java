/*
 * Builds a pointed path: two line segments meeting at an apex centred on m2, sized from the inset.
 */
package app.filebrowser;

public final class CutCornerTreatment extends TypedHandler {
  public final float inset;

  public CutCornerTreatment(float size) {
    super(0);
    inset = size - 0.001f;
  }

  @Override
  public final void computeCornerPath(float m, float m2,
                                      float m3, PathBuilder builder) {
    float radius = inset;
    float exceed = (float) (Math.sqrt(2.0) * radius / 2.0);
    // Equals exceed, since r²−r²/2=(r√2/2)²; radius 10 gives about 7.07, dy about −4.14.
    float exceedDx = (float) (Math.sqrt(
        Math.pow(radius, 2.0) - Math.pow(exceed, 2.0)));
    float dy = -(float) ((Math.sqrt(2.0) * radius) - radius);
    builder.startAt(m2 - exceed, dy + exceedDx, 270.0f, 0.0f);


    builder.lineTo(m2, dy);

    builder.lineTo(m2 + exceed, dy + exceedDx);
  }
}
