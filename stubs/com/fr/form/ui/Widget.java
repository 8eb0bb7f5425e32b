// FineReport host stand-in.
package com.fr.form.ui;

public class Widget {
    private int contentWidth;
    private int contentHeight;
    private double fontScale = 1;

    public Widget(int contentWidth, int contentHeight) {
        this.contentWidth = contentWidth;
        this.contentHeight = contentHeight;
    }

    public int getContentWidth() { return contentWidth; }
    public int getContentHeight() { return contentHeight; }
    public double getFontScale() { return fontScale; }
    public boolean acceptType(Class type) { return type.isInstance(this); }

    public void resize(double horizontal, double vertical, double fontScale) {
        contentWidth = (int) (contentWidth * horizontal);
        contentHeight = (int) (contentHeight * vertical);
        this.fontScale *= fontScale;
    }
}
