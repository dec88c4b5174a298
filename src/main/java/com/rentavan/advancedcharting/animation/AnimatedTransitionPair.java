/*
 * Immutable holder that pairs a ProgressTransition with an Animation and rejects null for either
 * one in the constructor. Equality and hashing use both parts. equals accepts any
 * ProgressTransitionAnimationPair, so an instance is equal to any other implementation of that
 * base type that holds equal parts.
 */
package com.rentavan.advancedcharting.animation;

import com.rentavan.charts.Animation;

final class AnimatedTransitionPair extends ProgressTransitionAnimationPair {
    private final ProgressTransition transition;
    private final Animation<?> pairedAnimation;

    AnimatedTransitionPair(ProgressTransition transition, Animation<?> pairedAnimation) {
        // The checks run in field order, so a null transition is reported before the animation is
        // checked.
        if (transition == null) {
            throw new NullPointerException("Null progressTransition");
        }
        this.transition = transition;
        if (pairedAnimation == null) {
            throw new NullPointerException("Null animation");
        }
        this.pairedAnimation = pairedAnimation;
    }

    @Override
    public ProgressTransition progressTransition() {
        return this.transition;
    }

    @Override
    public Animation<?> animation() {
        return this.pairedAnimation;
    }

    public String toString() {
        return "ProgressTransitionAnimationPair{progressTransition=" + this.transition + ", animation=" + this.pairedAnimation + "}";
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ProgressTransitionAnimationPair)) {
            return false;
        }
        ProgressTransitionAnimationPair that = (ProgressTransitionAnimationPair) o;
        if (this.transition.equals(that.progressTransition()) && this.pairedAnimation.equals(that.animation())) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Mixes the transition hash with the constant 1000003 before folding in the animation
        // hash, so swapping which hash sits in which slot usually changes the result.
        return ((this.transition.hashCode() ^ 1000003) * 1000003) ^ this.pairedAnimation.hashCode();
    }
}
