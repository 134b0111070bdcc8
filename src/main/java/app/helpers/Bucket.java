package app.helpers;

/** The bit set of hidden child indices. */
public class Bucket {
    public long bits;

    public boolean get(int index) {
        return (bits & (1L << index)) != 0;
    }

    public void remove(int index) {
        long below = (1L << index) - 1;
        bits = (bits & below) | ((bits >>> 1) & ~below);
    }
}
