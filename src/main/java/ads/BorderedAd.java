/*
 * Wraps an ad view in two nested CardViews, where the outer card's content padding and background
 * form a border around the inner card that holds the ad. initialize resolves the theme's primary
 * color, builds the cards, stamps the request time and calls the subclass's loadAd, then returns
 * an AdHolder. The subclass reports back through onLoaded or onLoadFailed. onLoaded fills the
 * inner card and captures fallback colors from the inflated views, while AdHolder.attach places
 * the outer card in a LinearLayout and applies the caller's style. A static weak set of instances
 * lets resetAll hide every container at once. The displayed event is logged when load and attach
 * have both happened, whichever comes second.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.prinerel.ResourceIds;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Nothing in this class calls onLoaded or onLoadFailed, so a subclass's loadAd is the only path
 * that reaches them.
 */
public abstract class BorderedAd {
    /**
     * A null outerCard means there is nothing to show: ads were blocked, the load failed, or
     * resetAll ran. innerCard is not cleared by those paths.
     */
    private CardView outerCard, innerCard;

    /**
     * customStyle is replaced on each attach, and defaultStyle is captured on each load.
     * resolveStyle prefers customStyle over defaultStyle.
     */
    private NativeAdStyle defaultStyle, customStyle;
    /**
     * Weak keys let instances be garbage collected without ever being removed from the set.
     */
    private static final Set<BorderedAd> instances = Collections.newSetFromMap(new WeakHashMap<>());

    private int primaryColor;
    /**
     * requestTime is set in initialize and stamps the load and error events. loadedTime stays 0
     * until onLoaded, which is how attach tells that a load has finished.
     */
    private long requestTime, loadedTime;
    private Context appContext;
    /**
     * Makes trackDisplayed log at most once per instance.
     */
    private boolean displayed = false;

    protected BorderedAd() {
        instances.add(this);
    }

    /**
     * Null both when no card exists and when the card has not been added to a layout.
     */
    private ViewGroup getContainer() {
        return (outerCard == null) ? null : (ViewGroup) outerCard.getParent();
    }

    protected abstract NativeAdStyle.Margin getDefaultPadding();
    protected abstract int getAdHeight(Context context);
    protected abstract String getAdType();
    protected abstract void loadAd(Activity act);

    /**
     * Only detaches the card; outerCard is kept so a later attach can add it again.
     */
    private void removeCardView() {
        ViewGroup view = getContainer();
        if (view != null) {
            view.removeView(outerCard);
        }
    }

    // Captures the colors and backgrounds of the inflated ad views as the fallback style
    private void applyAdTextStyles(Context context) {
        defaultStyle = new NativeAdStyle.Builder(context).build();
        defaultStyle.setBackgroundColor(primaryColor);

        // Each value is stored in the style slot that the matching apply method reads back for the
        // same view. For example, the attribution text color is stored as the border color, and
        // applyAttributionStyle applies getBorderColor as the attribution text color.
        TextView attribut = innerCard.findViewById(ResourceIds.ad_attribution);
        if (attribut != null) {
            defaultStyle.setButtonBackground(attribut.getBackground());
            defaultStyle.setBorderColor(attribut.getCurrentTextColor());
        }

        TextView  cta= innerCard.findViewById(ResourceIds.ad_call_to_action);
        if (cta != null) {
            defaultStyle.setBackground(cta.getBackground());
            defaultStyle.setButtonColor(cta.getCurrentTextColor());
        }

        TextView  headline= innerCard.findViewById(ResourceIds.ad_headline);
        if (headline != null) defaultStyle.setBodyTextColor(headline.getCurrentTextColor());

        TextView  body= innerCard.findViewById(ResourceIds.ad_body);
        if (body != null) defaultStyle.setCtaTextColor(body.getCurrentTextColor());
    }

