/*
 * Gives typed access to six views of the fragment_wizard layout, with a NestedScrollView as its
 * root: a logo image, a title text, a card, two linear layouts and a progress bar. Either inflate
 * overload builds the layout and passes its root to bind. bind resolves all six ids in order
 * before it calls the private constructor, so a binding exists only with every view present. A
 * missing view aborts binding with an exception that names its resource id.
 */
package lanlarel.forecast.weather.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanlarel.forecast.weather.simple.R;

public final class FragmentWizardBinding implements ViewBinding {
  /**
   * Scrolling top view, returned by getRoot as a NestedScrollView so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each field type must match the class of the view in the layout, because the generic lookup
   * casts at assignment and throws ClassCastException on a mismatch.
   */
  @NonNull
  public final ImageView aboutImageLogo;

  @NonNull
  public final TextView activityWizardTitle;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final LinearLayout wizardLinearFindLocation;

  @NonNull
  public final LinearLayout wizardLinearSearchLocation;

  @NonNull
  public final ProgressBar wizardProgress;

  /**
   * The two LinearLayout arguments share a type, so their order in bind's call is the only thing
   * that keeps find and search apart.
   */
  private FragmentWizardBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView aboutImageLogo, @NonNull TextView activityWizardTitle,
      @NonNull CardView cardView2, @NonNull LinearLayout wizardLinearFindLocation,
      @NonNull LinearLayout wizardLinearSearchLocation, @NonNull ProgressBar wizardProgress) {
    this.rootView = rootView;
    this.aboutImageLogo = aboutImageLogo;
    this.activityWizardTitle = activityWizardTitle;
    this.cardView2 = cardView2;
    this.wizardLinearFindLocation = wizardLinearFindLocation;
    this.wizardLinearSearchLocation = wizardLinearSearchLocation;
    this.wizardProgress = wizardProgress;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root gets no parent layout params and is left detached.
   */
  @NonNull
  public static FragmentWizardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is passed false so it returns the scroll view instead of the parent. With
   * attachToParent true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wizard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWizardBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Lookups run in field order and stop at the first miss. Example: if
    // wizard_linear_search_location is absent, the four earlier views are dropped, wizard_progress
    // is never searched, and id holds the search layout's id.
    missingId: {
      id = R.id.about_image_logo;
      ImageView aboutImageLogo = ViewBindings.findChildViewById(rootView, id);
      if (aboutImageLogo == null) {
        break missingId;
      }

      id = R.id.activity_wizard_title;
      TextView activityWizardTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityWizardTitle == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.wizard_linear_find_location;
      LinearLayout wizardLinearFindLocation = ViewBindings.findChildViewById(rootView, id);
      if (wizardLinearFindLocation == null) {
        break missingId;
      }

      id = R.id.wizard_linear_search_location;
      LinearLayout wizardLinearSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (wizardLinearSearchLocation == null) {
        break missingId;
      }

      id = R.id.wizard_progress;
      ProgressBar wizardProgress = ViewBindings.findChildViewById(rootView, id);
      if (wizardProgress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a NestedScrollView.
      return new FragmentWizardBinding((NestedScrollView) rootView, aboutImageLogo,
          activityWizardTitle, cardView2, wizardLinearFindLocation, wizardLinearSearchLocation,
          wizardProgress);
    }
    // Turns the numeric id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
