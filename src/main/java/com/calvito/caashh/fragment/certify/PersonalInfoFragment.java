/*
 * Personal-info step that supplies its layout. Its non-private view fields are bound by
 * ButterKnife in BaseFragment.onCreateView and reset to null when the view is destroyed.
 */
package com.calvito.caashh.fragment.certify;

import android.widget.*;
import bcydhu.zoeutk.ntmhp.jrs.R;
import com.common.widget.SpanButton;

public class PersonalInfoFragment extends com.common.base.BaseFragment {
    EditText mNameEt, mKTPNoEt, mFamilyNameEt, mAddressEt, mWhatsappIDEt;
    SpanButton mGenderBtn, mEducationBtn, mMaritalBtn, mChildrenCountBtn, mRegionBtn, mLiveTimeBtn;
    Button mSubmitBtn;

    @Override
    public int getLayoutId() {
        return R.layout.personal_info;
    }
}
