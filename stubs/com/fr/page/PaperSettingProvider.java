// FineReport host stand-in.
package com.fr.page;

import com.fr.base.Margin;
import com.fr.base.PaperSize;
import com.fr.stable.unit.FU;

public class PaperSettingProvider implements Cloneable {
    private PaperSize paperSize = new PaperSize(FU.getInstance(15120000), FU.getInstance(21384000)); // A4
    private Margin margin;
    private int orientation;

    public Object clone() throws CloneNotSupportedException { return super.clone(); }
    public int getOrientation() { return orientation; }
    public PaperSize getPaperSize() { return paperSize; }
    public void setPaperSize(PaperSize paperSize) { this.paperSize = paperSize; }
    public Margin getMargin() { return margin; }
    public void setMargin(Margin margin) { this.margin = margin; }
}
