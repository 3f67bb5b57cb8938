/*
 * Preview scaling strategy. write centres the target inside the size that
 * source.MediaBrowserCompat$CustomActionResultReceiver(target) returns, and read scores a
 * candidate source for that fit.
 */
package o;

import android.graphics.Rect;

/**
 * Same centring as getSupportsFeedback, but the bounds come from
 * MediaBrowserCompat$CustomActionResultReceiver. Scoring also weighs the target-to-bounds ratio
 * product, cubed.
 */
public class FitCenterStrategy extends PreviewScalingStrategy {

    @Override
    public Rect write(CameraSize source, CameraSize target) {
        CameraSize outBounds = source.MediaBrowserCompat$CustomActionResultReceiver(target);

        // center the target inside the bounds
        int topCrop = (outBounds.write - target.write) / 2;
        int leftCrop = (outBounds.IconCompatParcelizer - target.IconCompatParcelizer) / 2;

        // For bounds 1200x900 and target 1000x800, topCrop is 100 and leftCrop is 50, which gives
        // Rect(-100, -50, 1100, 850).
        return new Rect(-topCrop, -leftCrop,
                outBounds.write - topCrop, outBounds.IconCompatParcelizer - leftCrop);
    }

    @Override
    protected float read(CameraSize source, CameraSize target) {
        // A non-positive source dimension scores 0, below any positive score.
        if (source.write <= 0 || source.IconCompatParcelizer <= 0) {
            return 0;
        }
        CameraSize outBounds = source.MediaBrowserCompat$CustomActionResultReceiver(target);
        // Compares the bounds width with the source width. Above 1 the ratio is inverted and
        // raised to 1.1, so 2 becomes 0.5^1.1, about 0.47.
        float areaRatio = outBounds.write * 1f / source.write;
        if (areaRatio > 1) {
            areaRatio = 1f / areaRatio;
            areaRatio = (float) Math.pow(areaRatio, 1.1);
        }
        // These ratios are target over bounds, the inverse of the ratios in getSupportsFeedback.
        float xRatio = target.write * 1f / outBounds.write;
        float yRatio = target.IconCompatParcelizer * 1f / outBounds.IconCompatParcelizer;
        float ratioProduct = xRatio * yRatio;
        // Computes 1/(xRatio*yRatio)^3, so a product of 0.5 gives 8: the smaller the target
        // relative to the bounds, the higher the score.
        float p = 1f / ratioProduct / ratioProduct / ratioProduct;
        return areaRatio * p;
    }
}
