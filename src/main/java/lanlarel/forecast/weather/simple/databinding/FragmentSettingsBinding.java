/*
 * Gives typed access to nineteen views of the fragment_settings layout, whose root is a
 * NestedScrollView. The views are six ConstraintLayout rows, the text views inside them, an image
 * and a linear layout. Either inflate overload builds the layout and hands the root to bind. bind
 * resolves every id in a fixed order and only then calls the private constructor, so a binding has
 * every field set. A single missing view aborts the whole binding with an exception that names
 * that view's id. The fields are final and public, so callers read the views straight from the
 * binding.
 */
package lanlarel.forecast.weather.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanlarel.forecast.weather.simple.R;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Scrolling top view of the layout. Its type matches the covariant getRoot, so callers get a
   * NestedScrollView without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field must match the class of the view in the layout. bind's generic lookup casts
   * at assignment, so a mismatch throws ClassCastException instead of reporting a missing view.
   */
  @NonNull
  public final ImageView imageUnits;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * The six ConstraintLayout fields share one type, as do the eleven TextView fields, so lookup
   * order alone keeps them apart.
   */
  @NonNull
  public final ConstraintLayout settingsContraintAbout;

  @NonNull
  public final ConstraintLayout settingsContraintHourFormat;

  @NonNull
  public final ConstraintLayout settingsContraintLicenses;

  @NonNull
  public final ConstraintLayout settingsContraintReview;

  @NonNull
  public final ConstraintLayout settingsContraintTheme;

  @NonNull
  public final ConstraintLayout settingsContraintUnits;

  @NonNull
  public final TextView settingsTextAbout;

  @NonNull
  public final TextView settingsTextAboutDesc;

  @NonNull
  public final TextView settingsTextHourFormat;

  @NonNull
  public final TextView settingsTextLicenses;

  @NonNull
  public final TextView settingsTextReview;

  @NonNull
  public final TextView settingsTextTheme;

  @NonNull
  public final TextView settingsTextUnitValue;

  @NonNull
  public final TextView textHourFormat;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textViewUnits;

  /**
   * Arguments are positional. bind must pass them in this exact order, because many share the type
   * TextView or ConstraintLayout: swapping two in the call still compiles but puts views in the
   * wrong fields.
   */
  private FragmentSettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imageUnits, @NonNull LinearLayout linearLayout,
      @NonNull ConstraintLayout settingsContraintAbout,
      @NonNull ConstraintLayout settingsContraintHourFormat,
      @NonNull ConstraintLayout settingsContraintLicenses,
      @NonNull ConstraintLayout settingsContraintReview,
      @NonNull ConstraintLayout settingsContraintTheme,
      @NonNull ConstraintLayout settingsContraintUnits, @NonNull TextView settingsTextAbout,
      @NonNull TextView settingsTextAboutDesc, @NonNull TextView settingsTextHourFormat,
      @NonNull TextView settingsTextLicenses, @NonNull TextView settingsTextReview,
      @NonNull TextView settingsTextTheme, @NonNull TextView settingsTextUnitValue,
      @NonNull TextView textHourFormat, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textViewUnits) {
    this.rootView = rootView;
    this.imageUnits = imageUnits;
    this.linearLayout = linearLayout;
    this.settingsContraintAbout = settingsContraintAbout;
    this.settingsContraintHourFormat = settingsContraintHourFormat;
    this.settingsContraintLicenses = settingsContraintLicenses;
    this.settingsContraintReview = settingsContraintReview;
    this.settingsContraintTheme = settingsContraintTheme;
    this.settingsContraintUnits = settingsContraintUnits;
    this.settingsTextAbout = settingsTextAbout;
    this.settingsTextAboutDesc = settingsTextAboutDesc;
    this.settingsTextHourFormat = settingsTextHourFormat;
    this.settingsTextLicenses = settingsTextLicenses;
    this.settingsTextReview = settingsTextReview;
    this.settingsTextTheme = settingsTextTheme;
    this.settingsTextUnitValue = settingsTextUnitValue;
    this.textHourFormat = textHourFormat;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textViewUnits = textViewUnits;
  }

  /**
   * Returns the NestedScrollView itself, narrowing the type declared by ViewBinding.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the scroll view gets no layout params from a parent and stays
   * detached.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is passed false so it returns the scroll view rather than the parent. Attaching
   * happens afterwards by hand, and it needs a non-null parent when attachToParent is true, since
   * addView is called on it.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Nineteen lookups run in field order and stop at the first miss. Example: if
    // settings_text_theme is missing, the thirteen views found before it are dropped, id holds
    // R.id.settings_text_theme, and the views after it are never searched. A layout with several
    // absent views therefore reports only the first of them in this order.
    missingId: {
      id = R.id.image_units;
      ImageView imageUnits = ViewBindings.findChildViewById(rootView, id);
      if (imageUnits == null) {
        break missingId;
      }

      // This resource id is written in camel case, unlike the others, and must match the layout's
      // id exactly for the lookup to succeed.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.settings_contraint_about;
      ConstraintLayout settingsContraintAbout = ViewBindings.findChildViewById(rootView, id);
      if (settingsContraintAbout == null) {
        break missingId;
      }

      id = R.id.settings_contraint_hour_format;
      ConstraintLayout settingsContraintHourFormat = ViewBindings.findChildViewById(rootView, id);
      if (settingsContraintHourFormat == null) {
        break missingId;
      }

      id = R.id.settings_contraint_licenses;
      ConstraintLayout settingsContraintLicenses = ViewBindings.findChildViewById(rootView, id);
      if (settingsContraintLicenses == null) {
        break missingId;
      }

      id = R.id.settings_contraint_review;
      ConstraintLayout settingsContraintReview = ViewBindings.findChildViewById(rootView, id);
      if (settingsContraintReview == null) {
        break missingId;
      }

      id = R.id.settings_contraint_theme;
      ConstraintLayout settingsContraintTheme = ViewBindings.findChildViewById(rootView, id);
      if (settingsContraintTheme == null) {
        break missingId;
      }

      id = R.id.settings_contraint_units;
      ConstraintLayout settingsContraintUnits = ViewBindings.findChildViewById(rootView, id);
      if (settingsContraintUnits == null) {
        break missingId;
      }

      id = R.id.settings_text_about;
      TextView settingsTextAbout = ViewBindings.findChildViewById(rootView, id);
      if (settingsTextAbout == null) {
        break missingId;
      }

      id = R.id.settings_text_about_desc;
      TextView settingsTextAboutDesc = ViewBindings.findChildViewById(rootView, id);
      if (settingsTextAboutDesc == null) {
        break missingId;
      }

      id = R.id.settings_text_hour_format;
      TextView settingsTextHourFormat = ViewBindings.findChildViewById(rootView, id);
      if (settingsTextHourFormat == null) {
        break missingId;
      }

      id = R.id.settings_text_licenses;
      TextView settingsTextLicenses = ViewBindings.findChildViewById(rootView, id);
      if (settingsTextLicenses == null) {
        break missingId;
      }

      id = R.id.settings_text_review;
      TextView settingsTextReview = ViewBindings.findChildViewById(rootView, id);
      if (settingsTextReview == null) {
        break missingId;
      }

      id = R.id.settings_text_theme;
      TextView settingsTextTheme = ViewBindings.findChildViewById(rootView, id);
      if (settingsTextTheme == null) {
        break missingId;
      }

      id = R.id.settings_text_unit_value;
      TextView settingsTextUnitValue = ViewBindings.findChildViewById(rootView, id);
      if (settingsTextUnitValue == null) {
        break missingId;
      }

      id = R.id.text_hour_format;
      TextView textHourFormat = ViewBindings.findChildViewById(rootView, id);
      if (textHourFormat == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView_units;
      TextView textViewUnits = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnits == null) {
        break missingId;
      }

      // Only reached when all nineteen lookups succeeded. The cast throws ClassCastException if
      // the layout's root is not a NestedScrollView.
      return new FragmentSettingsBinding((NestedScrollView) rootView, imageUnits, linearLayout,
          settingsContraintAbout, settingsContraintHourFormat, settingsContraintLicenses,
          settingsContraintReview, settingsContraintTheme, settingsContraintUnits,
          settingsTextAbout, settingsTextAboutDesc, settingsTextHourFormat, settingsTextLicenses,
          settingsTextReview, settingsTextTheme, settingsTextUnitValue, textHourFormat, textView2,
          textView3, textViewUnits);
    }
    // getResourceName gives the package:type/entry form of the failing id, so the message names
    // the view, not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
