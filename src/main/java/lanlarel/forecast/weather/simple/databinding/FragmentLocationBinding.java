/*
 * Gives typed access to six views of the fragment_location layout: an extended and a plain
 * floating action button, a progress bar, a recycler list and two text views. Either inflate
 * overload builds the layout and passes its root to bind. bind looks every view up by id before it
 * calls the private constructor, so a binding only exists once all six were found. A failed lookup
 * ends in an exception that names the missing id, and no half-filled binding is ever returned.
 */
package lanlarel.forecast.weather.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanlarel.forecast.weather.simple.R;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentLocationBinding implements ViewBinding {
  /**
   * Top view of the layout, reachable only through getRoot and also the view that bind searches
   * for every child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind's local variable for this field is declared as ExtendedFloatingActionButton and the next
   * one as FloatingActionButton. The generic lookup casts at assignment, so a view of another
   * class under the id throws ClassCastException rather than counting as missing.
   */
  @NonNull
  public final ExtendedFloatingActionButton locationFab;

  @NonNull
  public final FloatingActionButton locationFabCurrent;

  @NonNull
  public final ProgressBar locationProgress;

  @NonNull
  public final RecyclerView locationRecycler;

  @NonNull
  public final TextView locationTextEmpty;

  @NonNull
  public final TextView locationTextHelpDelete;

  private FragmentLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton locationFab,
      @NonNull FloatingActionButton locationFabCurrent, @NonNull ProgressBar locationProgress,
      @NonNull RecyclerView locationRecycler, @NonNull TextView locationTextEmpty,
      @NonNull TextView locationTextHelpDelete) {
    this.rootView = rootView;
    this.locationFab = locationFab;
    this.locationFabCurrent = locationFabCurrent;
    this.locationProgress = locationProgress;
    this.locationRecycler = locationRecycler;
    this.locationTextEmpty = locationTextEmpty;
    this.locationTextHelpDelete = locationTextHelpDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root gets no parent layout params and is left detached.
   */
  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater makes it return the layout root instead of the parent, which
   * bind needs. A parent is still used for layout params when given. With attachToParent true and
   * parent null, addView throws NullPointerException.
   */
  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // The six lookups run in field order and stop at the first miss. Example: if
    // location_text_empty is absent, the four views found before it are dropped and id holds
    // R.id.location_text_empty for the message.
    missingId: {
      id = R.id.location_fab;
      ExtendedFloatingActionButton locationFab = ViewBindings.findChildViewById(rootView, id);
      if (locationFab == null) {
        break missingId;
      }

      id = R.id.location_fab_current;
      FloatingActionButton locationFabCurrent = ViewBindings.findChildViewById(rootView, id);
      if (locationFabCurrent == null) {
        break missingId;
      }

      id = R.id.location_progress;
      ProgressBar locationProgress = ViewBindings.findChildViewById(rootView, id);
      if (locationProgress == null) {
        break missingId;
      }

      id = R.id.location_recycler;
      RecyclerView locationRecycler = ViewBindings.findChildViewById(rootView, id);
      if (locationRecycler == null) {
        break missingId;
      }

      id = R.id.location_text_empty;
      TextView locationTextEmpty = ViewBindings.findChildViewById(rootView, id);
      if (locationTextEmpty == null) {
        break missingId;
      }

      id = R.id.location_text_help_delete;
      TextView locationTextHelpDelete = ViewBindings.findChildViewById(rootView, id);
      if (locationTextHelpDelete == null) {
        break missingId;
      }

      // Only reached when all six lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentLocationBinding((ConstraintLayout) rootView, locationFab,
          locationFabCurrent, locationProgress, locationRecycler, locationTextEmpty,
          locationTextHelpDelete);
    }
    // Resolves the id to its package:type/entry resource name, so the exception shows which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
