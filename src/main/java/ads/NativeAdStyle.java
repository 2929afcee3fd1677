/*
 * Describes how a native ad view is styled: which of icon, title, body and call-to-action are
 * enabled, plus colors, drawables, corner radius, margin and height bounds. Styles are made
 * through Builder, which turns color resource ids into color ints using a weakly held Context.
 * Once that Context is gone, the color methods either do nothing or clear their field. After
 * construction the element flags and sizes are fixed, while some colors and the drawables stay
 * settable. Margin is a small value type with cached zero and standard instances, reachable
 * through static methods and its Companion.
 */
package ads;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

public final class NativeAdStyle {

   /**
    * Element flags are copied once from the builder and have no setters, so a built style cannot
    * switch elements on or off later.
    */
   private final boolean hasIcon;

   private final boolean hasTitle;

   private final boolean hasBody;

   private final boolean hasCta;

   /**
    * null means no background color was supplied; the builder fills this with an int already
    * resolved through ContextCompat.getColor.
    */
   @Nullable
   private Integer backgroundColor;

   /**
    * Starts at 2 in the builder unless withCornerRadius replaces it; it is stored with no unit
    * conversion.
    */
   private final int cornerRadius;
   private final Margin margin;

   /**
    * Drawables are held by reference, so everything reading this style gets the very same Drawable
    * objects.
    */
   @Nullable
   private Drawable background;

   @Nullable
   private final Integer iconColor;

   @Nullable
   private Integer buttonColor;

   @Nullable
   private Drawable buttonBackground;

   @Nullable
   private final Integer titleTextColor;

   @Nullable
   private Integer borderColor;

   @Nullable
   private Integer bodyTextColor;

   @Nullable
   private Integer ctaTextColor;

   @Nullable
   private final Integer elevation;

   @Nullable
   private final Drawable iconDrawable;

   private final int minHeight;

   private final int maxHeight;

   public final boolean hasIcon() {
      return this.hasIcon;
   }

   public final boolean hasTitle() {
      return this.hasTitle;
   }


   public final boolean hasBody() {
      return this.hasBody;
   }

   public final boolean hasCta() {
      return this.hasCta;
   }

   @Nullable
   public Integer getBackgroundColor() {
      return this.backgroundColor;
   }

   /**
    * Only the non-final fields have setters; changing one affects every later reader of this same
    * style instance.
    */
   public void setBackgroundColor(@Nullable Integer value) {
      this.backgroundColor = value;
   }

   public final int getCornerRadius() {
      return this.cornerRadius;
   }

   public final Margin getMargin() {
      return this.margin;
   }

   @Nullable
   public Drawable getBackground() {
      return this.background;
   }

   public void setBackground(@Nullable Drawable value) {
      this.background = value;
   }

   @Nullable
   public final Integer getIconColor() {
      return this.iconColor;
   }


   @Nullable
   public Integer getButtonColor() {
      return this.buttonColor;
   }

   public void setButtonColor(@Nullable Integer value) {
      this.buttonColor = value;
   }

   @Nullable
   public Drawable getButtonBackground() {
      return this.buttonBackground;
   }

   public void setButtonBackground(@Nullable Drawable value) {
      this.buttonBackground = value;
   }

   @Nullable
   public Integer getTitleTextColor() {
      return this.titleTextColor;
   }

   @Nullable
   public Integer getBorderColor() {
      return this.borderColor;
   }

   public void setBorderColor(@Nullable Integer value) {
      this.borderColor = value;
   }

   @Nullable
   public Integer getBodyTextColor() {
      return this.bodyTextColor;
   }

   public void setBodyTextColor(@Nullable Integer value) {
      this.bodyTextColor = value;
   }

   @Nullable
   public Integer getCtaTextColor() {
      return this.ctaTextColor;
   }

   public void setCtaTextColor(@Nullable Integer value) {
      this.ctaTextColor = value;
   }