    /**
     * Background and text color fall back to defaultStyle, but the tint has no fallback.
     */
    private void applyCallToActionStyle(NativeAdStyle style) {
        TextView button = innerCard.findViewById(ResourceIds.ad_call_to_action);
        if (button == null) return;

        Drawable bg = style.getBackground();
        if (bg == null) bg = defaultStyle.getBackground();
        if (bg != null) button.setBackground(bg);

        Integer tint = style.getIconColor();
        // A null icon color clears any tint left over from an earlier style.
        if (tint != null) button.setBackgroundTintList(ColorStateList.valueOf(tint));
        else button.setBackgroundTintList(null);

        Integer textColor = style.getButtonColor();
        if (textColor == null) textColor = defaultStyle.getButtonColor();
        if (textColor != null) button.setTextColor(textColor);
    }

    private void applyAttributionStyle(NativeAdStyle style) {
        TextView attribut = innerCard.findViewById(ResourceIds.ad_attribution);
        if (attribut == null) return;

        Drawable bg = style.getButtonBackground();
        if (bg == null) bg = defaultStyle.getButtonBackground();
        if (bg != null) attribut.setBackground(bg);

        Integer tint = style.getTitleTextColor();
        if (tint != null) attribut.setBackgroundTintList(ColorStateList.valueOf(tint));
        else attribut.setBackgroundTintList(null);

        Integer textColor = style.getBorderColor();
        if (textColor == null) textColor = defaultStyle.getBorderColor();
        if (textColor != null) attribut.setTextColor(textColor);
    }

    private void applyBackgroundStyle(NativeAdStyle style) {
        View bgLayout = innerCard.findViewById(ResourceIds.ad_bg_layout);
        if (bgLayout == null) return;

        // The drawable is only replaced when the style supplies one, but the tint is cleared
        // whenever the style has none.
        Drawable bgDrawable = style.getIconDrawable();
        if (bgDrawable != null) bgLayout.setBackground(bgDrawable);
        Integer bgTint = style.getElevation();
        if (bgTint != null) {
            bgLayout.setBackgroundTintList(ColorStateList.valueOf(bgTint));
        } else {
            bgLayout.setBackgroundTintList(null);
        }
    }

    private void applyCardLayout(Context context, NativeAdStyle style) {
        // Each side gets either the full border width or zero, depending on its flag. With a
        // border of 6px where only hasIcon and hasCta are true, the padding is left 0, top 6,
        // right 6, bottom 0.
        int border = TestDeviceChecker.dpToPx(context, style.getCornerRadius());

        int top= (style.hasIcon()) ? border:0 ;
        int bottom = (style.hasTitle()) ? border:0 ;
        int left = (style.hasBody()) ? border:0 ;
        int right = (style.hasCta()) ? border:0 ;
        outerCard.setContentPadding(left, top, right, bottom);

        // Before attach runs, the outer card has no layout params, so margins are skipped. attach
        // always sets LinearLayout params before styling, which keeps this cast valid.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) outerCard.getLayoutParams();
        if (lp != null) {
            // A style without its own margin falls back to the subclass default, so margin is never
            // null past this point as long as getDefaultPadding returns non-null.
            var margin = style.getMargin();
            if (margin == null) margin = getDefaultPadding();

            int horizontal = TestDeviceChecker.dpToPx(context, margin.getHorizontalMargin());
            int vertical= TestDeviceChecker.dpToPx(context, margin.getVerticalMargin());
            lp.setMargins(horizontal, vertical, horizontal, vertical);

            outerCard.setLayoutParams(lp);
        }

        int elev = TestDeviceChecker.dpToPx(context, style.getMaxHeight());
        // Only the outer card casts a shadow, so the nested cards show a single elevation.
        innerCard.setCardElevation(0);
        outerCard.setCardElevation(elev);

        // The inner card's radius shrinks by the border width so both corners stay concentric
        int rad = TestDeviceChecker.dpToPx(context, style.getMinHeight());
        outerCard.setRadius(rad);
        // An outer radius of 12px with a 4px border gives the inner card 8px. A border wider than
        // the radius clamps the inner radius to 0.
        rad = Math.max(rad - border, 0);
        innerCard.setRadius(rad);
    }

