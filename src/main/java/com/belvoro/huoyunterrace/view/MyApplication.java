/*
 * Sets up the app's third-party services once at process start and then serves as a single store
 * of user and session state. All state lives in one private SharedPreferences file, reached
 * through static preferences and editor fields that onCreate assigns, so no accessor may run
 * before onCreate. Each setter writes one key and commits at once. Each getter reads that key with
 * a fixed default. The class also keeps an in-memory list of open activities so they can all be
 * finished together.
 */
package com.belvoro.huoyunterrace.view;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.ImageLoader;
import cn.finalteam.galleryfinal.ThemeConfig;

import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.SDKInitializer;
import com.google.gson.Gson;
import com.belvoro.huoyunterrace.bean.WXUserInfo;
import com.belvoro.huoyunterrace.utils.GlideImageLoader;
import com.belvoro.huoyunterrace.utils.MyConnectionStatusListener;
import com.squareup.okhttp.OkHttpClient;
import com.zhy.http.okhttp.OkHttpUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * Extends MultiDexApplication so the app can load more than one dex file at startup.
 */
public class MyApplication extends MultiDexApplication {
    private static MyApplication mInstance;
    private static SharedPreferences preferences;
    private static SharedPreferences.Editor editor;
    private Context mContext;

    /**
     * onCreate stores the real application object in mInstance, so once the process has started
     * this returns that object rather than building one.
     */
    public static MyApplication getInstance() {
        if (mInstance == null) {
            synchronized (MyApplication.class) {
                if (mInstance == null) {
                    mInstance = new MyApplication();
                }
            }
        }
        return mInstance;
    }

    private BMapManager bMapManager;


    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so getInstance returns this object during the rest of startup.
        mInstance = this;
        mContext = this;
        SDKInitializer.initialize(getApplicationContext());
        // Must come before any getter or setter, which all go through these two static fields.
        preferences = getSharedPreferences("huoyunAPP", MODE_PRIVATE);
        editor = preferences.edit();
        oList = new ArrayList<Activity>();
        ThemeConfig build1 = new ThemeConfig.Builder().build();
        // Gallery picking allows camera, edit, rotate, square crop and preview, with at most three
        // images in one selection.
        FunctionConfig build = new FunctionConfig.Builder()
                .setEnableCamera(true)
                .setEnableEdit(true)
                .setEnableCrop(true)
                .setEnableRotate(true)
                .setCropSquare(true)
                .setEnablePreview(true)
                .setMutiSelectMaxSize(3)
                .build();

        ImageLoader imageloader = new GlideImageLoader();
        final CoreConfig coreConfig = new CoreConfig.Builder(this, imageloader, build1)
                .setFunctionConfig(build)
                .build();
        GalleryFinal.init(coreConfig);
        OkHttpClient client = OkHttpUtils.getInstance().getOkHttpClient();
        // 100000 ms is a 100 second connect timeout on the shared client used by OkHttpUtils.
        client.setConnectTimeout(100000, TimeUnit.MILLISECONDS);

