/*
 * Wraps the item_day layout, whose root is a CardView holding one ImageView, a RecyclerView and
 * ten TextViews, twelve children in all, exposed as final public fields. Callers reach bind either
 * directly with an existing view or through the inflate overloads, which inflate item_day and then
 * bind it. bind looks up each child by ID in a fixed order and constructs the binding only when
 * all twelve are present, so no field of a returned instance is null. getRoot returns the CardView
 * itself.
 */
package lanlarel.forecast.weather.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanlarel.forecast.weather.simple.R;

public final class ItemDayBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This field is bound as a TextView, so the view under this ID must be a TextView or a subclass
   * of it. Any other type fails at the lookup with ClassCastException.
   */
  @NonNull
  public final TextView itemDayButtonShowHours;

  @NonNull
  public final ImageView itemDayImageWeather;

  @NonNull
  public final RecyclerView itemDayRecycler;

  @NonNull
  public final TextView itemDayTextCloudcover;

  @NonNull
  public final TextView itemDayTextCurrentTemperature;

  @NonNull
  public final TextView itemDayTextHumidity;

  @NonNull
  public final TextView itemDayTextMyDescription;

  @NonNull
  public final TextView itemDayTextRain;

  @NonNull
  public final TextView itemDayTextTemperatureMax;

  @NonNull
  public final TextView itemDayTextTemperatureMin;

  @NonNull
  public final TextView itemDayTextWeekday;

  @NonNull
  public final TextView itemDayTextWind;

  private ItemDayBinding(@NonNull CardView rootView, @NonNull TextView itemDayButtonShowHours,
      @NonNull ImageView itemDayImageWeather, @NonNull RecyclerView itemDayRecycler,
      @NonNull TextView itemDayTextCloudcover, @NonNull TextView itemDayTextCurrentTemperature,
      @NonNull TextView itemDayTextHumidity, @NonNull TextView itemDayTextMyDescription,
      @NonNull TextView itemDayTextRain, @NonNull TextView itemDayTextTemperatureMax,
      @NonNull TextView itemDayTextTemperatureMin, @NonNull TextView itemDayTextWeekday,
      @NonNull TextView itemDayTextWind) {
    this.rootView = rootView;
    this.itemDayButtonShowHours = itemDayButtonShowHours;
    this.itemDayImageWeather = itemDayImageWeather;
    this.itemDayRecycler = itemDayRecycler;
    this.itemDayTextCloudcover = itemDayTextCloudcover;
    this.itemDayTextCurrentTemperature = itemDayTextCurrentTemperature;
    this.itemDayTextHumidity = itemDayTextHumidity;
    this.itemDayTextMyDescription = itemDayTextMyDescription;
    this.itemDayTextRain = itemDayTextRain;
    this.itemDayTextTemperatureMax = itemDayTextTemperatureMax;
    this.itemDayTextTemperatureMin = itemDayTextTemperatureMin;
    this.itemDayTextWeekday = itemDayTextWeekday;
    this.itemDayTextWind = itemDayTextWind;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout parameters from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root layout parameters from parent. The
    // addView that follows attaches it only on request, and needs parent to be non-null in that
    // case.
    View root = inflater.inflate(R.layout.item_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    // Twelve lookups run in the order below. The first that returns null ends the block, so the
    // error names only that one ID even if later ones are missing too: for example, absent weekday
    // and wind views report weekday.
    missingId: {
      id = R.id.item_day_button_show_hours;
      TextView itemDayButtonShowHours = ViewBindings.findChildViewById(rootView, id);
      if (itemDayButtonShowHours == null) {
        break missingId;
      }

      id = R.id.item_day_image_weather;
      ImageView itemDayImageWeather = ViewBindings.findChildViewById(rootView, id);
      if (itemDayImageWeather == null) {
        break missingId;
      }

      // The RecyclerView is only located here; its adapter and layout manager are left for the
      // caller to set.
      id = R.id.item_day_recycler;
      RecyclerView itemDayRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemDayRecycler == null) {
        break missingId;
      }

      id = R.id.item_day_text_cloudcover;
      TextView itemDayTextCloudcover = ViewBindings.findChildViewById(rootView, id);
      if (itemDayTextCloudcover == null) {
        break missingId;
      }

      id = R.id.item_day_text_current_temperature;
      TextView itemDayTextCurrentTemperature = ViewBindings.findChildViewById(rootView, id);
      if (itemDayTextCurrentTemperature == null) {
        break missingId;
      }

      id = R.id.item_day_text_humidity;
      TextView itemDayTextHumidity = ViewBindings.findChildViewById(rootView, id);
      if (itemDayTextHumidity == null) {
        break missingId;
      }

      id = R.id.item_day_text_my_description;
      TextView itemDayTextMyDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemDayTextMyDescription == null) {
        break missingId;
      }

      id = R.id.item_day_text_rain;
      TextView itemDayTextRain = ViewBindings.findChildViewById(rootView, id);
      if (itemDayTextRain == null) {
        break missingId;
      }

      id = R.id.item_day_text_temperature_max;
      TextView itemDayTextTemperatureMax = ViewBindings.findChildViewById(rootView, id);
      if (itemDayTextTemperatureMax == null) {
        break missingId;
      }

      id = R.id.item_day_text_temperature_min;
      TextView itemDayTextTemperatureMin = ViewBindings.findChildViewById(rootView, id);
      if (itemDayTextTemperatureMin == null) {
        break missingId;
      }

      id = R.id.item_day_text_weekday;
      TextView itemDayTextWeekday = ViewBindings.findChildViewById(rootView, id);
      if (itemDayTextWeekday == null) {
        break missingId;
      }

      id = R.id.item_day_text_wind;
      TextView itemDayTextWind = ViewBindings.findChildViewById(rootView, id);
      if (itemDayTextWind == null) {
        break missingId;
      }

      // The cast to CardView matches getRoot's return type; a layout with another root type throws
      // ClassCastException here.
      return new ItemDayBinding((CardView) rootView, itemDayButtonShowHours, itemDayImageWeather,
          itemDayRecycler, itemDayTextCloudcover, itemDayTextCurrentTemperature,
          itemDayTextHumidity, itemDayTextMyDescription, itemDayTextRain, itemDayTextTemperatureMax,
          itemDayTextTemperatureMin, itemDayTextWeekday, itemDayTextWind);
    }
    // Reached only through a break, with id holding the failed lookup's ID, which getResourceName
    // turns into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
