/*
 * A certify step that only supplies the account layout; BaseFragment builds the rest of its view.
 */
package com.calvito.caashh.fragment.certify;

import bcydhu.zoeutk.ntmhp.jrs.R;
import com.common.base.BaseFragment;

public class AccountFragment extends BaseFragment {
    public static AccountFragment newInstance() {
        return new AccountFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.account;
    }
}
