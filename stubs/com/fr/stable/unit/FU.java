// FineReport host stand-in.
package com.fr.stable.unit;

public class FU extends UNIT {
    public static final long PER_INCH = 1828800;
    private FU(long fu) { super(fu); }
    public static FU getInstance(long fu) { return new FU(fu); }
    public static FU valueOfPix(double pix, int res) { return new FU(Math.round(pix * PER_INCH / res)); }
}
