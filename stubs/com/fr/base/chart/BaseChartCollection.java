// FineReport host stand-in.
package com.fr.base.chart;

public class BaseChartCollection {
    private double fontScale = 1;

    public double getFontScale() { return fontScale; }
    public void setFontScale(double fontScale) { this.fontScale = fontScale; }
}
