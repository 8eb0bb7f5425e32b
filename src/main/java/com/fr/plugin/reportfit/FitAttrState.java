/*
 * Maps a report's stored PC fit state code to one of two fit modes and derives page size and scale
 * factors for that mode. Page size converts pixel counts at 96 dpi, horizontal scale fills the
 * available width and vertical scale reuses it, while NOT_FIT fixes both scales at 1.
 */
package com.fr.plugin.reportfit;

import com.fr.base.PaperSize;
import com.fr.stable.fun.ReportFitAttrProvider;
import com.fr.stable.unit.FU;
import com.fr.stable.unit.UNIT;

public enum FitAttrState {
    DEFAULT(0), NOT_FIT(1);

    private final int state;

    FitAttrState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    /**
     * Codes matching no constant fall back to DEFAULT.
     */
    public static FitAttrState parse(ReportFitAttrProvider attr) {
        for (FitAttrState fitAttrState : values()) {
            if (fitAttrState.state == attr.fitStateInPC()) {
                return fitAttrState;
            }
        }
        return DEFAULT;
    }

    public UNIT getPaperWidth(PaperSize size, int widthPix, Boolean frozen) {
        return FU.valueOfPix(widthPix, 96);
    }

    public UNIT getPaperHeight(PaperSize size, int widthPix, int heightPix, Boolean frozen) {
        return FU.valueOfPix(heightPix, 96);
    }

    public double getHorizontalScale(FU contentWidth, double widthPix, int res, Boolean frozen) {
        // A frozen layout loses the scroll-bar width; for example, 1000 px available over 800 px
        // of content gives 1.25 when not frozen.
        double width = frozen ? widthPix - ReportFitImpl.SCROLL_BAR_WIDTH : widthPix;
        return this == NOT_FIT ? 1 : width / contentWidth.toPixD(res);
    }

    public double getVerticalScale(UNIT contentHeight, double heightPix, int res, double scaleHor, Boolean frozen) {
        return this == NOT_FIT ? 1 : scaleHor;
    }
}
