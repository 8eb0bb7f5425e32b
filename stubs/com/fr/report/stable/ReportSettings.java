// FineReport host stand-in.
package com.fr.report.stable;

import com.fr.page.ReportSettingsProvider;

public class ReportSettings extends ReportSettingsProvider {
    public static final ReportSettingsProvider DEFAULTSETTINGS = new ReportSettings();
}
