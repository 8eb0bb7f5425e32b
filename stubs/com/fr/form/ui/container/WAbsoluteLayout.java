// FineReport host stand-in.
package com.fr.form.ui.container;

import com.fr.form.ui.Widget;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

public class WAbsoluteLayout extends Widget {
    private final List<Widget> widgets = new ArrayList<>();
    private final Dimension designingResolution;
    private int compState;
    private boolean hasResize;

    public WAbsoluteLayout(int width, int height, Dimension designingResolution) {
        super(width, height);
        this.designingResolution = designingResolution;
    }

    public void addWidget(Widget widget, Rectangle bounds) { widgets.add(new BoundsWidget(widget, bounds)); }
    public int getWidgetCount() { return widgets.size(); }
    public Widget getWidget(int index) { return widgets.get(index); }
    public int getCompState() { return compState; }
    public void setCompState(int compState) { this.compState = compState; }
    public Dimension getDesigningResolution() { return designingResolution; }
    public void setHasResize(boolean hasResize) { this.hasResize = hasResize; }

    public static class BoundsWidget extends Widget {
        private final Widget widget;
        private Rectangle bounds;

        public BoundsWidget(Widget widget, Rectangle bounds) {
            super(bounds.width, bounds.height);
            this.widget = widget;
            this.bounds = bounds;
        }

        public Widget getWidget() { return widget; }
        public Rectangle getBounds() { return bounds; }
        public void setBounds(Rectangle bounds) { this.bounds = bounds; }

        @Override
        public void resize(double horizontal, double vertical, double fontScale) {
            bounds = new Rectangle((int) (bounds.x * horizontal), (int) (bounds.y * vertical),
                    (int) (bounds.width * horizontal), (int) (bounds.height * vertical));
            widget.resize(horizontal, vertical, fontScale);
        }
    }
}
