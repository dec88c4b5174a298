package com.rentavan.advancedcharting.animation;

import com.rentavan.charts.Animation;

/**
 * A progress transition with the animation that drives it.
 */
abstract class ProgressTransitionAnimationPair {

    public abstract ProgressTransition progressTransition();

    public abstract Animation<?> animation();
}