   @Nullable
   public final Integer getElevation() {
      return this.elevation;
   }

   @Nullable
   public final Drawable getIconDrawable() {
      return this.iconDrawable;
   }

   public final int getMinHeight() {
      return this.minHeight;
   }

   public final int getMaxHeight() {
      return this.maxHeight;
   }

   /**
    * Stores each argument exactly as given, with no validation, copying or defaulting.
    */
   private NativeAdStyle(boolean hasIcon, boolean hasTitle, boolean hasBody, boolean hasCta,
                         @Nullable Integer backgroundColor, int cornerRadius, @NonNull Margin margin,
                         @Nullable Drawable background, @Nullable Integer iconColor,
                         @Nullable Integer buttonColor, @Nullable Drawable buttonBackground,
                         @Nullable Integer titleTextColor, @Nullable Integer borderColor,
                         @Nullable Integer bodyTextColor, @Nullable Integer ctaTextColor,
                         @Nullable Integer elevation, @Nullable Drawable iconDrawable,
                         int minHeight, int maxHeight) {
      this.hasIcon = hasIcon;
      this.hasTitle = hasTitle;
      this.hasBody = hasBody;
      this.hasCta = hasCta;
      this.backgroundColor = backgroundColor;
      this.cornerRadius = cornerRadius;
      this.margin = margin;
      this.background = background;
      this.iconColor = iconColor;
      this.buttonColor = buttonColor;
      this.buttonBackground = buttonBackground;
      this.titleTextColor = titleTextColor;
      this.borderColor = borderColor;
      this.bodyTextColor = bodyTextColor;
      this.ctaTextColor = ctaTextColor;
      this.elevation = elevation;
      this.iconDrawable = iconDrawable;
      this.minHeight = minHeight;
      this.maxHeight = maxHeight;
   }

   /**
    * The marker argument is ignored; it only gives this public overload a signature distinct from
    * the private one, to which it delegates.
    */
   public NativeAdStyle(
       boolean hasIcon,
       boolean hasTitle,
       boolean hasBody,
       boolean hasCta,
       Integer backgroundColor,
       int cornerRadius,
       Margin margin,
       Drawable background,
       Integer iconColor,
       Integer buttonColor,
       Drawable buttonBackground,
       Integer titleTextColor,
       Integer borderColor,
       Integer bodyTextColor,
       Integer ctaTextColor,
       Integer elevation,
       Drawable iconDrawable,
       int minHeight,
       int maxHeight,
       DefaultConstructorMarker marker) {
      this(hasIcon, hasTitle, hasBody, hasCta, backgroundColor, cornerRadius, margin, background, iconColor, buttonColor, buttonBackground, titleTextColor, borderColor, bodyTextColor, ctaTextColor, elevation, iconDrawable, minHeight, maxHeight);
   }

   /**
    * Collects choices in mutable fields, and each build call turns them into a new style, so one
    * builder can produce several styles. Unset flags stay false, colors and drawables null, and
    * ints zero, except cornerRadius.
    */
   public static final class Builder {
      private	boolean hasIcon;
      private	boolean hasTitle;
      private	boolean hasBody;
      private	boolean hasCta;
      @Nullable
      private Integer backgroundColor;
      private	int cornerRadius;
      @Nullable
      private	Margin margin;
      @Nullable
      private Drawable background;
      @Nullable
      private Integer iconColor;
      @Nullable
      private Integer buttonColor;
      @Nullable
      private Drawable buttonBackground;
      @Nullable
      private Integer titleTextColor;
      @Nullable
      private Integer borderColor;
      @Nullable
      private Integer bodyTextColor;
      @Nullable
      private Integer ctaTextColor;
      @Nullable
      private Integer elevation;
      @Nullable
      private 	Drawable iconDrawable;
      private int padding;
      private int spacing;
      /**
       * Weak so that a builder kept around does not keep its Context alive. Every color method
       * re-reads it and changes its behavior once the Context has been collected.
       */
      @NonNull
      private final WeakReference contextRef;

