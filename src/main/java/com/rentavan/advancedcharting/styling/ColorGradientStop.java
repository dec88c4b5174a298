/*
 * Immutable gradient stop holding a packed colour int and a float location, with value semantics
 * so stops compare and hash by colour and location.
 */
package com.rentavan.advancedcharting.styling;

final class ColorGradientStop extends GradientStop {

    private final int color;
    private final float location;

    ColorGradientStop(int color, float location) {
        this.color = color;
        this.location = location;
    }

    @Override
    int colorValue() {
        return color;
    }

    @Override
    float locationValue() {
        return location;
    }

    @Override
    public String toString() {
        return "GradientStop{" +
                "color=" + color +
                ", location=" + location +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any GradientStop and compares through its accessors, so a stop of another
        // subclass with the same values counts as equal.
        if (o instanceof GradientStop) {
            GradientStop that = (GradientStop) o;
            // floatToIntBits makes NaN equal NaN and keeps 0.0f and -0.0f distinct, unlike a plain
            // == on floats.
            return (this.color == that.colorValue())
                    && (Float.floatToIntBits(this.location) == Float.floatToIntBits(that.locationValue()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= color;
        h *= 1000003;
        h ^= Float.floatToIntBits(location);
        return h;
    }
}