        // The lower-level client is set up before the UI kit. Message user info and the connection
        // listener are set on the kit only after it has been set up.
        RongIMClient.init(this);
        RongIM.init(this);
        RongIM.getInstance().setMessageAttachedUserInfo(true);
        RongIM.setConnectionStatusListener(new MyConnectionStatusListener(this));
    }

    /**
     * Stores an int under "type". This is a different key from the String kept by settype under
     * "type1".
     */
    public void setType(int type) {
        editor.putInt("type", type);
        editor.commit();
    }

    public int getType() {
        return preferences.getInt("type", 0);
    }

    public void setInviteCode(String inviteCode) {
        editor.putString("inviteCode", inviteCode);
        editor.commit();
    }

    public String getInviteCode() {
        return preferences.getString("inviteCode", "");
    }

    public void setCity(String type) {
        editor.putString("cityName", type);
        editor.commit();
    }

    public String getCity() {
        return preferences.getString("cityName", "");
    }

    public void setDetailAddress(String type) {
        editor.putString("address", type);
        editor.commit();
    }

    public String getDetailAddress() {
        return preferences.getString("address", "");
    }

    public boolean isRegister() {
        return preferences.getBoolean("register", false);
    }

    public void setRegister(boolean isRegister) {
        editor.putBoolean("register", isRegister).commit();
    }

    public void setphone(String phone) {
        editor.putString("phone", phone).commit();
    }

    public String getphone() {
        return preferences.getString("phone", "");
    }
    /**
     * Despite its name this is a setter: it stores the flag that getIsSetPay reads back, with
     * false as the default.
     */
    public void isSetPay(boolean isSetPay){
        editor.putBoolean("isSetPay",isSetPay).commit();
    }
    public boolean getIsSetPay(){
        return  preferences.getBoolean("isSetPay", false);
    }
    // The password is not kept on the device (the token keeps the session); this clears what an
    // earlier version stored in plain text.
    public void setpassword(String password) {
        editor.remove("password").commit();
    }

    /**
     * Once setpassword has removed the key, this returns the empty default.
     */
    public String getpassword() {
        return preferences.getString("password", "");
    }

    /**
     * The double is stored as its decimal text, for example 31.5 becomes "31.5". The getter
     * returns that text, or "0" when nothing is stored.
     */
    public void setLatitude(double latitude) {
        editor.putString("latitude", latitude + "").commit();
    }

    public String getLatitude() {
        return preferences.getString("latitude", "0");
    }

    public void setLongitude(double Longitude) {
        editor.putString("Longitude", Longitude + "").commit();
    }

    public String getLongitude() {
        return preferences.getString("Longitude", "0");
    }

    public void setToken(String token) {
        editor.putString("token", token).commit();
    }

    /**
     * Builds a one-entry header map with key "cookie". A stored token "abc" gives "token=abc", and
     * with no token stored the value is just "token=".
     */
    public HashMap getToken() {
        HashMap<String, String> cookieMap = new HashMap<>();
        cookieMap.put("cookie", "token=" + preferences.getString("token", ""));
        return cookieMap;
    }

    public void settype(String type) {
        editor.putString("type1", type + "").commit();
    }

    public String getype() {
        return preferences.getString("type1", "");
    }

    public void setUserId(String userId) {
        editor.putString("userId", userId).commit();
    }

    public String getUserId_2() {
        return preferences.getString("userId", "");
    }

    public void setPhone1(String phone1) {
        editor.putString("phone1", phone1 + "").commit();
    }

    public String getphone1() {
        return preferences.getString("phone1", "");
    }

    public void setQQid(String qqid) {
        editor.putString("qqid", qqid + "").commit();
    }

    public String getQQid() {
        return preferences.getString("qqid", "");
    }

    public void setRen(String Ren) {
        editor.putString("Ren", Ren + "").commit();
    }

    public String getRen() {
        return preferences.getString("Ren", "");
    }

    public void setWeiid(String Weiid) {
        editor.putString("Weiid", Weiid + "").commit();
    }

    public String getWeiid() {
        return preferences.getString("Weiid", "");
    }

    /**
     * A null user is stored as an empty string, which getUserInfo turns back into null.
     */
    public void saveUserInfo(WXUserInfo userInfo) {
        if (userInfo != null) {
            editor.putString("userInfo", new Gson().toJson(userInfo)).commit();
        } else {
            editor.putString("userInfo", "").commit();
        }
    }

    /**
     * Reads the JSON written by saveUserInfo and uses Gson to turn it back into a WXUserInfo.
     */
    public WXUserInfo getUserInfo() {
        return TextUtils.isEmpty(preferences.getString("userInfo", "")) ? null :
                new Gson().fromJson(preferences.getString("userInfo", ""), WXUserInfo.class);
    }

    public void setLogin(boolean login) {
        editor.putBoolean("islogin", login).commit();
    }

    public boolean isLogin() {
        return preferences.getBoolean("islogin", false);
    }

    /**
     * Null and empty responses both end up stored as "".
     */
    public void saveAuthority(String response) {
        if (TextUtils.isEmpty(response)) {
            editor.putString("auth", "").commit();
            return;
        }
        editor.putString("auth", response).commit();
    }

    public String getAuthority() {
        return preferences.getString("auth", "");
    }

    /**
     * Created in onCreate. Duplicates are skipped on add, so each activity appears at most once.
     */
    private ArrayList<Activity> oList;


    public void addActivity_(Activity activity) {
        if (!oList.contains(activity)) {
            oList.add(activity);//把当前Activity添加到集合中
        }
    }

    //从集合中移除指定Activity

    public void removeActivity_(Activity activity) {
        if (oList.contains(activity)) {
            oList.remove(activity);//把当前Activity从集合中移除
        }
    }

    //销毁所有Activity

    public void removeALLActivity_() {

        //通过循环，把集合中的所有Activity销毁
        for (Activity activity : oList) {
            activity.finish();
        }
    }
    /**
     * The history count is kept under "number". Each entry is kept under its bare index, for
     * example entry 2 is under key "2".
     */
    public void setNearByHistory(int num){
        editor.putInt("number",num).commit();
    }
    public int getNearByHistoryNum(){
       return preferences.getInt("number",0);
    }
    public void saveNearByHistoryNum(int num,String name){
        editor.putString(""+num,name).commit();
    }
    public String getNearByHistoty(int num){
      return preferences.getString(""+num,"");
    }
    public void clearNearByHistory( int num){
        editor.remove(""+num).commit();
    }


    /**
     * Same pattern as the nearby history, but the keys have a suffix: entry 2 is under "2shopper".
     * This keeps them apart from the bare-number keys.
     */
    public void setShopperHistoryNum(int num){
        editor.putInt("shopperHistory",num).commit();
    }
    public int getShopperHistoryNum(){
        return preferences.getInt("shopperHistory",0);
    }

    public void putShopperHistory(int number,String name){
        editor.putString(number+"shopper",name).commit();
    }
    public String getShopperHistory(int number){
        return preferences.getString(number+"shopper","");
    }
    public void clearShopperHistory(int number){
        editor.remove(number+"shopper").commit();
    }

    /**
     * Owner entries use the suffix "Owner". Entry 2 is under "2Owner", separate from the shopper
     * and nearby keys.
     */
    public void setOwnerHistoryNum(int num){
        editor.putInt("OwnerHistory",num).commit();
    }
    public int getOwnerHistoryNum(){
        return preferences.getInt("OwnerHistory",0);
    }

    public void putOwnerHistory(int number,String name){
        editor.putString(number+"Owner",name).commit();
    }
    public String getOwnerHistory(int number){
        return preferences.getString(number+"Owner","");
    }
    public void clearOwnerHistory(int number){
        editor.remove(number+"Owner").commit();
    }
}
