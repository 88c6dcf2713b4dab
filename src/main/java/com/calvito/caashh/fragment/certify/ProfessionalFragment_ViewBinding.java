/*
 * Binds the eight views that ProfessionalFragment marks with @BindView into its fields from an
 * inflated layout, and nulls them again on unbind. Bind once after inflation and unbind at most
 * once for each binding.
 */
package com.calvito.caashh.fragment.certify;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import bcydhu.zoeutk.ntmhp.jrs.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.common.widget.SpanButton;

public class ProfessionalFragment_ViewBinding implements Unbinder {
  private ProfessionalFragment target;

  public ProfessionalFragment_ViewBinding(ProfessionalFragment target, View source) {
    this.target = target;

    target.mJobTypeBtn = Utils.findRequiredViewAsType(source, R.id.ih, "field 'mJobTypeBtn'", SpanButton.class);
    target.mIncomeBtn = Utils.findRequiredViewAsType(source, R.id.ig, "field 'mIncomeBtn'", SpanButton.class);
    target.mCompanyNameEt = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'mCompanyNameEt'", EditText.class);
    target.mRegionBtn = Utils.findRequiredViewAsType(source, R.id.ij, "field 'mRegionBtn'", SpanButton.class);
    target.mCompanyAddressEt = Utils.findRequiredViewAsType(source, R.id.id, "field 'mCompanyAddressEt'", EditText.class);
    target.mCompanyTelEt = Utils.findRequiredViewAsType(source, R.id.ie, "field 'mCompanyTelEt'", EditText.class);
    target.mWorkIDBtn = Utils.findRequiredViewAsType(source, R.id.ii, "field 'mWorkIDBtn'", ImageButton.class);
    target.mSubmitBtn = Utils.findRequiredViewAsType(source, R.id.ik, "field 'mSubmitBtn'", Button.class);
  }

  @Override
  public void unbind() {
    ProfessionalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields turns a repeated unbind into the exception above.
    this.target = null;

    target.mJobTypeBtn = null;
    target.mIncomeBtn = null;
    target.mCompanyNameEt = null;
    target.mRegionBtn = null;
    target.mCompanyAddressEt = null;
    target.mCompanyTelEt = null;
    target.mWorkIDBtn = null;
    target.mSubmitBtn = null;
  }
}
