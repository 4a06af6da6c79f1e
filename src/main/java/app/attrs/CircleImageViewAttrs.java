/*
 * Pairs an int array with named index constants 0 to 3, so code reading CircleImageView attributes
 * can find each value's position in that array.
 */
package app.attrs;

public final class CircleImageViewAttrs {
  public static final int[] CircleImageView = new int[] {
      2130903249, 2130903250, 2130903251, 2130903252};

  public static final int CircleImageView_civ_border_color = 0;

  public static final int CircleImageView_civ_border_overlay = 1;

  public static final int CircleImageView_civ_border_width = 2;

  public static final int CircleImageView_civ_circle_background_color = 3;
}
