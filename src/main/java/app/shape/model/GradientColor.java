/*
 * Gradient stops held as parallel arrays, with positions[i] paired with colors[i].
 * interpolateColors resamples the gradient at new positions by blending neighbouring stops, and
 * copyFrom overwrites the stops in place.
 */
package app.shape.model;

import java.util.Arrays;

import util.ColorUtils;

public final class GradientColor {
    public final float[] positions;
    public final int[] colors;

    public GradientColor(float[] positions, int[] colors) {
        this.positions = positions;
        this.colors = colors;
    }

    /**
     * Copies colors.length stops of the argument into this instance's existing arrays, which must
     * be at least that long; the arrays themselves are not replaced.
     */
    public final void copyFrom(GradientColor gradientColor) {
        int i = 0;
        while (true) {
            int[] otherColors = gradientColor.colors;
            if (i >= otherColors.length) {
                return;
            }
            this.positions[i] = gradientColor.positions[i];
            this.colors[i] = otherColors[i];
            i++;
        }
    }

    public final GradientColor interpolateColors(float[] newPositions) {
        int i;
        int[] newColors = new int[newPositions.length];
        for (int i2 = 0; i2 < newPositions.length; i2++) {
            float f = newPositions[i2];
            // Arrays.binarySearch needs positions sorted ascending; a hit returns that stop's
            // color directly.
            int binarySearch = Arrays.binarySearch(this.positions, f);
            if (binarySearch >= 0) {
                i = this.colors[binarySearch];
            } else {
                // insertion point of a position that is not in the array
                int i3 = -(binarySearch + 1);
                // Before the first stop the first color is used, and past the last stop the last
                // color.
                if (i3 == 0) {
                    i = this.colors[0];
                } else {
                    int[] colors = this.colors;
                    if (i3 == colors.length) {
                        i = colors[colors.length - 1];
                    } else {
                        int i4 = i3 - 1;
                        float f2 = this.positions[i4];
                        float f3 = this.positions[i3];
                        // Blends linearly by the fraction between the two bracketing stops. With
                        // positions {0.2, 0.6} and f = 0.3, binarySearch returns -2, so i3 = 1 and
                        // i4 = 0, and the fraction is (0.3 - 0.2) / (0.6 - 0.2) = 0.25.
                        i = ColorUtils.blendColors(colors[i4], (f - f2) / (f3 - f2), colors[i3]);
                    }
                }
            }
            newColors[i2] = i;
        }
        return new GradientColor(newPositions, newColors);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class cls = obj.getClass();
            if (GradientColor.class == cls) {
                GradientColor gradientColor = (GradientColor) obj;
                return !Arrays.equals(this.positions, gradientColor.positions) ? false : Arrays.equals(this.colors, gradientColor.colors) ? z : false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, which compares both arrays by content.
        return (Arrays.hashCode(this.positions) * 31) + Arrays.hashCode(this.colors);
    }
}
