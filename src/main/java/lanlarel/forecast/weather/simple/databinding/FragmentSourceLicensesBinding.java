/*
 * Wraps the fragment_source_licenses layout, whose only exposed view is its ConstraintLayout root.
 * bind looks up no child ids, so it cannot fail for a missing view. It throws only on a null
 * argument or a root of another type.
 */
package lanlarel.forecast.weather.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import lanlarel.forecast.weather.simple.R;

public final class FragmentSourceLicensesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout sourceLicensesContraintContainer;

  private FragmentSourceLicensesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout sourceLicensesContraintContainer) {
    this.rootView = rootView;
    this.sourceLicensesContraintContainer = sourceLicensesContraintContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSourceLicensesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSourceLicensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_source_licenses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSourceLicensesBinding bind(@NonNull View rootView) {
    // Checks for null by hand despite the @NonNull annotation, so a null argument fails here with
    // the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens: the container field is the root view itself, so both fields of the
    // binding refer to the same object.
    ConstraintLayout sourceLicensesContraintContainer = (ConstraintLayout) rootView;

    return new FragmentSourceLicensesBinding((ConstraintLayout) rootView,
        sourceLicensesContraintContainer);
  }
}
