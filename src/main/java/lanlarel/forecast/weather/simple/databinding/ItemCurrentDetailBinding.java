/*
 * Wraps the item_current_detail layout, whose root must be a ConstraintLayout, and exposes its one
 * RecyclerView as a final field. Callers either inflate the layout through one of the two inflate
 * overloads, both of which end in bind, or pass an already inflated view to bind directly. bind
 * fails fast if the RecyclerView cannot be found.
 */
package lanlarel.forecast.weather.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanlarel.forecast.weather.simple.R;

public final class ItemCurrentDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView itemCurrentDetailContainerRecycler;

  private ItemCurrentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView itemCurrentDetailContainerRecycler) {
    this.rootView = rootView;
    this.itemCurrentDetailContainerRecycler = itemCurrentDetailContainerRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root the parent's layout parameters
    // without attaching it. Attaching happens below only when asked, so a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_current_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrentDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      id = R.id.item_current_detail_container_recycler;
      RecyclerView itemCurrentDetailContainerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemCurrentDetailContainerRecycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemCurrentDetailBinding((ConstraintLayout) rootView,
          itemCurrentDetailContainerRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
