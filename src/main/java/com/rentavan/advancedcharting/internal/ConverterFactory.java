/*
 * Maps any value to one of the converter fields held by StandardConverters through a chain of
 * instanceof tests, where the first test that matches decides. No converter is built per call;
 * each call hands back one of those fields.
 */
package com.rentavan.advancedcharting.internal;

import com.rentavan.advancedcharting.core.Converter;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Picks one of the standard converters from the runtime class of a value: the exact type first,
 * then any other Number, then the object converter (also for null).
 */
public final class ConverterFactory {

    private ConverterFactory() {
    }

    /**
     * The cast is unchecked: T is inferred from the argument, so createConverter(5) yields
     * integerConverter typed as Converter<Integer>, and nothing at run time ties the two.
     */
    @SuppressWarnings("unchecked")
    public static <T> Converter<T> createConverter(T value) {
        return (Converter<T>) converterFor(value);
    }

    private static Converter<?> converterFor(Object value) {
        if (value instanceof AtomicInteger) {
            return StandardConverters.atomicIntegerConverter;
        }
        if (value instanceof AtomicLong) {
            return StandardConverters.atomicLongConverter;
        }
        if (value instanceof BigDecimal) {
            return StandardConverters.bigDecimalConverter;
        }
        if (value instanceof BigInteger) {
            return StandardConverters.bigIntegerConverter;
        }
        if (value instanceof Byte) {
            return StandardConverters.byteConverter;
        }
        if (value instanceof Double) {
            return StandardConverters.doubleConverter;
        }
        if (value instanceof Float) {
            return StandardConverters.floatConverter;
        }
        if (value instanceof Integer) {
            return StandardConverters.integerConverter;
        }
        if (value instanceof Long) {
            return StandardConverters.longConverter;
        }
        if (value instanceof Short) {
            return StandardConverters.shortConverter;
        }
        if (value instanceof Date) {
            return StandardConverters.dateConverter;
        }
        // Only Number subclasses not tested above, such as a DoubleAdder, reach this test. It must
        // stay after the exact numeric types, or an Integer would land here.
        if (value instanceof Number) {
            return StandardConverters.numberConverter;
        }
        return StandardConverters.objectConverter;
    }
}
