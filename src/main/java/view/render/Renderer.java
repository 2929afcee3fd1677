/*
 * Declares a draw step taking a destination and a Lottie value callback, and a measure step.
 */
package view.render;

import java.util.List;

import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;

public interface Renderer {

    public void draw(Object destination, LottieValueCallback params);

    public void measure(KeyPath textParams, int width, List style, KeyPath productCategory);
}
