/*
 * Gives typed access to the two required views of the fragment_item_profile_passwd layout, an
 * EditText and an ImageButton under a ConstraintLayout root. inflate builds the tree and hands it
 * to bind, which returns the holder or throws naming the first missing id.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

public final class FragmentItemProfilePasswdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPasswd;

  @NonNull
  public final ImageButton ibPasswd;

  private FragmentItemProfilePasswdBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etPasswd, @NonNull ImageButton ibPasswd) {
    this.rootView = rootView;
    this.etPasswd = etPasswd;
    this.ibPasswd = ibPasswd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemProfilePasswdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemProfilePasswdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_item_profile_passwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemProfilePasswdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // etPasswd is checked before ibPasswd, so when both are absent the error names etPasswd.
    missingId: {
      id = R.id.etPasswd;
      EditText etPasswd = ViewBindings.findChildViewById(rootView, id);
      if (etPasswd == null) {
        break missingId;
      }

      id = R.id.ibPasswd;
      ImageButton ibPasswd = ViewBindings.findChildViewById(rootView, id);
      if (ibPasswd == null) {
        break missingId;
      }

      // Both children were found, so the holder never has a null field. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentItemProfilePasswdBinding((ConstraintLayout) rootView, etPasswd, ibPasswd);
    }
    // Turns the failing int id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
