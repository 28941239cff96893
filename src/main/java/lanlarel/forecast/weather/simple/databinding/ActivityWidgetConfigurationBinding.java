/*
 * View binding for the widget configuration screen. inflate() builds the layout and passes its
 * root to bind(), which looks up every required child by id and wraps them in one object whose
 * fields never change afterwards. The preview child is wrapped again in
 * WidgetCurrentWeatherBinding, so its own children are reached through that nested binding.
 * Lookups run in a fixed order, and the first view not found ends binding with a
 * NullPointerException that names that id.
 */
package lanlarel.forecast.weather.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanlarel.forecast.weather.simple.R;

/**
 * Binding for R.layout.activity_widget_configuration. The included widget layout is bound through
 * WidgetCurrentWeatherBinding.
 */
public final class ActivityWidgetConfigurationBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot(), typed as the layout's root LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding over the included preview layout, not the raw View.
   */
  @NonNull
  public final WidgetCurrentWeatherBinding widgetConfigurationLinearPreview;

  @NonNull
  public final ProgressBar widgetConfigurationProgress;

  @NonNull
  public final RecyclerView widgetConfigurationRecycler;

  @NonNull
  public final SeekBar widgetConfigurationSeekbarTransparency;

  @NonNull
  public final TextView widgetConfigurationTextEmpty;

  /**
   * Private, so instances come only from bind() after every view has been found.
   */
  private ActivityWidgetConfigurationBinding(@NonNull LinearLayout rootView,
      @NonNull WidgetCurrentWeatherBinding widgetConfigurationLinearPreview,
      @NonNull ProgressBar widgetConfigurationProgress,
      @NonNull RecyclerView widgetConfigurationRecycler,
      @NonNull SeekBar widgetConfigurationSeekbarTransparency,
      @NonNull TextView widgetConfigurationTextEmpty) {
    this.rootView = rootView;
    this.widgetConfigurationLinearPreview = widgetConfigurationLinearPreview;
    this.widgetConfigurationProgress = widgetConfigurationProgress;
    this.widgetConfigurationRecycler = widgetConfigurationRecycler;
    this.widgetConfigurationSeekbarTransparency = widgetConfigurationSeekbarTransparency;
    this.widgetConfigurationTextEmpty = widgetConfigurationTextEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the XML root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the root is added afterwards only when attachToParent is
    // true, and that needs a non-null parent or the call on parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_widget_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetConfigurationBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // id is reassigned before each lookup, so when a break fires it still holds the id of the
      // view that was missing.
      id = R.id.widget_configuration_linear_preview;
      View widgetConfigurationLinearPreview = ViewBindings.findChildViewById(rootView, id);
      if (widgetConfigurationLinearPreview == null) {
        break missingId;
      }
      WidgetCurrentWeatherBinding binding_widgetConfigurationLinearPreview = WidgetCurrentWeatherBinding.bind(widgetConfigurationLinearPreview);

      id = R.id.widget_configuration_progress;
      ProgressBar widgetConfigurationProgress = ViewBindings.findChildViewById(rootView, id);
      if (widgetConfigurationProgress == null) {
        break missingId;
      }

      id = R.id.widget_configuration_recycler;
      RecyclerView widgetConfigurationRecycler = ViewBindings.findChildViewById(rootView, id);
      if (widgetConfigurationRecycler == null) {
        break missingId;
      }

      id = R.id.widget_configuration_seekbar_transparency;
      SeekBar widgetConfigurationSeekbarTransparency = ViewBindings.findChildViewById(rootView, id);
      if (widgetConfigurationSeekbarTransparency == null) {
        break missingId;
      }

      id = R.id.widget_configuration_text_empty;
      TextView widgetConfigurationTextEmpty = ViewBindings.findChildViewById(rootView, id);
      if (widgetConfigurationTextEmpty == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root fails here with
      // ClassCastException instead of the missing-view error.
      return new ActivityWidgetConfigurationBinding((LinearLayout) rootView,
          binding_widgetConfigurationLinearPreview, widgetConfigurationProgress,
          widgetConfigurationRecycler, widgetConfigurationSeekbarTransparency,
          widgetConfigurationTextEmpty);
    }
    // Reached only through a break, so id names the first missing view; for example, a layout
    // without the seekbar reports a resource name ending in
    // id/widget_configuration_seekbar_transparency.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
