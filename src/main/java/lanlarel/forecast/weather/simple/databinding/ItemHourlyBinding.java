/*
 * Wraps the item_hourly layout: a ConstraintLayout root with an ImageView and three TextViews
 * exposed as final public fields. inflate creates the view tree and passes it to bind. bind finds
 * the four children by ID in turn and returns a binding only if all are present; otherwise it
 * throws a NullPointerException that names the missing ID.
 */
package lanlarel.forecast.weather.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanlarel.forecast.weather.simple.R;

public final class ItemHourlyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemHourlyImage;

  @NonNull
  public final TextView itemHourlyTextHour;

  @NonNull
  public final TextView itemHourlyTextRainchance;

  @NonNull
  public final TextView itemHourlyTextTemperature;

  private ItemHourlyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemHourlyImage,
      @NonNull TextView itemHourlyTextHour, @NonNull TextView itemHourlyTextRainchance,
      @NonNull TextView itemHourlyTextTemperature) {
    this.rootView = rootView;
    this.itemHourlyImage = itemHourlyImage;
    this.itemHourlyTextHour = itemHourlyTextHour;
    this.itemHourlyTextRainchance = itemHourlyTextRainchance;
    this.itemHourlyTextTemperature = itemHourlyTextTemperature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHourlyBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut with no parent and no attaching; the root then carries no layout parameters from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHourlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand below only when attachToParent is true. A
    // null parent with true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_hourly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHourlyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      // The image is checked first: if the image and any text view are both absent, the message
      // names the image.
      id = R.id.item_hourly_image;
      ImageView itemHourlyImage = ViewBindings.findChildViewById(rootView, id);
      if (itemHourlyImage == null) {
        break missingId;
      }

      id = R.id.item_hourly_text_hour;
      TextView itemHourlyTextHour = ViewBindings.findChildViewById(rootView, id);
      if (itemHourlyTextHour == null) {
        break missingId;
      }

      id = R.id.item_hourly_text_rainchance;
      TextView itemHourlyTextRainchance = ViewBindings.findChildViewById(rootView, id);
      if (itemHourlyTextRainchance == null) {
        break missingId;
      }

      id = R.id.item_hourly_text_temperature;
      TextView itemHourlyTextTemperature = ViewBindings.findChildViewById(rootView, id);
      if (itemHourlyTextTemperature == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException at this
      // cast, after the four children were found.
      return new ItemHourlyBinding((ConstraintLayout) rootView, itemHourlyImage,
          itemHourlyTextHour, itemHourlyTextRainchance, itemHourlyTextTemperature);
    }
    // getResourceName converts id into the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
