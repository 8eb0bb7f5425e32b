// FineReport host stand-in.
package com.fr.base;

import com.fr.stable.unit.FU;
import com.fr.stable.unit.UNIT;

import java.util.ArrayList;

public class DynamicUnitList extends ArrayList<UNIT> {
    public FU getRangeValue(int from, int to) { return FU.getInstance(subList(from, to).stream().mapToLong(UNIT::toFU).sum()); }
}
