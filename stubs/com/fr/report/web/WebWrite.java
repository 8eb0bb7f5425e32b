// FineReport host stand-in.
package com.fr.report.web;

public class WebWrite implements Cloneable {
    private boolean viewAtLeft = true;

    public boolean isViewAtLeft() { return viewAtLeft; }
    public void setViewAtLeft(boolean viewAtLeft) { this.viewAtLeft = viewAtLeft; }
    public Object clone() throws CloneNotSupportedException { return super.clone(); }
}
