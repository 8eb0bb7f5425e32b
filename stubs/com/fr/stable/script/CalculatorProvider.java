// FineReport host stand-in.
package com.fr.stable.script;

import com.fr.data.TableDataSource;
import com.fr.stable.UtilEvalError;

import java.util.Map;

public class CalculatorProvider {
    private final Map<String, Object> parameters;
    private final Object template;

    public CalculatorProvider(Map<String, Object> parameters, Object template) {
        this.parameters = parameters;
        this.template = template;
    }

    public Object getAttribute(Object key) { return TableDataSource.KEY.equals(key) ? template : null; }

    public Object eval(String expression) throws UtilEvalError { return parameters.get(expression); }
}
