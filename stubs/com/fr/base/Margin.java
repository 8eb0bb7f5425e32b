// FineReport host stand-in.
package com.fr.base;

public class Margin {
}
