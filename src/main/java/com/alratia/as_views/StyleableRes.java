/*
 * Gives the generated styleable arrays and attribute indices of two custom views fixed names that
 * view code can reference. Each array goes to obtainStyledAttributes, and each index then reads
 * one value from the TypedArray that call returns. An index is only meaningful with the array of
 * its own view: ATTRS for the collapsing app bar, AsEditText for the edit text.
 */
package com.alratia.as_views;

/**
 * Styleable attribute arrays and their indices.
 */
public final class StyleableRes {
   /**
    * Attribute ids of the app bar styleable. The constants below are positions in this array, not
    * attribute ids. Reading CB_BACKGROUND_COLOR from a TypedArray built from another array reads
    * whatever attribute sits at that position.
    */
   public static final int[] ATTRS = R.styleable.AirCollapsingAppbar;
   /**
    * The app bar indices get short upper-case names here, while the edit text indices keep their
    * generated names.
    */
   public static final int CB_BACKGROUND_COLOR = R.styleable.AirCollapsingAppbar_cbBackgroundColor;
   public static final int TOOLBAR_TITLE = R.styleable.AirCollapsingAppbar_toolbarTitle;
   public static final int TOOLBAR_RIGHT_TITLE = R.styleable.AirCollapsingAppbar_toolbarRightTitle;
   public static final int TOOLBAR_RIGHT_TITLE_SIZE = R.styleable.AirCollapsingAppbar_toolbarRightTitleSize;
   public static final int EXPANDED_TITLE_TEXT_APPEARANCE = R.styleable.AirCollapsingAppbar_expandedTitleTextAppearance;
   public static final int COLLAPSED_TITLE_TEXT_APPEARANCE = R.styleable.AirCollapsingAppbar_collapsedTitleTextAppearance;
   /**
    * Array for the edit text. Every AsEditText_ constant that follows is an index into it and must
    * be used with a TypedArray obtained from this array.
    */
   public static final int[] AsEditText = R.styleable.AsEditText;
   public static final int AsEditText_clearable = R.styleable.AsEditText_clearable;
   public static final int AsEditText_drawableEnd = R.styleable.AsEditText_drawableEnd;
   public static final int AsEditText_drawableStart = R.styleable.AsEditText_drawableStart;
   public static final int AsEditText_errorColor = R.styleable.AsEditText_errorColor;
   public static final int AsEditText_hideKeyboardOnAction = R.styleable.AsEditText_hideKeyboardOnAction;
   public static final int AsEditText_hint = R.styleable.AsEditText_hint;
   public static final int AsEditText_imeOptions = R.styleable.AsEditText_imeOptions;
   public static final int AsEditText_inputAs = R.styleable.AsEditText_inputAs;
   public static final int AsEditText_maxLength = R.styleable.AsEditText_maxLength;
   public static final int AsEditText_maxLines = R.styleable.AsEditText_maxLines;
   public static final int AsEditText_minHeight = R.styleable.AsEditText_minHeight;
   public static final int AsEditText_paddingBottom = R.styleable.AsEditText_paddingBottom;
   public static final int AsEditText_paddingEnd = R.styleable.AsEditText_paddingEnd;
   public static final int AsEditText_paddingStart = R.styleable.AsEditText_paddingStart;
   public static final int AsEditText_paddingTop = R.styleable.AsEditText_paddingTop;
   public static final int AsEditText_showTitle = R.styleable.AsEditText_showTitle;
   public static final int AsEditText_titleBold = R.styleable.AsEditText_titleBold;
   public static final int AsEditText_titleColor = R.styleable.AsEditText_titleColor;
   public static final int AsEditText_titleSize = R.styleable.AsEditText_titleSize;
   public static final int AsEditText_titleText = R.styleable.AsEditText_titleText;
   public static final int AsEditText_underlined = R.styleable.AsEditText_underlined;
}