    /**
     * Used when no ad view is inflated yet, so only the card geometry is applied; the color steps
     * would find none of their views.
     */
    private void applyCurrentLayout(Context context) {
        NativeAdStyle style = resolveStyle(context);
        applyCardLayout(context, style);
    }

    private void applyAllStyles(Context context) {
        // The style is resolved once, so every step below uses the same custom or default style.
        NativeAdStyle style = resolveStyle(context);
        applyCardLayout(context, style);
        applyCardBackground(style);
        applyBackgroundStyle(style);
        applyCallToActionStyle(style);
        applyAttributionStyle(style);
        applyHeadlineAndBodyColors(style);
    }

    private void applyCardBackground(NativeAdStyle style) {
        Integer bg = style.getBackgroundColor();
        if (bg == null) bg = defaultStyle.getBackgroundColor();
        if (bg != null) outerCard.setCardBackgroundColor(bg);
    }

    private void applyHeadlineAndBodyColors(NativeAdStyle style) {
        Integer tcolor = style.getBodyTextColor();
        if (tcolor == null) tcolor = defaultStyle.getBodyTextColor();
        if (tcolor != null) {
            TextView titleTextView = innerCard.findViewById(ResourceIds.ad_headline);
            if (titleTextView != null) titleTextView.setTextColor(tcolor);
        }

        Integer bcolor = style.getCtaTextColor();
        if (bcolor == null) bcolor = defaultStyle.getCtaTextColor();
        if (bcolor != null) {
            TextView bodyTextView = innerCard.findViewById(ResourceIds.ad_body);
            if (bodyTextView != null) bodyTextView.setTextColor(bcolor);
        }
    }

    /**
     * After this, a later attach hides its container, and a pending onLoaded returns without
     * adding its view.
     */
    private void resetCard() {
        ViewGroup view = getContainer();
        if (view != null) hideContainer(view);
        outerCard = null;
    }

    public static void resetAll() {
        for (BorderedAd instance : instances) {
            instance.resetCard();
        }
    }

    /**
     * Called from onLoaded when the card already has a parent, and from attach once loadedTime is
     * set. The event therefore fires on the second of the two, timed from loadedTime.
     */
    private void trackDisplayed() {
        if (displayed) return;
        displayed = true;
        TestDeviceChecker.logAdEvent(appContext,"Ad_Displayed_" + getAdType(), loadedTime);
    }

    protected void onDisplayed() {
    }

    protected void onLoadFailed() {
        // Logged with the request time. resetCard then collapses whatever container currently
        // holds the card.
        TestDeviceChecker.logAdEvent(appContext, "Ad_Error_" + getAdType(), requestTime);
        resetCard();
    }

    protected void onLoaded(View adView) {
        // The event and loadedTime are recorded before the null check, so a load that lands after
        // a reset is still logged.
        TestDeviceChecker.logAdEvent(appContext, "Ad_Loaded_" + getAdType(), requestTime);
        loadedTime = System.currentTimeMillis();
        // A card dropped by resetAll while the load was pending shows nothing.
        if (outerCard == null) return;
        if (outerCard.getParent()!=null) trackDisplayed();
        // Clearing first means a repeated load replaces the previous ad view instead of stacking a
        // second one.
        innerCard.removeAllViews();
        innerCard.addView(adView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // The defaults must be captured before applyAllStyles, because its fallbacks read this
        // ad's inflated colors.
        applyAdTextStyles(adView.getContext());
        applyAllStyles(adView.getContext());
    }

    private int resolvePrimaryColor(Context context) {
        TypedValue typedValue = new TypedValue();
        // With resolveRefs true, data holds the color itself. If the attribute is not found, data
        // keeps its initial value.
        context.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, typedValue, true);
        return typedValue.data;
    }

