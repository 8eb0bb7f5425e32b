// FineReport host stand-in.
package com.fr.page;

import java.awt.Point;

public class ReportPageAttrProvider {
    private final Point freezeColumnRow;

    public ReportPageAttrProvider(Point freezeColumnRow) { this.freezeColumnRow = freezeColumnRow; }
    public Point getFreezeColumnRow() { return freezeColumnRow; }
}
