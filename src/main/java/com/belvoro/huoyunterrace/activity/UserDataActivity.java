/*
 * Shows and edits the signed-in user's profile: avatar, nickname, gender, birthday, real name,
 * phone and invite code. On creation it fetches the profile with the token header if the user is
 * logged in, and otherwise it opens the login screen. Nickname, gender, name and phone are edited
 * in other activities, started with request codes 2 to 5, whose results onActivityResult writes
 * back into the views. Birthday is picked in a date dialog and posted straight away. A new avatar
 * is taken from the camera or gallery, shown at once and then uploaded. reBean is the shared
 * state: getUserInfo fills it, and the gender editor reads and updates it.
 */
package com.belvoro.huoyunterrace.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.bean.MineBean;
import com.belvoro.huoyunterrace.bean.ReBean;
import com.belvoro.huoyunterrace.bean.RootBean;
import com.belvoro.huoyunterrace.utils.GlideCircleTransform;
import com.belvoro.huoyunterrace.utils.GlideUtil;
import com.belvoro.huoyunterrace.utils.MyTools;
import com.belvoro.huoyunterrace.utils.MyUrl;
import com.belvoro.huoyunterrace.utils.ScreenUtil;
import com.belvoro.huoyunterrace.utils.UtilBox;
import com.belvoro.huoyunterrace.view.MyApplication;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserDataActivity extends BaseActivity implements View.OnClickListener{
    @InjectView(R.id.activty_title_iv)
    ImageView activtyTitleIv;
    @InjectView(R.id.activty_title_tv1)
    TextView activtyTitleTv1;
    @InjectView(R.id.activity_title_location)
    LinearLayout activityTitleLocation;
    @InjectView(R.id.activty_title_tv)
    TextView activtyTitleTv;
    @InjectView(R.id.activty_title_iv1)
    ImageView activtyTitleIv1;
    @InjectView(R.id.activty_title_iv2)
    ImageView activtyTitleIv2;
    @InjectView(R.id.activty_title_tv2)
    TextView activtyTitleTv2;
    @InjectView(R.id.user_data_icon)
    ImageView userDataIcon;
    @InjectView(R.id.user_data_iv1)
    LinearLayout userDataIv1;
    @InjectView(R.id.user_data_tv)
    TextView userDataTv;
    @InjectView(R.id.user_data_iv2)
    LinearLayout userDataIv2;
    @InjectView(R.id.user_data_iv3)
    LinearLayout userDataIv3;

    @InjectView(R.id.user_data_iv4)
    LinearLayout userDataIv4;
    @InjectView(R.id.user_data_iv5)
    LinearLayout userDataIv5;
    @InjectView(R.id.user_data_iv6)
    LinearLayout userDataIv6;
    @InjectView(R.id.activity_bu)
    Button activityBu;
    @InjectView(R.id.user_ll)
    RelativeLayout userLl;

    private String Tag=  "UserDataActivity";

    /**
     * Stays null until getUserInfo gets code 1 with a non-null record. Until then the gender
     * editor is launched with a null extra, and gender results are not stored.
     */
    ReBean reBean = null;
    @InjectView(R.id.user_data_tv1)
    TextView userDataTv1;

    @InjectView(R.id.user_data_tv2)
    TextView userDataTv2;

    @InjectView(R.id.user_data_tv3)
    TextView userDataTv3;
    @InjectView(R.id.user_data_tv4)
    TextView user_data_tv4;
    @InjectView(R.id.iv_sex)
    ImageView ivSex;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_data);
        // Must run before initData, because initData dereferences the injected fields, which are
        // null until inject assigns them.
        ButterKnife.inject(this);
        initData();
        // When not logged in, login is opened on top of this activity without finishing it. No
        // request is made, so the views keep their layout defaults.
        if (MyApplication.getInstance().isLogin()) {
            getUserInfo();
        }else {
            Intent intent = new Intent(this,LoginActivity.class);
            startActivity(intent);
        }

    }

    private void initData() {

        activtyTitleIv.setImageResource(R.mipmap.back);
        // INVISIBLE rather than GONE keeps these title widgets' space, so the centred title stays
        // where the layout puts it.
        activtyTitleTv1.setVisibility(View.INVISIBLE);
        activtyTitleIv1.setVisibility(View.INVISIBLE);
        activtyTitleIv2.setVisibility(View.INVISIBLE);
        activtyTitleTv2.setVisibility(View.INVISIBLE);
        activtyTitleTv.setText("用户资料");

        activityBu.setText("确认");

    }


    /**
     * Posts with the token header and tag(this) so the request can be cancelled by tag. Code 1
     * fills the views. Code 2 toasts, opens login and clears the login flag. Any other code only
     * toasts. Network errors show a message.
     */
    private void getUserInfo() {
        Map<String,String> map = new HashMap<>();
        map.put("","");
        OkHttpUtils.post().url(MyUrl.userDataList).tag(this).params(map).headers(MyApplication.getInstance().getToken()).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                MyTools.showToast(UserDataActivity.this, "网络异常");
            }

            @Override
            public void onResponse(String response) {
                // The code value decides the path: 1 fills the views, and anything else shows the
                // server message.
                MineBean rootBean = new Gson().fromJson(response, MineBean.class);
                if (rootBean.getCode() == 1) {
                    reBean = rootBean.getData().getRe();
                    if (reBean != null) {
                        // The invite code comes from the application object, not from the fetched
                        // record.
                        user_data_tv4.setText(MyApplication.getInstance().getInviteCode());
                        String img = reBean.getM_IMG();
                        if (img != null) {
                            // A value containing "http" is loaded as a full URL. Otherwise it is
                            // taken as a path on the picture server, so "avatar/a.jpg" loads
                            // MyUrl.picUrl + "avatar/a.jpg". Both are cropped to a circle, with
                            // the head image as placeholder.
                            if (img.contains("http")) {
                                Glide.with(UserDataActivity.this).load(img).transform(new GlideCircleTransform(UserDataActivity.this)).placeholder(R.mipmap.head).into(userDataIcon);
                            }else {
                                Glide.with(UserDataActivity.this).load(MyUrl.picUrl+img).transform(new GlideCircleTransform(UserDataActivity.this)).placeholder(R.mipmap.head).into(userDataIcon);
                            }
                        }
                        if (reBean.getM_NICKNAME() != null) {
                            userDataTv.setText(reBean.getM_NICKNAME());
                        }
                        if (reBean.getM_NAME() != null) {
                            userDataTv2.setText(reBean.getM_NAME());
                        }
                        // "1" shows the boy icon and "0" the girl icon. Any other value leaves the
                        // icon the layout provides.
                        if (reBean.getM_GENDER() !=null) {
                            if ("1".equals(reBean.getM_GENDER())){
                                ivSex.setImageResource(R.mipmap.personal_boy);
                            }else if ("0".equals(reBean.getM_GENDER())){
                                ivSex.setImageResource(R.mipmap.personal_girl);
                            }
                        }

                        if (reBean.getM_BIRTHDAY() != null) {
                            // Appending "" turns the birthday value into a String for setText,
                            // whatever type the getter returns.
                            userDataTv1.setText(reBean.getM_BIRTHDAY()+"");

                        }
                        if (reBean.getM_PHONE() != null) {
                            userDataTv3.setText(reBean.getM_PHONE());
                        }
                    }
                }else {
                    MyTools.showToast(UserDataActivity.this,rootBean.getMessage());
                    // Code 2 sends the user to login and drops the local login flag. Other error
                    // codes only show the toast.
                    if (rootBean.getCode() == 2) {
                        Intent intent = new Intent(UserDataActivity.this,LoginActivity.class);
                        startActivity(intent);
                        MyApplication.getInstance().setLogin(false);
                    }
                }

            }
        });
    }

    private boolean isChangeBirthday =false;
    //设置生日起始时间
    protected void showDatePickDlg() {

        Calendar cal = Calendar.getInstance();
        // The dialog opens on today's date. Its date-set listener is null, so the chosen date is
        // read from the picker inside the custom positive button. Calendar.MONTH is zero-based, as
        // the picker expects.
        DatePickerDialog datePickerDialog = new DatePickerDialog(UserDataActivity.this,null,
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DATE));

        // This custom positive button does the formatting, the validation and the save.
        datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE,
                "完成", new DialogInterface.OnClickListener() {
                    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String birthday;
                        DatePicker datePicker = datePickerDialog.getDatePicker();
                        int year = datePicker.getYear();
                        int month = datePicker.getMonth();
                        int day = datePicker.getDayOfMonth();
                        //月份是从零开始的
                        String month1=month+1+"";
                        // Month and day are zero-padded to two digits. For example, year 1990,
                        // month index 2 and day 5 give "1990-03-05", which matches the yyyy-MM-dd
                        // pattern that getTime parses.
                        if (month+1<10){
                            month1="0"+(month+1);
                        }
                        String day1;
                        if (day<10){
                            day1="0"+day;
                        }else{
                            day1=day+"";
                        }
                        birthday=year+"-"+month1+"-"+day1;
                        // The label is updated before validation, so a future date stays displayed
                        // even though it is not saved.
                        userDataTv1.setText(birthday);

                        long parseDataTime=getTime(userDataTv1.getText().toString());  //将生日转换为毫秒

                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd"); //年月日
                        Date curD = new Date(System.currentTimeMillis());//获取当前时间
                        String str  = sdf.format(curD);    //转换为字符串
                        // Today is formatted and parsed back, which gives local midnight, the same
                        // basis as the birthday. Picking today makes the two values equal, so it
                        // passes, and only a later day is rejected.
                        long currentTimeMillis=getTime(str);
                        if(currentTimeMillis < parseDataTime){
                            Toast.makeText(getBaseContext(),"生日必须小于当前时间",Toast.LENGTH_SHORT).show();
                        }else {
                            saveBirthday(userDataTv1.getText().toString());
                        }

                    }});
        datePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE,
                "取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancelling only logs. The label and the server keep their previous
                        // birthday.
                        System.out.println("BUTTON_NEGATIVE~~");

                    }});

        datePickerDialog.show();
    }

    //将yyyy-MM-dd格式的日期转换为毫秒，解析失败返回0
    public static long getTime(String timeString) {
        long l = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // parse reads a date from the start of the string and ignores any text after it. A
            // string it cannot parse leaves l at 0, which is the epoch.
            Date d = sdf.parse(timeString);
            l = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return l;
    }

    @Override
    @OnClick({R.id.activty_title_iv, R.id.user_data_iv1, R.id.user_data_iv2, R.id.user_data_iv3, R.id.user_data_iv4, R.id.user_data_iv5, R.id.user_data_iv6, R.id.activity_bu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activty_title_iv:
                finish();
                break;
            case R.id.user_data_iv1:
                showPicDialog();
                break;
            case R.id.user_data_iv2:
                Intent intent = new Intent(UserDataActivity.this, NicknameActivity.class);
                // The current label text is passed in, so the editor starts from what is on
                // screen, including values edited earlier in this session.
                intent.putExtra("nickName", userDataTv.getText().toString());
                startActivityForResult(intent, 2);
                break;
            case R.id.user_data_iv3:
                //性别
                Intent intent1 = new Intent(UserDataActivity.this, SexActivity.class);
                // Passes the stored gender code, not the icon, and null if the profile has not
                // loaded.
                intent1.putExtra("sex", reBean != null ? reBean.getM_GENDER() : null);
                startActivityForResult(intent1, 3);
                break;
            case R.id.user_data_iv4:
                //生日
                isChangeBirthday = true;
                showDatePickDlg();
                break;
            case R.id.user_data_iv5:
                //真实姓名
                Intent intent2 = new Intent(UserDataActivity.this, ContactActivity.class);
                intent2.putExtra("contact", userDataTv2.getText().toString());
                startActivityForResult(intent2, 4);
                break;
            case R.id.user_data_iv6:
                // The phone editor gets the displayed number and returns the new one under the
                // extra "phone", read for request code 5.
                startActivityForResult(new Intent(UserDataActivity.this, PhoneActivity.class).putExtra("phone", userDataTv3.getText().toString()), 5);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the presence of data is checked, not resultCode.
        if (data != null) {
            if (requestCode == 2) {
                userDataTv.setText(data.getStringExtra("nick"));
            }

            if (requestCode == 3) {
                // Any value other than "1", including a missing extra, shows the girl icon here.
                // getUserInfo, by contrast, leaves the icon alone for unknown codes.
                String sex = data.getStringExtra("sex");
                if (reBean != null) {
                    reBean.setM_GENDER(sex);
                }
                if ("1".equals(sex)) {
                    ivSex.setImageResource(R.mipmap.personal_boy);
                }else {
                    ivSex.setImageResource(R.mipmap.personal_girl);
                }

            }

            if (requestCode == 4) {
                // The name editor returns its value under "name", even though it was sent the
                // value under "contact".
                userDataTv2.setText(data.getStringExtra("name"));

            }
            if (requestCode == 5) {
                userDataTv3.setText(data.getStringExtra("phone"));
            }
        }

    }

    /*弹出选择框*/
    private void showPicDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        // show() is called before the window is customised, so the content view set afterwards
        // replaces the dialog's default content. The window is pinned to the bottom at full screen
        // width with a transparent background.
        dialog.show();
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);//底部
        window.setContentView(R.layout.icon_pop);
        window.setLayout(ScreenUtil.getScreenWidth(this), LinearLayout.LayoutParams.WRAP_CONTENT);
        //添加动画
        window.setWindowAnimations(R.style.AnimBottom);
        //去掉dialog的边距
        window.setBackgroundDrawableResource(android.R.color.transparent);
        //点击事件
        window.findViewById(R.id.icon_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sheet is dismissed first, so it closes whether the camera opens now or a
                // permission prompt appears.
                dialog.dismiss();
                //拍照
                if (ContextCompat.checkSelfPermission(UserDataActivity.this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    //申请权限
                    ActivityCompat.requestPermissions(UserDataActivity.this, new String[]{Manifest.permission.CAMERA}, 1);
                } else {
                    // The camera opens directly only when the permission is already granted.
                    // Otherwise request code 1 routes the answer to onRequestPermissionsResult,
                    // which opens the camera itself.
                    GalleryFinal.openCamera(1, new GalleryFinal.OnHanlderResultCallback() {
                        @Override
                        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                            // Only the first photo is used. The preview appears before the upload
                            // starts, so it stays even if the upload fails.
                            GlideUtil.ShowCircleImg(UserDataActivity.this, resultList.get(0).getPhotoPath(), userDataIcon);
                            submitImg(resultList.get(0).getPhotoPath());
                        }

                        @Override
                        public void onHanlderFailure(int requestCode, String errorMsg) {
                        }
                    });
                }

            }
        });

        // The gallery is opened with a maximum of one selection, which is why only the first item
        // in resultList is read.
        window.findViewById(R.id.icon_tv1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                //图库选择，此时是单选
                GalleryFinal.openGalleryMuti(0, 1, new GalleryFinal.OnHanlderResultCallback() {
                    @Override
                    public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                        GlideUtil.ShowCircleImg(UserDataActivity.this, resultList.get(0).getPhotoPath(), userDataIcon);
                        submitImg(resultList.get(0).getPhotoPath());
                    }

                    @Override
                    public void onHanlderFailure(int requestCode, String errorMsg) {
                    }
                });

            }
        });

        // The cancel item only closes the sheet.
        window.findViewById(R.id.icon_tv2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });


    }

    //获取权限
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1, the camera request, is handled. A denied or empty result does
        // nothing, and the user must tap the camera item again.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                GalleryFinal.openCamera(1, new GalleryFinal.OnHanlderResultCallback() {
                    @Override
                    public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                        GlideUtil.ShowCircleImg(UserDataActivity.this, resultList.get(0).getPhotoPath(), userDataIcon);
                        submitImg(resultList.get(0).getPhotoPath());
                    }

                    @Override
                    public void onHanlderFailure(int requestCode, String errorMsg) {
                    }
                });
            }
        }

    }

    /**
     * Uploads the image as a multipart file field "img" with type "7" and the token header. A
     * blocking progress dialog is shown first and dismissed in both the error and the response
     * callback.
     */
    private void submitImg(String file) {
        UtilBox.showDialog(this,"正在保存...");
        Map<String, String> params = new HashMap<String, String>();
        params.put("type","7");
        OkHttpUtils.post().url(MyUrl.saveInfo).params(params).addFile("img", file, new File(file)).headers(MyApplication.getInstance().getToken()).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                MyTools.showToast(UserDataActivity.this, e.getMessage());
                    UtilBox.dismissDialog();
            }

            @Override
            public void onResponse(String response) {
                // The progress dialog is dismissed before parsing, so it closes on every response
                // code.
                UtilBox.dismissDialog();
                RootBean rootBean  = new Gson().fromJson(response,RootBean.class);
                if (rootBean.getCode() == 1) {
                    MyTools.showToast(UserDataActivity.this,"图片上传成功");
                }else {
                    MyTools.showToast(UserDataActivity.this,rootBean.getMessage());
                }
            }
        });
    }

    /**
     * Sends type "5" with a yyyy-MM-dd birthday. Code 2 opens login and, as in getUserInfo,
     * clears the login flag.
     */
    private void saveBirthday(String birthday) {
        UtilBox.showDialog(this,"正在保存");
        Map<String,String> map = new HashMap<String, String>();
        // Type "5" selects the birthday update, and the date is sent in the same yyyy-MM-dd form
        // that the picker produced.
        map.put("type","5");
        map.put("birthday",birthday);
        OkHttpUtils.post().url(MyUrl.saveInfo).params(map).headers(MyApplication.getInstance().getToken()).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                MyTools.showToast(UserDataActivity.this,e.getMessage());
                // Dismissing here as well as in onResponse makes sure the progress dialog closes
                // on network failure too.
                UtilBox.dismissDialog();
            }

            @Override
            public void onResponse(String response) {
                UtilBox.dismissDialog();
                RootBean rootBean  = new Gson().fromJson(response,RootBean.class);
                if (rootBean.getCode() == 1) {
                    MyTools.showToast(UserDataActivity.this,"保存成功");
                }else {
                    MyTools.showToast(UserDataActivity.this,rootBean.getMessage());
                    if (rootBean.getCode() == 2) {
                        Intent intent = new Intent(UserDataActivity.this,LoginActivity.class);
                        startActivity(intent);
                        MyApplication.getInstance().setLogin(false);
                    }
                }
            }
        });
    }

}
