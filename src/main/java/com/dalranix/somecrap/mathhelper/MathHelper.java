/*
 * Static float helpers for 2D geometry: straight-line distance, direction between two points and
 * linear interpolation.
 */
package com.dalranix.somecrap.mathhelper;

public class MathHelper {

    public static float distance(float x1, float y1, float x2, float y2) {
        float dx = x2 - x1;
        float dy = y2 - y1;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    /**
     * Angle in radians from the first point toward the second, counter-clockwise from +x.
     */
    public static float getDirection(float x1, float y1, float x2, float y2) {
        // From (0, 0) to (0, 1) this gives pi / 2; on the game's y-down cameras that points down
        // the screen.
        return (float) Math.atan2(y2 - y1, x2 - x1);
    }

    public static float lerp(float a, float b, float t) {
        return a + (b - a) * t;
    }
}
