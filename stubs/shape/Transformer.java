// Stands in for Material's CornerSize unary operator (ShapeAppearanceModel.CornerSizeUnaryOperator) under a
// renamed name: gives the corner size to use in place of the one handed in.
package shape;

import com.google.android.material.shape.CornerSize;

public interface Transformer {
    CornerSize wrapMaskable(CornerSize cornerSize);
}
