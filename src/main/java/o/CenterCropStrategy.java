/*
 * write returns the Rect that places the target size centred inside the bounds from
 * container.read(other), with negative offsets marking the cropped margin. read scores a source
 * size against the target by multiplying a size-closeness factor for the write dimension by a
 * second factor. That second factor shrinks as the bounds outgrow the target in both dimensions.
 */
package o;

import android.graphics.Rect;

/**
 * Fitting strategy whose bounds come from container.read(other) and are centred on the target. Its
 * score favours candidates whose bounds stay close to the source in size.
 */
public class CenterCropStrategy extends PreviewScalingStrategy {

    @Override
    public Rect write(CameraSize container, CameraSize other) {
        CameraSize bounds = container.read(other);

        // center the target inside the bounds
        int topCrop = (bounds.write - other.write) / 2;
        // Example: bounds write 1200 and IconCompatParcelizer 800 against a target of 1000 and 800
        // give topCrop 100 and leftCrop 0. The Rect then spans -100 to 1100 and 0 to 800. Rect
        // takes left, top, right, bottom, so topCrop becomes the horizontal offset. Odd
        // differences round toward zero, so 201 gives 100.
        int leftCrop = (bounds.IconCompatParcelizer - other.IconCompatParcelizer) / 2;

        return new Rect(-topCrop, -leftCrop,
                bounds.write - topCrop, bounds.IconCompatParcelizer - leftCrop);
    }

    @Override
    protected float read(CameraSize source, CameraSize other) {
        // A non-positive source scores 0, which also keeps the division by source.write below from
        // dividing by zero.
        if (source.write <= 0 || source.IconCompatParcelizer <= 0) {
            return 0;
        }
        CameraSize bounds = source.read(other);
        // Only the write dimension enters this factor. Example: bounds write 1500 over source
        // write 1000 gives 1.5, which is inverted to 0.667 and then raised to the 1.1 power,
        // giving about 0.64.
        float areaRatio = bounds.write * 1f / source.write;
        // Ratios above 1 are inverted and damped by the 1.1 power. A ratio of 2 becomes 0.5^1.1,
        // about 0.466, so growth scores slightly below an equal shrink.
        if (areaRatio > 1) {
            areaRatio = 1f / areaRatio;
            areaRatio = (float) Math.pow(areaRatio, 1.1);
        }
        float xRatio = bounds.write * 1f / other.write;
        float yRatio = bounds.IconCompatParcelizer * 1f / other.IconCompatParcelizer;
        float ratioSum = xRatio + yRatio;
        // Computes 1/(xRatio+yRatio)^2, so ratios summing to 2 give 0.25.
        float p = 1f / ratioSum / ratioSum;
        // Example: bounds equal to both the source and the target give an areaRatio of 1, so the
        // score is 1 × 0.25 = 0.25.
        return areaRatio * p;
    }
}
