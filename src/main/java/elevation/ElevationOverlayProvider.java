/*
 * Tints colors to show elevation. The constructor reads the theme's overlay switch, its overlay,
 * accent and surface colors, and the display density. compositeOverlay then layers the overlay
 * over a color, with an opacity that grows logarithmically with elevation.
 * compositeOverlayIfNeeded applies that blend only when overlays are on and the color is the
 * surface color.
 */
package elevation;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.R;

import com.google.android.material.resources.MaterialAttributes;

/**
 * Provides elevation overlays to apply on surfaces using the overlay color and the elevation.
 *
 * <p>Applies more of the overlay color for higher elevation values.
 */
public final class ElevationOverlayProvider {

  private static final float FORMULA_MULTIPLIER = 4.5f;
  private static final float FORMULA_OFFSET = 2f;
  public static final int OVERLAY_ACCENT_COLOR_ALPHA = (int) Math.round(5.1d);

  public final boolean elevationOverlayEnabled;
  public final int elevationOverlayColor;
  public final int elevationOverlayAccentColor;
  public final int surfaceColor;
  public final float displayDensity;

  public ElevationOverlayProvider(Context context) {
    // Missing attributes fall back to false and color 0, which turn off the overlay gate and the
    // accent pass.
    this.elevationOverlayEnabled = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
    this.elevationOverlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
    this.elevationOverlayAccentColor = MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
    this.surfaceColor = MaterialColors.getColor(context, R.attr.colorSurface, 0);
    this.displayDensity = context.getResources().getDisplayMetrics().density;
  }

  /** Composites the color and overlay color using the {@code elevation}. */
  public int compositeOverlay(float elevation, int color) {
    float alphaRatio;
    // A ratio of 0 also skips the accent layer below.
    if (displayDensity <= 0 || elevation <= 0) {
      alphaRatio = 0f;
    } else {
      float dp = elevation / displayDensity;
      // Elevation arrives in pixels and is converted to dp. For 8 dp: ln(9) ≈ 2.197, times 4.5 ≈
      // 9.89, plus 2 ≈ 11.89, over 100 ≈ 0.119 overlay opacity.
      float alphaFraction = ((FORMULA_MULTIPLIER * (float) Math.log1p(dp) + FORMULA_OFFSET) / 100f);
      alphaRatio = Math.min(alphaFraction, 1.0f);
    }
    int alpha = Color.alpha(color);
    // The base is made opaque so its own alpha does not thin the blend; the return puts that alpha
    // back.
    int colorWithOverlay = MaterialColors.layer(ColorUtils.setAlphaComponent(color, 0xFF), elevationOverlayColor, alphaRatio);
    // An accent color of 0, the fallback when the attribute is missing, means no accent pass.
    int colorWithAccentOverlay = alphaRatio > 0
      && this.elevationOverlayAccentColor != 0
      ? ColorUtils.compositeColors(
          ColorUtils.setAlphaComponent(this.elevationOverlayAccentColor, OVERLAY_ACCENT_COLOR_ALPHA),
          colorWithOverlay)
      : colorWithOverlay;
    return ColorUtils.setAlphaComponent(colorWithAccentOverlay, alpha);
  }

  /** Composites the color and overlay color using the {@code elevation} if necessary. */
  public int compositeOverlayIfNeeded(float elevation, int backgroundColor) {
    // Alpha is ignored in the comparison, so a translucent copy of the surface color still gets
    // the overlay.
    return elevationOverlayEnabled && ColorUtils.setAlphaComponent(backgroundColor, 0xFF) == surfaceColor
        ? compositeOverlay(elevation, backgroundColor)
        : backgroundColor;
  }
}
