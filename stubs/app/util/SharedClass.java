// Stand-in for the class a reflective class loader hands out from its own loader (a decompiled library internal).
package app.util;

public final class SharedClass {
}
