/*
 * Wraps the item_location layout: a ConstraintLayout root and three TextViews, held in final
 * public fields that the private constructor sets once. Callers obtain instances only through
 * inflate or bind. inflate builds the tree from item_location and hands it to bind, which resolves
 * the three children by ID and throws a NullPointerException naming the first one it cannot find.
 */
package lanlarel.forecast.weather.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanlarel.forecast.weather.simple.R;

public final class ItemLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemLocationCoordinates;

  @NonNull
  public final TextView itemLocationCountryCode;

  @NonNull
  public final TextView itemLocationTitle;

  private ItemLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemLocationCoordinates, @NonNull TextView itemLocationCountryCode,
      @NonNull TextView itemLocationTitle) {
    this.rootView = rootView;
    this.itemLocationCoordinates = itemLocationCoordinates;
    this.itemLocationCountryCode = itemLocationCountryCode;
    this.itemLocationTitle = itemLocationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout parameters but without attaching. addView below attaches
    // only on request and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.item_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      // Lookups go coordinates, then country code, then title. With the country code and title
      // both missing, the error names the country code.
      id = R.id.item_location_coordinates;
      TextView itemLocationCoordinates = ViewBindings.findChildViewById(rootView, id);
      if (itemLocationCoordinates == null) {
        break missingId;
      }

      id = R.id.item_location_country_code;
      TextView itemLocationCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (itemLocationCountryCode == null) {
        break missingId;
      }

      id = R.id.item_location_title;
      TextView itemLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemLocationTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException when the layout root is another type.
      return new ItemLocationBinding((ConstraintLayout) rootView, itemLocationCoordinates,
          itemLocationCountryCode, itemLocationTitle);
    }
    // Reached only after a break; id still holds the failed lookup's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
