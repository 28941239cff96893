/*
 * Gives typed access to the views of the current-weather widget layout. The inflate overloads
 * build the layout from R.layout.widget_current_weather and pass its root to bind. bind looks up
 * each child view by id and hands all of them to the private constructor. A binding therefore
 * exists only when every required view was found; otherwise bind throws a NullPointerException
 * naming the first missing id. The root must be a LinearLayout, and it also serves as the
 * parent-container field.
 */
package lanlarel.forecast.weather.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanlarel.forecast.weather.simple.R;

public final class WidgetCurrentWeatherBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind passes this same object to
   * widgetCurrentWeatherLinearParentContainer as well.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout widgetCurrentWeatherFrameReload;

  @NonNull
  public final ImageView widgetCurrentWeatherImage;

  @NonNull
  public final ImageView widgetCurrentWeatherImageBackground;

  @NonNull
  public final ImageView widgetCurrentWeatherImageReload;

  @NonNull
  public final LinearLayout widgetCurrentWeatherLinearDatacontainer;

  /**
   * This is not a looked-up child: bind stores the root view itself here, so this field and
   * getRoot() refer to one object.
   */
  @NonNull
  public final LinearLayout widgetCurrentWeatherLinearParentContainer;

  @NonNull
  public final ProgressBar widgetCurrentWeatherProgress;

  @NonNull
  public final TextView widgetCurrentWeatherTemperatureAndDescription;

  @NonNull
  public final TextView widgetCurrentWeatherText;

  @NonNull
  public final TextView widgetCurrentWeatherTextLoadingOrError;

  @NonNull
  public final TextView widgetCurrentWeatherTextLocation;

  @NonNull
  public final TextView widgetCurrentWeatherTextRainchance;

  /**
   * Private, so instances come only from bind, which supplies a non-null value for every argument.
   */
  private WidgetCurrentWeatherBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout widgetCurrentWeatherFrameReload,
      @NonNull ImageView widgetCurrentWeatherImage,
      @NonNull ImageView widgetCurrentWeatherImageBackground,
      @NonNull ImageView widgetCurrentWeatherImageReload,
      @NonNull LinearLayout widgetCurrentWeatherLinearDatacontainer,
      @NonNull LinearLayout widgetCurrentWeatherLinearParentContainer,
      @NonNull ProgressBar widgetCurrentWeatherProgress,
      @NonNull TextView widgetCurrentWeatherTemperatureAndDescription,
      @NonNull TextView widgetCurrentWeatherText,
      @NonNull TextView widgetCurrentWeatherTextLoadingOrError,
      @NonNull TextView widgetCurrentWeatherTextLocation,
      @NonNull TextView widgetCurrentWeatherTextRainchance) {
    this.rootView = rootView;
    this.widgetCurrentWeatherFrameReload = widgetCurrentWeatherFrameReload;
    this.widgetCurrentWeatherImage = widgetCurrentWeatherImage;
    this.widgetCurrentWeatherImageBackground = widgetCurrentWeatherImageBackground;
    this.widgetCurrentWeatherImageReload = widgetCurrentWeatherImageReload;
    this.widgetCurrentWeatherLinearDatacontainer = widgetCurrentWeatherLinearDatacontainer;
    this.widgetCurrentWeatherLinearParentContainer = widgetCurrentWeatherLinearParentContainer;
    this.widgetCurrentWeatherProgress = widgetCurrentWeatherProgress;
    this.widgetCurrentWeatherTemperatureAndDescription = widgetCurrentWeatherTemperatureAndDescription;
    this.widgetCurrentWeatherText = widgetCurrentWeatherText;
    this.widgetCurrentWeatherTextLoadingOrError = widgetCurrentWeatherTextLoadingOrError;
    this.widgetCurrentWeatherTextLocation = widgetCurrentWeatherTextLocation;
    this.widgetCurrentWeatherTextRainchance = widgetCurrentWeatherTextRainchance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCurrentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCurrentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the returned view is the layout root rather
    // than the parent, which is what bind must receive. A non-null parent still supplies layout
    // parameters. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.widget_current_weather, parent, false);
    // When attachToParent is true, parent must be non-null, because a null parent fails here with
    // a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order, ending with the rain-chance text. The first lookup
   * that returns null stops the search, so each call reports at most one missing view even if
   * several are absent.
   */
  @NonNull
  public static WidgetCurrentWeatherBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every break in this labeled block skips the return below and lands on the throw. The block
    // can only finish without a break by returning a complete binding.
    missingId: {
      id = R.id.widget_current_weather_frame_reload;
      FrameLayout widgetCurrentWeatherFrameReload = ViewBindings.findChildViewById(rootView, id);
      if (widgetCurrentWeatherFrameReload == null) {
        break missingId;
      }

      id = R.id.widget_current_weather_image;
      ImageView widgetCurrentWeatherImage = ViewBindings.findChildViewById(rootView, id);
      if (widgetCurrentWeatherImage == null) {
        break missingId;
      }

      id = R.id.widget_current_weather_image_background;
      ImageView widgetCurrentWeatherImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (widgetCurrentWeatherImageBackground == null) {
        break missingId;
      }

      id = R.id.widget_current_weather_image_reload;
      ImageView widgetCurrentWeatherImageReload = ViewBindings.findChildViewById(rootView, id);
      if (widgetCurrentWeatherImageReload == null) {
        break missingId;
      }

      id = R.id.widget_current_weather_linear_datacontainer;
      LinearLayout widgetCurrentWeatherLinearDatacontainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetCurrentWeatherLinearDatacontainer == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so id is not updated here. A root that is not a
      // LinearLayout fails with a ClassCastException, not with the missing-view message.
      LinearLayout widgetCurrentWeatherLinearParentContainer = (LinearLayout) rootView;

      id = R.id.widget_current_weather_progress;
      ProgressBar widgetCurrentWeatherProgress = ViewBindings.findChildViewById(rootView, id);
      if (widgetCurrentWeatherProgress == null) {
        break missingId;
      }

      id = R.id.widget_current_weather_temperature_and_description;
      TextView widgetCurrentWeatherTemperatureAndDescription = ViewBindings.findChildViewById(rootView, id);
      if (widgetCurrentWeatherTemperatureAndDescription == null) {
        break missingId;
      }

      id = R.id.widget_current_weather_text;
      TextView widgetCurrentWeatherText = ViewBindings.findChildViewById(rootView, id);
      if (widgetCurrentWeatherText == null) {
        break missingId;
      }

      id = R.id.widget_current_weather_text_loading_or_error;
      TextView widgetCurrentWeatherTextLoadingOrError = ViewBindings.findChildViewById(rootView, id);
      if (widgetCurrentWeatherTextLoadingOrError == null) {
        break missingId;
      }

      id = R.id.widget_current_weather_text_location;
      TextView widgetCurrentWeatherTextLocation = ViewBindings.findChildViewById(rootView, id);
      if (widgetCurrentWeatherTextLocation == null) {
        break missingId;
      }

      id = R.id.widget_current_weather_text_rainchance;
      TextView widgetCurrentWeatherTextRainchance = ViewBindings.findChildViewById(rootView, id);
      if (widgetCurrentWeatherTextRainchance == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new WidgetCurrentWeatherBinding((LinearLayout) rootView, widgetCurrentWeatherFrameReload,
          widgetCurrentWeatherImage, widgetCurrentWeatherImageBackground,
          widgetCurrentWeatherImageReload, widgetCurrentWeatherLinearDatacontainer,
          widgetCurrentWeatherLinearParentContainer, widgetCurrentWeatherProgress,
          widgetCurrentWeatherTemperatureAndDescription, widgetCurrentWeatherText,
          widgetCurrentWeatherTextLoadingOrError, widgetCurrentWeatherTextLocation,
          widgetCurrentWeatherTextRainchance);
    }
    // id still holds the id of the lookup that failed. For example, if the progress bar is absent,
    // id was set to R.id.widget_current_weather_progress just before its null result, and
    // getResourceName turns it into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
