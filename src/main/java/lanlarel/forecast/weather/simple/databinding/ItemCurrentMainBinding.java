/*
 * Wraps the item_current_main layout: a ConstraintLayout root with one ImageView and six
 * TextViews, held in final public fields. Both inflate overloads funnel into bind, which resolves
 * the seven children by ID one after another and builds the binding only after every lookup has
 * succeeded. The first failed lookup aborts with a NullPointerException naming that ID, so a
 * caller that receives an instance can use every field without null checks.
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

public final class ItemCurrentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemCurrentImageIcon;

  @NonNull
  public final TextView itemCurrentTextDescription;

  @NonNull
  public final TextView itemCurrentTextFeelsLikeTemperature;

  @NonNull
  public final TextView itemCurrentTextMaxTemperature;

  @NonNull
  public final TextView itemCurrentTextMinTemperature;

  @NonNull
  public final TextView itemCurrentTextRainChance;

  @NonNull
  public final TextView itemCurrentTextTemperature;

  private ItemCurrentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemCurrentImageIcon, @NonNull TextView itemCurrentTextDescription,
      @NonNull TextView itemCurrentTextFeelsLikeTemperature,
      @NonNull TextView itemCurrentTextMaxTemperature,
      @NonNull TextView itemCurrentTextMinTemperature, @NonNull TextView itemCurrentTextRainChance,
      @NonNull TextView itemCurrentTextTemperature) {
    this.rootView = rootView;
    this.itemCurrentImageIcon = itemCurrentImageIcon;
    this.itemCurrentTextDescription = itemCurrentTextDescription;
    this.itemCurrentTextFeelsLikeTemperature = itemCurrentTextFeelsLikeTemperature;
    this.itemCurrentTextMaxTemperature = itemCurrentTextMaxTemperature;
    this.itemCurrentTextMinTemperature = itemCurrentTextMinTemperature;
    this.itemCurrentTextRainChance = itemCurrentTextRainChance;
    this.itemCurrentTextTemperature = itemCurrentTextTemperature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root gets layout parameters from parent without
    // being added. The explicit addView below does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_current_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrentMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      // The IDs are checked in this order, which decides which name the error carries. With both
      // the description and the rain chance text missing, the message names the description, since
      // it is checked second.
      id = R.id.item_current_imageIcon;
      // The declared type drives the cast on the value findChildViewById returns, so a view with
      // this ID that is not an ImageView fails with ClassCastException rather than the
      // missing-view error.
      ImageView itemCurrentImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemCurrentImageIcon == null) {
        break missingId;
      }

      id = R.id.item_current_text_description;
      TextView itemCurrentTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemCurrentTextDescription == null) {
        break missingId;
      }

      id = R.id.item_current_text_feels_like_temperature;
      TextView itemCurrentTextFeelsLikeTemperature = ViewBindings.findChildViewById(rootView, id);
      if (itemCurrentTextFeelsLikeTemperature == null) {
        break missingId;
      }

      id = R.id.item_current_text_max_temperature;
      TextView itemCurrentTextMaxTemperature = ViewBindings.findChildViewById(rootView, id);
      if (itemCurrentTextMaxTemperature == null) {
        break missingId;
      }

      id = R.id.item_current_text_min_temperature;
      TextView itemCurrentTextMinTemperature = ViewBindings.findChildViewById(rootView, id);
      if (itemCurrentTextMinTemperature == null) {
        break missingId;
      }

      id = R.id.item_current_text_rain_chance;
      TextView itemCurrentTextRainChance = ViewBindings.findChildViewById(rootView, id);
      if (itemCurrentTextRainChance == null) {
        break missingId;
      }

      id = R.id.item_current_text_temperature;
      TextView itemCurrentTextTemperature = ViewBindings.findChildViewById(rootView, id);
      if (itemCurrentTextTemperature == null) {
        break missingId;
      }

      // The root cast succeeds only when the layout's top element is a ConstraintLayout; otherwise
      // it throws ClassCastException, after all seven children were found.
      return new ItemCurrentMainBinding((ConstraintLayout) rootView, itemCurrentImageIcon,
          itemCurrentTextDescription, itemCurrentTextFeelsLikeTemperature,
          itemCurrentTextMaxTemperature, itemCurrentTextMinTemperature, itemCurrentTextRainChance,
          itemCurrentTextTemperature);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name for the message,
    // and throws Resources.NotFoundException if the ID is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
