/*
 * Wraps the item_current_detail_item layout, a ConstraintLayout root holding one ImageView and two
 * TextViews, as final fields set once in the private constructor. inflate builds the view tree and
 * hands it to bind. bind looks up each child by ID and either returns a complete binding or
 * throws, so a returned instance never holds a null view.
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

public final class ItemCurrentDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemCurrentDetailImage;

  @NonNull
  public final TextView itemCurrentDetailTextTitle;

  @NonNull
  public final TextView itemCurrentDetailTextValue;

  private ItemCurrentDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemCurrentDetailImage,
      @NonNull TextView itemCurrentDetailTextTitle,
      @NonNull TextView itemCurrentDetailTextValue) {
    this.rootView = rootView;
    this.itemCurrentDetailImage = itemCurrentDetailImage;
    this.itemCurrentDetailTextTitle = itemCurrentDetailTextTitle;
    this.itemCurrentDetailTextValue = itemCurrentDetailTextValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrentDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrentDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false here and adding the view afterwards lets the parent
    // supply layout parameters while the caller decides whether to attach. A true flag with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_current_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrentDetailItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      id = R.id.item_current_detail_image;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when nothing matches.
      ImageView itemCurrentDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (itemCurrentDetailImage == null) {
        break missingId;
      }

      id = R.id.item_current_detail_text_title;
      TextView itemCurrentDetailTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemCurrentDetailTextTitle == null) {
        break missingId;
      }

      id = R.id.item_current_detail_text_value;
      TextView itemCurrentDetailTextValue = ViewBindings.findChildViewById(rootView, id);
      if (itemCurrentDetailTextValue == null) {
        break missingId;
      }

      // Lookups run image, then title, then value. If two are missing, the exception names the
      // first in that order: for example, the title when both title and value are absent.
      return new ItemCurrentDetailItemBinding((ConstraintLayout) rootView, itemCurrentDetailImage,
          itemCurrentDetailTextTitle, itemCurrentDetailTextValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
