/*
 * Shows one row per OrderNumber record, binding the plate number, check badge, follow state,
 * price, avatar, location, vehicle type and length, rating and distance. Each row has a contact
 * button that opens UserDetailsActivity with the record's M_ID, and a follow button that posts
 * that ID to MyUrl.focus. On a success code, the follow handler marks the record followed and
 * redraws the list. Both buttons set clickButton on the hosting fragment, and the contact path
 * casts that fragment to ListHomeShopperFragment, so the fragment must be one.
 */
package com.belvoro.huoyunterrace.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.activity.LoginActivity;
import com.belvoro.huoyunterrace.activity.UserDetailsActivity;
import com.belvoro.huoyunterrace.bean.OrderNumber;
import com.belvoro.huoyunterrace.bean.RootBean;
import com.belvoro.huoyunterrace.fragment.ListHomeShopperFragment;
import com.belvoro.huoyunterrace.utils.GlideUtil;
import com.belvoro.huoyunterrace.utils.MyTools;
import com.belvoro.huoyunterrace.utils.MyUrl;
import com.belvoro.huoyunterrace.view.MyApplication;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeListFragmentAdapter extends BaseAdapter {

    private Context context;
    /**
     * This is the caller's list object itself, so getCount and getView see changes made to it, and
     * changes show once notifyDataSetChanged runs.
     */
    private List<OrderNumber> list;
    private Fragment fragment;

    public HomeListFragmentAdapter(Context context, List<OrderNumber> list, Fragment fragment) {
        this.context = context;
        this.list = list;
        this.fragment = fragment;
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // The layout is inflated with a null parent, so the root element's layout_* attributes
            // are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.fragment_home_list_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        if (list.get(position).getV_LICENSE_PLATE_NUMBER() != null) {
            // setRen runs for every bound row, so the application-wide Ren value holds the plate
            // of whichever row was bound last. For example, after binding rows 0, 1 and 2 it holds
            // row 2's plate, and ConnectListener later sends that value.
            MyApplication.getInstance().setRen(list.get(position).getV_LICENSE_PLATE_NUMBER() + "");
            viewHolder.fragmentHomeListItemTv.setText(list.get(position).getV_LICENSE_PLATE_NUMBER() + "");
        } else {
            MyApplication.getInstance().setRen("");
            viewHolder.fragmentHomeListItemTv.setText("");
        }
        // An M_CHECK of "0" hides the badge and any other non-null value shows it. A null value
        // leaves whatever visibility the recycled view already had.
        if (list.get(position).getM_CHECK() != null) {
            if (list.get(position).getM_CHECK().equals("0")) {
                viewHolder.fragmentHomeListItemIv.setVisibility(View.GONE);
            } else {
                viewHolder.fragmentHomeListItemIv.setVisibility(View.VISIBLE);
            }
        }

        // A Gzbs of "0" shows the follow button and hides iv1 and the contact button, and "1" does
        // the reverse. Null or any other value leaves the recycled view's state as it was.
        if (list.get(position).getGzbs() != null) {
            if (list.get(position).getGzbs().equals("0")) {
                viewHolder.fragmentHomeListItemIv1.setVisibility(View.GONE);
                viewHolder.fragmentHomeListItemConnect.setVisibility(View.GONE);
                viewHolder.fragmentHomeListItemTv6.setVisibility(View.VISIBLE);
            } else if (list.get(position).getGzbs().equals("1")) {
                viewHolder.fragmentHomeListItemIv1.setVisibility(View.VISIBLE);
                viewHolder.fragmentHomeListItemConnect.setVisibility(View.VISIBLE);
                viewHolder.fragmentHomeListItemTv6.setVisibility(View.GONE);
            }
        }

        // A null or empty price shows "面议". Otherwise the text is parsed as a double: "1500" shows
        // "1500元", while "0" or "0.00" parse to 0.0 and show "面议". Non-numeric text throws
        // NumberFormatException.
        if (!TextUtils.isEmpty(list.get(position).getV_PRICE())) {
            if (Double.parseDouble(list.get(position).getV_PRICE()) != 0.0) {
                viewHolder.fragmentHomeListItemTv2.setText(list.get(position).getV_PRICE() + "元");
            } else {
                viewHolder.fragmentHomeListItemTv2.setText("面议");
            }
        } else {
            viewHolder.fragmentHomeListItemTv2.setText("面议");
        }


        if (list.get(position).getM_IMG() != null) {
            // An M_IMG containing "http" is loaded as given, and any other value is prefixed with
            // MyUrl.picUrl, so "a.jpg" becomes picUrl + "a.jpg". A null value clears the image so
            // a recycled row does not keep the previous avatar.
            if (list.get(position).getM_IMG().contains("http")) {
                GlideUtil.ShowCircleImg(context, list.get(position).getM_IMG(), viewHolder.ivHomeListItemPic);
            } else {
                GlideUtil.ShowCircleImg(context, MyUrl.picUrl + list.get(position).getM_IMG(), viewHolder.ivHomeListItemPic);
            }
        } else {
            viewHolder.ivHomeListItemPic.setImageDrawable(null);
        }
        if (list.get(position).getLocation() != null) {
            viewHolder.fragmentHomeListItemTv3.setText(list.get(position).getLocation() + "");
        } else {
            viewHolder.fragmentHomeListItemTv3.setText("");
        }
        if (list.get(position).getV_MOTORCYCLE_TYPE() != null) {
            viewHolder.fragmentHomeListItemTv5.setText(list.get(position).getV_MOTORCYCLE_TYPE() + "\t" + list.get(position).getV_VEHICLE_LENGTH());
        } else {
            viewHolder.fragmentHomeListItemTv5.setText("");
        }

        // A null O_LEVEL hides the bar and frees its space, while "0" hides it but keeps its
        // space. Any other level sets both the star count and the rating to that value, so "4"
        // gives four filled stars. parseInt needs a whole number, so "3.5" would throw.
        if (list.get(position).getO_LEVEL() == null) {
            viewHolder.ratingBar.setVisibility(View.GONE);
        } else {
            if (list.get(position).getO_LEVEL().equals("0")) {
                viewHolder.ratingBar.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.ratingBar.setVisibility(View.VISIBLE);
                viewHolder.ratingBar.setNumStars(Integer.parseInt(list.get(position).getO_LEVEL()));
                viewHolder.ratingBar.setRating(Float.parseFloat(list.get(position).getO_LEVEL()));
            }
        }

        // The distance is shown with "公里" appended only when it is non-empty. Otherwise the
        // TextView keeps the text it already had.
        if (!TextUtils.isEmpty(list.get(position).getJl())) {
            viewHolder.fragmentHomeListItemTv4.setText(list.get(position).getJl() + "公里");
        }
        // New listeners are created on every bind, each holding the current position, so a
        // recycled row's buttons act on the record now shown in it.
        viewHolder.fragmentHomeListItemConnect.setOnClickListener(new ConnectListener(position));
        viewHolder.fragmentHomeListItemTv6.setOnClickListener(new FocusListener(position));
        return convertView;
    }

    /**
     * Opens the user details screen for the record at the captured position.
     */
    class ConnectListener implements View.OnClickListener {
        private int position;

        public ConnectListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {

            ListHomeShopperFragment homeShopperFragment = (ListHomeShopperFragment) HomeListFragmentAdapter.this.fragment;
            // The flag is set on the fragment before any check of M_ID, so it is set even when
            // navigation is refused.
            homeShopperFragment.clickButton = true;

            Intent intent = new Intent(context, UserDetailsActivity.class);
            // An empty or null M_ID shows a toast and starts nothing.
            if (TextUtils.isEmpty(list.get(position).getM_ID())) {
                MyTools.showToast(context, "mid为空");
            } else {
                intent.putExtra("id", list.get(position).getM_ID());
                // Ren comes from the application singleton, not from this row's record, so it
                // carries the plate of the last bound row.
                intent.putExtra("Ren", MyApplication.getInstance().getRen() + "");
                context.startActivity(intent);
            }

        }
    }


    /**
     * Sends a follow request for the record's M_ID and updates the row when the server accepts it.
     */
    class FocusListener implements View.OnClickListener {
        private int position;

        public FocusListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            String id = list.get(position).getM_ID();
            Map<String, String> map = new HashMap<>();
            if (TextUtils.isEmpty(id)) {
                MyTools.showToast(context, "id为空");
            } else {
                map.put("attentionid", id);
                // Posts attentionid with the token headers from MyApplication. The request is
                // tagged with this listener instance.
                OkHttpUtils.post().url(MyUrl.focus).params(map).headers(MyApplication.getInstance().getToken()).tag(this).build().execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        MyTools.showToast(context, e.getMessage());
                    }

                    @Override
                    public void onResponse(String response) {
                        // Unlike ConnectListener, this path checks the fragment type before
                        // setting clickButton.
                        if (fragment instanceof ListHomeShopperFragment) {
                            ListHomeShopperFragment homeShopperFragment = (ListHomeShopperFragment) HomeListFragmentAdapter.this.fragment;
                            homeShopperFragment.clickButton = true;
                        }

                        // Code 1 marks the record followed and redraws. Code 2 shows the message,
                        // opens LoginActivity and clears the login flag. Any other code only shows
                        // the message.
                        RootBean bean = new Gson().fromJson(response, RootBean.class);
                        if (bean.getCode() == 1) {
                            MyTools.showToast(context, "关注成功");
                            list.get(position).setGzbs("1");
                            // Redrawing rebinds the row with Gzbs "1", which hides the follow
                            // button and shows the contact button.
                            notifyDataSetChanged();
                        } else {
                            MyTools.showToast(context, bean.getMessage());
                            if (bean.getCode() == 2) {
                                Intent intent = new Intent(context, LoginActivity.class);
                                context.startActivity(intent);
                                MyApplication.getInstance().setLogin(false);
                            }
                        }

                    }
                });
            }

        }
    }

    /**
     * The fields are package-private so the matching injector can assign them. They are filled
     * once per inflated row.
     */
    static class ViewHolder {


        @InjectView(R.id.fragment_home_list_item_tv)
        TextView fragmentHomeListItemTv;
        @InjectView(R.id.fragment_home_list_item_iv)
        ImageView fragmentHomeListItemIv;
        @InjectView(R.id.fragment_home_list_item_iv1)
        ImageView fragmentHomeListItemIv1;
        @InjectView(R.id.fragment_home_list_item_tv2)
        TextView fragmentHomeListItemTv2;
        @InjectView(R.id.iv_home_list_item_pic)
        ImageView ivHomeListItemPic;


        @InjectView(R.id.fragment_home_list_item_tv3)
        TextView fragmentHomeListItemTv3;
        @InjectView(R.id.fragment_home_list_item_tv4)
        TextView fragmentHomeListItemTv4;
        @InjectView(R.id.fragment_home_list_item_tv5)
        TextView fragmentHomeListItemTv5;
        @InjectView(R.id.rating_bar)
        RatingBar ratingBar;
        @InjectView(R.id.fragment_home_list_item_tv6)
        Button fragmentHomeListItemTv6;
        @InjectView(R.id.fragment_home_list_item_connect)
        Button fragmentHomeListItemConnect;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
