/*
 * Single-method callback that receives one float value through setMaskXPercentage.
 */
package windowinsets;

public interface MaskXListener {
    void setMaskXPercentage(float x);
}
