/*
 * Maps animation progress through a table of evenly spaced samples supplied by subclasses.
 * getInterpolation finds the two samples around a progress and passes them, with the local
 * fraction, to c_2.a.
 */
package app.interpolator;

import android.view.animation.Interpolator;

/**
 * 抽样插补器
 */

public abstract class SampledInterpolator implements Interpolator {
    /**
     * 插值数组
     */
    public final float[] values;
    public final float step;

    public SampledInterpolator(float[] values) {
        this.values = values;
        this.step = 1.0f / (values.length - 1);
    }

    /**
     * 获取插补器内插值
     * @param progress: 归一化进度
     *
     * @return : 插补器内插值
     */
    @Override
    public final float getInterpolation(float progress) {
        if (progress >= 1f) return  1f;
        if (progress <= 0f) return  0f;

        final float[] values = this.values;
        // Example: 5 samples give step 0.25, and progress 0.6 gives index 2, lowerProgress 0.5 and
        // subProgress 0.4, using values[2] and values[3]. The min keeps index+1 inside the array.
        int index = Math.min((int) (progress * (values.length - 1)), values.length - 2);
        float step = this.step;

        float lowerProgress = index * step;
        float subProgress = (progress - lowerProgress) / step;

        float from = values[index];
        float to = values[index + 1];

        return android.support.v4.media.c_2.a(to, from, subProgress, from);
    }

}
