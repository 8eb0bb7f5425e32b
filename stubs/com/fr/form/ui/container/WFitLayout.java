// FineReport host stand-in.
package com.fr.form.ui.container;

import com.fr.form.ui.PaddingMargin;

public class WFitLayout extends WAbsoluteLayout {
    private final PaddingMargin margin;
    private final double resolutionScaling;

    public WFitLayout(int width, int height, PaddingMargin margin, double resolutionScaling) {
        super(width, height, null);
        this.margin = margin;
        this.resolutionScaling = resolutionScaling;
    }

    public int getActualWidth() { return (int) (getContentWidth() * resolutionScaling); }
    public int getActualHeight() { return (int) (getContentHeight() * resolutionScaling); }
    public PaddingMargin getMargin() { return margin; }
    public double getResolutionScaling() { return resolutionScaling; }
    public void setHasResized(boolean hasResized) { setHasResize(hasResized); }

    public void processFitLayoutMargin() { }
    public void processFitLayoutInterval(int width, int height) { }
    public void setContainerWidth(int width) { }
    public void setContainerHeight(int height) { }
}
