/*
 * Stretch strategy: the preview fills the target exactly, and read scores a source by how close
 * its size and aspect ratio are to the target's.
 */
package o;

import android.graphics.Rect;

public class FitXYStrategy extends PreviewScalingStrategy {
    @Override
    public Rect write(CameraSize source, CameraSize target) {
        // The source is ignored; the bounds are always the full target.
        return new Rect(0, 0, target.write, target.IconCompatParcelizer);
    }

    @Override
    protected float read(CameraSize source, CameraSize target) {
        if (source.write <= 0 || source.IconCompatParcelizer <= 0) {
            return 0;
        }
        // For source 1280x720 and target 640x480, wRatio is 2 and hRatio is 1.5, so scaleScore is
        // 1/3.
        float wRatio = source.write * 1f / target.write;
        // Each ratio is folded to at least 1, so a candidate twice as large scores the same as one
        // half as large.
        wRatio = normalizeRatio(wRatio);
        float hRatio = source.IconCompatParcelizer * 1f / target.IconCompatParcelizer;
        hRatio = normalizeRatio(hRatio);
        float scaleScore = 1f / wRatio / hRatio;

        // 16:9 against 4:3 folds to 1.333, and cubing it gives an aspect factor of about 0.42.
        float raSource = source.write * 1f / source.IconCompatParcelizer;
        float raTarget = target.write * 1f / target.IconCompatParcelizer;
        float raScore = raSource / raTarget;
        raScore = normalizeRatio(raScore);
        // Aspect mismatch is cubed, so a folded ratio of 1.5 multiplies the score by about 0.30.
        float p = 1f / raScore / raScore / raScore;
        return scaleScore * p;
    }

    /**
     * Values below 1 are inverted, so 0.5 becomes 2 and 1 is left as is.
     */
    private static float normalizeRatio(float ratio) {
        return ratio < 1 ? 1f / ratio : ratio;
    }
}
