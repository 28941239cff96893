/*
 * Gives typed access to the four working views of the fragment_home layout: a progress bar, a
 * recycler list, a swipe-refresh container and a retry text. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks each view up by id and only then calls the private
 * constructor, so a binding exists only when every view was found. The fields are final, so each
 * binding stays tied to the one tree it was built from.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanlarel.forecast.weather.simple.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar homeProgress;

  @NonNull
  public final RecyclerView homeRecycler;

  @NonNull
  public final SwipeRefreshLayout homeSwipe;

  @NonNull
  public final TextView homeTextRetry;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar homeProgress, @NonNull RecyclerView homeRecycler,
      @NonNull SwipeRefreshLayout homeSwipe, @NonNull TextView homeTextRetry) {
    this.rootView = rootView;
    this.homeProgress = homeProgress;
    this.homeRecycler = homeRecycler;
    this.homeSwipe = homeSwipe;
    this.homeTextRetry = homeTextRetry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the layout with no container, so the root gets no layout params from a parent and is
   * not attached to anything.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is passed false, so it returns the layout's own root rather than the parent, and
   * bind gets the right view; attaching is then done here by hand. If attachToParent is true,
   * parent must not be null, or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Lookups run in field order and stop at the first miss, so id names that view. Example: if
    // home_recycler is absent, id holds R.id.home_recycler and the progress bar already found is
    // dropped.
    missingId: {
      id = R.id.home_progress;
      ProgressBar homeProgress = ViewBindings.findChildViewById(rootView, id);
      if (homeProgress == null) {
        break missingId;
      }

      id = R.id.home_recycler;
      RecyclerView homeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (homeRecycler == null) {
        break missingId;
      }

      id = R.id.home_swipe;
      SwipeRefreshLayout homeSwipe = ViewBindings.findChildViewById(rootView, id);
      if (homeSwipe == null) {
        break missingId;
      }

      id = R.id.home_text_retry;
      TextView homeTextRetry = ViewBindings.findChildViewById(rootView, id);
      if (homeTextRetry == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, homeProgress, homeRecycler,
          homeSwipe, homeTextRetry);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
