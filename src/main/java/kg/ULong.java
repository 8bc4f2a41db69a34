/*
 * Wraps a 64-bit long whose bits are read as an unsigned number for ordering and decimal printing,
 * while hashing and equality use the raw bits directly.
 */
package kg;

import cd.c_2;
import t9.Intrinsics;

public final class ULong implements Comparable {
    public final long value;

    public ULong(long value) {
        this.value = value;
    }

    public int compareTo(Object obj) {
        long other = ((ULong) obj).value;
        long own = this.value;
        // Unsigned comparison: flip the sign bit on both sides
        long left = own ^ Long.MIN_VALUE;
        long right = other ^ Long.MIN_VALUE;
        // Example: ULong(-1) against ULong(1) gives left = Long.MAX_VALUE and right =
        // Long.MIN_VALUE + 1, so the result is 1 and the all-ones value sorts after every other
        // value.
        return left < right ? -1 : left == right ? 0 : 1;
    }

    public final int hashCode() {
        long bits = this.value;
        return (int) (bits ^ (bits >>> 32));
    }

    public final boolean equals(Object obj) {
        long own = this.value;
        return (obj instanceof ULong) && own == ((ULong) obj).value;
    }

    public final String toString() {
        long own = this.value;
        if (own >= 0) {
            c_2.n(10);
            String text = Long.toString(own, 10);
            Intrinsics.C(text, "toString(this, checkRadix(radix))");
            return text;
        }
        // Above Long.MAX_VALUE: divide by 10 as unsigned without overflow
        long radix = 10;
        // Example with own = -1, which is 2^64 - 1: quotient starts at 1844674407370955160, the
        // remainder wraps to 15, the correction below gives 1844674407370955161 and 5, and the two
        // strings join to 18446744073709551615.
        long quotient = ((own >>> 1) / radix) << 1;
        long remainder = own - (quotient * radix);
        // Halving before dividing makes the quotient estimate at most one too small, so the
        // remainder lies in 0..19 and one subtraction step is always enough.
        if (remainder >= radix) {
            remainder -= radix;
            quotient++;
        }
        StringBuilder sb = new StringBuilder();
        c_2.n(10);
        String high = Long.toString(quotient, 10);
        Intrinsics.C(high, "toString(this, checkRadix(radix))");
        sb.append(high);
        c_2.n(10);
        String low = Long.toString(remainder, 10);
        Intrinsics.C(low, "toString(this, checkRadix(radix))");
        sb.append(low);
        return sb.toString();
    }
}
