/*
 * Immutable integer size that can swap its sides and scale while keeping its aspect ratio, either
 * to fit inside or to cover another size. compareTo orders sizes by area through
 * IconCompatParcelizer(CameraSize), while equals and hashCode compare both sides.
 */
package o;

/**
 * Integer width by height. Equality and hash use both fields, but compareTo uses area only, so 2x3
 * and 3x2 compare as 0 yet are not equal.
 */
public class CameraSize implements Comparable {
    /**
     * Width. toString prints it first and hashCode weights it by 31.
     */
    public final int write;
    /**
     * Height. read() swaps it with write.
     */
    public final int IconCompatParcelizer;

    @Override
    public int compareTo(Object obj) {
        return IconCompatParcelizer((CameraSize) obj);
    }

    public CameraSize(int width, int height) {
        this.write = width;
        this.IconCompatParcelizer = height;
    }

    /**
     * Swaps the two sides, e.g. 640x480 becomes 480x640.
     */
    public CameraSize read() {
        return new CameraSize(this.IconCompatParcelizer, this.write);
    }

    // Scales this size, keeping its aspect ratio, so that it fits inside the given size.
    public CameraSize MediaBrowserCompat$CustomActionResultReceiver(CameraSize other) {
        int thisWidth = this.write;
        int otherHeight = other.IconCompatParcelizer;
        int otherWidth = other.write;
        int thisHeight = this.IconCompatParcelizer;
        // Cross-multiplying compares aspect ratios without division and pins the width. E.g.
        // 1920x1080 into 800x600 gives 800x450. A zero side throws on division, and int products
        // overflow past about 46340 per side.
        if (thisWidth * otherHeight >= otherWidth * thisHeight) {
            // Equal ratios take this branch: 1600x1200 into 800x600 gives 800 by 1200*800/1600 =
            // 600, exactly the target.
            return new CameraSize(otherWidth, (thisHeight * otherWidth) / thisWidth);
        }
        // A taller source lands here: 1080x1920 into 800x600 pins the height to 600 and the width
        // to 1080*600/1920 = 337, truncated.
        return new CameraSize((thisWidth * otherHeight) / thisHeight, otherHeight);
    }

    // Scales this size, keeping its aspect ratio, so that it covers the given size.
    public CameraSize read(CameraSize other) {
        int thisWidth = this.write;
        int otherHeight = other.IconCompatParcelizer;
        int otherWidth = other.write;
        int thisHeight = this.IconCompatParcelizer;
        // The opposite test pins the side that makes the result cover the target. E.g. 1920x1080
        // covering 800x600 gives 1066x600, truncated.
        if (thisWidth * otherHeight <= otherWidth * thisHeight) {
            // A portrait source 1080x1920 covering 800x600 takes this branch: the width is pinned
            // to 800 and the height becomes 1920*800/1080 = 1422.
            return new CameraSize(otherWidth, (thisHeight * otherWidth) / thisWidth);
        }
        return new CameraSize((thisWidth * otherHeight) / thisHeight, otherHeight);
    }

    // Compares by area.
    public int IconCompatParcelizer(CameraSize other) {
        int thisHeight = this.IconCompatParcelizer;
        int thisWidth = this.write;
        int otherHeight = other.IconCompatParcelizer;
        int otherWidth = other.write;
        // Areas are int products, so very large sizes overflow and compare wrongly.
        if (otherHeight * otherWidth < thisHeight * thisWidth) {
            return 1;
        }
        if (otherHeight * otherWidth > thisHeight * thisWidth) {
            return -1;
        }
        return 0;
    }

    @Override
    public String toString() {
        return this.write + "x" + this.IconCompatParcelizer;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CameraSize other = (CameraSize) obj;
        if (this.write == other.write) {
            return this.IconCompatParcelizer == other.IconCompatParcelizer;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Weighting the width by 31 makes 2x3 and 3x2 hash differently, 65 against 95.
        return (this.write * 31) + this.IconCompatParcelizer;
    }
}
