/*
 * Describes a font by name, file path, locale and weight, all fixed at construction. There are
 * getters for name, path and locale and for a mutable typeface field.
 */
package view.render;

import android.graphics.Typeface;

public class FontInfo {

    private final String name;
    private final String path;
    private final String locale;
    private final float weight;
    /**
     * Not final, unlike the other fields.
     */
    private Typeface typeface;


    public FontInfo(String name, String path, String locale, float weight) {
        this.name = name;
        this.path = path;
        this.locale = locale;
        this.weight = weight;

    }

    public String getName() {
        return this.name;
    }

    public String getPath() {
        return this.path;
    }

    public String getLocale() {
        return this.locale;
    }


    public Typeface getTypeface() {
        return this.typeface;
    }
}
