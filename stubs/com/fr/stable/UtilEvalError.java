// FineReport host stand-in.
package com.fr.stable;

public class UtilEvalError extends Exception {
}
