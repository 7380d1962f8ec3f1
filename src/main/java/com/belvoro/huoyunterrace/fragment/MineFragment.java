/*
 * Shows the current user's personal screen: an avatar, nickname and gender icon loaded from the
 * server, plus a set of entries that open other screens. onCreateView inflates and binds the
 * layout, reads the host intent's flags and fetches a contact phone. onResume refreshes the
 * profile when logged in, and that refresh also gives RongIM the user's identity. onClick routes
 * every bound tap by view id, mostly checking login and network before starting an activity. The
 * contact entry needs tel, filled by contextUs, and the CALL_PHONE permission, whose answer
 * returns through onRequestPermissionsResult before the call dialog opens.
 */
package com.belvoro.huoyunterrace.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.activity.AttentionActivity;
import com.belvoro.huoyunterrace.activity.ConsumeRecordActivity;
import com.belvoro.huoyunterrace.activity.LoginActivity;
import com.belvoro.huoyunterrace.activity.MainActivity;
import com.belvoro.huoyunterrace.activity.MemberCertificateActivity;
import com.belvoro.huoyunterrace.activity.MyAccountActivity;
import com.belvoro.huoyunterrace.activity.MyCardctivity;
import com.belvoro.huoyunterrace.activity.PushNeedActivity;
import com.belvoro.huoyunterrace.activity.Settingctivity;
import com.belvoro.huoyunterrace.activity.UserDataActivity;
import com.belvoro.huoyunterrace.activity.VIPctivity;
import com.belvoro.huoyunterrace.activity.ViolationReferActivity;
import com.belvoro.huoyunterrace.bean.MineBean;
import com.belvoro.huoyunterrace.bean.ReBean;
import com.belvoro.huoyunterrace.bean.RootBean;
import com.belvoro.huoyunterrace.utils.GlideCircleTransform;
import com.belvoro.huoyunterrace.utils.MyTools;
import com.belvoro.huoyunterrace.utils.MyUrl;
import com.belvoro.huoyunterrace.utils.UtilBox;
import com.belvoro.huoyunterrace.view.MyApplication;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

public class MineFragment extends Fragment implements View.OnClickListener {
	@InjectView(R.id.mine_icon)
	ImageView mineIcon;
	@InjectView(R.id.mine_tv)
	TextView mineTv;
	@InjectView(R.id.mine_iv)
	ImageView mineIv;
	@InjectView(R.id.mine_ivedit)
	ImageView mineIvedit;
	@InjectView(R.id.mine_set)
	ImageView mineSet;
	@InjectView(R.id.mine_iv1)
	RelativeLayout mineIv1;
	@InjectView(R.id.mine_iv2)
	RelativeLayout mineIv2;
	@InjectView(R.id.mine_iv3)
	ImageView mineIv3;
	@InjectView(R.id.mine_rl)
	RelativeLayout mineRl;
	@InjectView(R.id.mine_iv4)
	RelativeLayout mineIv4;
	@InjectView(R.id.mine_iv5)
	RelativeLayout mineIv5;
	@InjectView(R.id.mine_iv6)
	RelativeLayout mineIv6;
	@InjectView(R.id.mine_iv7)
	RelativeLayout mineIv7;
	@InjectView(R.id.mine_ll)
	LinearLayout mineLl;
	@InjectView(R.id.mine_my_car_ll)
	LinearLayout mine_my_car_ll;
	@InjectView(R.id.mine_my_account_ll)
	LinearLayout mine_my_account_ll;
	/**
	 * Stays empty until contextUs succeeds. Until then a tap on mine_iv7 asks for it again.
	 */
	String tel = "";
	/**
	 * Holds the code of the latest checkMember reply and stays -1 until one arrives. Codes 2 and 4
	 * open the certificate screen, while 1 and 3 only show a toast.
	 */
	private int checkState = -1; // 会员认证
	/**
	 * Filled from M_CODE by getUserInfo and sent as the "code" extra when the avatar is tapped. It
	 * stays empty until a profile load succeeds.
	 */
	private String inviteCode = "";
	/**
	 * Copy of the host activity's intent flags. initData hides the car row when it equals 1, and
	 * checkMember adds it to the certificate intent.
	 */
	private int flags;
	/**
	 * Set from each successful profile reply, even one without a user record, and passed as the
	 * "carNumber" extra to the car screen.
	 */
	private String carNumber = "";

