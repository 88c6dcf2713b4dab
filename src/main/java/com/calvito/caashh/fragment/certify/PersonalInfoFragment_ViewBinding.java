/*
 * Connects a PersonalInfoFragment to the twelve views of its inflated layout and later lets go of
 * them. The constructor looks up each view by resource id and stores it in the matching fragment
 * field, and unbind nulls those same fields. Bind once after the layout exists, and call unbind at
 * most once for each binding.
 */
package com.calvito.caashh.fragment.certify;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import bcydhu.zoeutk.ntmhp.jrs.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.common.widget.SpanButton;

public class PersonalInfoFragment_ViewBinding implements Unbinder {
  private PersonalInfoFragment target;

  /**
   * Each lookup throws an exception naming the field if the id is missing from source or the view
   * has another type. So a layout change that removes or retypes one of these views fails here at
   * once, rather than leaving a null field to fail later.
   */
  public PersonalInfoFragment_ViewBinding(PersonalInfoFragment target, View source) {
    this.target = target;

    target.mNameEt = Utils.findRequiredViewAsType(source, R.id.i_, "field 'mNameEt'", EditText.class);
    target.mKTPNoEt = Utils.findRequiredViewAsType(source, R.id.i7, "field 'mKTPNoEt'", EditText.class);
    target.mGenderBtn = Utils.findRequiredViewAsType(source, R.id.i6, "field 'mGenderBtn'", SpanButton.class);
    target.mFamilyNameEt = Utils.findRequiredViewAsType(source, R.id.i5, "field 'mFamilyNameEt'", EditText.class);
    target.mEducationBtn = Utils.findRequiredViewAsType(source, R.id.i4, "field 'mEducationBtn'", SpanButton.class);
    target.mMaritalBtn = Utils.findRequiredViewAsType(source, R.id.i9, "field 'mMaritalBtn'", SpanButton.class);
    target.mChildrenCountBtn = Utils.findRequiredViewAsType(source, R.id.i3, "field 'mChildrenCountBtn'", SpanButton.class);
    target.mRegionBtn = Utils.findRequiredViewAsType(source, R.id.ia, "field 'mRegionBtn'", SpanButton.class);
    target.mAddressEt = Utils.findRequiredViewAsType(source, R.id.i2, "field 'mAddressEt'", EditText.class);
    target.mWhatsappIDEt = Utils.findRequiredViewAsType(source, R.id.ic, "field 'mWhatsappIDEt'", EditText.class);
    target.mLiveTimeBtn = Utils.findRequiredViewAsType(source, R.id.i8, "field 'mLiveTimeBtn'", SpanButton.class);
    target.mSubmitBtn = Utils.findRequiredViewAsType(source, R.id.ib, "field 'mSubmitBtn'", Button.class);
  }

  @Override
  public void unbind() {
    PersonalInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind call hit the exception above instead
    // of quietly nulling the fields again.
    this.target = null;

    target.mNameEt = null;
    target.mKTPNoEt = null;
    target.mGenderBtn = null;
    target.mFamilyNameEt = null;
    target.mEducationBtn = null;
    target.mMaritalBtn = null;
    target.mChildrenCountBtn = null;
    target.mRegionBtn = null;
    target.mAddressEt = null;
    target.mWhatsappIDEt = null;
    target.mLiveTimeBtn = null;
    target.mSubmitBtn = null;
  }
}
