/*
 * Binds the sms_pin_layout: a FrameLayout root holding a back image, a button, a name EditText, a
 * MaskedEditText for the phone, four single EditTexts numbered 0 to 3, three inner LinearLayouts
 * and two TextViews. inflate builds the tree and passes its root to bind, which resolves all
 * thirteen children by ID in a fixed order and throws on the first one missing. The constructed
 * object only stores these references; callers read the public fields to wire listeners and text,
 * and show getRoot.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import ru.priridex.key.R;

public final class SmsPinLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * An ImageView, not a Button, even though the name suggests a button; callers get only ImageView
   * methods through this field.
   */
  @NonNull
  public final ImageView btnBackPin;

  @NonNull
  public final Button btnGetSms;

  @NonNull
  public final EditText etInputName;

  /**
   * Typed as the library's MaskedEditText, so bind's lookup must find that class; a plain EditText
   * under this ID would fail with ClassCastException.
   */
  @NonNull
  public final MaskedEditText etInputPhone;

  /**
   * One of four EditText fields, etSymbol0 to etSymbol3, each bound to the matching ID et_symbol_0
   * to et_symbol_3.
   */
  @NonNull
  public final EditText etSymbol0;

  @NonNull
  public final EditText etSymbol1;

  @NonNull
  public final EditText etSymbol2;

  @NonNull
  public final EditText etSymbol3;

  /**
   * A child found by the ID linearLayout, not the root; the root here is a FrameLayout.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout phoneInputLayout;

  @NonNull
  public final LinearLayout smsInputLayout;

  @NonNull
  public final TextView tvInputtedPhone;

  @NonNull
  public final TextView tvTimer;

  /**
   * All thirteen children are required, so each parameter is non-null by the time bind calls this.
   */
  private SmsPinLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBackPin,
      @NonNull Button btnGetSms, @NonNull EditText etInputName,
      @NonNull MaskedEditText etInputPhone, @NonNull EditText etSymbol0,
      @NonNull EditText etSymbol1, @NonNull EditText etSymbol2, @NonNull EditText etSymbol3,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout phoneInputLayout,
      @NonNull LinearLayout smsInputLayout, @NonNull TextView tvInputtedPhone,
      @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.btnBackPin = btnBackPin;
    this.btnGetSms = btnGetSms;
    this.etInputName = etInputName;
    this.etInputPhone = etInputPhone;
    this.etSymbol0 = etSymbol0;
    this.etSymbol1 = etSymbol1;
    this.etSymbol2 = etSymbol2;
    this.etSymbol3 = etSymbol3;
    this.linearLayout = linearLayout;
    this.phoneInputLayout = phoneInputLayout;
    this.smsInputLayout = smsInputLayout;
    this.tvInputtedPhone = tvInputtedPhone;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmsPinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached binding; the caller places getRoot into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmsPinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only informs layout params; the root is added to it only on the next
    // lines.
    View root = inflater.inflate(R.layout.sms_pin_layout, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true, where a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmsPinLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID being searched at each step so the error path can name it.
    int id;
    // Each null result breaks out of this block, skipping the constructor call; for example, if
    // the first seven lookups succeed but et_symbol_3 is absent, id holds R.id.et_symbol_3 and the
    // message names it.
    missingId: {
      id = R.id.btn_back_pin;
      ImageView btnBackPin = ViewBindings.findChildViewById(rootView, id);
      if (btnBackPin == null) {
        break missingId;
      }

      id = R.id.btn_get_sms;
      Button btnGetSms = ViewBindings.findChildViewById(rootView, id);
      if (btnGetSms == null) {
        break missingId;
      }

      id = R.id.et_input_name;
      EditText etInputName = ViewBindings.findChildViewById(rootView, id);
      if (etInputName == null) {
        break missingId;
      }

      id = R.id.et_input_phone;
      // ViewBindings.findChildViewById returns the type the variable asks for, so a view of
      // another class under this ID fails with ClassCastException rather than the missing-view
      // message.
      MaskedEditText etInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (etInputPhone == null) {
        break missingId;
      }

      id = R.id.et_symbol_0;
      EditText etSymbol0 = ViewBindings.findChildViewById(rootView, id);
      if (etSymbol0 == null) {
        break missingId;
      }

      id = R.id.et_symbol_1;
      EditText etSymbol1 = ViewBindings.findChildViewById(rootView, id);
      if (etSymbol1 == null) {
        break missingId;
      }

      id = R.id.et_symbol_2;
      EditText etSymbol2 = ViewBindings.findChildViewById(rootView, id);
      if (etSymbol2 == null) {
        break missingId;
      }

      id = R.id.et_symbol_3;
      EditText etSymbol3 = ViewBindings.findChildViewById(rootView, id);
      if (etSymbol3 == null) {
        break missingId;
      }

      // Unlike the rate dialog bindings, this same-named field is searched for as a child and can
      // be missing.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.phone_input_layout;
      LinearLayout phoneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputLayout == null) {
        break missingId;
      }

      id = R.id.sms_input_layout;
      LinearLayout smsInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (smsInputLayout == null) {
        break missingId;
      }

      id = R.id.tv_inputted_phone;
      TextView tvInputtedPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvInputtedPhone == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed; a root that is not a FrameLayout
      // throws ClassCastException.
      return new SmsPinLayoutBinding((FrameLayout) rootView, btnBackPin, btnGetSms, etInputName,
          etInputPhone, etSymbol0, etSymbol1, etSymbol2, etSymbol3, linearLayout, phoneInputLayout,
          smsInputLayout, tvInputtedPhone, tvTimer);
    }
    // Converts the numeric ID to its resource name for a readable failure message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