      /**
       * Creates a fresh NativeAdStyle from the builder's current fields on every call; later
       * builder changes never reach styles already built.
       */
      @NonNull
      public final NativeAdStyle build() {
         return new NativeAdStyle(this.hasTitle, this.hasBody, this.hasCta, this.hasIcon,
                                 this.backgroundColor, this.cornerRadius, this.margin, this.background,
                                 this.buttonColor, this.titleTextColor, this.buttonBackground, this.borderColor,
                                 this.bodyTextColor, this.ctaTextColor, this.elevation, this.iconColor,
                                 this.iconDrawable, this.padding, this.spacing, null);
      }

      /**
       * Uses the shared cached zero Margin instead of creating a new one; sharing is harmless
       * because Margin has only final fields.
       */
      @NonNull
      public final NativeAdStyle.Builder withZeroMargin() {
         this.margin = NativeAdStyle.Margin.Companion.getZero();
         return this;
      }

      /**
       * The argument is a color resource id, resolved through ContextCompat.getColor, which throws
       * Resources.NotFoundException for an unknown id. The resolved color is written to both
       * buttonColor and borderColor, so withBorderColor must be called after this to get a
       * different border. With the Context gone, both fields stay unchanged.
       */
      @NonNull
      public final NativeAdStyle.Builder withButtonColor(int buttonColor) {
         Context ctx = (Context)this.contextRef.get();
         if (ctx != null) {
            int color = androidx.core.content.ContextCompat.getColor(ctx, buttonColor);
            this.buttonColor = color;
            this.borderColor = color;
         }

         return this;
      }

      /**
       * Resolves a color resource id in the same way as withButtonColor but sets only borderColor;
       * a collected Context leaves the earlier value in place.
       */
      @NonNull
      public final NativeAdStyle.Builder withBorderColor(int borderColor) {
         Context context = (Context)this.contextRef.get();
         if (context != null) {
            this.borderColor = androidx.core.content.ContextCompat.getColor(context, borderColor);
         }

         return this;
      }

      @NonNull
      public final NativeAdStyle.Builder withElevation(int elevation) {
         Context context = (Context)this.contextRef.get();
         this.iconColor = context != null ? androidx.core.content.ContextCompat.getColor(context, elevation):null;
         return this;
      }

      /**
       * Flag methods only switch an element on; no builder method switches one back off.
       */
      @NonNull
      public final NativeAdStyle.Builder withBody() {
         this.hasBody = true;
         return this;
      }

      /**
       * Unlike withBorderColor, a collected Context sets backgroundColor to null, clearing any
       * earlier color.
       */
      @NonNull
      public final NativeAdStyle.Builder withBackgroundColor(int backgroundColor) {
         Context context = (Context)this.contextRef.get();
         this.backgroundColor = context != null ? androidx.core.content.ContextCompat.getColor(context, backgroundColor):null;
         return this;
      }

      @NonNull
      public final NativeAdStyle.Builder withCta() {
         this.hasCta = true;
         return this;
      }

      @NonNull
      public final NativeAdStyle.Builder withIcon() {
         this.hasIcon = true;
         return this;
      }

      @NonNull
      public final NativeAdStyle.Builder withTitle() {
         this.hasTitle = true;
         return this;
      }

      /**
       * Replaces the default of 2 with the value as given; there is no range check, so zero or
       * negative values pass through.
       */
      @NonNull
      public final NativeAdStyle.Builder withCornerRadius(int cornerRadius) {
         this.cornerRadius = cornerRadius;
         return this;
      }

      /**
       * Same as calling the four flag methods; their order does not matter, since each sets a
       * separate flag.
       */
      @NonNull
      public final NativeAdStyle.Builder withAllElements() {
         this.withTitle();
         this.withBody();
         this.withCta();
         this.withIcon();
         return this;
      }

