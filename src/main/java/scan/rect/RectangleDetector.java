package scan.rect;

import com.google.zxing.NotFoundException;

import matrix.BitMatrix;

import points.DetectionPoint;

/**
 * <p>Detects a candidate barcode-like rectangular region within an image. It
 * starts around the given center point, increases the size of the candidate
 * region until it finds a white rectangular region. By keeping track of the
 * last black points it encountered, it determines the corners of the barcode.
 */
public final class RectangleDetector {

    public final BitMatrix image;
    public final int width;
    public final int height;
    public final int leftInit;
    public final int rightInit;
    public final int downInit;
    public final int upInit;

    /**
     * Builds a square of side about borderSize around (middleX, middleY). For example, middle
     * (100, 80) with borderSize 30 gives columns 85..115 and rows 65..95.
     */
    public RectangleDetector(BitMatrix image, int borderSize, int middleX, int middleY) throws NotFoundException {
        this.image = image;
        height = image.height;
        width = image.width;
        // Integer division, so an odd borderSize of 31 also gives 15.
        int halfsize = borderSize / 2;
        leftInit = middleX - halfsize;
        rightInit = middleX + halfsize;
        // Here "down" is the smaller y and "up" the larger, so up grows toward the last row of the
        // image.
        downInit = middleY - halfsize;
        upInit = middleY + halfsize;
        // The starting square must lie fully inside the image. Any side at or past an edge fails
        // before scanning begins.
        if (downInit < 0 || leftInit < 0 || upInit >= height || rightInit >= width) {
            throw NotFoundException.w;
        }
    }

    /**
     * Detects a rectangular region of black and white -- mostly black -- so that there
     * appears to be at least one white pixel between the border and any black regions
     * in the image portion to search.
     *
     * @return the image coordinates of the four corners of the rectangle, in order
     * @throws NotFoundException if no such rectangle can be found
     */
    public final DetectionPoint[] findCorners() throws NotFoundException {
        int left = leftInit;
        int right = rightInit;
        int down = downInit;
        int up = upInit;
        boolean sizeExceeded = false;
        boolean aBlackPointFoundOnBorder = true;
        boolean atLeastOneBlackPointFoundOnRight = false;
        boolean atLeastOneBlackPointFoundOnBottom = false;
        boolean atLeastOneBlackPointFoundOnLeft = false;
        boolean atLeastOneBlackPointFoundOnTop = false;

        // Repeats until a full pass moves no side because of black. Widening one side lengthens
        // the lines checked on the other sides, and those longer lines may now reach new black.
        while (aBlackPointFoundOnBorder) {

            aBlackPointFoundOnBorder = false;

            // .....
            // .   |
            // .....
            boolean rightBorderNotWhite = true;
            // A side grows through white until it first meets black, then through black until a
            // fully white line appears. A white line seen before any black does not stop it.
            while ((rightBorderNotWhite || !atLeastOneBlackPointFoundOnRight) && right < width) {
                rightBorderNotWhite = hasBlackInLine(down, up, right, false);
                if (rightBorderNotWhite) {
                    right++;
                    atLeastOneBlackPointFoundOnRight = true;
                    aBlackPointFoundOnBorder = true;
                } else if (!atLeastOneBlackPointFoundOnRight) {
                    right++;
                }
            }

            // Reaching the edge without finding a white line means the region is not enclosed, so
            // the whole search fails.
            if (right >= width) {
                sizeExceeded = true;
                break;
            }

            // .....
            // .   .
            // .___.
            boolean bottomBorderNotWhite = true;
            while ((bottomBorderNotWhite || !atLeastOneBlackPointFoundOnBottom) && up < height) {
                bottomBorderNotWhite = hasBlackInLine(left, right, up, true);
                if (bottomBorderNotWhite) {
                    up++;
                    atLeastOneBlackPointFoundOnBottom = true;
                    aBlackPointFoundOnBorder = true;
                } else if (!atLeastOneBlackPointFoundOnBottom) {
                    up++;
                }
            }

            if (up >= height) {
                sizeExceeded = true;
                break;
            }

            // .....
            // |   .
            // .....
            boolean leftBorderNotWhite = true;
            while ((leftBorderNotWhite || !atLeastOneBlackPointFoundOnLeft) && left >= 0) {
                leftBorderNotWhite = hasBlackInLine(down, up, left, false);
                if (leftBorderNotWhite) {
                    left--;
                    atLeastOneBlackPointFoundOnLeft = true;
                    aBlackPointFoundOnBorder = true;
                } else if (!atLeastOneBlackPointFoundOnLeft) {
                    left--;
                }
            }

            if (left < 0) {
                sizeExceeded = true;
                break;
            }

            // .___.
            // .   .
            // .....
            boolean topBorderNotWhite = true;
            while ((topBorderNotWhite || !atLeastOneBlackPointFoundOnTop) && down >= 0) {
                topBorderNotWhite = hasBlackInLine(left, right, down, true);
                if (topBorderNotWhite) {
                    down--;
                    aBlackPointFoundOnBorder = true;
                    atLeastOneBlackPointFoundOnTop = true;
                } else if (!atLeastOneBlackPointFoundOnTop) {
                    down--;
                }
            }

            if (down < 0) {
                sizeExceeded = true;
                break;
            }
        }

        if (sizeExceeded) {
            throw NotFoundException.w;
        }

        // Limits every corner sweep to the width of the final box.
        int maxSize = right - left;

        DetectionPoint z = null;
        // Sweeps longer and longer diagonals across the corner at (left, up) and keeps the first
        // black point it meets.
        for (int i = 1; z == null && i < maxSize; i++) {
            z = findBlackPoint(left, up - i, left + i, up);
        }

        if (z == null) {
            throw NotFoundException.w;
        }

        DetectionPoint t = null;
        // Same sweep for the corner at (left, down).
        for (int i = 1; t == null && i < maxSize; i++) {
            t = findBlackPoint(left, down + i, left + i, down);
        }

        if (t == null) {
            throw NotFoundException.w;
        }

        DetectionPoint x = null;
        // Same sweep for the corner at (right, down).
        for (int i = 1; x == null && i < maxSize; i++) {
            x = findBlackPoint(right, down + i, right - i, down);
        }

        if (x == null) {
            throw NotFoundException.w;
        }

        DetectionPoint y = null;
        // Same sweep for the corner at (right, up).
        for (int i = 1; y == null && i < maxSize; i++) {
            y = findBlackPoint(right, up - i, right - i, up);
        }
        if (y == null) {
            throw NotFoundException.w;
        }

        // The names do not match: zX/zY take y's coordinates, and yX/yY take z's.
        float zX = y.x;
        float zY = y.y;
        float yX = z.x;
        float yY = z.y;
        float xX = x.x;
        float xY = x.y;
        float tX = t.x;
        float tY = t.y;

        // Float division keeps the half width exact, so a width of 641 gives 320.5 instead of 320.
        // This branch decides the order of the corners and the one-pixel shift applied to each.
        if (zX < width / (float) 2) {
            return new DetectionPoint[]{
                    new DetectionPoint(tX - 1, tY + 1),
                    new DetectionPoint(yX + 1, yY + 1),
                    new DetectionPoint(xX - 1, xY - 1),
                    new DetectionPoint(zX + 1, zY - 1),
            };
        } else {
            return new DetectionPoint[]{
                    new DetectionPoint(tX + 1, tY + 1),
                    new DetectionPoint(yX + 1, yY - 1),
                    new DetectionPoint(xX - 1, xY + 1),
                    new DetectionPoint(zX - 1, zY - 1),
            };
        }
    }

