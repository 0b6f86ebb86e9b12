/*
 * Mutable path data: an optional start point, a list of curves and a closed flag.
 * setInitialPoint() creates the point on its first call and reuses it after that.
 */
package app.shape.model;

import android.graphics.PointF;
import android.support.v4.media.c_2;

import java.util.ArrayList;
import java.util.List;

import com.airbnb.lottie.model.CubicCurveData;

public final class ShapeData {
    public final ArrayList curves;
    public PointF initialPoint;
    public boolean closed;

    public ShapeData() {
        this.curves = new ArrayList<>();
    }

    public ShapeData(PointF initialPoint, boolean closed, List<CubicCurveData> list) {
        this.initialPoint = initialPoint;
        this.closed = closed;
        // Copies the given list, so later changes to that list do not affect this shape.
        this.curves = new ArrayList<>(list);
    }

    public final void setInitialPoint(float f, float f2) {
        // initialPoint stays null after the no-argument constructor until the first call here.
        if (this.initialPoint == null) {
            this.initialPoint = new PointF();
        }
        this.initialPoint.set(f, f2);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ShapeData{numCurves=");
        stringBuilder.append(this.curves.size());
        stringBuilder.append("closed=");
        return c_2.p(stringBuilder, this.closed, '}');
    }
}
