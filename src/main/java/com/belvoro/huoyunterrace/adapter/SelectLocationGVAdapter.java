/*
 * Backs a grid of text cells taken from cardData. Selection is kept in the booleenSelect array
 * passed in by the caller, and the adapter reads and overwrites that array in place. getView
 * colours each cell from its flag. Tapping a cell sets only that index true, records the cell in
 * str and redraws the grid. str holds the cell text, a comma and the index, so tapping the third
 * cell labelled "B" gives "B,2".
 */
package com.belvoro.huoyunterrace.adapter;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvoro.huoyunterrace.R;

import java.util.ArrayList;

public class SelectLocationGVAdapter extends BaseAdapter {
    private String[] cardData;

    private Context context;
    private String TAG;
    /**
     * getView indexes this by position and a tap overwrites every entry, so it needs at least
     * cardData.length entries.
     */
    private boolean[] booleenSelect = null;

    public ArrayList<String> list1;
    public String strSheng; //省
    public String strShi; //市
    public String strQu; //区
    public ArrayList<String> list;
    /**
     * getView also rewrites this whenever it draws a flagged cell.
     */
    public String str = ""; // 选中的文本
    private TextView textView;

    public SelectLocationGVAdapter(Context context, String TAG, FragmentManager fragmentManager, String[] cardData, boolean[] booleenSelect) {
        this.context = context;
        this.TAG = TAG;
        this.cardData = cardData;
        this.booleenSelect = booleenSelect;
    }

    @Override
    public int getCount() {
        return cardData.length;
    }

    @Override
    public Object getItem(int position) {
        return cardData[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Inflates a cell only when the grid has none to recycle; the holder is stored in the
        // view's tag so later binds skip the lookup.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.select_location_gvitem, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.selectLocationGvItem.setText(cardData[position]);


        if (booleenSelect[position]){
            viewHolder.selectLocationGvItem.setSelected(false);
            viewHolder.selectLocationGvItem.setTextColor(context.getResources().getColor(R.color.standard_tvColor));
        }

        // Both branches set the selected state and the colour, because a recycled cell may still
        // carry the other style from its previous position.
        if (booleenSelect[position]) {
            viewHolder.selectLocationGvItem.setSelected(true);
            str = cardData[position].toString() + "," + position; // 获得选择项的名称
            viewHolder.selectLocationGvItem.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            viewHolder.selectLocationGvItem.setSelected(false);
            viewHolder.selectLocationGvItem.setTextColor(context.getResources().getColor(R.color.standard_tvColor));
        }

        // A new listener on each bind captures this position, so a recycled cell reports the index
        // it now shows.
        viewHolder.selectLocationGvItem.setOnClickListener(new ClickListener(position));

        return convertView;
    }

    class ViewHolder {
        @InjectView(R.id.select_location_gv_item)
        TextView selectLocationGvItem;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    class ClickListener implements View.OnClickListener {
        private int position;

        public ClickListener(int position) {
            this.position = position;
        }


        @Override
        public void onClick(View v) {
            str = cardData[position].toString() + "," + position; // 获得选择项的名称
            // Leaves exactly one true flag, the tapped index, whatever the array held before.
            for (int i = 0; i < booleenSelect.length; i++) {
                if (i == position) {
                    booleenSelect[i] = true;
                } else {
                    booleenSelect[i] = false;
                }
            }
            notifyDataSetChanged(); // 通知适配器刷新

        }
    }


}
