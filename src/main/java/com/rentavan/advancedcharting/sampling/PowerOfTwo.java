/*
 * Rounds an int up to the nearest power of two and returns 1 for zero or negative input.
 */
package com.rentavan.advancedcharting.sampling;

class PowerOfTwo {

    static int nextPowerOfTwo(int value) {
        if(value <= 0) return 1;
        if(isPowerOfTwo(value)) return value;

        // Example: 50 has 26 leading zeros, so the result is 2^(32-26) = 64.
        return (int) Math.pow(2, 32 - Integer.numberOfLeadingZeros(value));
    }

    static boolean isPowerOfTwo(int value) {
        return ((value != 0) && (value&(value-1))==0);
    }
}
