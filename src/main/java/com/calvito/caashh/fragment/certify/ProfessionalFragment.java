/*
 * Shows and edits a user's employment details and sends them through CertifyPresenter: job type,
 * income, company name, phone, address, region and a work card photo. initView creates an empty
 * EmploymentServerBean, asks for the saved data and attaches one click handler to five views.
 * Picker results go straight into the bean, while the text fields are copied into it only at
 * submit. onHttpSuccess fills the form from the server reply and, after a successful submit,
 * either closes the activity or moves on. The bean and the captured photo file are the state
 * shared by the click handler, the photo callback and the response handler.
 */
package com.calvito.caashh.fragment.certify;

import app.core.GlobalData;
import app.core.listener.OnViewClickListener;
import app.core.mvp.presenter.CertifyPresenter;
import app.core.util.BitmapUtils;
import app.core.util.FileUtils;
import app.core.util.LogUtils;
import app.core.util.dict.DictUtils;
import app.core.util.permission.PermissionUtils;
import app.core.util.ui.DialogUtils;
import app.core.util.ui.ViewUtils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import bcydhu.zoeutk.ntmhp.jrs.R;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.common.activity.RegionActivity;
import com.common.activity.TakePhotoActivity;
import com.common.base.BaseFragment;
import com.common.bean.EmploymentServerBean;
import com.common.fragment.RegionFragment;
import com.common.widget.SpanButton;
import com.common.widget.TopBar;
import com.tbruyelle.rxpermissions2.Permission;

import java.io.File;

public class ProfessionalFragment extends BaseFragment {


    @BindView(R.id.ih)
    SpanButton mJobTypeBtn;
    @BindView(R.id.ig)
    SpanButton mIncomeBtn;
    @BindView(R.id.ij)
    SpanButton mRegionBtn;
    @BindView(R.id.ie)
    EditText mCompanyTelEt;
    @BindView(R.id.id)
    EditText mCompanyAddressEt;
    @BindView(R.id.company_name)
    EditText mCompanyNameEt;
    @BindView(R.id.ik)
    Button mSubmitBtn;
    @BindView(R.id.ii)
    ImageButton mWorkIDBtn;





    /**
     * Local file of the last captured work card photo, null until a photo is taken. At submit,
     * either this file or the bean's work card URL meets the photo requirement, and a non-null
     * value stops the server image from replacing the preview.
     */
    private File workCardFile;





    /**
     * Form state sent on submit. A non-null getEmploymentInfo reply replaces it as a whole;
     * otherwise it stays the empty bean built in initView.
     */
    private EmploymentServerBean employmentInfo;

    public static ProfessionalFragment newInstance() {
        return new ProfessionalFragment();
    }

