/*
 * Describes a glyph by symbol, advance, width, a list of items, a family and a font name. Its hash
 * code depends only on the symbol, family and font name.
 */
package view.render;

import java.util.List;

public class GlyphInfo {

    private final List items;
    private final char symbol;
    private final double advance;
    private final double width;
    private final String family;
    private final String fontName;


    public GlyphInfo(List items, char symbol, double advance, double width, String family, String fontName) {
        this.items = items;
        this.symbol = symbol;
        this.advance = advance;
        this.width = width;
        this.family = family;
        this.fontName = fontName;
    }


    /**
     * The hash can be computed without an instance. For symbol A (65) it is 31 * (2015 +
     * family.hashCode()) + fontName.hashCode(). A null family or font name throws
     * NullPointerException.
     */
    public static int hash(char symbol, String family, String fontName) {
        return 31 * (31 * symbol + family.hashCode()) + fontName.hashCode();
    }

    public List getItems() {
        return this.items;
    }


    public double getWidth() {
        return this.width;
    }


    @Override
    public int hashCode() {
        return hash(this.symbol, this.family, this.fontName);
    }
}
