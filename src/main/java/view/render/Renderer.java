package view.render;

import java.util.List;

import rendering.TextRenderer;

public interface Renderer {

    /**
     * The destination is typed as Object, so any type check is left to implementations.
     */
    public void draw(Object destination, TextRenderer params);

    public void measure(AdUtils textParams, int width, List style, AdUtils productCategory);
}
