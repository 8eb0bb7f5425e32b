// FineReport host stand-in.
package com.fr.page;

import java.awt.Point;

public class ReportSettingsProvider {
    private PaperSettingProvider paperSetting = new PaperSettingProvider();

    public PaperSettingProvider getPaperSetting() { return paperSetting; }
    public void setPaperSetting(PaperSettingProvider paperSetting) { this.paperSetting = paperSetting; }
    // No write view here freezes rows or columns.
    public Point getWriteFrozenColumnRow() { return null; }
}
