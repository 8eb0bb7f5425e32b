// FineReport host stand-in.
package com.fr.form;

import com.fr.page.ResultReportProvider;

public class FormElementCaseProvider extends ResultReportProvider {
}