    /**
     * Checks whether a horizontal or vertical line segment contains a black point.
     *
     * @param fromX    first coordinate of the segment along its direction
     * @param toX      last coordinate of the segment along its direction
     * @param fromY    fixed coordinate of the segment
     * @param vertical true to walk along x at row fromY, false to walk along y at column fromY
     * @return true if we have a black point on the segment
     */
    public final boolean hasBlackInLine(int fromX, int toX, int fromY, boolean vertical) {
        // Both ends are inclusive. If from is greater than to, nothing is checked and the result
        // is false.
        if (vertical) {
            for (int x = fromX; x <= toX; x++) {
                if (image.get(x, fromY)) {
                    return true;
                }
            }
        } else {
            // In this branch fromY is the column, and fromX..toX are rows.
            for (int y = fromX; y <= toX; y++) {
                if (image.get(fromY, y)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Walks the line between two points and returns the first black point on it.
     *
     * @param fromX Starting x coordinate to check in.
     * @param fromY Starting y coordinate to check in.
     * @param toX   Ending x coordinate to check in.
     * @param toY   Ending y coordinate to check in.
     * @return the first black point found, or null if there is none
     */
    public final DetectionPoint findBlackPoint(float fromX, float fromY, float toX, float toY) {

        int distance = androidx.navigation.a_2.m(androidx.navigation.a_2.d(fromX, fromY, toX, toY));
        // If distance is 0 the steps are NaN or infinite, but the loop does not run and null is
        // returned.
        float xStep = (toX - fromX) / (float) distance;
        float yStep = (toY - fromY) / (float) distance;

        // Samples from the start point up to, but not including, the end point, so the end point
        // itself is never tested.
        for (int i = 0; i < distance; i++) {
            int x = androidx.navigation.a_2.m(fromX + i * xStep);
            int y = androidx.navigation.a_2.m(fromY + i * yStep);
            if (image.get(x, y)) {
                return new DetectionPoint(x, y);
            }
        }
        return null;
    }
}
