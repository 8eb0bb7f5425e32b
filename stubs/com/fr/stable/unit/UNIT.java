// FineReport host stand-in.
package com.fr.stable.unit;

public abstract class UNIT {
    private final long fu;
    protected UNIT(long fu) { this.fu = fu; }
    public long toFU() { return fu; }
    public double toPixD(int res) { return (double) fu * res / FU.PER_INCH; }
}
