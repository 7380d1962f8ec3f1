/*
 * Runs a certification form that collects identity pictures and posts them to the server as a
 * multipart form. The Intent's flags pick the form's shape: 1 gives three picture slots with the
 * text field hidden, and 2 gives five slots plus an address field. onCreate binds views, lays out
 * the form in initData, then getUserInfo loads the pictures the server already holds, shows them
 * and downloads copies into file1 to file5 on a background thread. Tapping a picture stores its
 * slot in index and opens showPicDialog, whose camera or gallery callbacks put the chosen photo
 * into the matching image view and file field. submit checks the required files before sending,
 * and showSuccessDialog's OK button closes the activity.
 */
package com.belvoro.huoyunterrace.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.google.gson.Gson;
import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.bean.CarUserBean;
import com.belvoro.huoyunterrace.bean.RootBean;
import com.belvoro.huoyunterrace.bean.UserInfoBean;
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
import java.util.Map;
import java.util.concurrent.ExecutionException;

/**
 * The class is its own click listener, and the same onClick serves the ButterKnife bindings.
 */
public class MemberCertificateActivity extends BaseActivity implements View.OnClickListener {

    @InjectView(R.id.activty_title_iv)
    ImageView activtyTitleIv;
    @InjectView(R.id.activty_title_tv)
    TextView activtyTitleTv;
    @InjectView(R.id.activty_title_tv1)
    TextView activtyTitleTv1;
    @InjectView(R.id.member_iv)
    ImageView memberIv;
    @InjectView(R.id.member_iv1)
    ImageView memberIv1;
    @InjectView(R.id.member_iv2)
    ImageView memberIv2;
    @InjectView(R.id.member_ll)
    LinearLayout memberLl;
    @InjectView(R.id.member_edit)
    EditText memberEdit;
    @InjectView(R.id.member_tv)
    TextView memberTv;
    @InjectView(R.id.member_iv3)
    ImageView memberIv3;
    @InjectView(R.id.member_iv4)
    ImageView memberIv4;
    @InjectView(R.id.member_ll1)
    LinearLayout memberLl1;
    @InjectView(R.id.activity_bu)
    Button activityBu;
    @InjectView(R.id.member_rl)
    RelativeLayout memberRl;
    /**
     * str_owner keeps the chosen photo path per slot in the five-slot form; str_shopper is sized
     * to three in the three-slot form.
     */
    private String[] str_shopper;
    /**
     * iv_shopper and iv_owner map a slot index to the view that shows it. For example index 2 is
     * memberIv3 in the shopper array but memberIv2 in the owner array.
     */
    private ImageView[] iv_shopper;
    private String[] str_owner;
    private ImageView[] iv_owner;
    /**
     * Slot chosen by the last tap on a picture, read later when a camera or gallery result
     * arrives; a tap that doesn't assign it leaves the earlier slot in place.
     */
    private int index = 0;
    private String[] strings = {"身份证正面", "身份证反面", "手持身份证照片", "驾驶证照片", "行驶证照片"};
    private int flags;
    /**
     * Files to upload, in slot order. With flags 1 they are front, reverse and business licence
     * (file1 to file3); with flags 2 they are front, reverse, hand-held ID, driving licence and
     * travel picture. Both the photo callbacks and the download thread in getUserInfo write them,
     * and submit reads them.
     */
    private File file1, file2, file3, file4, file5;
    private String[] str_name_owner = {"front", "reverse", "handIdcard", "drivingLicence", "travel"};
    private String[] str_name_shopper = {"front", "reverse", "businessLicense"};
    @InjectView(R.id.activity_title_location)
    LinearLayout activityTitleLocation;
    @InjectView(R.id.activty_title_iv1)
    ImageView activtyTitleIv1;
    @InjectView(R.id.activty_title_iv2)
    ImageView activtyTitleIv2;
    @InjectView(R.id.activty_title_tv2)
    TextView activtyTitleTv2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launching Intent's flags value carries the form mode. It must be read before
        // initData, which sizes the slot arrays from it.
        flags = getIntent().getFlags();
        setContentView(R.layout.member_certificate);
        // Views must be bound before initData touches them.
        ButterKnife.inject(this);
        initData();
        // Runs after initData so the slot views it fills are already set up.
        getUserInfo();
    }

    /**
     * Posts to the user-info endpoint with the login token in the headers, then fills the form
     * from the reply. A loading dialog is shown first, and both callbacks dismiss it.
     */
    private void getUserInfo() {
        UtilBox.showDialog(mContext, "加载中");
        Map<String, String> params = new HashMap<>();
        params.put("", "");
        OkHttpUtils.post()
                .url(MyUrl.GET_USER_INFO)
                .params(params)
                .headers(MyApplication.getInstance().getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // On a network error the dialog is dismissed and nothing in the form
                        // changes.
                        UtilBox.TER(mContext);
                        UtilBox.dismissDialog();
                        Log.e("获取车主身份信息", "onResponse: " + e.toString());
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.dismissDialog();
                        Log.e("获取车主身份信息", "onResponse: " + response);

                        // The reply is parsed according to the user type held by MyApplication,
                        // not by flags. Type 1 expects a CarUserBean with five pictures; any other
                        // type expects a UserInfoBean with up to three.
                        if (MyApplication.getInstance().getType() == 1) {


                            CarUserBean bean = new Gson().fromJson(response, CarUserBean.class);

                            // Only an error_code of 0 with non-null data fills the form; otherwise
                            // the slots stay empty.
                            if (bean.getError_code() == 0) {
                                final CarUserBean.DataBean data = bean.getData();
                                if (data != null) {

                                    // FutureTarget.get blocks until the download ends, so the
                                    // downloads run on a new thread instead of the main thread.
                                    // All five requests are started before the first get, so they
                                    // can load in parallel.
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            FutureTarget<File> f1 = null;
                                            FutureTarget<File> f2 = null;
                                            FutureTarget<File> f3 = null;
                                            FutureTarget<File> f4 = null;
                                            FutureTarget<File> f5 = null;
                                            f1 = Glide.with(mContext).load(MyUrl.picUrl
                                                    + data.getAI_IDCARD_FRONT()).downloadOnly(500, 500);
                                            f2 = Glide.with(mContext).load(MyUrl.picUrl
                                                    + data.getAI_IDCARD_REVERSE()).downloadOnly(500, 500);
                                            f3 = Glide.with(mContext).load(MyUrl.picUrl
                                                    + data.getAI_HAND_IDCARD()).downloadOnly(500, 500);
                                            f4 = Glide.with(mContext).load(MyUrl.picUrl
                                                    + data.getAI_DRIVING_LICENCE()).downloadOnly(500, 500);
                                            f5 = Glide.with(mContext).load(MyUrl.picUrl
                                                    + data.getAI_TRAVEL()).downloadOnly(500, 500);
                                            // The gets run in order inside one try, so if one
                                            // fails, the files before it are set and the ones
                                            // after it keep their old values. Nothing tells the UI
                                            // when this thread ends, so submit can run before
                                            // these files arrive.
                                            try {
                                                file1 = f1.get();
                                                file2 = f2.get();
                                                file3 = f3.get();
                                                file4 = f4.get();
                                                file5 = f5.get();
                                                Log.e("下载图片路径", "run: " + file1.getPath());
                                            } catch (InterruptedException e1) {
                                                e1.printStackTrace();
                                            } catch (ExecutionException e2) {
                                                e2.printStackTrace();
                                            }
                                        }
                                    }).start();


                                    // Display goes through GlideUtil on the main thread, apart
                                    // from the download, with each picture in the view of its
                                    // slot.
                                    GlideUtil.ShowImage(mContext, MyUrl.picUrl
                                            + data.getAI_IDCARD_FRONT(), memberIv);
                                    GlideUtil.ShowImage(mContext, MyUrl.picUrl
                                            + data.getAI_IDCARD_REVERSE(), memberIv1);
                                    GlideUtil.ShowImage(mContext, MyUrl.picUrl
                                            + data.getAI_HAND_IDCARD(), memberIv2);


                                    GlideUtil.ShowImage(mContext, MyUrl.picUrl
                                            + data.getAI_DRIVING_LICENCE(), memberIv3);

                                    GlideUtil.ShowImage(mContext, MyUrl.picUrl
                                            + data.getAI_TRAVEL(), memberIv4);

                                }
                            }

                        } else {
                            // This branch reads data without checking an error code, and only a
                            // null data skips it.
                            UserInfoBean bean = new Gson().fromJson(response, UserInfoBean.class);
                            UserInfoBean.DataBean data = bean.getData();

                            // data is not final here but is captured by the Runnable, which works
                            // because it is never reassigned.
                            if (data != null) {
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        FutureTarget<File> f1 = null;
                                        FutureTarget<File> f2 = null;
                                        FutureTarget<File> f3 = null;

                                        f1 = Glide.with(mContext)
                                                .load(MyUrl.picUrl + data.getAI_IDCARD_FRONT()).downloadOnly(500, 500);
                                        f2 = Glide.with(mContext).load(MyUrl.picUrl
                                                + data.getAI_IDCARD_REVERSE()).downloadOnly(500, 500);

                                        // The business licence is downloaded only when its path is
                                        // non-empty. f3 then stays null, which the check before
                                        // f3.get handles.
                                        if (!TextUtils.isEmpty(data.getAI_BUSINESS_LICENSE())) {
                                            f3 = Glide.with(mContext).load(MyUrl.picUrl
                                                    + data.getAI_BUSINESS_LICENSE()).downloadOnly(500, 500);

                                        }

                                        try {
                                            file1 = f1.get();
                                            file2 = f2.get();
                                            if (f3 != null) {
                                                file3 = f3.get();
                                            }
                                            Log.e("下载图片路径", "run: " + file1.getPath());
                                        } catch (InterruptedException e1) {
                                            e1.printStackTrace();
                                        } catch (ExecutionException e2) {
                                            e2.printStackTrace();
                                        }

                                    }
                                }).start();
                                GlideUtil.ShowImage(mContext, MyUrl.picUrl
                                        + data.getAI_IDCARD_FRONT(), memberIv);
                                GlideUtil.ShowImage(mContext, MyUrl.picUrl
                                        + data.getAI_IDCARD_REVERSE(), memberIv1);


                                // The licence goes to memberIv3, the same view iv_shopper uses for
                                // slot 2.
                                if (!TextUtils.isEmpty(data.getAI_BUSINESS_LICENSE())) {
                                    GlideUtil.ShowImage(mContext, MyUrl.picUrl
                                            + data.getAI_BUSINESS_LICENSE(), memberIv3);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Sets up the title bar and the form for the mode in flags. In the three-slot form the
     * hand-held slot, the address field and memberLl1 are hidden, and memberTv is relabelled for
     * the business licence.
     */
    private void initData() {
        activtyTitleIv.setImageResource(R.mipmap.back);
        activtyTitleTv1.setVisibility(View.INVISIBLE);

        activtyTitleIv1.setVisibility(View.INVISIBLE);
        activtyTitleIv2.setVisibility(View.INVISIBLE);
        activtyTitleTv2.setVisibility(View.INVISIBLE);
        // Only flags 1 builds the shopper arrays; any other value builds the five-slot owner
        // arrays.
        if (flags == 1) {
            str_shopper = new String[3];
            // memberIv2 is left out of the shopper array, so shopper slot 2 is memberIv3.
            iv_shopper = new ImageView[]{memberIv, memberIv1, memberIv3};
            memberTv.setText("营业执照");
            memberLl.setVisibility(View.GONE);
            memberEdit.setVisibility(View.GONE);
            memberLl1.setVisibility(View.GONE);

        } else {
            str_owner = new String[5];
            iv_owner = new ImageView[]{memberIv, memberIv1, memberIv2, memberIv3, memberIv4};
        }
        activtyTitleTv.setText("我的认证");
        activityBu.setText("提交");

    }

    /**
     * Maps each picture view to a slot index before opening the picker. For example, with flags 1
     * a tap on member_iv3 sets index 2, giving iv_shopper[2] and file3; with flags 2 the same tap
     * sets index 3, giving iv_owner[3] and file4.
     */
    @OnClick({R.id.activty_title_iv, R.id.member_iv, R.id.member_iv1, R.id.member_iv2, R.id.member_iv3, R.id.member_iv4, R.id.activity_bu})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activty_title_iv:
                finish();
                break;
            case R.id.member_iv:
                index = 0;
                showPicDialog();
                break;
            case R.id.member_iv1:
                index = 1;
                showPicDialog();
                break;
            case R.id.member_iv2:
                // Only flags 2 sets a slot here; with other flags index keeps its previous value
                // and the dialog still opens.
                if (flags == 2) {
                    index = 2;
                }
                showPicDialog();
                break;
            case R.id.member_iv3:
                if (flags == 1) {
                    index = 2;
                } else if (flags == 2) {
                    index = 3;
                }
                showPicDialog();
                break;
            // As with member_iv2, only flags 2 gives this view a slot of its own.
            case R.id.member_iv4:
                if (flags == 2) {
                    index = 4;
                }
                showPicDialog();
                break;
            // Submitting needs a logged-in user and a working network. A logged-out user is sent
            // to LoginActivity, and the login state is set to false.
            case R.id.activity_bu:
                if (MyApplication.getInstance().isLogin()) {

                    if (isNetAviliable()) {
                        submit();
                    } else {
                        MyTools.showToast(this, "网络不可用");
                    }
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                    MyApplication.getInstance().setLogin(false);

                }
                break;
        }
    }

    /**
     * Checks the required files for the current mode, showing one toast for the first missing one
     * and returning. It then builds a multipart POST to the attestation endpoint with the token
     * headers and handles the reply.
     */
    private void submit() {
        // With flags 1 only the two ID-card sides are required; the business licence is optional.
        if (flags == 1) {
            if (file1 == null) {
                MyTools.showToast(this, "请上传身份证正面");
                return;
            } else if (file2 == null) {
                MyTools.showToast(this, "请上传身份证反面");
                return;
            }
        } else if (flags == 2) {
            // With flags 2 all five files are required, checked in slot order.
            if (file1 == null) {
                MyTools.showToast(this, "请上传身份证正面");
                return;
            } else if (file2 == null) {
                MyTools.showToast(this, "请上传身份证反面");
                return;
            } else if (file3 == null) {
                MyTools.showToast(this, "请上传身份证手持照片");
                return;
            } else if (file4 == null) {
                MyTools.showToast(this, "请上传驾驶证照片");
                return;
            } else if (file5 == null) {
                MyTools.showToast(this, "请上传行驶证照片");
                return;
            }

        }

        UtilBox.showDialog(this, "请稍后...");

        Map<String, String> map = new HashMap<>();
        // type is flags minus 1, so flags 1 sends "0" and flags 2 sends "1".
        map.put("type", "" + ((flags - 1)));
        String address = "";
        // Only the five-picture form, where memberEdit shows, sends its text; flags 1 sends an
        // empty address.
        if (flags == 1) {
            address = "";
        } else if (flags == 2) {
            address = memberEdit.getText().toString();
        }
        map.put("address", address);


        // The form fields from map go in first, then one file part per slot, each under a fixed
        // part name and file name.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url(MyUrl.attestation)
                .params(map);
        if (flags == 1) {
            postFormBuilder.addFile("front", "image1.png", file1);
            postFormBuilder.addFile("reverse", "image2.png", file2);
            // The licence part is added only when file3 exists, matching its optional check above.
            if (file3 != null) {
                postFormBuilder.addFile("businessLicense", "image3.png", file3);
            }


        } else if (flags == 2) {
            // All five parts can be added without null checks because the checks at the top return
            // on any missing file.
            postFormBuilder.addFile("front", "image1.png", file1);
            postFormBuilder.addFile("reverse", "image2.png", file2);
            postFormBuilder.addFile("handIdcard", "image3.png", file3);
            postFormBuilder.addFile("drivingLicence", "image4.png", file4);
            postFormBuilder.addFile("travel", "image5.png", file5);
        }


        // tag(this) attaches the activity as the request's tag.
        postFormBuilder.headers(MyApplication.getInstance().getToken())
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // On failure the exception message is shown as a toast and the form stays
                        // open.
                        MyTools.showToast(MemberCertificateActivity.this, e.getMessage());

                        UtilBox.dismissDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.dismissDialog();

                        // The reply is read as a RootBean. Code 1 shows the thank-you message, and
                        // any other code shows the under-review message.
                        RootBean rootBean = new Gson().fromJson(response, RootBean.class);
                        if (rootBean.getCode() == 1) {

                            showSuccessDialog("感谢您的支持，我们会在几个工作日进行人工核对！");
                        } else {
                            showSuccessDialog("正在人工审核，敬请谅解");
                        }
                        // Code 2 also opens the login screen and clears the login state, on top of
                        // the dialog shown above.
                        if (rootBean.getCode() == 2) {
                            Intent intent = new Intent(MemberCertificateActivity.this.getBaseContext(), LoginActivity.class);
                            startActivity(intent);
                            MyApplication.getInstance().setLogin(false);
                        }
                    }
                });
    }


    /**
     * 展示选择图片的弹窗
     */
    private void showPicDialog() {
        // Bottom sheet with three choices: camera, gallery and cancel. Each choice dismisses the
        // dialog first; camera and gallery results go into the slot in index.
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        // The window's content and layout are set after show(), so the layout the dialog installs
        // when first shown doesn't replace them.
        dialog.show();
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setContentView(R.layout.icon_pop);
        // Full screen width, with height wrapping the sheet's content.
        window.setLayout(ScreenUtil.getScreenWidth(this), ViewGroup.LayoutParams.WRAP_CONTENT);
        //添加动画
        window.setWindowAnimations(R.style.AnimBottom);
        //设置背景透明
        window.setBackgroundDrawableResource(android.R.color.transparent);

        // Without the CAMERA permission this only requests it with request code 1, and the camera
        // opens later in onRequestPermissionsResult. With the permission it opens the GalleryFinal
        // camera at once.
        window.findViewById(R.id.icon_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                //相机权限检查
                if (ContextCompat.checkSelfPermission(MemberCertificateActivity.this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    //权限还没有授予，申请权限
                    ActivityCompat.requestPermissions(MemberCertificateActivity.this,
                            new String[]{Manifest.permission.CAMERA}, 1);


                } else {
                    //权限已经被授予，直接打开相机
                    GalleryFinal.openCamera(1, new GalleryFinal.OnHanlderResultCallback() {
                        @Override
                        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {

                            // Only the first returned photo is used. It is shown in the slot's
                            // view and turned into the slot's file; for example, with flags 2 and
                            // index 3 it goes into memberIv3 and file4. The path is kept in
                            // str_owner only in the five-slot form.
                            if (flags == 1) {
                                GlideUtil.ShowImage(MemberCertificateActivity.this, resultList.get(0).getPhotoPath(), iv_shopper[index]);

                                if (index == 0) {
                                    file1 = new File(resultList.get(0).getPhotoPath());
                                } else if (index == 1) {
                                    file2 = new File(resultList.get(0).getPhotoPath());
                                } else if (index == 2) {
                                    file3 = new File(resultList.get(0).getPhotoPath());
                                }


                            } else if (flags == 2) {
                                GlideUtil.ShowImage(MemberCertificateActivity.this, resultList.get(0).getPhotoPath(), iv_owner[index]);
                                str_owner[index] = resultList.get(0).getPhotoPath();

                                if (index == 0) {
                                    file1 = new File(resultList.get(0).getPhotoPath());
                                } else if (index == 1) {
                                    file2 = new File(resultList.get(0).getPhotoPath());
                                } else if (index == 2) {
                                    file3 = new File(resultList.get(0).getPhotoPath());
                                } else if (index == 3) {
                                    file4 = new File(resultList.get(0).getPhotoPath());
                                } else if (index == 4) {
                                    file5 = new File(resultList.get(0).getPhotoPath());
                                }

                            }

                        }

                        @Override
                        public void onHanlderFailure(int requestCode, String errorMsg) {

                        }
                    });

                }

            }
        });
        window.findViewById(R.id.icon_tv1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The gallery result goes through the same slot logic as the camera result, with
                // request code 0.
                GalleryFinal.openGalleryMuti(0, 1, new GalleryFinal.OnHanlderResultCallback() {

                    @Override
                    public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                        if (flags == 1) {
                            GlideUtil.ShowImage(MemberCertificateActivity.this, resultList.get(0).getPhotoPath(), iv_shopper[index]);

                            if (index == 0) {
                                file1 = new File(resultList.get(0).getPhotoPath());
                            } else if (index == 1) {
                                file2 = new File(resultList.get(0).getPhotoPath());
                            } else if (index == 2) {
                                file3 = new File(resultList.get(0).getPhotoPath());
                            }


                        } else if (flags == 2) {
                            GlideUtil.ShowImage(MemberCertificateActivity.this, resultList.get(0).getPhotoPath(), iv_owner[index]);
                            str_owner[index] = resultList.get(0).getPhotoPath();

                            if (index == 0) {
                                file1 = new File(resultList.get(0).getPhotoPath());
                            } else if (index == 1) {
                                file2 = new File(resultList.get(0).getPhotoPath());
                            } else if (index == 2) {
                                file3 = new File(resultList.get(0).getPhotoPath());
                            } else if (index == 3) {
                                file4 = new File(resultList.get(0).getPhotoPath());
                            } else if (index == 4) {
                                file5 = new File(resultList.get(0).getPhotoPath());
                            }

                        }

                    }

                    @Override
                    public void onHanlderFailure(int requestCode, String errorMsg) {
                    }
                });
            }
        });

        // Cancel only closes the sheet and leaves index and the files as they were.
        window.findViewById(R.id.icon_tv2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Request code 1 is the camera permission request from showPicDialog. If the first result is
     * granted, the camera opens with the same slot handling as there; a denial does nothing. The
     * three copies of that callback must change together.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // An empty grantResults counts as a denial.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                GalleryFinal.openCamera(1, new GalleryFinal.OnHanlderResultCallback() {
                    @Override
                    public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                        if (flags == 1) {
                            GlideUtil.ShowImage(MemberCertificateActivity.this, resultList.get(0).getPhotoPath(), iv_shopper[index]);

                            if (index == 0) {
                                file1 = new File(resultList.get(0).getPhotoPath());
                            } else if (index == 1) {
                                file2 = new File(resultList.get(0).getPhotoPath());
                            } else if (index == 2) {
                                file3 = new File(resultList.get(0).getPhotoPath());
                            }


                        } else if (flags == 2) {
                            GlideUtil.ShowImage(MemberCertificateActivity.this, resultList.get(0).getPhotoPath(), iv_owner[index]);
                            str_owner[index] = resultList.get(0).getPhotoPath();

                            if (index == 0) {
                                file1 = new File(resultList.get(0).getPhotoPath());
                            } else if (index == 1) {
                                file2 = new File(resultList.get(0).getPhotoPath());
                            } else if (index == 2) {
                                file3 = new File(resultList.get(0).getPhotoPath());
                            } else if (index == 3) {
                                file4 = new File(resultList.get(0).getPhotoPath());
                            } else if (index == 4) {
                                file5 = new File(resultList.get(0).getPhotoPath());
                            }

                        }
                    }

                    @Override
                    public void onHanlderFailure(int requestCode, String errorMsg) {

                    }
                });

            }
        }

    }

    /**
     * Shows a centred, full-width message dialog. Its OK view dismisses it and finishes the
     * activity; since it is cancelable, back only closes the dialog and the form stays.
     */
    private void showSuccessDialog(String title) {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        // As in showPicDialog, content and layout are set after show().
        window.setContentView(R.layout.success_dialog);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        //设置背景透明
        window.setBackgroundDrawableResource(android.R.color.transparent);
        TextView tv_title = (TextView) window.findViewById(R.id.tv_success_title);
        tv_title.setText(title);
        TextView tv_ok = (TextView) window.findViewById(R.id.tv_success_ok);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing here is what closes the form after any submit reply, whatever the code
                // was.
                dialog.dismiss();
                finish();
            }
        });
    }
}