    private CardView createOuterCard(Activity act) {
        // Both cards use the application context. innerCard's layout params are set later, in
        // attach.
        CardView outer =  new CardView(act.getApplicationContext());
        outer.setCardBackgroundColor(Color.TRANSPARENT);

        innerCard = new CardView(act.getApplicationContext());
        innerCard.setCardBackgroundColor(Color.TRANSPARENT);
        outer.addView(innerCard);
        return outer;
    }

    public AdHolder initialize(Activity act) {
        appContext = act.getApplicationContext();

        // The holder returned when ads are blocked has no outerCard, so its attach just hides the
        // container.
        if (TestDeviceChecker.isInterstitialBlocked()) {
            Log.d("QW_BorderedAd", "Banner/Native ad (" + getClass().getSimpleName() + ") not shown. Ads are disabled");
            return new AdHolder();
        }

        primaryColor = resolvePrimaryColor(act);
        // The cards must exist before loadAd, since onLoaded may fill them. requestTime is stamped
        // just before the request.
        outerCard = createOuterCard(act);
        requestTime = System.currentTimeMillis();
        loadAd(act);

        return new AdHolder();
    }

    private NativeAdStyle resolveStyle(Context context) {
        if (customStyle != null) return customStyle;
        if (defaultStyle != null) return defaultStyle;

        return new NativeAdStyle.Builder(context).build();
    }

    /**
     * Collapses the container so it takes no space: it is hidden, emptied, and its padding and
     * margins are zeroed. The container must already have layout params, because they are read and
     * modified without a null check.
     */
    public static void hideContainer(ViewGroup view) {
        view.setVisibility(View.GONE);
        view.removeAllViews();
        view.setPadding(0, 0, 0, 0);

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) layoutParams).setMargins(0, 0, 0, 0);
        }
        view.setLayoutParams(layoutParams);

    }

    private void removeFromLayout(LinearLayout layout) {
        ViewGroup view = getContainer();
        if (view != null) {
            // Does nothing if the card has since been moved to a different layout, so a stale
            // detach cannot pull it out of its new place.
            if (view == layout) view.removeView(outerCard);
        }
    }
    /**
     * Only initialize can create an AdHolder, through the private constructor. It acts on the
     * enclosing ad's fields.
     */
    public class AdHolder {

        public final void attach(LinearLayout container, NativeAdStyle style) {
            if (outerCard == null) {
                hideContainer(container);
                return;
            }
            if (loadedTime!=0) trackDisplayed();

            // Assigning null here makes later styling fall back to defaultStyle.
            customStyle = style;

            // The card is removed from any previous parent before addView, which would throw if
            // the card still had one.
            clear();

            container.removeAllViews();
            container.addView(outerCard);

            // In a wrap-content container, the outer card wraps its content and the inner card
            // takes the subclass's fixed ad height. Any other container height makes both cards
            // fill it.
            if (container.getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                outerCard.setLayoutParams(
                        new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                );
                int adHeight = getAdHeight(container.getContext());
                innerCard.setLayoutParams(
                        new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                adHeight
                        )
                );
            } else {
                outerCard.setLayoutParams(
                        new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                        )
                );
                innerCard.setLayoutParams(
                        new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                        )
                );
            }

            // If ad already loaded, apply styles
            if (innerCard.getChildCount() > 0) {
                // A child in innerCard means onLoaded has already run, so colors can be applied
                // too.
                applyAllStyles(container.getContext());
            } else {
                applyCurrentLayout(container.getContext());
            }
        }

        public final void detach(LinearLayout container) {
            // Removes the card only if it is still inside this container.
            removeFromLayout(container);
        }

        public final void clear() {
            removeCardView();
        }

        private AdHolder() {}
    }
}