	/**
	 * Inflates the layout, binds it, adjusts it to the host flags and starts the contact-phone
	 * request if the host reports a network.
	 */
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Must be read before initData, which tests it to decide whether the car row is shown.
		flags = getActivity().getIntent().getFlags();
		View view = inflater.inflate(R.layout.mine_view, null);
		// Binding has to come before initData, which touches mine_my_car_ll. Without it that field
		// is still null.
		ButterKnife.inject(this, view);

		initData();
		// This and most onClick cases cast the host to MainActivity, so the fragment only works
		// inside that activity.
		if (((MainActivity) getActivity()).isNetAviliable()) {
			// The only automatic fetch of the contact phone. If the network is down here, tel
			// stays empty until the contact entry is tapped.
			contextUs();
		} else {
			MyTools.showToast(getActivity(), "网络异常");
		}
		return view;
	}

	/**
	 * Posts the token headers to the profile endpoint and parses a MineBean. Code 1 updates
	 * app-wide phone, pay-password and invite-code state, plus the avatar, chat identity, nickname
	 * and gender icon. Other codes show the server message, and code 2 also opens login and marks
	 * the app logged out.
	 */
	private void getUserInfo() {
		Map<String, String> map = new HashMap<>();
		map.put("", "");
		MyApplication.getInstance().getToken();
		// The tag(this) lets onDestroyView cancel this request together with the others started by
		// this fragment.
		OkHttpUtils
				.post()
				.url(MyUrl.userDataList)
				.tag(this)
				.params(map)
				.headers(MyApplication.getInstance().getToken())
				.build()
				.execute(new StringCallback() {
					@Override
					public void onError(Request request, Exception e) {
						// The reply can arrive after the fragment is detached, when getActivity
						// returns null and the toast would have no context.
						if (getActivity() != null) {
							MyTools.showToast(getActivity(), e.getMessage());
						}
					}

					@Override
					public void onResponse(String response) {
						MineBean rootBean = new Gson().fromJson(response,
								MineBean.class);
						if (rootBean.getCode() == 1) {
							final ReBean reBean = rootBean.getData().getRe();
							carNumber = rootBean.getData().getCarnumber();
							if (reBean != null) {
								MyApplication.getInstance().setphone(
										reBean.getM_PHONE());
								// Stores an empty string when M_PHONE is null or empty, for
								// example null → "". The member-certification tap treats an empty
								// value or the literal "null" as no bound phone.
								MyApplication.getInstance()
										.setPhone1(
												TextUtils.isEmpty(reBean
														.getM_PHONE()) ? ""
														: reBean.getM_PHONE());
								// Only M_STATUEPASS equal to 1 sets the flag true. Any other
								// value, 0 included, sets it false.
								MyApplication.getInstance().isSetPay(
										reBean.getM_STATUEPASS() == 1);
								inviteCode = reBean.getM_CODE();
								MyApplication.getInstance().setInviteCode(
										inviteCode);

								final String img = reBean.getM_IMG();
								// A null image leaves the current avatar in place. A value
								// containing "http" is loaded as a full URL, and any other value
								// is treated as a path and prefixed with MyUrl.picUrl, so "a.png"
								// becomes picUrl + "a.png".
								if (img != null) {
									if (img.contains("http")) {
										Glide.with(getActivity())
												.load(img)
												.transform(
														new GlideCircleTransform(
																getActivity()))
												.placeholder(R.mipmap.head)
												.into(mineIcon);
										// The provider answers with this user when its id s
										// is asked, and with nothing for another user.
										RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
											@Override
											public UserInfo getUserInfo(
													String s) {
												UserInfo userInfo = new UserInfo(
														reBean.getM_ID(),
														reBean.getM_NAME(),
														Uri.parse(img));
												return s.equals(userInfo.getUserId()) ? userInfo : null;
											}
										}, true);
										// Puts the same name and avatar into RongIM's user cache
										// right away, in addition to the provider registered
										// above.
										RongIM.getInstance()
												.refreshUserInfoCache(
														new UserInfo(reBean
																.getM_ID(),
																reBean.getM_NAME(),
																Uri.parse(img)));

										// The current-user record carries M_NICKNAME, while the
										// provider and cache entries carry M_NAME, so chat can
										// show different names for the same id.
										UserInfo userInfo = new UserInfo(
												reBean.getM_ID(),
												reBean.getM_NICKNAME(),
												Uri.parse(reBean.getM_IMG()));

										RongIM.getInstance().setCurrentUserInfo(
												userInfo);

									} else {
										// Same steps as the URL branch, but every image URI is
										// built as MyUrl.picUrl plus the stored path.
										Glide.with(getActivity())
												.load(MyUrl.picUrl + img)
												.transform(
														new GlideCircleTransform(
																getActivity()))
												.placeholder(R.mipmap.head)
												.into(mineIcon);
										UserInfo userInfo = new UserInfo(
												reBean.getM_ID(),
												reBean.getM_NICKNAME(),
												Uri.parse(MyUrl.picUrl
														+ reBean.getM_IMG()));

										RongIM.getInstance().setCurrentUserInfo(
												userInfo);
										RongIM.setUserInfoProvider(
												new RongIM.UserInfoProvider() {
													@Override
													public UserInfo getUserInfo(
															String s) {
														UserInfo userInfo = new UserInfo(
																reBean.getM_ID(),
																reBean.getM_NAME(),
																Uri.parse(MyUrl.picUrl
																		+ img));
														return s.equals(userInfo.getUserId()) ? userInfo : null;
													}
												}, true);
										UserInfo userInfo1 = new UserInfo(
												reBean.getM_ID(),
												reBean.getM_NICKNAME(),
												Uri.parse(MyUrl.picUrl
														+ reBean.getM_IMG()));

										RongIM.getInstance().setCurrentUserInfo(
												userInfo1);
										RongIM.getInstance()
												.refreshUserInfoCache(
														new UserInfo(
																reBean.getM_ID(),
																reBean.getM_NAME(),
																Uri.parse(MyUrl.picUrl+ img)));
									}
								}
								// A null nickname leaves whatever text the view already had.
								if (reBean.getM_NICKNAME() != null) {
									mineTv.setText(reBean.getM_NICKNAME());
								}
								// "1" shows the boy icon and "0" the girl icon. Any other value
								// keeps the current icon.
								if (reBean.getM_GENDER() != null) {
									if ("1".equals(reBean.getM_GENDER())) {
										mineIv.setImageResource(R.mipmap.personal_boy);
									} else if ("0".equals(reBean.getM_GENDER())) {
										mineIv.setImageResource(R.mipmap.personal_girl);
									}
								}
							}
						} else {
							MyTools.showToast(getActivity(), rootBean.getMessage());
							// Only code 2 sends the user to login. Other failure codes just show
							// the message.
							if (rootBean.getCode() == 2) {
								Intent intent = new Intent(
										getActivity(),
										LoginActivity.class);
								startActivity(intent);
								MyApplication.getInstance().setLogin(false);
							}
						}
					}
				});

	}

	/**
	 * Runs on every return to the foreground, so the profile is fetched again each time. When
	 * logged out it resets the avatar to the default and hides name, gender and edit views;
	 * INVISIBLE keeps their space in the layout.
	 */
	@Override
	public void onResume() {
		super.onResume();
		if (MyApplication.getInstance().isLogin()) {
			mineTv.setVisibility(View.VISIBLE);
			mineIv.setVisibility(View.VISIBLE);
			mineIvedit.setVisibility(View.VISIBLE);
			getUserInfo();
		} else {
			mineIcon.setImageResource(R.mipmap.head);
			mineTv.setVisibility(View.INVISIBLE);
			mineIv.setVisibility(View.INVISIBLE);
			mineIvedit.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Shows a loading dialog, posts with the token, and maps the reply code to a screen or toast.
	 * Both callbacks dismiss the dialog, so it closes on failure as well as success.
	 */
	public void checkMember() {
		UtilBox.showDialog(getActivity(), "加载中");
		Map<String, String> map = new HashMap<>();
		map.put("", "");
		OkHttpUtils.post().url(MyUrl.checkMember).params(map)
				.headers(MyApplication.getInstance().getToken()).tag(this)
				.build().execute(new StringCallback() {
			@Override
			public void onError(Request request, Exception e) {
				MyTools.showToast(getActivity(), e.getMessage());
				UtilBox.dismissDialog();
			}

			@Override
			public void onResponse(String response) {
				UtilBox.dismissDialog();
				try {
					RootBean rootBean = new Gson().fromJson(response,
							RootBean.class);
					checkState = rootBean.getCode();
					// For example, code 4 opens MemberCertificateActivity with the host's flags
					// added, and code 3 shows the "under review" toast. Codes outside 1–4 produce
					// no visible result.
					if (checkState == 2 || checkState == 4) {
						Intent intent = new Intent(getContext(), MemberCertificateActivity.class);
						intent.addFlags( flags);
						getActivity().startActivity(intent);
					} else if (checkState == 1) {
						MyTools.showToast(getActivity(), "您已通过审核");
					} else if (checkState == 3) {
						MyTools.showToast(getActivity(), "您的信息正在审核中");
					}
				} catch (Exception e) {
					MyTools.showToast(getActivity(), "解析异常");

				}
			}
		});
	}

	/**
	 * GETs the contact endpoint without token headers. On code 1 only the first returned entry's
	 * phone is kept in tel, which the contact entry later dials.
	 */
	private void contextUs() {
		OkHttpUtils.get().url(MyUrl.contectUs).tag(this).build()
				.execute(new StringCallback() {
					@Override
					public void onError(Request request, Exception e) {
						if (getActivity() != null) {
							MyTools.showToast(getActivity(), e.getMessage());
						}
					}

					@Override
					public void onResponse(String response) {

						RootBean rootBean = new Gson().fromJson(response,
								RootBean.class);
						if (rootBean.getCode() == 1) {
							ReBean re = rootBean.getData().getRe().get(0);
							tel = re.getPhone();
						} else {
							MyTools.showToast(getActivity(), rootBean.getMessage());
							if (rootBean.getCode() == 2) {
								Intent intent = new Intent(
										getActivity(),
										LoginActivity.class);
								startActivity(intent);
								MyApplication.getInstance().setLogin(false);
							}
						}
					}
				});
	}

	private void initData() {
		// Compares the whole flag value to 1, so 1 hides the car row and any other value, such as
		// 0 or 3, leaves it visible.
		if(flags == 1){
			mine_my_car_ll.setVisibility(View.GONE);
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Cancelling the tagged requests first keeps late replies from writing to the views that
		// reset is about to null.
		OkHttpUtils.getInstance().cancelTag(this);
		ButterKnife.reset(this);
	}

	/**
	 * Most cases follow one pattern: when logged in with network, start the target screen; when
	 * offline, show a toast; when logged out, open login and set the login flag false. The
	 * consumption-record case leaves the flag as it is, the violation case skips the network
	 * check, and the contact case needs neither login nor network.
	 */
	@Override
	@OnClick({R.id.mine_icon, R.id.mine_ivedit, R.id.mine_set,  R.id.mine_iv1,
			R.id.mine_iv2, R.id.mine_rl, R.id.mine_iv4, R.id.mine_iv5,
			R.id.mine_iv6, R.id.mine_iv7, R.id.mine_push_need_rl, R.id.mine_my_account_ll})
	public void onClick(View view) {

		switch (view.getId()) {
		case R.id.mine_icon:
			if (MyApplication.getInstance().isLogin()) {
				// The invite code is passed as the "code" extra, so it is empty if the profile has
				// not loaded yet.
				if (((MainActivity) getActivity()).isNetAviliable()) {
					getActivity().startActivity(
							new Intent(
									getContext(),
									UserDataActivity.class).putExtra("code",
									inviteCode));
				} else {
					MyTools.showToast(getActivity(), "网络异常");
				}
			} else {
				startActivity(new Intent(getActivity(),
						LoginActivity.class));
				MyApplication.getInstance().setLogin(false);
			}
			break;
		//编辑资料
		case R.id.mine_ivedit:
			if (MyApplication.getInstance().isLogin()) {
				if (((MainActivity) getActivity()).isNetAviliable()) {
					getActivity().startActivity(new Intent(getContext(), UserDataActivity.class));
				} else {
					MyTools.showToast(getActivity(), "网络异常");
				}
			} else {
				startActivity(new Intent(getActivity(), LoginActivity.class));
				MyApplication.getInstance().setLogin(false);
			}
			break;
		//设置
		case R.id.mine_set:
			if (MyApplication.getInstance().isLogin()) {
				if (((MainActivity) getActivity()).isNetAviliable()) {
					Intent intent = new Intent(getActivity(), Settingctivity.class);
					getActivity().startActivity(intent);
				} else {
					MyTools.showToast(getActivity(), "网络异常");
				}
			} else {
				startActivity(new Intent(getActivity(), LoginActivity.class));
				MyApplication.getInstance().setLogin(false);
			}
			break;
			//发布需求
			case R.id.mine_push_need_rl:
				if(MyApplication.getInstance().isLogin()){
					if(((MainActivity) getActivity()).isNetAviliable()){
					getActivity().startActivity(new Intent(getContext(), PushNeedActivity.class));
				} else {
					MyTools.showToast(getActivity(), "网络异常");
				}
			} else {
				startActivity(new Intent(getActivity(), LoginActivity.class));
				MyApplication.getInstance().setLogin(false);
			}
			break;
		//会员认证
		case R.id.mine_iv1:
			if (MyApplication.getInstance().isLogin()) {
				if (((MainActivity) getActivity()).isNetAviliable()) {
					// Certification needs a bound phone. The return leaves onClick before
					// checkMember, so no request is sent.
					if (TextUtils.isEmpty(MyApplication.getInstance().getphone1()) || "null".equals(MyApplication.getInstance().getphone1())) {
						Toast.makeText(getActivity(), "请先绑定手机号", Toast.LENGTH_SHORT).show();
						return;
					}
					checkMember();
				} else {
					MyTools.showToast(getActivity(), "网络异常");
				}
			} else {
				startActivity(new Intent(getActivity(), LoginActivity.class));
				MyApplication.getInstance().setLogin(false);
			}
			break;
		//会员中心
		case R.id.mine_iv2:
			if (MyApplication.getInstance().isLogin()) {
				if (((MainActivity) getActivity()).isNetAviliable()) {
					getActivity().startActivity(new Intent(getContext(), VIPctivity.class));
				} else {
					MyTools.showToast(getActivity(), "网络异常");
				}
			} else {
				startActivity(new Intent(getActivity(), LoginActivity.class));
				MyApplication.getInstance().setLogin(false);
			}

			break;
			//我的车
		case R.id.mine_rl:
			if (MyApplication.getInstance().isLogin()) {
				if (((MainActivity) getActivity()).isNetAviliable()) {
					// Passes the car number from the last profile load, or an empty string before
					// one succeeds.
					getActivity().startActivity(new Intent(getContext(), MyCardctivity.class).putExtra("carNumber", carNumber));
				} else {
					MyTools.showToast(getActivity(), "网络异常");
				}
			} else {
				startActivity(new Intent(getActivity().getApplicationContext(), LoginActivity.class));
				MyApplication.getInstance().setLogin(false);
			}
			break;
		//关注
		case R.id.mine_iv4:
			if (MyApplication.getInstance().isLogin()) {
				if (((MainActivity) getActivity()).isNetAviliable()) {
					getActivity().startActivity(new Intent(getContext(), AttentionActivity.class));
				} else {
					MyTools.showToast(getActivity(), "网络异常");
				}
			} else {
				startActivity(new Intent(getActivity().getApplicationContext(), LoginActivity.class));
				MyApplication.getInstance().setLogin(false);
			}
			break;
			//我的账户
		case R.id.mine_my_account_ll:
			if (MyApplication.getInstance().isLogin()) {
				if (((MainActivity) getActivity()).isNetAviliable()) {
					getActivity().startActivity(new Intent(getContext(), MyAccountActivity.class));
				} else {
					MyTools.showToast(getActivity(), "网络异常");
				}
			} else {
				startActivity(new Intent(getActivity(), LoginActivity.class));
				MyApplication.getInstance().setLogin(false);
			}
			break;
		//消费记录
		case R.id.mine_iv5:
			if (MyApplication.getInstance().isLogin()) {
				if (((MainActivity) getActivity()).isNetAviliable()) {
					getActivity().startActivity(new Intent(getContext(), ConsumeRecordActivity.class));
				} else {
					MyTools.showToast(getActivity(), "网络异常");
				}
			} else {
				startActivity(new Intent(getActivity().getApplicationContext(), LoginActivity.class));
			}
			break;
			//违章查询
		case R.id.mine_iv6:
			if (MyApplication.getInstance().isLogin()) {
				getActivity().startActivity(new Intent(getContext(), ViolationReferActivity.class));
			} else {
				startActivity(new Intent(getActivity().getApplicationContext(), LoginActivity.class));
				MyApplication.getInstance().setLogin(false);
			}
			break;
		//联系我们
		case R.id.mine_iv7:
			// With no phone yet, the tap only re-fetches it, and the user must tap again after the
			// reply to get the dialog.
			if (TextUtils.isEmpty(tel)) {
				contextUs();
				break;
			}
			if (ContextCompat.checkSelfPermission(getActivity(),Manifest.permission.CALL_PHONE)!= PackageManager.PERMISSION_GRANTED) {
				// Request code 1 is the case handled in onRequestPermissionsResult. The fragment's
				// requestPermissions delivers the answer back to this fragment.
				requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1);
			}else {
				showTelDialog(tel);
			}
			break;
		}
	}

	/**
	 * Opens the call dialog only after the permission asked for by the contact entry is granted.
	 * Other request codes go to the superclass.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		switch (requestCode) {
			case 1:
				// A cancelled request delivers empty result arrays
				if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
					showTelDialog(tel);
				}
				break;
			default:
				super.onRequestPermissionsResult(requestCode,permissions,grantResults);
		}
	}

	/**
	 * Builds a centered, full-width dialog from a custom layout that shows the number and offers a
	 * close button and a call button.
	 */
	private void showTelDialog(final String tel){
		final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
		dialog.show();
		dialog.setCancelable(true);
		Window window = dialog.getWindow();
		// Set after show(), since the AlertDialog installs its own layout when first shown and
		// would replace content set earlier.
		window.setContentView(R.layout.relation_ours);
		window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
		window.setGravity(Gravity.CENTER);
		// A transparent window background lets the layout's own background define the dialog's
		// look.
		window.setBackgroundDrawableResource(android.R.color.transparent);
		TextView tv_title = (TextView) window.findViewById(R.id.relation_tv);
		tv_title.setText(tel);
		window.findViewById(R.id.relation_rb).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
		// Dismisses and dials at once with ACTION_CALL, which needs CALL_PHONE. Both ways into
		// this dialog check or request that permission first.
		window.findViewById(R.id.relation_rb1).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				Intent in2 = new Intent();
				in2.setAction(Intent.ACTION_CALL);
				// The number is used exactly as the server sent it, after the "tel:" scheme.
				in2.setData(Uri.parse("tel:" + tel));
				startActivity(in2);
			}
		});

	}

}
