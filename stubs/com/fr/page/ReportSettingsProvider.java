// FineReport host stand-in.
package com.fr.page;

import java.awt.Point;

public class ReportSettingsProvider {
    private PaperSettingProvider paperSetting = new PaperSettingProvider();

    public PaperSettingProvider getPaperSetting() { return paperSetting; }
    public void setPaperSetting(PaperSettingProvider paperSetting) { this.paperSetting = paperSetting; }
    public Point getWriteFrozenColumnRow() { return null; }
}
