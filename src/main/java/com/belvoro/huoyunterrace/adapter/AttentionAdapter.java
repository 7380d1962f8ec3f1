/*
 * List adapter that shows one row per AttentionMember. It reuses row views through a ViewHolder
 * kept in each row's tag. getView fills in the avatar, nickname, gender icon and location, and
 * shows or hides a label according to M_CHECK. Recycled rows keep whatever state they had, so each
 * field is reset explicitly when its value is null.
 */
package com.belvoro.huoyunterrace.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.bean.AttentionMember;
import com.belvoro.huoyunterrace.utils.GlideUtil;
import com.belvoro.huoyunterrace.utils.MyUrl;

import java.util.List;

public class AttentionAdapter extends BaseAdapter {
    private Context context;
    /**
     * Stored as passed. getCount and getView read it directly, so the list must be non-null before
     * the adapter is first queried.
     */
    private List<AttentionMember> list;
    public AttentionAdapter(Context context, List<AttentionMember> list) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row gets a holder stored in its tag; a recycled row fetches that holder back
        // instead of looking up its views again.
        if(convertView==null){
            convertView = LayoutInflater.from(context).inflate(R.layout.attention_list_item,null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // A null image clears the drawable so a recycled row does not keep the previous avatar. A
        // value containing "http" is used as is; otherwise it is prefixed with MyUrl.picUrl, so
        // "a/b.jpg" becomes picUrl + "a/b.jpg".
        if (list.get(position).getM_IMG() != null) {
            if(list.get(position).getM_IMG().contains("http")){
                GlideUtil.ShowCircleImg(context, list.get(position).getM_IMG(), viewHolder.attentionListItemIv);
            }else{
                GlideUtil.ShowCircleImg(context, MyUrl.picUrl + list.get(position).getM_IMG(), viewHolder.attentionListItemIv);
            }

        }else{
            viewHolder.attentionListItemIv.setImageDrawable(null);
        }
        if(list.get(position).getM_NICKNAME()==null){
            viewHolder.attentionListItemTv.setText("");
        }else{
            viewHolder.attentionListItemTv.setText(list.get(position).getM_NICKNAME()+"");
        }
        String sex = list.get(position).getM_GENDER();
        // A null gender hides the icon. "0" picks personal_girl and "1" picks personal_boy; any
        // other value shows the icon with whatever image the row last had.
        if(list.get(position).getM_GENDER()==null){
            viewHolder.attentionListItemIv1.setVisibility(View.GONE);
        }else{
            viewHolder.attentionListItemIv1.setVisibility(View.VISIBLE);
            if("0".equals(sex)){
                viewHolder.attentionListItemIv1.setImageResource(R.mipmap.personal_girl);
            }else if("1".equals(sex)){
                viewHolder.attentionListItemIv1.setImageResource(R.mipmap.personal_boy);
            }
        }
        if(list.get(position).getM_LOCATION()==null){
            viewHolder.attentionListItemTv1.setText("");
        }else{
            viewHolder.attentionListItemTv1.setText(list.get(position).getM_LOCATION()+"");
        }
        String state = list.get(position).getM_CHECK();


        // "0" hides the label and "1" shows it. Null or any other value leaves the visibility the
        // recycled row already had.
        if("0".equals(state)){
            viewHolder.attentionListItemTv2.setVisibility(View.GONE);
        }else if("1".equals(state)){
            viewHolder.attentionListItemTv2.setVisibility(View.VISIBLE);
        }
        return convertView;
    }
    /**
     * Holds a row's views once they are found, so scrolling reuses them without searching the
     * layout again.
     */
    static class ViewHolder {
        @InjectView(R.id.attention_list_item_iv)
        ImageView attentionListItemIv;
        @InjectView(R.id.attention_list_item_tv)
        TextView attentionListItemTv;
        @InjectView(R.id.attention_list_item_tv2)
        TextView attentionListItemTv2;
        @InjectView(R.id.attention_list_item_iv1)
        ImageView attentionListItemIv1;
        @InjectView(R.id.attention_list_item_tv1)
        TextView attentionListItemTv1;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