    @Override
    public void initView(ViewGroup contentView) {
        // Created before the request is sent, so the picker callbacks and onHttpSuccess have a
        // bean to write into even when the reply carries no data.
        employmentInfo=new EmploymentServerBean();
        getPresenter(CertifyPresenter.class).getEmploymentInfo("action_getEmploymentInfo");

        ViewUtils.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(View v) {
                // Only the three dialog cases assign this; every other case returns before the
                // shared show() call at the end. Any new dialog case must set dialog and end in
                // break.
                Dialog dialog;
                switch (v.getId()){
                    //职务类别
                    case R.id.ih:
                        String[] professionItems= DictUtils.getProfessionOptions(getActivity()).getNames();
                        dialog= DialogUtils.createListDialog(getActivity(), professionItems, (di,  position)->{
                            di.dismiss();
                            // The chosen label is mapped back to its dictionary code for the bean,
                            // while the button shows the label itself.
                            employmentInfo.setProfession(DictUtils.getProfessionCode(getActivity(),professionItems[position]));
                            mJobTypeBtn.setText(professionItems[position]);
                        });
                        break;
                    //收入
                    case R.id.ig:
                        String[] salaryItems= DictUtils.getSalaryOptions(getActivity()).getNames();
                        dialog= DialogUtils.createListDialog(getActivity(),salaryItems, (di,  position)->{
                            di.dismiss();
                            employmentInfo.setSalary(DictUtils.getSalaryCode(getActivity(),salaryItems[position]));
                            mIncomeBtn.setText(salaryItems[position]);
                        });
                        break;
                    //仕事证图片
                    case R.id.ii:
                        // The handled view in this layout dialog closes it and asks for
                        // permissions. The camera opens only when nothing was denied and no
                        // rationale is pending.
                        dialog= DialogUtils.createLayoutDialog(getActivity(), R.layout.c9, (di, holder) -> {
                            holder.getView(R.id.fe).setOnClickListener(v1 -> {
                                di.dismiss();
                                PermissionUtils.requestPermissions(getActivity(), new PermissionUtils.Callback() {
                                    @Override
                                    public void onResult(Permission[] granted, Permission[] denied, Permission[] rationale) {
                                        if(denied.length==0&&rationale.length==0)
                                        takeWorkCardPhoto();
                                    }
                                });
                            });
                        });
                        break;
                    //省市区
                    case R.id.ij:
                        // The region comes back as a serialized RegionInfo under region_info. Its
                        // four parts go into the bean's company fields and its toString into the
                        // button; a null data intent changes nothing.
                        RegionActivity.startForResult(getActivity(), 0, (requestCode, resultCode, data) -> {
                            if(data!=null){
                                RegionFragment.RegionInfo info= (RegionFragment.RegionInfo) data.getSerializableExtra("region_info");
                                mRegionBtn.setText(info.toString());
                                employmentInfo.setCompanyProvince(info.province);
                                employmentInfo.setCompanyCity(info.city);
                                employmentInfo.setCompanyDistrict(info.district);
                                employmentInfo.setCompanyArea(info.area);
                            }
                        });
                        // Returns instead of breaking because the region picker is an activity, so
                        // there is no dialog to show.
                        return;
                    //提交
                    case R.id.ik:
                        // The three picker buttons are checked alongside the text fields, so an
                        // unset job type, income or region blocks submit just like an empty text
                        // field.
                        if (ViewUtils.isAnyEmpty(mJobTypeBtn, mIncomeBtn, mCompanyNameEt,
                                mCompanyTelEt,mCompanyAddressEt, mRegionBtn)) {
                            ViewUtils.showToast(getActivity(), getString(R.string.j6));
                            return;
                        }
                        // The photo check passes if the server already holds a work card (a
                        // non-empty URL) or a captured file still exists on disk. For example,
                        // with no saved URL, a captured file that has since been deleted stops
                        // submit here.
                        if(TextUtils.isEmpty(employmentInfo.getWorkCardUrl())&&(workCardFile==null||!workCardFile.exists())){
                            DialogUtils.showMessage(getActivity(),getString(R.string.x9));

                            return;
                        }

                        // Only the three free-text fields are copied now, trimmed; profession,
                        // salary and region were written into the bean when they were picked or
                        // loaded.
                        employmentInfo.setCompanyName(mCompanyNameEt.getText().toString().trim());
                        employmentInfo.setCompanyPhone(mCompanyTelEt.getText().toString().trim());
                        employmentInfo.setCompanyAddress(mCompanyAddressEt.getText().toString().trim());


                        // workCardFile can be null here when the server URL alone met the photo
                        // check.
                        getPresenter(CertifyPresenter.class).submitEmploymentInfo("action_submitEmployInfo",workCardFile,employmentInfo);

                        return;
                    default:
                        return;

                }
                dialog.show();
            }
        }, mJobTypeBtn, mIncomeBtn, mRegionBtn, mWorkIDBtn, mSubmitBtn);


    }

    @Override
    protected void initTopBar(TopBar topBar) {
        super.initTopBar(topBar);
        topBar.getCenter().setTitle(R.string.vo);
    }


    @Override
    public int getLayoutId() {
        return R.layout.cg;
    }

    @Override
    public boolean isTopBarShown() {
        return true;
    }

    @Override
    public boolean isSwipeRefreshEnabled() {
        return true;
    }
    public void takeWorkCardPhoto(){
        TakePhotoActivity.startForResult(getActivity(), 0, TakePhotoActivity.PhotoType.WORK_CARD, R.drawable.kc, R.drawable.i5, (requestCode, resultCode, data) -> {
            // Any result other than RESULT_OK, such as a cancelled capture, leaves the earlier
            // photo and preview as they were.
            if(resultCode!= Activity.RESULT_OK)return;
            String imgPath = data.getStringExtra("image_path");
            if(!TextUtils.isEmpty(imgPath)){
                workCardFile=new File(imgPath);
                if(workCardFile.exists()){
                    // The size is divided by 1024 before the KB label, so a value of 204800 logs
                    // as 200KB.
                    LogUtils.d(TAG, "KTP Image : " + FileUtils.getFileSize(workCardFile)/ 1024 + "KB");
                    // The image is decoded sampled down to the button's current size, so the
                    // preview does not need the full camera image in memory.
                    Bitmap bmp= BitmapUtils.decodeSampledBitmap(imgPath,mWorkIDBtn.getWidth(),mWorkIDBtn.getHeight());
                    mWorkIDBtn.setImageBitmap(bmp);
                }
            }else{
                // An OK result without a path shows a message and leaves workCardFile unchanged.
                DialogUtils.showMessage(getActivity(),getString(R.string.vr));
            }
        });
    }

    @Override
    public void onHttpSuccess(String action, Object msgObj) {
        switch (action){
            case "action_getEmploymentInfo":
                // A null reply keeps the empty bean, and the form is then filled from its empty
                // values.
                if(msgObj!=null)
                    employmentInfo=(EmploymentServerBean) msgObj;

                mJobTypeBtn.setText(DictUtils.getProfessionName(getActivity(),employmentInfo.getProfession()));
                mIncomeBtn.setText(DictUtils.getSalaryName(getActivity(),employmentInfo.getSalary()));
                mCompanyNameEt.setText(employmentInfo.getCompanyName());
                mCompanyTelEt.setText(employmentInfo.getCompanyPhone());
                mRegionBtn.setText(employmentInfo.getRegion());
                mCompanyAddressEt.setText(employmentInfo.getCompanyAddress());
                // The server image loads only when no photo was captured on this screen, so a
                // reply that arrives late cannot replace a fresh local preview.
                if(!TextUtils.isEmpty(employmentInfo.getWorkCardUrl())&&workCardFile==null){
                    Glide.with(getActivity())
                            .load(employmentInfo.getWorkCardUrl())
                            .placeholder(R.drawable.jy)
                            .transform(new BitmapTransformation(getActivity()) {
                                @Override
                                protected Bitmap transform(BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight) {
                                    // Portrait images are rotated 270 degrees into landscape. For
                                    // example, a 600x800 bitmap comes back as 800x600, while a
                                    // landscape one is returned unchanged.
                                    if(bitmap.getWidth()<bitmap.getHeight()) {
                                        Matrix matrix = new Matrix();
                                        matrix.postRotate(270);
                                        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                                    }
                                    return bitmap;
                                }

                                @Override
                                public String getId() {
                                    return "";
                                }
                            })
                            .into(mWorkIDBtn);
                }



                break;
            //保存证件资料
            case "action_submitEmployInfo":

                // With no certifyFlow value the hosting activity is closed; otherwise
                // AccountFragment is started as the next step.
                if (TextUtils.isEmpty(GlobalData.certifyFlow))
                    getActivity().finish();
                else
                    startFragment(AccountFragment.newInstance(), true);
                break;
        }
    }


}
