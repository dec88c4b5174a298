package com.rentavan.advancedcharting.styling;

/**
 * A color at a location along a gradient.
 */
abstract class GradientStop {

    abstract int colorValue();

    abstract float locationValue();
}
