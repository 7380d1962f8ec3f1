/*
 * Fills a ListView-style list of comments (Evaluate entries) for a BaseAdapter. getView reuses a
 * recycled row when one is given, or else inflates one and tags it with a new ViewHolder. It then
 * writes the rating, content, time, nickname and avatar of the entry at that position. Avatar
 * paths that are not full http addresses are prefixed with MyUrl.picUrl before Glide loads them as
 * a circle.
 */
package com.belvoro.huoyunterrace.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.bean.Evaluate;
import com.belvoro.huoyunterrace.utils.GlideUtil;
import com.belvoro.huoyunterrace.utils.MyUrl;
import com.belvoro.huoyunterrace.utils.UtilBox;

import java.util.Date;
import java.util.List;

public class MyCommentAdapter extends BaseAdapter {
    private List<Evaluate> list;
    private Context context;

    public MyCommentAdapter(Context context, List<Evaluate> list) {
        this.context = context;
        this.list = list;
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
        // The row id is just the position, so ids do not stay with an entry if the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means no row is available for reuse. A reused row already carries its
        // ViewHolder as its tag, so the views are not looked up again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.mycomment_list_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // ME_LEVEL is a string, so it must parse as a float. For example, "4.5" fills four and a
        // half stars, while text that is not a number makes parseFloat throw.
        viewHolder.myCommentItemRatingBar.setRating(Float.parseFloat(list.get(position).getME_LEVEL()));
        viewHolder.tvMyCommentContent.setText(""+list.get(position).getME_CONTENT());
        // ME_DATE is a string holding epoch milliseconds, and it must parse as a long.
        viewHolder.tvMyCommentTime.setText(UtilBox.dateformat2.format(new Date(Long.parseLong(list.get(position).getME_DATE()))));
        // A null nickname is shown as empty text, which also clears a name left on a reused row.
        if (list.get(position).getM_NICKNAME()==null){
            viewHolder.tvMyCommentName.setText("");
        }else {
            viewHolder.tvMyCommentName.setText(""+list.get(position).getM_NICKNAME());
        }
        String url = list.get(position).getM_IMG();
        //加载头像
        if (!TextUtils.isEmpty(url)) {
            // Any URL containing "http" is loaded as it is. For example, "/a.png" becomes
            // MyUrl.picUrl + "/a.png".
            if (url.contains("http")) {
                GlideUtil.ShowCircleImg(context, url, viewHolder.ivMyCommentItemHead);
            } else {
                GlideUtil.ShowCircleImg(context, MyUrl.picUrl + url, viewHolder.ivMyCommentItemHead);
            }
        } else {
            // An empty or null path clears the image, so a reused row does not keep the previous
            // entry's avatar.
            viewHolder.ivMyCommentItemHead.setImageDrawable(null);
        }
        return convertView;
    }

    /**
     * Static so that holders do not keep a reference to the adapter. The constructor binds the
     * five annotated views from the row through ButterKnife.
     */
    static
    class ViewHolder {
        @InjectView(R.id.iv_my_comment_item_head)
        ImageView ivMyCommentItemHead;
        @InjectView(R.id.tv_my_comment_name)
        TextView tvMyCommentName;
        @InjectView(R.id.my_comment_item_rating_bar)
        RatingBar myCommentItemRatingBar;
        @InjectView(R.id.tv_my_comment_content)
        TextView tvMyCommentContent;
        @InjectView(R.id.tv_my_comment_time)
        TextView tvMyCommentTime;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

    }
}
