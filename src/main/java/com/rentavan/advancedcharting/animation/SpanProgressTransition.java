/*
 * Immutable ProgressTransition that holds a start span and an end span as doubles, with
 * value-based equals and hashCode over both.
 */
package com.rentavan.advancedcharting.animation;

final class SpanProgressTransition extends ProgressTransition {
    private final double startValue;
    private final double endValue;

    SpanProgressTransition(double startValue, double endValue) {
        this.startValue = startValue;
        this.endValue = endValue;
    }

    @Override
    public double startSpan() {
        return this.startValue;
    }

    @Override
    public double endSpan() {
        return this.endValue;
    }

    public String toString() {
        return "ProgressTransition{startSpan=" + this.startValue + ", endSpan=" + this.endValue + "}";
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ProgressTransition)) {
            return false;
        }
        ProgressTransition that = (ProgressTransition) o;
        // Compares raw bit patterns instead of using ==, so NaN equals NaN and 0.0 differs from
        // -0.0, which matches the bits hashCode hashes.
        if (Double.doubleToLongBits(this.startValue) == Double.doubleToLongBits(that.startSpan()) && Double.doubleToLongBits(this.endValue) == Double.doubleToLongBits(that.endSpan())) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int h$ = 1000003;
        // Folds each 64-bit pattern into an int by XORing its high and low halves, as
        // Double.hashCode does. For example, 1.0 has bits 0x3FF0000000000000, which fold to
        // 0x3FF00000.
        h$ ^= (int) ((Double.doubleToLongBits(this.startValue) >>> 32) ^ Double.doubleToLongBits(this.startValue));
        h$ *= 1000003;
        h$ ^= (int) ((Double.doubleToLongBits(this.endValue) >>> 32) ^ Double.doubleToLongBits(this.endValue));
        return h$;
    }
}
