/*
 * Adapts a Data point to the Converter interface by turning it into a double through a pluggable
 * resolver that reads either the point's X value or its Y value. Each resolver gets its element
 * converter from ConverterFactory on first use and keeps it. Later points are then converted with
 * a converter chosen from the first value seen, whatever their own runtime type. Only the
 * to-double direction works.
 */
package com.rentavan.advancedcharting.internal;

import com.rentavan.advancedcharting.core.Converter;
import com.rentavan.charts.Data;

class DataConverter<Tx, Ty> implements Converter<Data<Tx, Ty>> {

    static class XConverterResolver<Tx, Ty> implements DataPointResolver<Tx, Ty> {
        private Converter<Tx> xConverter;

        @Override public double toDouble(Data<Tx, Ty> instance, double yAxisValue) {
            Tx x = instance.getX();
            return converterFor(x).convertToDouble(x, yAxisValue);
        }

        // The converter is created lazily from the first value seen
        private Converter<Tx> converterFor(Tx x) {
            if (xConverter == null) {
                xConverter = ConverterFactory.<Tx>createConverter(x);
            }
            return xConverter;
        }
    }

    static class YConverterResolver<Tx, Ty> implements DataPointResolver<Tx, Ty> {
        private Converter<Ty> yConverter;

        @Override public double toDouble(Data<Tx, Ty> instance, double yAxisValue) {
            Ty y = instance.getY();
            return converterFor(y).convertToDouble(y, yAxisValue);
        }

        /**
         * Same caching as the X resolver, but kept separately for Y values.
         */
        private Converter<Ty> converterFor(Ty y) {
            if (yConverter == null) {
                yConverter = ConverterFactory.<Ty>createConverter(y);
            }
            return yConverter;
        }
    }

    interface DataPointResolver<Tx, Ty> {
        double toDouble(Data<Tx, Ty> instance, double yAxisValue);
    }

    private final DataPointResolver<Tx, Ty> pointResolver;

    DataConverter(DataPointResolver<Tx, Ty> pointResolver) {
        this.pointResolver = pointResolver;
    }

    /**
     * Always throws, so a DataConverter can only turn points into doubles.
     */
    @Override public Data<Tx, Ty> convertFromDouble(double value) {
        throw new UnsupportedOperationException("Unsupported conversion from double to Data<Tx, Ty>.");
    }

    @Override public double convertToDouble(Data<Tx, Ty> instance, double yAxisValue) {
        // yAxisValue is handed unchanged to the element converter, which may return it in place of
        // the value, as the object converter does.
        return pointResolver.toDouble(instance, yAxisValue);
    }
}
