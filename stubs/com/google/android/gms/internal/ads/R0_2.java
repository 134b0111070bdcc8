// Stand-in for the list widget library's bucket: the bit set of hidden child indices.
package com.google.android.gms.internal.ads;

public class R0_2 {
    public long bits;

    public boolean m(int index) {
        return (bits & (1L << index)) != 0;
    }

    public void o(int index) {
        long below = (1L << index) - 1;
        bits = (bits & below) | ((bits >>> 1) & ~below);
    }
}
