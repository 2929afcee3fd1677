/*
 * Groups the text, font, size, alignment, color, spacing, line limit, padding, rotation and bold
 * flag for drawing text. The full constructor and assign set the same fields, so an instance can
 * be reused by calling assign. The no-argument constructor leaves objects null and numbers zero.
 */
package view.render;

public class TextParams {
    
    public String text;

    public String fontFamily;

    public float textSize;

    public Alignment alignment;

    public int color;

    public float letterSpacing;

    public float lineSpacing;

    public int maxLines;
    
    public int padding;

    public float rotation;

    public boolean bold;
    
    public enum Alignment {
        LEFT_ALIGN,    // Align text to the left
        RIGHT_ALIGN,   // Align text to the right
        CENTER         // Center-align text
    }

    // Assigns and modifies the properties of an existing TextParams instance.
    public void assign(String text, String fontFamily, float textSize, Alignment alignment, int color, float letterSpacing,
                       float lineSpacing, int maxLines, int padding, float rotation, boolean bold) {

        // assign sets every field, so no value from an earlier assign survives.
        this.text = text;
        this.fontFamily = fontFamily;
        this.textSize = textSize;
        this.alignment = alignment;
        this.color = color;
        this.letterSpacing = letterSpacing;
        this.lineSpacing = lineSpacing;
        this.maxLines = maxLines;
        this.padding = padding;
        this.rotation = rotation;
        this.bold = bold;
    }

    public TextParams(String text, String fontFamily, float textSize, Alignment alignment, int color,
                      float letterSpacing, float lineSpacing, int maxLines,
                      int padding, float rotation, boolean bold) {

        assign(text, fontFamily, textSize, alignment, color, letterSpacing, lineSpacing, maxLines, padding, rotation, bold);

    }

    /**
     * Leaves text, fontFamily and alignment null, so assign must run before hashCode is called.
     */
    public TextParams(){

    }



    // Hashes only part of the fields; textSize is added as a float before truncation.
    @Override
    public int hashCode() {

        // Throws NullPointerException when text is null, and later when fontFamily or alignment is
        // null. lineSpacing, padding, rotation and bold do not affect the hash.
        int result = text.hashCode();
        result = 31 * result + fontFamily.hashCode();
        result = (int)(31 * result + textSize);
        result = 31 * result + alignment.ordinal();
        result = 31 * result + color;
        long letterSpacingBits = Float.floatToRawIntBits(letterSpacing);
        result = 31 * result + (int)(letterSpacingBits ^ (letterSpacingBits >>> 32));
        result = 31 * result + maxLines;

        return result;
    }
}
