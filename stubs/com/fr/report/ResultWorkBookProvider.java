// FineReport host stand-in.
package com.fr.report;

import com.fr.page.ResultReportProvider;

import java.util.ArrayList;

public class ResultWorkBookProvider extends ArrayList<ResultReportProvider> {
}
