/*
 * Gives typed access to six views of the item_current_container layout: a card, two recycler
 * lists, an inner ConstraintLayout and two text views. The inflate overloads build the layout and
 * pass its root to bind. bind resolves each id in order before it calls the private constructor. A
 * binding therefore holds either all six views or is never created, since a missing one raises an
 * exception naming its id.
 */
package lanlarel.forecast.weather.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanlarel.forecast.weather.simple.R;

public final class ItemCurrentContainerBinding implements ViewBinding {
  /**
   * Outer ConstraintLayout of the item. It is a different object from itemCurrentContraintInfo,
   * which is a nested layout found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardview;

  /**
   * The two RecyclerView fields share a type, so only their position in the constructor call keeps
   * the container list and the hours list apart.
   */
  @NonNull
  public final RecyclerView itemCurrentContainerRecycler;

  @NonNull
  public final ConstraintLayout itemCurrentContraintInfo;

  @NonNull
  public final RecyclerView itemCurrentRecyclerHours;

  @NonNull
  public final TextView itemCurrentTextDateLastUpdate;

  @NonNull
  public final TextView itemCurrentTextLocation;

  private ItemCurrentContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardview, @NonNull RecyclerView itemCurrentContainerRecycler,
      @NonNull ConstraintLayout itemCurrentContraintInfo,
      @NonNull RecyclerView itemCurrentRecyclerHours,
      @NonNull TextView itemCurrentTextDateLastUpdate, @NonNull TextView itemCurrentTextLocation) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.itemCurrentContainerRecycler = itemCurrentContainerRecycler;
    this.itemCurrentContraintInfo = itemCurrentContraintInfo;
    this.itemCurrentRecyclerHours = itemCurrentRecyclerHours;
    this.itemCurrentTextDateLastUpdate = itemCurrentTextDateLastUpdate;
    this.itemCurrentTextLocation = itemCurrentTextLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it supplies layout params for the root even though the inflater is
   * passed false. Passing attachToParent false with a parent therefore sizes the item for its
   * container without adding it. With true, parent must be non-null, since addView is called on
   * it.
   */
  @NonNull
  public static ItemCurrentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_current_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrentContainerBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // The six lookups run in field order and stop at the first miss. Example: if
    // item_current_recycler_hours is absent, the card, container list and info layout already
    // found are dropped, and id holds that recycler's id.
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.item_current_container_recycler;
      RecyclerView itemCurrentContainerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemCurrentContainerRecycler == null) {
        break missingId;
      }

      id = R.id.item_current_contraint_info;
      ConstraintLayout itemCurrentContraintInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemCurrentContraintInfo == null) {
        break missingId;
      }

      id = R.id.item_current_recycler_hours;
      RecyclerView itemCurrentRecyclerHours = ViewBindings.findChildViewById(rootView, id);
      if (itemCurrentRecyclerHours == null) {
        break missingId;
      }

      id = R.id.item_current_text_date_last_update;
      TextView itemCurrentTextDateLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (itemCurrentTextDateLastUpdate == null) {
        break missingId;
      }

      id = R.id.item_current_text_location;
      TextView itemCurrentTextLocation = ViewBindings.findChildViewById(rootView, id);
      if (itemCurrentTextLocation == null) {
        break missingId;
      }

      // The outer cast throws ClassCastException if the item layout's root is not a
      // ConstraintLayout.
      return new ItemCurrentContainerBinding((ConstraintLayout) rootView, cardview,
          itemCurrentContainerRecycler, itemCurrentContraintInfo, itemCurrentRecyclerHours,
          itemCurrentTextDateLastUpdate, itemCurrentTextLocation);
    }
    // getResourceName maps the failing id to its package:type/entry name, so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
