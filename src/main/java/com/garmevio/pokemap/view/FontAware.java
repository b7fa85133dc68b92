package com.garmevio.pokemap.view;

/**
 * A view that draws its text in a font from assets/.
 */
public interface FontAware {
    void setFont(String fontName);
}
