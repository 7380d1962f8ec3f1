/*
 * Chat list with a fixed four rows and no backing data. Each position gets its own view type so
 * the rows can show either the chatItemMe or the chatItemOther container, each with either text or
 * an image. getCount and getViewTypeCount both return 4, and getItemViewType maps positions 0 to 2
 * to themselves and any higher position to TYPE_4. getView sets visibilities only when it inflates
 * a row. This depends on the list handing back a convertView only for the same type.
 */
package com.belvoro.huoyunterrace.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvoro.huoyunterrace.R;

public class ChatAdapterAdapter extends BaseAdapter {
    private Context context;

    public ChatAdapterAdapter(Context context) {
        this.context = context;

    }

    /**
     * These values must stay within 0 to getViewTypeCount() - 1, because ListView uses the type to
     * choose which recycled view to pass back.
     */
    final int TYPE_1 = 0;
    final int TYPE_2 = 1;
    final int TYPE_3 = 2;
    final int TYPE_4 = 3;


    @Override
    public int getCount() {
        return 4;
    }

    @Override
    public Object getItem(int position) {
        // No data sits behind the rows, so there is nothing to return here.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        // Each of the first three positions is its own type. Position 3, or any larger one, falls
        // to the else branch and gets TYPE_4 (3).
        int type = TYPE_1;
        if (position == 0) {
            type = TYPE_1;
        } else if (position == 1) {
            type = TYPE_2;
        } else if (position == 2) {
            type = TYPE_3;
        } else {
            type = TYPE_4;
        }
        return type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        viewHolder viewHolder=null;
        int type = getItemViewType(position);
        if(convertView==null){
            convertView = View.inflate(context, R.layout.activity_chat_list_item,null);
            viewHolder = new viewHolder(convertView);
            // Types 1 and 2 show chatItemMe, with text (chatItemTv1) or an image (chatItemIv2).
            // Types 3 and 4 show chatItemOther, with chatItemTv or chatItemIv1. INVISIBLE rather
            // than GONE keeps the hidden views' space in the layout.
            switch (type){
                case TYPE_1:
                    viewHolder.chatItemOther.setVisibility(View.INVISIBLE);
                    viewHolder.chatItemMe.setVisibility(View.VISIBLE);
                    viewHolder.chatItemIv2.setVisibility(View.INVISIBLE);
                    viewHolder.chatItemTv1.setVisibility(View.VISIBLE);

                    break;
                case TYPE_2:
                    viewHolder.chatItemOther.setVisibility(View.INVISIBLE);
                    viewHolder.chatItemMe.setVisibility(View.VISIBLE);
                    viewHolder.chatItemTv1.setVisibility(View.INVISIBLE);
                    viewHolder.chatItemIv2.setVisibility(View.VISIBLE);
                    break;
                case TYPE_3:
                    viewHolder.chatItemMe.setVisibility(View.INVISIBLE);
                    viewHolder.chatItemOther.setVisibility(View.VISIBLE);
                    viewHolder.chatItemIv1.setVisibility(View.INVISIBLE);
                    viewHolder.chatItemTv.setVisibility(View.VISIBLE);
                    break;
                case TYPE_4:
                    viewHolder.chatItemMe.setVisibility(View.INVISIBLE);
                    viewHolder.chatItemOther.setVisibility(View.VISIBLE);
                    viewHolder.chatItemTv.setVisibility(View.INVISIBLE);
                    viewHolder.chatItemIv1.setVisibility(View.VISIBLE);
                    break;
            }
            // The holder is tagged after its visibilities are set. A view recycled for the same
            // type comes back already configured, which is why the else branch only reads the tag.
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (viewHolder)convertView.getTag();
        }

        switch (type){
            case TYPE_1:

                break;
            case TYPE_2:

                break;
            case TYPE_3:

                break;
            case TYPE_4:

                break;
        }


        return convertView;
    }
    /**
     * Keeps a row's eight views, found once when the row is inflated.
     */
    static class viewHolder {
        @InjectView(R.id.chat_item_iv)
        ImageView chatItemIv;
        @InjectView(R.id.chat_item_tv)
        TextView chatItemTv;
        @InjectView(R.id.chat_item_iv1)
        ImageView chatItemIv1;
        @InjectView(R.id.chat_item_other)
        LinearLayout chatItemOther;
        @InjectView(R.id.chat_item_tv1)
        TextView chatItemTv1;
        @InjectView(R.id.chat_item_iv2)
        ImageView chatItemIv2;
        @InjectView(R.id.chat_item_iv3)
        ImageView chatItemIv3;
        @InjectView(R.id.chat_item_me)
        LinearLayout chatItemMe;

        viewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }


}
