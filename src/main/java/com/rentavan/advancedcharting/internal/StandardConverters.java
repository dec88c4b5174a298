/*
 * Shared stateless Converter instances for common numeric types, Date, Number and Object, each
 * mapping a value to and from a double. Most of them ignore the axis-value argument and read only
 * the instance.
 */
package com.rentavan.advancedcharting.internal;

import com.rentavan.advancedcharting.core.Converter;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

class StandardConverters {

    static final Converter<AtomicInteger> atomicIntegerConverter = new Converter<AtomicInteger>() {
        @Override public AtomicInteger convertFromDouble(double value) {
            // The cast truncates toward zero and saturates at the int range. For example, 2.9
            // becomes 2, -2.9 becomes -2 and NaN becomes 0.
            return new AtomicInteger((int) value);
        }
        @Override public double convertToDouble(AtomicInteger instance, double xAxisValue) {
            // The axis-value argument is ignored; only the instance's own value is returned.
            return instance.doubleValue();
        }
    };

    static final Converter<AtomicLong> atomicLongConverter = new Converter<AtomicLong>() {
      @Override public AtomicLong convertFromDouble(double value) {
          // Truncates as the int case does, but saturates at the long range.
          return new AtomicLong((long) value);
      }
      @Override public double convertToDouble(AtomicLong instance, double xAxisValue) {
          return instance.doubleValue();
      }
    };

    static final Converter<BigDecimal> bigDecimalConverter = new Converter<BigDecimal>() {
      @Override public BigDecimal convertFromDouble(double value) {
          // new BigDecimal(double) keeps the exact binary value, so 0.1 becomes
          // 0.1000000000000000055511151231257827021181583404541015625 and not 0.1.
          return new BigDecimal(value);
      }
      @Override public double convertToDouble(BigDecimal instance, double xAxisValue) {
          return instance.doubleValue();
      }
    };

    static final Converter<BigInteger> bigIntegerConverter = new Converter<BigInteger>() {
      // Goes through long, so the fraction is dropped and values beyond the long range saturate.
      @Override public BigInteger convertFromDouble(double value) { return BigInteger.valueOf((long) value); }
      @Override public double convertToDouble(BigInteger instance, double xAxisValue) {
          return instance.doubleValue();
      }
    };

    static final Converter<Byte> byteConverter = new Converter<Byte>() {
      @Override public Byte convertFromDouble(double value) {
          // The narrowing through int keeps only the low 8 bits. For example, 300.0 becomes 300
          // and then 44.
          return (byte) (int) value;
      }
      @Override public double convertToDouble(Byte instance, double xAxisValue) {
          return instance.doubleValue();
      }
    };

    static final Converter<Double> doubleConverter = new Converter<Double>() {
      @Override public Double convertFromDouble(double value) {
          return value;
      }
      @Override public double convertToDouble(Double instance, double xAxisValue) {
          // Auto-unboxing, so a null Double throws NullPointerException.
          return instance;
      }
    };

    static final Converter<Float> floatConverter =  new Converter<Float>() {
      @Override public Float convertFromDouble(double value) {
          // Rounds to the nearest float, so digits beyond about 7 significant figures are lost.
          return (float) value;
      }
      @Override public double convertToDouble(Float instance, double xAxisValue) {
          return instance.doubleValue();
      }
    };

    static final Converter<Integer> integerConverter =  new Converter<Integer>() {
      @Override public Integer convertFromDouble(double value) {
          // Truncates toward zero and saturates at the int range, as the AtomicInteger converter
          // does.
          return (int) value;
      }
      @Override public double convertToDouble(Integer instance, double xAxisValue) {
          return instance.doubleValue();
      }
    };

    static final Converter<Long> longConverter = new Converter<Long>() {
      @Override public Long convertFromDouble(double value) {
          return (long) value;
      }
      @Override public double convertToDouble(Long instance, double xAxisValue) {
          return instance.doubleValue();
      }
    };

    static final Converter<Short> shortConverter = new Converter<Short>() {
      @Override public Short convertFromDouble(double value) {
          // The narrowing through int keeps only the low 16 bits. For example, 70000.0 becomes
          // 70000 - 65536 = 4464.
          return (short) (int) value;
      }
      @Override public double convertToDouble(Short instance, double xAxisValue) {
          return instance.doubleValue();
      }
    };

    static final Converter<Date> dateConverter = new Converter<Date>() {
      @Override public Date convertFromDouble(double value) {
          // The double is read as epoch milliseconds and truncated, so 1500.7 gives a time 1500 ms
          // after the epoch.
          return new Date((long) value);
      }
      @Override public double convertToDouble(Date instance, double xAxisValue) {
          // Millisecond counts larger than 2^53 in magnitude lose precision in the double.
          return (double) instance.getTime();
      }
    };

    static final Converter<Number> numberConverter = new Converter<Number>() {
        @Override public Number convertFromDouble(double value) {
            // Always throws, so this converter is only used for reading Number values as doubles.
            throw new UnsupportedOperationException("Unsupported conversion from double to Number (or its subclass).");
        }
        @Override public double convertToDouble(Number instance, double xAxisValue) {
            return instance.doubleValue();
        }
    };

    static final Converter<Object> objectConverter = new Converter<Object>() {
        @Override public Object convertFromDouble(double value) {
            throw new UnsupportedOperationException("Unsupported conversion from double to Object.");
        }
        @Override public double convertToDouble(Object instance, double xAxisValue) {
            // Returns the given axis value instead of reading the instance, so an arbitrary object
            // is placed at whatever position the caller supplies.
            return xAxisValue;
        }
    };
}
