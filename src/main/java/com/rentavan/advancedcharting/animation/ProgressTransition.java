package com.rentavan.advancedcharting.animation;

/**
 * The span a progress animation starts from and the span it ends at.
 */
abstract class ProgressTransition {

    public abstract double startSpan();

    public abstract double endSpan();
}
