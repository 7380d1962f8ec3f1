/*
 * Supplies a fixed two-row list in which row 0 inflates one layout and row 1 inflates a layout
 * holding a MySeekBar and an ImageView. When row 1 is first inflated, its seek bar and image are
 * stored in adapter fields and a shared listener is attached to the bar. While the bar is dragged,
 * the listener swaps the image, and on each progress change it moves the bar to the MediaPlayer
 * position whenever mPlayer is non-null. The constructor only builds a file path under external
 * storage and keeps the context used for inflation.
 */
package com.belvoro.huoyunterrace.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.view.MySeekBar;

import java.util.ArrayList;

public class FragmentHomeOwenrAdapter extends BaseAdapter {

    final int TYPE_1 = 0;
    final int TYPE_2 = 1;
    private ImageView ivStart;
    private Context context;
    private static final String TAG = "FragmentHomeOwenrAdapter";
    private boolean isCheckIvStasr = false;
    private MySeekBar seekbar;
    private AnimationDrawable mImageAnim;
    private String FileName = null;
    private String dataPath;
    private MediaPlayer mPlayer = null;
    private ArrayList<String> mList;

    public FragmentHomeOwenrAdapter(Context context) {
        // The path is the external storage root plus "/audiorecordtest.3gp". For example, a root
        // of /sdcard gives /sdcard/audiorecordtest.3gp.
        FileName = Environment.getExternalStorageDirectory().getAbsolutePath();
        FileName += "/audiorecordtest.3gp";
        this.context = context;
    }

    @Override
    public int getCount() {
        // The count is fixed at two rows whatever mList holds, one row for each view type.
        return 2;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // ListView keeps a separate recycle pool for each type, so this must cover every value
        // getItemViewType returns, or a row-1 view could be handed back for row 0.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 maps to TYPE_1 (0) and every other position maps to TYPE_2 (1), both inside
        // the range 0..getViewTypeCount()-1.
        return position == 0 ? TYPE_1 : TYPE_2;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        viewHolder holder;
        // Layouts are inflated, widgets looked up and the listener attached only for a fresh view,
        // so the adapter's seekbar and ivStart fields end up pointing at the most recently
        // inflated row-1 view.
        if (convertView == null) {
            holder = new viewHolder();

            switch (type) {
                case TYPE_1:
                    convertView = View.inflate(context, R.layout.fragment_home_list_item1, null);
                    break;
                case TYPE_2:
                    convertView = View.inflate(context, R.layout.fragment_home_list_item2, null);
                    this.seekbar = holder.seekbar;
                    // The adapter fields take the widgets found in this inflated row, and
                    // SeekBarOnChangerListener reads them through the outer instance.
                    this.seekbar = (MySeekBar) convertView.findViewById(R.id.fragment_home_owenr_list_item2_sb);
                    this.ivStart = holder.ivStart;
                    this.ivStart = (ImageView) convertView.findViewById(R.id.fragment_home_owenr_list_item2_iv);
                    SeekBarOnChangerListener listener = new SeekBarOnChangerListener();
                    seekbar.setOnSeekBarChangeListener(listener);
                    break;
                default:
                    convertView = View.inflate(context, R.layout.fragment_home_list_item1, null);
                    break;
            }
            // The holder is stored as the tag so the recycled branch can read it back, and the
            // cast there needs the tag to be a viewHolder.
            convertView.setTag(holder);
        } else {
            holder = (viewHolder) convertView.getTag();
        }


        switch (type) {
            case TYPE_1:

                break;
            case TYPE_2:

                break;
        }


        return convertView;
    }


    /**
     * Pressing the bar shows home_suspend_b and releasing it shows home_start, both on the stored
     * ivStart rather than on a view taken from the event.
     */
    class SeekBarOnChangerListener implements SeekBar.OnSeekBarChangeListener {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (mPlayer != null) {
                // getCurrentPosition is in milliseconds, so this progress only matches playback
                // when the bar's max is the track length in the same unit.
                seekbar.setProgress(mPlayer.getCurrentPosition());
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            ivStart.setImageResource(R.mipmap.home_suspend_b);
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            ivStart.setImageResource(R.mipmap.home_start);
        }
    }

    class viewHolder {
        private MySeekBar seekbar;
        private ImageView ivStart;
    }

}
