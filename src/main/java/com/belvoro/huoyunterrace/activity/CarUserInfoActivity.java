/*
 * Collects a vehicle owner's registration details: five document photos and the text in mIdCardEt,
 * which the code checks as a plate number. It then posts them as one multipart form. Tapping a
 * photo slot stores its number in flag and opens a bottom dialog offering camera, gallery or
 * cancel. Camera and gallery both report to the same callback, which uses flag to decide which
 * File field and preview the picked photo fills. Submitting checks each slot and the text in a
 * fixed order. It uploads with the phone, password and code extras passed in by the starting
 * activity, and closes when the server answers code 1.
 */
package com.belvoro.huoyunterrace.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.google.gson.Gson;
import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.bean.CarUserInfoBean;
import com.belvoro.huoyunterrace.utils.GlideUtil;
import com.belvoro.huoyunterrace.utils.MyTools;
import com.belvoro.huoyunterrace.utils.MyUrl;
import com.belvoro.huoyunterrace.utils.ScreenUtil;
import com.belvoro.huoyunterrace.utils.UtilBox;
import com.belvoro.huoyunterrace.view.MyApplication;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class CarUserInfoActivity extends BaseActivity {

    @InjectView(R.id.activty_title_iv)
    ImageView mActivtyTitleIv;
    @InjectView(R.id.activty_title_tv)
    TextView mActivtyTitleTv;
    @InjectView(R.id.car_user_info_image1)
    ImageView mCarUserInfoImage1;
    @InjectView(R.id.car_user_info_image2)
    ImageView mCarUserInfoImage2;
    @InjectView(R.id.car_user_info_image3)
    ImageView mCarUserInfoImage3;
    @InjectView(R.id.car_user_info_image4)
    ImageView mCarUserInfoImage4;
    @InjectView(R.id.car_user_info_commit_btn)
    TextView mCarUserInfoCommitBtn;
    @InjectView(R.id.idCardEt)
    EditText mIdCardEt;
    @InjectView(R.id.car_user_info_image5)
    ImageView mCarUserInfoImage5;
    private String imageUrl1 = "";
    private String imageUrl2 = "";
    private String imageUrl3 = "";
    private String imageUrl4 = "";
    /**
     * One picked photo per slot, numbered as flag numbers them. Each stays null until the gallery
     * callback fills it, and submit refuses while any is null.
     */
    private File file1;
    private File file2;
    private File file3;
    private File file4;
    private File file5;
    /**
     * Slot the next picked photo fills, from 1 to 5. It is -1 until a slot is first tapped, and
     * while it is -1 the callback stores nothing.
     */
    private int flag = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_user_info);
        // Must follow setContentView so the annotated views exist; the title field is used on the
        // next line.
        ButterKnife.inject(this);
        mActivtyTitleTv.setText("车主信息");
    }

    /**
     * Shared handler for the back icon, the five photo slots and the commit button, told apart by
     * view id.
     */
    @OnClick({R.id.activty_title_iv, R.id.car_user_info_image1, R.id.car_user_info_image2, R.id.car_user_info_image3, R.id.car_user_info_image4, R.id.car_user_info_commit_btn, R.id.car_user_info_image5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activty_title_iv:
                finish();
                break;
            case R.id.car_user_info_image1: /*驾驶证照片*/
                // flag is read later, when the photo result arrives, so it must be set before the
                // dialog opens.
                flag = 1;
                showPicDialog();
                break;
            case R.id.car_user_info_image2:  /*行驶证照片*/
                flag = 2;
                showPicDialog();
                break;
            case R.id.car_user_info_image3:  /*身份证正面照片*/
                flag = 3;
                showPicDialog();
                break;
            case R.id.car_user_info_image4:  /*身份证反面照片*/
                flag = 4;
                showPicDialog();
                break;
            case R.id.car_user_info_image5:  /*手持身份证照片*/
                flag = 5;
                showPicDialog();
                break;
            case R.id.car_user_info_commit_btn:  /*提交*/
                // Checks run in order photo 1, 2, 3, 4, 5, then the text. The first failure shows
                // its toast and returns, so only one message appears per tap.
                if (file1 == null) {
                    Toast.makeText(CarUserInfoActivity.this, "请上传驾驶证照片", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (file2 == null) {
                    Toast.makeText(CarUserInfoActivity.this, "请上传行驶证照片", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (file3 == null) {
                    Toast.makeText(CarUserInfoActivity.this, "请上传正面身份证照片", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (file4 == null) {
                    Toast.makeText(CarUserInfoActivity.this, "请上传反面身份证照片", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (file5 == null) {
                    Toast.makeText(CarUserInfoActivity.this, "请上传手持身份证照片", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(mIdCardEt.getText().toString().trim())) {
                    Toast.makeText(CarUserInfoActivity.this, "请填写车牌号", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The value is sent only if it is non-empty and also passes MyTools.isCarnumberNO.
                if (!MyTools.isCarnumberNO(mIdCardEt.getText().toString().trim())) {
                    Toast.makeText(CarUserInfoActivity.this, "车牌号不正确", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The loading dialog is dismissed in both onError and onResponse, so every request
                // outcome closes it.
                UtilBox.showDialog(mContext, "加载中");
                HashMap<String, String> params = new HashMap<>();
                // phone, password and code are read from the starting Intent's extras, so the
                // caller must put them there; carbrand is the trimmed field text.
                params.put("userId", MyApplication.getInstance().getUserId_2());
                params.put("carbrand", mIdCardEt.getText().toString().trim());
                params.put("phone", getIntent().getStringExtra("phone"));
                params.put("password", getIntent().getStringExtra("password"));
                params.put("Validation", getIntent().getStringExtra("code"));
                PostFormBuilder post = OkHttpUtils.post();
                // Form part names map to slots by flag number: 3 to zhengmian, 4 to fanmian, 1 to
                // jiashi, 2 to xingshi, 5 to shouci. Each part is sent under its file's own name.
                post.addFile("zhengmian", file3.getName(), file3);
                post.addFile("fanmian", file4.getName(), file4);
                post.addFile("jiashi", file1.getName(), file1);
                post.addFile("xingshi", file2.getName(), file2);
                post.addFile("shouci", file5.getName(), file5);
                // The stored token from MyApplication is passed as the request headers.
                post.url(MyUrl.REGISTER_CAR_INFO).params(params).headers(MyApplication.getInstance().getToken()).build().execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                        UtilBox.dismissDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.dismissDialog();
                        Log.e("注册上传车主信息", "onResponse: " + response);
                        // The server's message is shown whatever its code. Only code 1 closes the
                        // screen; any other code keeps the filled-in photos for another try.
                        CarUserInfoBean bean = new Gson().fromJson(response, CarUserInfoBean.class);
                        Toast.makeText(mContext, bean.getMessage(), Toast.LENGTH_SHORT).show();
                        if (bean.getCode() == 1) {
                            finish();
                        }
                    }
                });
                break;
        }
    }


    /**
     * Builds a bottom-anchored choice dialog with three actions: the first opens the camera after
     * a permission check, the second opens the gallery, and the third just closes it. show() is
     * called before the window is customised, so the layout, size and animation set below apply to
     * the shown dialog.
     */
    private void showPicDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setContentView(R.layout.icon_pop);

        // Width is the full screen width from ScreenUtil and height wraps the layout, giving a
        // strip along the bottom edge.
        window.setLayout(ScreenUtil.getScreenWidth(this), ViewGroup.LayoutParams.WRAP_CONTENT);

        window.setWindowAnimations(R.style.AnimBottom); //添加动画

        // A transparent window background leaves only the layout's own drawing visible.
        window.setBackgroundDrawableResource(android.R.color.transparent);

        View tv = window.findViewById(R.id.icon_tv);

        tv.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {

                dialog.dismiss();
                // Without camera permission it asks for it with request code 1.
                // onRequestPermissionsResult opens the camera once that code comes back granted.
                if (ContextCompat.checkSelfPermission(CarUserInfoActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

                    ActivityCompat.requestPermissions(CarUserInfoActivity.this,

                            new String[]{Manifest.permission.CAMERA},

                            1);

                } else {

                    openCamera();

                }

            }
        });


        View tv1 = window.findViewById(R.id.icon_tv1);

        tv1.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {

                dialog.dismiss();

                // Opens the GalleryFinal picker with request code 0 and at most one photo,
                // reporting to the same callback as the camera.
                GalleryFinal.openGalleryMuti(0, 1, mOnHanlderResultCallback);

            }

        });


        View tv2 = window.findViewById(R.id.icon_tv2);


        tv2.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {

                dialog.dismiss();

            }

        });
    }

    /**
     * Receives photos from both camera and gallery and ignores the request code. It takes only the
     * first entry of the list and stores it by flag. For example, tapping image 3 sets flag to 3,
     * so the chosen photo becomes file3 and is previewed in mCarUserInfoImage3. Choosing again for
     * the same slot replaces the earlier file.
     */
    GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {

        @Override

        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            if (flag == 1) {  //驾驶证照片
                file1 = new File(resultList.get(0).getPhotoPath());
                GlideUtil.ShowImage(CarUserInfoActivity.this, resultList.get(0).getPhotoPath(), mCarUserInfoImage1);
            } else if (flag == 2) {  // 行驶证照片
                file2 = new File(resultList.get(0).getPhotoPath());
                GlideUtil.ShowImage(CarUserInfoActivity.this, resultList.get(0).getPhotoPath(), mCarUserInfoImage2);
            } else if (flag == 3) {  //身份证正面照片
                file3 = new File(resultList.get(0).getPhotoPath());
                GlideUtil.ShowImage(CarUserInfoActivity.this, resultList.get(0).getPhotoPath(), mCarUserInfoImage3);
            } else if (flag == 4) {  //身份证反面照片
                file4 = new File(resultList.get(0).getPhotoPath());
                GlideUtil.ShowImage(CarUserInfoActivity.this, resultList.get(0).getPhotoPath(), mCarUserInfoImage4);
            } else if (flag == 5) {  //手持身份证照片
                file5 = new File(resultList.get(0).getPhotoPath());
                GlideUtil.ShowImage(CarUserInfoActivity.this, resultList.get(0).getPhotoPath(), mCarUserInfoImage5);
            }

        }


        // Failures are ignored, so the slot keeps whatever photo it already had.
        @Override

        public void onHanlderFailure(int requestCode, String errorMsg) {


        }

    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the camera request (code 1) is handled; if it is denied, nothing happens and the
        // user must tap again.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            }
        }
    }


    /**
     * Request code 1 is unused by the callback, which decides the slot from flag alone.
     */
    private void openCamera() {
        GalleryFinal.openCamera(1, mOnHanlderResultCallback);
    }
}