      @NonNull
      public final NativeAdStyle.Builder withMaxHeight(int maxHeight) {
         this.padding = maxHeight;
         return this;
      }

      /**
       * Rejects a null context through Kotlin's parameter check, keeps only a weak reference to
       * it, and sets the cornerRadius default of 2.
       */
      public Builder(@NonNull Context context) {
         Intrinsics.checkNotNullParameter(context, "context");
         this.contextRef = new WeakReference(context);
         this.cornerRadius = 2;

      }
   }

   /**
    * Immutable pair of horizontal and vertical margins, compared by value; Margin(0, 0) and
    * Margin(5, 5) are cached as zero and standard.
    */
   public static final class Margin {
      private final int horizontalMargin;
      private final int verticalMargin;

      /**
       * Companion is created before zero and standard during static initialization, but its
       * getters read those fields only when called, by which time both are set.
       */
      @NonNull
      public static final NativeAdStyle.Margin.Companion Companion = new NativeAdStyle.Margin.Companion((DefaultConstructorMarker)null);
      @NonNull
      private static final NativeAdStyle.Margin zero = new NativeAdStyle.Margin(0, 0);
      @NonNull
      private static final NativeAdStyle.Margin standard = new NativeAdStyle.Margin(5, 5);

      public final int getHorizontalMargin() {
         return this.horizontalMargin;
      }

      public final int getVerticalMargin() {
         return this.verticalMargin;
      }

      /**
       * Stores both values without checks, so negative margins are kept.
       */
      public Margin(int horizontalMargin, int verticalMargin) {
         this.horizontalMargin = horizontalMargin;
         this.verticalMargin = verticalMargin;
      }

      @NonNull
      public static final NativeAdStyle.Margin standardMargin() {
         return standard;
      }

      @NonNull
      public static final NativeAdStyle.Margin zeroMargin() {
         return zero;
      }

      /**
       * defaultMargin and noMargin go through Companion to the same cached objects as
       * standardMargin and zeroMargin, so they return identical references; for example,
       * defaultMargin() == standardMargin() is true.
       */
      @NonNull
      public static final NativeAdStyle.Margin defaultMargin() {
         return NativeAdStyle.Margin.Companion.getStandard();
      }

      @NonNull
      public static final NativeAdStyle.Margin noMargin() {
         return NativeAdStyle.Margin.Companion.getZero();
      }

      public static final class Companion {
         @NonNull
         public final NativeAdStyle.Margin getStandard() {
            return NativeAdStyle.Margin.standardMargin();
         }

         @NonNull
         public final NativeAdStyle.Margin getZero() {
            return NativeAdStyle.Margin.zeroMargin();
         }

         private Companion() {
         }

         public Companion(DefaultConstructorMarker marker) {
            this();
         }
      }

      @Override
      public boolean equals(@Nullable Object other) {
         // Identity shortcut first; instanceof then rejects null and other types before the fields
         // are compared.
         if (this == other) return true;
         if (!(other instanceof NativeAdStyle.Margin)) return false;

         NativeAdStyle.Margin otherMargin = (NativeAdStyle.Margin) other;
         return this.horizontalMargin == otherMargin.horizontalMargin &&
                 this.verticalMargin == otherMargin.verticalMargin;
      }

      @Override
      public int hashCode() {
         // Combines the fields as 31 * horizontal + vertical, consistent with equals: Margin(5, 5)
         // hashes to 160 and Margin(0, 0) to 0.
         int result = this.horizontalMargin;
         result = 31 * result + this.verticalMargin;
         return result;
      }

      @Override
      @NonNull
      public String toString() {
         // Produces, for example, Margin(horizontalMargin=5, verticalMargin=5) for the standard
         // instance.
         return "Margin(horizontalMargin=" + this.horizontalMargin + ", verticalMargin=" + this.verticalMargin + ")";
      }
   }



}
